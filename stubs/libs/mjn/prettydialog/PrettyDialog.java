/*
 * Lays out an icon, a title, a message and stacked buttons in a plain dialog; the icon stays empty
 * until setIcon, where the library shows a close icon that dismisses the dialog.
 */
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the PrettyDialog library (not served here): a platform dialog with an icon, a title,
 * a message and a row of coloured buttons. Its views take their ids from {@link l}.
 */
public class PrettyDialog extends Dialog {
    private final LinearLayout buttons;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(context);
        content.setId(l.ll_content);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        icon.setId(l.iv_icon);
        title = new TextView(context);
        title.setId(l.tv_title);
        title.setTextSize(20f);
        message = new TextView(context);
        message.setId(l.tv_message);
        message.setPadding(0, 16, 0, 16);
        buttons = new LinearLayout(context);
        buttons.setId(l.ll_buttons);
        buttons.setOrientation(LinearLayout.VERTICAL);
        content.addView(icon);
        content.addView(title);
        content.addView(message);
        content.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(content);
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    /** Icon, tinted with a colour resource; a click on it runs the callback. */
    public PrettyDialog setIcon(Integer iconRes, Integer colorRes, PrettyDialogCallback callback) {
        // A null colour or callback fails here, where the library skips the tint or the click.
        icon.setImageResource(iconRes);
        icon.setColorFilter(getContext().getColor(colorRes));
        icon.setOnClickListener(v -> callback.onClick());
        return this;
    }

    /** Adds a button with text and background colour resources; a click runs the callback. */
    public PrettyDialog addButton(String text, Integer textColorRes, Integer backgroundColorRes,
            PrettyDialogCallback callback) {
        TextView button = new TextView(getContext());
        button.setId(l.tv_button);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setPadding(16, 24, 16, 24);
        button.setTextColor(getContext().getColor(textColorRes));
        GradientDrawable background = new GradientDrawable();
        background.setColor(getContext().getColor(backgroundColorRes));
        background.setCornerRadius(12f);
        button.setBackground(background);
        button.setOnClickListener(v -> callback.onClick());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 8, 0, 0);
        buttons.addView(button, params);
        return this;
    }
}
