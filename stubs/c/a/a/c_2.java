package c.a.a;

/**
 * Stand-in for MaterialDialog's DialogAction (not served here): which button was pressed.
 */
public enum c_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
