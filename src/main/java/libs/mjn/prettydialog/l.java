/*
 * Declares a final class holding only public static final int constants, one per name, with no
 * methods. Most get their value in the declaration, while six are blank finals assigned in the
 * static initializer instead. In declaration order the names follow ascending character order and
 * the values strictly increase. As a result no two constants share a value and each name maps to
 * exactly one number.
 */
package libs.mjn.prettydialog;

public final class l {
    /**
     * A final field initialized with a constant expression is a constant variable. javac copies
     * its value into each class that reads it and allows it as a switch case label, so changing
     * the number here has no effect on callers compiled earlier until they are rebuilt.
     */
    public static final int action0 = 2131230727;
    public static final int action_bar = 2131230728;
    public static final int action_bar_activity_content = 2131230729;
    public static final int action_bar_container = 2131230730;
    public static final int action_bar_root = 2131230731;
    public static final int action_bar_spinner = 2131230732;
    public static final int action_bar_subtitle = 2131230733;
    public static final int action_bar_title = 2131230734;
    public static final int action_container = 2131230735;
    public static final int action_context_bar = 2131230736;
    public static final int action_divider = 2131230737;
    public static final int action_image = 2131230738;
    public static final int action_menu_divider = 2131230739;
    public static final int action_menu_presenter = 2131230740;
    public static final int action_mode_bar = 2131230741;
    public static final int action_mode_bar_stub = 2131230742;
    public static final int action_mode_close_button = 2131230743;
    /**
     * Values are not contiguous: 2131230744 is skipped between the previous constant and this one,
     * and similar gaps recur, so a value cannot be computed from its neighbor by adding one.
     */
    public static final int action_text = 2131230745;
    public static final int actions = 2131230746;
    public static final int activity_chooser_view_content = 2131230747;
    public static final int add = 2131230749;
    public static final int alertTitle = 2131230752;
    public static final int always = 2131230754;
    public static final int beginning = 2131230760;
    public static final int bottom = 2131230763;
    public static final int buttonPanel = 2131230781;
    public static final int cancel_action = 2131230786;
    public static final int checkbox = 2131230790;
    public static final int chronometer = 2131230791;
    public static final int collapseActionView = 2131230796;
    public static final int contentPanel = 2131230800;
    public static final int custom = 2131230802;
    public static final int customPanel = 2131230803;
    public static final int decor_content_parent = 2131230805;
    public static final int default_activity_button = 2131230806;
    public static final int disableHome = 2131230812;
    public static final int edit_query = 2131230815;
    public static final int end = 2131230816;
    public static final int end_padder = 2131230817;
    public static final int expand_activities_button = 2131230825;
    public static final int expanded_menu = 2131230826;
    public static final int home = 2131230853;
    public static final int homeAsUp = 2131230854;
    public static final int icon = 2131230856;
    public static final int icon_group = 2131230857;
    public static final int ifRoom = 2131230859;
    public static final int image = 2131230860;
    public static final int info = 2131230862;
    /**
     * Declared without an initializer, so it is not a constant expression. Other classes read it
     * at run time, which first initializes l, and it cannot serve as a switch case label. Its
     * value comes from the static block below.
     */
    public static final int iv_icon;
    public static final int line1 = 2131230875;
    public static final int line3 = 2131230876;
    public static final int listMode = 2131230877;
    public static final int list_item = 2131230878;
    /**
     * Like iv_icon, this field and ll_content are blank finals set in the static block, which
     * keeps them out of compile-time inlining.
     */
    public static final int ll_buttons;
    public static final int ll_content;
    public static final int ll_icon = 2131230883;
    public static final int media_actions = 2131230902;
    public static final int middle = 2131230904;
    public static final int multiply = 2131230911;
    public static final int never = 2131230914;
    public static final int none = 2131230917;
    public static final int normal = 2131230918;
    public static final int notification_background = 2131230919;
    public static final int notification_main_column = 2131230920;
    public static final int notification_main_column_container = 2131230921;
    public static final int parentPanel = 2131230931;
    public static final int progress_circular = 2131230935;
    public static final int progress_horizontal = 2131230936;
    public static final int radio = 2131230939;
    public static final int right_icon = 2131230948;
    public static final int right_side = 2131230949;
    public static final int screen = 2131230954;
    public static final int scrollIndicatorDown = 2131230956;
    public static final int scrollIndicatorUp = 2131230957;
    public static final int scrollView = 2131230958;
    public static final int search_badge = 2131230960;
    public static final int search_bar = 2131230961;
    public static final int search_button = 2131230962;
    public static final int search_close_btn = 2131230963;
    public static final int search_edit_frame = 2131230964;
    public static final int search_go_btn = 2131230965;
    public static final int search_mag_icon = 2131230966;
    public static final int search_plate = 2131230967;
    public static final int search_src_text = 2131230968;
    public static final int search_voice_btn = 2131230969;
    public static final int select_dialog_listview = 2131230970;
    public static final int shortcut = 2131230973;
    public static final int showCustom = 2131230974;
    public static final int showHome = 2131230975;
    public static final int showTitle = 2131230976;
    public static final int spacer = 2131230986;
    public static final int split_action_bar = 2131230987;
    public static final int src_atop = 2131230989;
    public static final int src_in = 2131230990;
    public static final int src_over = 2131230991;
    public static final int status_bar_latest_event_content = 2131230994;
    public static final int submenuarrow = 2131230996;
    public static final int submit_area = 2131230997;
    public static final int tabMode = 2131231001;
    public static final int text = 2131231008;
    public static final int text2 = 2131231009;
    public static final int textSpacerNoButtons = 2131231010;
    public static final int textSpacerNoTitle = 2131231011;
    public static final int time = 2131231017;
    public static final int title = 2131231019;
    public static final int titleDividerNoCustom = 2131231020;
    public static final int title_template = 2131231022;
    public static final int top = 2131231024;
    public static final int topPanel = 2131231025;
    /**
     * These three are also blank finals, and their assigned values fall between topPanel and up,
     * keeping the ascending order.
     */
    public static final int tv_button;
    public static final int tv_message;
    public static final int tv_title;
    public static final int up = 2131231044;
    public static final int useLogo = 2131231045;
    public static final int withText = 2131231050;
    /**
     * Largest value in the class; every value here is positive and within int range.
     */
    public static final int wrap_content = 2131231051;

    static {
        // Runs once when l is initialized. Java requires each blank final field to be assigned
        // exactly once here, so removing or repeating one of these assignments is a compile error.
        iv_icon = 2131230865;
        ll_buttons = 2131230879;
        ll_content = 2131230880;
        tv_button = 2131231035;
        tv_message = 2131231036;
        tv_title = 2131231040;
    }
}
