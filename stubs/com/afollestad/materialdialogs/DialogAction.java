package com.afollestad.materialdialogs;

/**
 * Stand-in for MaterialDialog's DialogAction (not served here): which button was pressed.
 */
public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
