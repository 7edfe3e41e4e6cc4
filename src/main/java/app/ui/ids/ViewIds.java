/*
 * Holds a flat table of named int constants with no methods and no state beyond the values
 * themselves. Every field is public static final and set from an int literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it; a changed
 * value reaches such a class only after that class is recompiled as well. The values strictly
 * increase from the first field to the last, so no two fields share a value, and they leave gaps
 * of varying size between neighbours.
 */
package app.ui.ids;

/**
 * Declared final, so it cannot be subclassed; no field belongs to an instance, so callers read
 * every constant through the class name.
 */
public final class ViewIds {
    /**
     * Lowest value in the table; the values then rise line by line, and that ordering is what
     * keeps them distinct. A new constant needs an unused int, because two equal constants could
     * not both serve as case labels in one switch statement.
     */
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
     * The previous field ends at 2131230743 and this one takes 2131230745, so 2131230744 is bound
     * to no name in this table.
     */
    public static final int action_text = 2131230745;
    public static final int actions = 2131230746;
    public static final int activity_chooser_view_content = 2131230747;
    public static final int add = 2131230749;
    public static final int alertTitle = 2131230752;
    public static final int async = 2131230756;
    public static final int auto = 2131230758;
    public static final int blocking = 2131230761;
    public static final int bottom = 2131230763;
    /**
     * Steps between neighbours vary: auto to blocking rises by three, from 2131230758 to
     * 2131230761, while bottom to buttonPanel jumps eighteen, from 2131230763 to 2131230781.
     */
    public static final int buttonPanel = 2131230781;
    public static final int center = 2131230787;
    public static final int checkbox = 2131230790;
    public static final int chronometer = 2131230791;
    public static final int container = 2131230798;
    public static final int content = 2131230799;
    public static final int contentPanel = 2131230800;
    public static final int coordinator = 2131230801;
    public static final int custom = 2131230802;
    public static final int customPanel = 2131230803;
    public static final int decor_content_parent = 2131230805;
    public static final int default_activity_button = 2131230806;
    public static final int design_bottom_sheet = 2131230807;
    public static final int design_menu_item_action_area = 2131230808;
    public static final int design_menu_item_action_area_stub = 2131230809;
    public static final int design_menu_item_text = 2131230810;
    public static final int design_navigation_view = 2131230811;
    public static final int edit_query = 2131230815;
    public static final int end = 2131230816;
    public static final int expand_activities_button = 2131230825;
    public static final int expanded_menu = 2131230826;
    public static final int fill = 2131230834;
    public static final int filled = 2131230838;
    public static final int fixed = 2131230840;
    public static final int forever = 2131230841;
    public static final int ghost_view = 2131230845;
    public static final int group_divider = 2131230847;
    public static final int home = 2131230853;
    public static final int icon = 2131230856;
    public static final int icon_group = 2131230857;
    public static final int image = 2131230860;
    public static final int info = 2131230862;
    public static final int italic = 2131230863;
    public static final int item_touch_helper_previous_elevation = 2131230864;
    public static final int labeled = 2131230871;
    public static final int largeLabel = 2131230872;
    public static final int left = 2131230873;
    public static final int line1 = 2131230875;
    /**
     * line1 and line3 hold adjacent values, 2131230875 and 2131230876, with no line2 field between
     * them, so a value cannot be worked out from a name's numeric suffix.
     */
    public static final int line3 = 2131230876;
    public static final int listMode = 2131230877;
    public static final int list_item = 2131230878;
    public static final int masked = 2131230885;
    public static final int message = 2131230903;
    public static final int mini = 2131230905;
    public static final int mtrl_child_content_container = 2131230909;
    public static final int mtrl_internal_children_alpha_tag = 2131230910;
    public static final int multiply = 2131230911;
    public static final int navigation_header_container = 2131230913;
    public static final int none = 2131230917;
    public static final int normal = 2131230918;
    public static final int notification_background = 2131230919;
    public static final int notification_main_column = 2131230920;
    public static final int notification_main_column_container = 2131230921;
    public static final int outline = 2131230927;
    public static final int parallax = 2131230929;
    public static final int parentPanel = 2131230931;
    public static final int parent_matrix = 2131230932;
    public static final int pin = 2131230933;
    public static final int progress_circular = 2131230935;
    public static final int progress_horizontal = 2131230936;
    public static final int radio = 2131230939;
    public static final int right = 2131230947;
    public static final int right_icon = 2131230948;
    public static final int right_side = 2131230949;
    /**
     * save_image_matrix, save_non_transition_alpha, save_scale_type and screen run without a gap,
     * 2131230951 through 2131230954.
     */
    public static final int save_image_matrix = 2131230951;
    public static final int save_non_transition_alpha = 2131230952;
    public static final int save_scale_type = 2131230953;
    public static final int screen = 2131230954;
    public static final int scrollIndicatorDown = 2131230956;
    public static final int scrollIndicatorUp = 2131230957;
    public static final int scrollView = 2131230958;
    public static final int scrollable = 2131230959;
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
    public static final int selected = 2131230971;
    public static final int shortcut = 2131230973;
    public static final int smallLabel = 2131230977;
    public static final int snackbar_action = 2131230979;
    public static final int snackbar_text = 2131230980;
    public static final int spacer = 2131230986;
    public static final int split_action_bar = 2131230987;
    public static final int src_atop = 2131230989;
    public static final int src_in = 2131230990;
    public static final int src_over = 2131230991;
    public static final int start = 2131230993;
    public static final int stretch = 2131230995;
    public static final int submenuarrow = 2131230996;
    public static final int submit_area = 2131230997;
    public static final int tabMode = 2131231001;
    public static final int tag_transition_group = 2131231005;
    public static final int tag_unhandled_key_event_manager = 2131231006;
    public static final int tag_unhandled_key_listeners = 2131231007;
    public static final int text = 2131231008;
    /**
     * text and text2 are consecutive, 2131231008 and 2131231009, and the next field continues at
     * 2131231010.
     */
    public static final int text2 = 2131231009;
    public static final int textSpacerNoButtons = 2131231010;
    public static final int textSpacerNoTitle = 2131231011;
    public static final int text_input_password_toggle = 2131231013;
    public static final int textinput_counter = 2131231014;
    public static final int textinput_error = 2131231015;
    public static final int textinput_helper_text = 2131231016;
    public static final int time = 2131231017;
    public static final int title = 2131231019;
    public static final int titleDividerNoCustom = 2131231020;
    public static final int title_template = 2131231022;
    public static final int top = 2131231024;
    public static final int topPanel = 2131231025;
    public static final int touch_outside = 2131231027;
    public static final int transition_current_scene = 2131231028;
    public static final int transition_layout_save = 2131231029;
    public static final int transition_position = 2131231030;
    public static final int transition_scene_layoutid_cache = 2131231031;
    public static final int transition_transform = 2131231032;
    /**
     * Follows transition_transform, 2131231032, by a step of ten.
     */
    public static final int uniform = 2131231042;
    public static final int unlabeled = 2131231043;
    public static final int up = 2131231044;
    public static final int view_offset_helper = 2131231047;
    public static final int visible = 2131231048;
    /**
     * Last and largest value; it lies 2131231051 - 2131230728 = 323 above the first, and
     * 2147483647 - 2131231051 = 16252596 below the int maximum, so further constants after it
     * still fit in an int.
     */
    public static final int wrap_content = 2131231051;
}
