/*
 * Holds two tables of int ids, one for string resources and one for view and other id resources,
 * each a nested class of public static final fields with no methods. Callers read a field by name
 * and pass the int on; nothing here looks a value up, checks it or converts it. Most fields get
 * inline literals, which makes them compile-time constants that the Java compiler copies into
 * every class reading them, so editing a value reaches only code that is compiled again. One field
 * in each table is a blank final set in a static block, so it is read at run time.
 */
package com.cytavel.bos.resource;

/**
 * Fixed resource ids for strings and views.
 */
public final class BosResources {

    /**
     * Ids for string resources, kept in name order with the ids rising in the same order. Every id
     * here lies between 2131755014 and 2131764297, so none can equal a view id in IdRes, whose
     * ids all lie between 2131296256 and 2131303011.
     */
    public static final class StringRes {

        /**
         * The abc_ entries run from 2131755014 to 2131755052 with no gaps, 39 names on 39
         * consecutive ids. A name's id follows only from its place in this list, and the table as
         * a whole is not dense, as the jump after this run shows.
         */
        static final public int abc_action_bar_home_description = 2131755014;
        static final public int abc_action_bar_up_description = 2131755015;
        static final public int abc_action_menu_overflow_description = 2131755016;
        static final public int abc_action_mode_done = 2131755017;
        static final public int abc_activity_chooser_view_see_all = 2131755018;
        /**
         * abc_activity_chooser_view_see_all sorts before
         * abc_activitychooserview_choose_application because the two names first differ after
         * abc_activity, where the underscore (0x5F) comes before the letter c (0x63) in character
         * order; the ids 2131755018 and 2131755019 follow that order.
         */
        static final public int abc_activitychooserview_choose_application = 2131755019;
        static final public int abc_capital_off = 2131755020;
        static final public int abc_capital_on = 2131755021;
        /**
         * The twelve abc_font_family_ names take 2131755022 through 2131755033, and their digit
         * suffixes sort by character, so body_1 (2131755022) precedes body_2 (2131755023) and
         * display_1 through display_4 take four ids in a row.
         */
        static final public int abc_font_family_body_1_material = 2131755022;
        static final public int abc_font_family_body_2_material = 2131755023;
        static final public int abc_font_family_button_material = 2131755024;
        static final public int abc_font_family_caption_material = 2131755025;
        static final public int abc_font_family_display_1_material = 2131755026;
        static final public int abc_font_family_display_2_material = 2131755027;
        static final public int abc_font_family_display_3_material = 2131755028;
        static final public int abc_font_family_display_4_material = 2131755029;
        static final public int abc_font_family_headline_material = 2131755030;
        static final public int abc_font_family_menu_material = 2131755031;
        static final public int abc_font_family_subhead_material = 2131755032;
        static final public int abc_font_family_title_material = 2131755033;
        /**
         * The abc_menu_ shortcut labels take nine ids in a row, 2131755034 for alt up to
         * 2131755042 for sym, and abc_prepend_shortcut_label then takes 2131755043 because prepend
         * sorts after menu.
         */
        static final public int abc_menu_alt_shortcut_label = 2131755034;
        static final public int abc_menu_ctrl_shortcut_label = 2131755035;
        static final public int abc_menu_delete_shortcut_label = 2131755036;
        static final public int abc_menu_enter_shortcut_label = 2131755037;
        static final public int abc_menu_function_shortcut_label = 2131755038;
        static final public int abc_menu_meta_shortcut_label = 2131755039;
        static final public int abc_menu_shift_shortcut_label = 2131755040;
        static final public int abc_menu_space_shortcut_label = 2131755041;
        static final public int abc_menu_sym_shortcut_label = 2131755042;
        static final public int abc_prepend_shortcut_label = 2131755043;
        static final public int abc_search_hint = 2131755044;
        static final public int abc_searchview_description_clear = 2131755045;
        static final public int abc_searchview_description_query = 2131755046;
        static final public int abc_searchview_description_search = 2131755047;
        static final public int abc_searchview_description_submit = 2131755048;
        static final public int abc_searchview_description_voice = 2131755049;
        static final public int abc_shareactionprovider_share_with = 2131755050;
        static final public int abc_shareactionprovider_share_with_application = 2131755051;
        static final public int abc_toolbar_collapse_description = 2131755052;
        /**
         * The ids jump here: abc_toolbar_collapse_description is 2131755052 but amap_invoke_failed
         * is 2131755152, a step of 100, and app_name is 2131755156. An id therefore cannot be
         * derived from a neighbour's id plus an offset.
         */
        static final public int amap_invoke_failed = 2131755152;
        static final public int app_name = 2131755156;
        static final public int bdmap_invoke_failed = 2131755234;
        /**
         * The thirteen calendar_ entries hold 2131758220 to 2131758232 without gaps. The
         * calendar_title_ day names sort by spelling, not by week, so friday has the lowest of
         * them (2131758226) and wednesday the highest (2131758232); stepping through these ids
         * does not walk the week in order.
         */
        static final public int calendar_dialog_select_valid_toast = 2131758220;
        static final public int calendar_month_txt = 2131758221;
        static final public int calendar_select_date_month_valid_toast = 2131758222;
        /**
         * A name that is a prefix of another sorts first, so
         * calendar_select_date_month_valid_toast takes 2131758222 and its _min form 2131758223;
         * the same holds for calendar_select_date_valid_toast (2131758224) and its _min form
         * (2131758225).
         */
        static final public int calendar_select_date_month_valid_toast_min = 2131758223;
        static final public int calendar_select_date_valid_toast = 2131758224;
        static final public int calendar_select_date_valid_toast_min = 2131758225;
        static final public int calendar_title_friday = 2131758226;
        static final public int calendar_title_monday = 2131758227;
        static final public int calendar_title_saturday = 2131758228;
        static final public int calendar_title_sunday  = 2131758229;
        static final public int calendar_title_thursday = 2131758230;
        static final public int calendar_title_tuesday = 2131758231;
        static final public int calendar_title_wednesday = 2131758232;
        static final public int cancel = 2131758242;
        /**
         * Has no initializer, so the compiler requires exactly one assignment, made in the static
         * block at the end of StringRes. Because it is not a constant variable, reading it from
         * another class forces StringRes to be initialised and fetches the value at run time,
         * while the literal fields beside it are copied into the reading class at compile time and
         * do not trigger that initialisation.
         */
        static final public int change_battery_basic_switch_time;
        /**
         * The four component_platform_support_ entries take 2131760346 to 2131760349, and confirm
         * follows at 2131760350, since comp sorts before conf.
         */
        static final public int component_platform_support_loading_msg = 2131760346;
        static final public int component_platform_support_network_error = 2131760347;
        static final public int component_platform_support_photo_tag_time_address = 2131760348;
        static final public int component_platform_support_user_not_login = 2131760349;
        static final public int confirm = 2131760350;
        static final public int data_error = 2131760420;
        /**
         * The view id IdRes.delete has the same simple name but a different value (2131297622
         * against 2131760445 here). Qualify it with the nested class name, because
         * static-importing both classes makes the bare name ambiguous.
         */
        static final public int delete = 2131760445;
        /**
         * The footer_hint_ and header_hint_ strings share prefixes with view ids in IdRes such as
         * footer_hint_text (2131298188) and header_hint_text (2131298295), but they are separate
         * fields with values in the disjoint string range, and across the two classes only delete
         * shares an exact simple name.
         */
        static final public int footer_hint_load_normal = 2131761599;
        static final public int footer_hint_load_ready = 2131761600;
        /**
         * The three gravity_ strings are stored in name order, center (2131761640), left
         * (2131761641), right (2131761642), not in left-to-right order.
         */
        static final public int gravity_center = 2131761640;
        static final public int gravity_left = 2131761641;
        static final public int gravity_right = 2131761642;
        static final public int header_hint_refresh_loading = 2131761660;
        static final public int header_hint_refresh_normal = 2131761661;
        static final public int header_hint_refresh_ready = 2131761662;
        static final public int header_hint_refresh_time_pattern = 2131761663;
        static final public int invalid_sdcard_not_exists = 2131761914;
        /**
         * load_more (2131762328) sorts before loading_complete because after load comes an
         * underscore, which sorts before the i of loading; the three loading_ strings then take
         * 2131762331 to 2131762333.
         */
        static final public int load_more = 2131762328;
        static final public int loading_complete = 2131762331;
        static final public int loading_error = 2131762332;
        static final public int loading_msg = 2131762333;
        static final public int msg_empty_data = 2131762672;
        /**
         * msg_no_amap_install and msg_no_bdmap_install take adjacent ids, 2131762731 and
         * 2131762732, and follow msg_empty_data (2131762672) because e sorts before n.
         */
        static final public int msg_no_amap_install = 2131762731;
        static final public int msg_no_bdmap_install = 2131762732;
        static final public int network_error = 2131762850;
        static final public int notify_input_must_greater_than = 2131762921;
        static final public int notify_input_must_less_than = 2131762922;
        /**
         * ok (2131762953) precedes open_loca_permission_setting_error because k sorts before p;
         * open_loca_ precedes open_location_ (2131762977 then 2131762978) because the names first
         * differ at the underscore after loca, which sorts before the t of location.
         */
        static final public int ok = 2131762953;
        static final public int open_loca_permission_setting_error = 2131762977;
        static final public int open_location_setting_error = 2131762978;
        /**
         * please_select_date and please_select_time are 18 apart (2131763197 and 2131763215), so
         * even names that differ in one word need not have adjacent ids.
         */
        static final public int please_select_date = 2131763197;
        static final public int please_select_time = 2131763215;
        static final public int search_menu_title = 2131763505;
        static final public int status_bar_notification_info_overflow = 2131763627;
        static final public int unknow_failed = 2131764243;
        /**
         * user_not_login holds the largest string id, 2131764297, the upper bound given in the
         * class comment; component_platform_support_user_not_login (2131760349) ends in the same
         * words but is a separate field with its own id.
         */
        static final public int user_not_login = 2131764297;

        static {
            // Runs once when StringRes is initialised. Until then the field holds 0, but only
            // code running inside this class's own initializer could see that value. Its value
            // 2131758328 keeps the name order, falling between cancel (2131758242) and
            // component_platform_support_loading_msg (2131760346).
            change_battery_basic_switch_time = 2131758328;
        }
    }

    /**
     * Ids for views and other id resources, kept in name order with the ids rising in the same
     * order. Names that start with uppercase letters sort first, so ALT at 2131296256 is the
     * lowest id. Every id is below the lowest string id in StringRes.
     */
    public static final class IdRes {

        /**
         * ALT, CTRL, FUNCTION, META, SHIFT and SYM sit at 2131296256, 2131296265, 2131296267,
         * 2131296272, 2131296281 and 2131296284, with gaps between them. Every id in both classes,
         * up to StringRes.user_not_login at 2131764297, is positive and below Integer.MAX_VALUE
         * (2147483647), so each fits an int literal with no suffix.
         */
        static final public int ALT = 2131296256;
        static final public int CTRL = 2131296265;
        static final public int FUNCTION = 2131296267;
        static final public int META = 2131296272;
        static final public int SHIFT = 2131296281;
        static final public int SYM = 2131296284;
        /**
         * action0 (2131296304) sorts before action_bar because the digit 0 comes before the
         * underscore; the action_ ids that follow rise with small gaps, for example
         * action_bar_title at 2131296311 and action_container at 2131296315.
         */
        static final public int action0 = 2131296304;
        static final public int action_bar = 2131296305;
        static final public int action_bar_activity_content = 2131296306;
        static final public int action_bar_container = 2131296307;
        static final public int action_bar_root = 2131296308;
        static final public int action_bar_spinner = 2131296309;
        static final public int action_bar_subtitle = 2131296310;
        static final public int action_bar_title = 2131296311;
        static final public int action_container = 2131296315;
        static final public int action_context_bar = 2131296316;
        static final public int action_divider = 2131296318;
        static final public int action_image = 2131296319;
        static final public int action_menu_divider = 2131296320;
        static final public int action_menu_presenter = 2131296321;
        static final public int action_mode_bar = 2131296322;
        static final public int action_mode_bar_stub = 2131296323;
        static final public int action_mode_close_button = 2131296324;
        static final public int action_text = 2131296325;
        /**
         * actions (2131296328) follows every action_ entry because the underscore sorts before s.
         */
        static final public int actions = 2131296328;
        static final public int activity_chooser_view_content = 2131296330;
        static final public int add = 2131296333;
        static final public int alertTitle = 2131296351;
        static final public int all = 2131296354;
        static final public int always = 2131296362;
        static final public int async = 2131296397;
        static final public int basic = 2131296423;
        static final public int beginning = 2131296515;
        static final public int below_section_mark = 2131296516;
        static final public int blocking = 2131296588;
        static final public int bottom = 2131296591;
        static final public int bottom_sides = 2131296608;
        static final public int bottom_split = 2131296609;
        /**
         * buttonPanel jumps to 2131297286 from bottom_split at 2131296609, a step of 677, wider
         * than any earlier step in this class.
         */
        static final public int buttonPanel = 2131297286;
        static final public int cancel_action = 2131297311;
        static final public int cancel_btn = 2131297313;
        static final public int ccv_calendar = 2131297358;
        static final public int center = 2131297359;
        static final public int chains = 2131297370;
        static final public int checkbox = 2131297395;
        static final public int chronometer = 2131297403;
        static final public int circular = 2131297410;
        static final public int clamp = 2131297483;
        static final public int collapseActionView = 2131297504;
        static final public int confirm_btn = 2131297529;
        static final public int content = 2131297550;
        static final public int contentPanel = 2131297551;
        static final public int content_layout = 2131297553;
        static final public int custom = 2131297593;
        static final public int customPanel = 2131297594;
        static final public int decor_content_parent = 2131297618;
        static final public int default_activity_button = 2131297619;
        /**
         * Same simple name as StringRes.delete but a different resource kind and value, so always
         * refer to it as IdRes.delete.
         */
        static final public int delete = 2131297622;
        static final public int desc = 2131297632;
        static final public int disableHome = 2131297656;
        static final public int dp_date = 2131297704;
        static final public int dynamic = 2131297723;
        static final public int edit_query = 2131297732;
        static final public int end = 2131297781;
        static final public int end_padder = 2131297783;
        /**
         * expand_activities_button (2131298062) follows end_padder (2131297783) because ex sorts
         * after en, and the id rises by 279.
         */
        static final public int expand_activities_button = 2131298062;
        static final public int expanded_menu = 2131298065;
        /**
         * The five extra_ ids hold 2131298080 to 2131298084 in a row; extra_item_big_position
         * precedes extra_item_position because b comes before p.
         */
        static final public int extra_adapter_item_data = 2131298080;
        static final public int extra_add_image_url = 2131298081;
        static final public int extra_item_big_position = 2131298082;
        static final public int extra_item_position = 2131298083;
        static final public int extra_page_position = 2131298084;
        static final public int fillRipple = 2131298126;
        static final public int footer_hint_text = 2131298188;
        static final public int footer_layout = 2131298189;
        static final public int footer_progressbar = 2131298190;
        static final public int forever = 2131298193;
        static final public int group_divider = 2131298260;
        static final public int guide_indicator = 2131298263;
        static final public int guide_viewPager = 2131298265;
        /**
         * The seven header_ ids fill 2131298293 to 2131298299 without gaps, and header_hint_text
         * precedes header_hint_time because e sorts before i.
         */
        static final public int header_arrow = 2131298293;
        static final public int header_content = 2131298294;
        static final public int header_hint_text = 2131298295;
        static final public int header_hint_time = 2131298296;
        static final public int header_layout = 2131298297;
        static final public int header_progressbar = 2131298298;
        static final public int header_text_layout = 2131298299;
        static final public int holder = 2131298321;
        static final public int home = 2131298322;
        /**
         * homeAsUp (2131298323) follows home (2131298322) because a name sorts after any shorter
         * name it starts with.
         */
        static final public int homeAsUp = 2131298323;
        static final public int horizontal = 2131298325;
        static final public int icon = 2131298380;
        static final public int icon_group = 2131298382;
        static final public int id_content_img = 2131298385;
        static final public int id_content_layout = 2131298386;
        static final public int id_del_img_btn = 2131298387;
        static final public int id_photo_type_text = 2131298389;
        static final public int ifRoom = 2131298394;
        static final public int image = 2131298396;
        static final public int increaseProvideDel = 2131298420;
        static final public int indicator_point = 2131298423;
        static final public int info = 2131298424;
        static final public int italic = 2131298496;
        static final public int item_touch_helper_previous_elevation = 2131298533;
        static final public int left = 2131298954;
        static final public int left_img = 2131298958;
        static final public int left_iv = 2131298959;
        static final public int left_month_btn = 2131298960;
        static final public int line1 = 2131298963;
        static final public int line3 = 2131298965;
        /**
         * listMode (2131298977) comes before list_item (2131298981) because uppercase M (0x4D)
         * sorts before the underscore (0x5F); the order is by character code, not case-blind.
         */
        static final public int listMode = 2131298977;
        static final public int list_item = 2131298981;
        static final public int ll_container = 2131299088;
        static final public int ll_load_more = 2131299134;
        static final public int ll_menu_item = 2131299153;
        static final public int ll_title = 2131299222;
        static final public int loading_text = 2131299243;
        static final public int lv_menu_list = 2131299275;
        static final public int main_rlt = 2131299300;
        /**
         * The md_ ids begin with three md_buttonDefault entries at 2131299383 to 2131299385, then
         * md_content jumps to 2131299400; the longer md_content names follow md_content itself and
         * precede md_control, since e sorts before r.
         */
        static final public int md_buttonDefaultNegative = 2131299383;
        static final public int md_buttonDefaultNeutral = 2131299384;
        static final public int md_buttonDefaultPositive = 2131299385;
        static final public int md_content = 2131299400;
        static final public int md_contentListViewFrame = 2131299401;
        static final public int md_contentRecyclerView = 2131299402;
        static final public int md_contentScrollView = 2131299403;
        static final public int md_control = 2131299404;
        static final public int md_customViewFrame = 2131299405;
        static final public int md_icon = 2131299408;
        static final public int md_label = 2131299409;
        static final public int md_minMax = 2131299410;
        static final public int md_promptCheckbox = 2131299411;
        static final public int md_root = 2131299412;
        static final public int md_title = 2131299413;
        static final public int md_titleFrame = 2131299414;
        static final public int media_actions = 2131299415;
        static final public int message = 2131299423;
        static final public int middle = 2131299431;
        static final public int mirror = 2131299435;
        static final public int month_tv = 2131299454;
        static final public int multiply = 2131299482;
        static final public int never = 2131299501;
        static final public int none = 2131299518;
        static final public int normal = 2131299519;
        static final public int notification_background = 2131299525;
        static final public int notification_main_column = 2131299526;
        static final public int notification_main_column_container = 2131299527;
        static final public int onlyIncrease = 2131299551;
        static final public int onlyShow = 2131299552;
        static final public int packed = 2131299629;
        static final public int parent = 2131299633;
        static final public int parentPanel = 2131299634;
        static final public int pb_loading = 2131299650;
        static final public int point_group = 2131299686;
        static final public int progress_circular = 2131299701;
        static final public int progress_horizontal = 2131299702;
        static final public int radio = 2131299739;
        static final public int repeat = 2131299955;
        static final public int right = 2131299999;
        static final public int right_action = 2131300000;
        static final public int right_first_img = 2131300005;
        static final public int right_icon = 2131300007;
        static final public int right_img = 2131300008;
        static final public int right_iv = 2131300009;
        static final public int right_month_btn = 2131300010;
        static final public int right_second_img = 2131300012;
        static final public int right_side = 2131300013;
        static final public int rl_root = 2131300077;
        static final public int rv_view = 2131300218;
        static final public int screen = 2131300325;
        static final public int scrollIndicatorDown = 2131300328;
        static final public int scrollIndicatorUp = 2131300329;
        static final public int scrollView = 2131300330;
        static final public int search_badge = 2131300343;
        static final public int search_bar = 2131300344;
        static final public int search_button = 2131300348;
        static final public int search_close_btn = 2131300350;
        static final public int search_edit_frame = 2131300351;
        /**
         * search_edt (2131300352) falls between search_edit_frame (2131300351) and search_go_btn
         * (2131300353): search_edi sorts before search_edt since i comes before t.
         */
        static final public int search_edt = 2131300352;
        static final public int search_go_btn = 2131300353;
        static final public int search_mag_icon = 2131300363;
        static final public int search_plate = 2131300364;
        static final public int search_src_text = 2131300367;
        static final public int search_voice_btn = 2131300369;
        static final public int select_dialog_listview = 2131300389;
        static final public int shortcut = 2131300427;
        static final public int showCustom = 2131300429;
        static final public int showHome = 2131300431;
        static final public int showTitle = 2131300433;
        static final public int sides = 2131300443;
        static final public int spacer = 2131300504;
        static final public int split_action_bar = 2131300514;
        static final public int spread = 2131300518;
        static final public int spread_inside = 2131300519;
        static final public int src_atop = 2131300527;
        static final public int src_in = 2131300528;
        static final public int src_over = 2131300529;
        static final public int srl_refresh = 2131300532;
        static final public int start = 2131300535;
        static final public int status_bar_latest_event_content = 2131300555;
        static final public int strokeRipple = 2131300573;
        static final public int submenuarrow = 2131300583;
        static final public int submit_area = 2131300588;
        static final public int tabMode = 2131300617;
        /**
         * The three tag_ ids are consecutive, 2131300646 to 2131300648, and
         * tag_unhandled_key_event_manager precedes tag_unhandled_key_listeners because e sorts
         * before l.
         */
        static final public int tag_transition_group = 2131300646;
        static final public int tag_unhandled_key_event_manager = 2131300647;
        static final public int tag_unhandled_key_listeners = 2131300648;
        /**
         * text (2131300787), text2 (2131300788) and textSpacerNoButtons (2131300789) show the
         * character order used throughout: a name comes before its longer forms, and digits come
         * before uppercase letters.
         */
        static final public int text = 2131300787;
        static final public int text2 = 2131300788;
        static final public int textSpacerNoButtons = 2131300789;
        static final public int textSpacerNoTitle = 2131300790;
        static final public int time = 2131300866;
        /**
         * titleDividerNoCustom (2131300893) precedes title_img (2131300901) because uppercase D
         * sorts before the underscore, the same rule that places topPanel before top_bar.
         */
        static final public int title = 2131300892;
        static final public int titleDividerNoCustom = 2131300893;
        static final public int title_img = 2131300901;
        static final public int title_template = 2131300910;
        static final public int top = 2131300927;
        static final public int topPanel = 2131300933;
        /**
         * Blank final, like change_battery_basic_switch_time in StringRes. It is not a
         * compile-time constant, so switch statements and annotations cannot use it. It is
         * assigned once, in this class's static block.
         */
        static final public int top_bar;
        /**
         * tp_time (2131300965) is the next id above top_bar's 2131300936, so the value set in the
         * static block fits the rising order like its neighbours.
         */
        static final public int tp_time = 2131300965;
        static final public int triangle = 2131300976;
        /**
         * The tv_ entries are spread widely, from tv_cancel_btn at 2131301539 to tv_title at
         * 2131302589, with large steps between most neighbours.
         */
        static final public int tv_cancel_btn = 2131301539;
        static final public int tv_confirm_btn = 2131301607;
        static final public int tv_content = 2131301621;
        static final public int tv_day = 2131301659;
        static final public int tv_empty_msg = 2131301720;
        static final public int tv_load_more_text = 2131301910;
        static final public int tv_loading = 2131301911;
        static final public int tv_menu_item = 2131301981;
        static final public int tv_title = 2131302589;
        static final public int underline = 2131302746;
        static final public int uniform = 2131302749;
        static final public int up = 2131302754;
        static final public int useLogo = 2131302763;
        static final public int viewPager = 2131302838;
        static final public int view_content = 2131302857;
        static final public int view_holder_item = 2131302861;
        static final public int vp = 2131302916;
        static final public int week_layout = 2131302971;
        static final public int withText = 2131302993;
        static final public int wrap = 2131303006;
        static final public int wrap_content = 2131303007;
        /**
         * wv_province holds 2131303011, the largest view id and the upper bound named in the
         * StringRes comment; it stays 452003 below the lowest string id, 2131755014.
         */
        static final public int wv_city = 2131303010;
        static final public int wv_province = 2131303011;

        static {
            // The value 2131300936 lies between topPanel (2131300933) and tp_time (2131300965),
            // matching where top_bar falls in name order. Because the field is final, any second
            // assignment, here or in another static block, fails to compile.
            top_bar = 2131300936;
        }
    }
}
