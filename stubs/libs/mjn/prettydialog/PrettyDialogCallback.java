package libs.mjn.prettydialog;

/**
 * Stand-in for PrettyDialog's click callback (not served here).
 */
public interface PrettyDialogCallback {
    void onClick();
}
