/*
 * Builds a platform AlertDialog from the builder's settings when build or show is called; the
 * negative button never takes a callback here, unlike the library's onNegative.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for the MaterialDialog library (not served here), on the platform AlertDialog: a title
 * with an icon, a custom view or a content text, and positive, neutral and negative buttons. Any
 * button closes the dialog; the positive and neutral ones run their callbacks first.
 */
public class MaterialDialog extends AlertDialog {
    private View customView;

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    MaterialDialog(Context context) {
        super(context);
    }

    public final View getCustomView() {
        return customView;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private int layoutRes;
        private int iconRes;
        private CharSequence positiveText;
        private CharSequence neutralText;
        private CharSequence negativeText;
        private Integer positiveColor;
        private Integer negativeColor;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNeutral;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence text) {
            title = text;
            return this;
        }

        /** The content text; this dialog shows it as it is, with or without html. */
        public Builder content(int res, boolean html) {
            content = context.getText(res);
            return this;
        }

        /**
         * The scroll-view flag is ignored, so the layout is never wrapped in a ScrollView as the
         * library does when the flag is true.
         */
        public Builder customView(int res, boolean wrapInScrollView) {
            layoutRes = res;
            return this;
        }

        public Builder iconRes(int res) {
            iconRes = res;
            return this;
        }

        /** This dialog always keeps the icon at its default size. */
        public Builder limitIconToDefaultSize() {
            return this;
        }

        public Builder positiveText(CharSequence text) {
            positiveText = text;
            return this;
        }

        public Builder positiveText(int res) {
            return positiveText(context.getText(res));
        }

        public Builder neutralText(int res) {
            neutralText = context.getText(res);
            return this;
        }

        public Builder negativeText(CharSequence text) {
            negativeText = text;
            return this;
        }

        public Builder negativeText(int res) {
            return negativeText(context.getText(res));
        }

        public Builder positiveColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder onNeutral(SingleButtonCallback callback) {
            onNeutral = callback;
            return this;
        }

        public MaterialDialog build() {
            MaterialDialog dialog = new MaterialDialog(context);
            dialog.setTitle(title);
            if (iconRes != 0) {
                dialog.setIcon(iconRes);
            }
            // When a layout is given, any content text is dropped, where the library refuses to
            // have both content and a custom view.
            if (layoutRes != 0) {
                dialog.customView = LayoutInflater.from(context).inflate(layoutRes, null);
                dialog.setView(dialog.customView);
            } else {
                dialog.setMessage(content);
            }
            addButton(dialog, BUTTON_POSITIVE, positiveText, onPositive, DialogAction.POSITIVE);
            addButton(dialog, BUTTON_NEUTRAL, neutralText, onNeutral, DialogAction.NEUTRAL);
            addButton(dialog, BUTTON_NEGATIVE, negativeText, null, DialogAction.NEGATIVE);
            dialog.setOnShowListener(shown -> {
                if (positiveColor != null) {
                    dialog.getButton(BUTTON_POSITIVE).setTextColor(positiveColor);
                }
                if (negativeColor != null) {
                    dialog.getButton(BUTTON_NEGATIVE).setTextColor(negativeColor);
                }
            });
            return dialog;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }

        private static void addButton(MaterialDialog dialog, int which, CharSequence text, SingleButtonCallback callback,
                DialogAction action) {
            if (text != null) {
                dialog.setButton(which, text, (DialogInterface d, int w) -> {
                    if (callback != null) {
                        callback.onClick(dialog, action);
                    }
                });
            }
        }
    }
}
