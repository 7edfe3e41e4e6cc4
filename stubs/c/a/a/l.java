package c.a.a;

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
public class l extends AlertDialog {
    private View customView;

    /** Button callback. */
    public interface j {
        void a(l dialog, c_2 which);
    }

    l(Context context) {
        super(context);
    }

    /** The custom view. */
    public final View d() {
        return customView;
    }

    /** Builder. */
    public static class a_2 {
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
        private j onPositive;
        private j onNeutral;

        public a_2(Context context) {
            this.context = context;
        }

        /** Title. */
        public a_2 e(CharSequence text) {
            title = text;
            return this;
        }

        /** A layout id becomes the custom view, a string id the content text. */
        public a_2 a(int res, boolean wrapInScrollView) {
            if ("layout".equals(context.getResources().getResourceTypeName(res))) {
                layoutRes = res;
            } else {
                content = context.getText(res);
            }
            return this;
        }

        /** Icon. */
        public a_2 a(int res) {
            iconRes = res;
            return this;
        }

        /** Keeps the icon at its default size, which this dialog always does. */
        public a_2 c() {
            return this;
        }

        /** Positive text. */
        public a_2 d(CharSequence text) {
            positiveText = text;
            return this;
        }

        /** Positive text. */
        public a_2 d(int res) {
            return d(context.getText(res));
        }

        /** Neutral text. */
        public a_2 f(int res) {
            neutralText = context.getText(res);
            return this;
        }

        /** Negative text. */
        public a_2 b(CharSequence text) {
            negativeText = text;
            return this;
        }

        /** Negative text. */
        public a_2 c(int res) {
            return b(context.getText(res));
        }

        /** Positive colour. */
        public a_2 e(int color) {
            positiveColor = color;
            return this;
        }

        /** Negative colour. */
        public a_2 b(int color) {
            negativeColor = color;
            return this;
        }

        /** On positive. */
        public a_2 b(j callback) {
            onPositive = callback;
            return this;
        }

        /** On neutral. */
        public a_2 a(j callback) {
            onNeutral = callback;
            return this;
        }

        /** Builds the dialog. */
        public l a() {
            l dialog = new l(context);
            dialog.setTitle(title);
            if (iconRes != 0) {
                dialog.setIcon(iconRes);
            }
            if (layoutRes != 0) {
                dialog.customView = LayoutInflater.from(context).inflate(layoutRes, null);
                dialog.setView(dialog.customView);
            } else {
                dialog.setMessage(content);
            }
            addButton(dialog, BUTTON_POSITIVE, positiveText, onPositive, c_2.POSITIVE);
            addButton(dialog, BUTTON_NEUTRAL, neutralText, onNeutral, c_2.NEUTRAL);
            addButton(dialog, BUTTON_NEGATIVE, negativeText, null, c_2.NEGATIVE);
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

        /** Builds and shows the dialog. */
        public l d() {
            l dialog = a();
            dialog.show();
            return dialog;
        }

        private static void addButton(l dialog, int which, CharSequence text, j callback, c_2 action) {
            if (text != null) {
                dialog.setButton(which, text, (DialogInterface d, int w) -> {
                    if (callback != null) {
                        callback.a(dialog, action);
                    }
                });
            }
        }
    }
}
