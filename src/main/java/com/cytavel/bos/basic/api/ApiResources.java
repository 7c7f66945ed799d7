/*
 * Holds int ids for string resources as public static final fields nested in ApiStrings, so
 * callers refer to them as ApiResources.ApiStrings.name. Neither class has behaviour beyond the
 * static block that assigns network_error when ApiStrings is first initialised. Fields are listed
 * in alphabetical order of name and the values rise in that same order, so a jump between
 * neighbours, for example 2131755052 to 2131755152, marks the start of another group. The numbers
 * are plain literals; nothing in this code ties them to the resource table at build time.
 */
package com.cytavel.bos.basic.api;

/**
 * Declared final so it cannot be subclassed; it has no fields or methods of its own and serves
 * only as the enclosing name for ApiStrings.
 */
public final class ApiResources {

    /**
     * 全局字符串，对应R.string.xxx
     */
    public static final class ApiStrings {

        /**
         * Each field here except network_error is initialised with a constant expression, so it is
         * a compile-time constant that javac copies into every class reading it; after a value
         * changes, those classes must be recompiled to see it. The 39 abc_ entries take
         * consecutive values 2131755014 to 2131755052, one per name.
         */
        public static final int abc_action_bar_home_description = 2131755014;
        public static final int abc_action_bar_up_description = 2131755015;
        public static final int abc_action_menu_overflow_description = 2131755016;
        public static final int abc_action_mode_done = 2131755017;
        public static final int abc_activity_chooser_view_see_all = 2131755018;
        public static final int abc_activitychooserview_choose_application = 2131755019;
        public static final int abc_capital_off = 2131755020;
        public static final int abc_capital_on = 2131755021;
        public static final int abc_font_family_body_1_material = 2131755022;
        public static final int abc_font_family_body_2_material = 2131755023;
        public static final int abc_font_family_button_material = 2131755024;
        public static final int abc_font_family_caption_material = 2131755025;
        public static final int abc_font_family_display_1_material = 2131755026;
        public static final int abc_font_family_display_2_material = 2131755027;
        public static final int abc_font_family_display_3_material = 2131755028;
        public static final int abc_font_family_display_4_material = 2131755029;
        public static final int abc_font_family_headline_material = 2131755030;
        public static final int abc_font_family_menu_material = 2131755031;
        public static final int abc_font_family_subhead_material = 2131755032;
        public static final int abc_font_family_title_material = 2131755033;
        public static final int abc_menu_alt_shortcut_label = 2131755034;
        public static final int abc_menu_ctrl_shortcut_label = 2131755035;
        public static final int abc_menu_delete_shortcut_label = 2131755036;
        public static final int abc_menu_enter_shortcut_label = 2131755037;
        public static final int abc_menu_function_shortcut_label = 2131755038;
        public static final int abc_menu_meta_shortcut_label = 2131755039;
        public static final int abc_menu_shift_shortcut_label = 2131755040;
        public static final int abc_menu_space_shortcut_label = 2131755041;
        public static final int abc_menu_sym_shortcut_label = 2131755042;
        public static final int abc_prepend_shortcut_label = 2131755043;
        public static final int abc_search_hint = 2131755044;
        public static final int abc_searchview_description_clear = 2131755045;
        public static final int abc_searchview_description_query = 2131755046;
        public static final int abc_searchview_description_search = 2131755047;
        public static final int abc_searchview_description_submit = 2131755048;
        public static final int abc_searchview_description_voice = 2131755049;
        public static final int abc_shareactionprovider_share_with = 2131755050;
        public static final int abc_shareactionprovider_share_with_application = 2131755051;
        public static final int abc_toolbar_collapse_description = 2131755052;
        /**
         * The three entries from here to bdmap_invoke_failed are far from their neighbours:
         * 2131755152, 2131755156 and 2131755234.
         */
        public static final int amap_invoke_failed = 2131755152;
        public static final int app_name = 2131755156;
        public static final int bdmap_invoke_failed = 2131755234;
        /**
         * The 13 calendar_ entries are consecutive, 2131758220 to 2131758232.
         */
        public static final int calendar_dialog_select_valid_toast = 2131758220;
        public static final int calendar_month_txt = 2131758221;
        public static final int calendar_select_date_month_valid_toast = 2131758222;
        public static final int calendar_select_date_month_valid_toast_min = 2131758223;
        public static final int calendar_select_date_valid_toast = 2131758224;
        public static final int calendar_select_date_valid_toast_min = 2131758225;
        /**
         * Weekday titles follow alphabetical name order, friday through wednesday, not the order
         * of the week, so code building a week header has to pick them one by one.
         */
        public static final int calendar_title_friday = 2131758226;
        public static final int calendar_title_monday = 2131758227;
        public static final int calendar_title_saturday = 2131758228;
        public static final int calendar_title_sunday = 2131758229;
        public static final int calendar_title_thursday = 2131758230;
        public static final int calendar_title_tuesday = 2131758231;
        public static final int calendar_title_wednesday = 2131758232;
        public static final int cancel = 2131758242;
        /**
         * Four consecutive values, 2131760346 to 2131760349, for the component_platform_support_
         * entries.
         */
        public static final int component_platform_support_loading_msg = 2131760346;
        public static final int component_platform_support_network_error = 2131760347;
        public static final int component_platform_support_photo_tag_time_address = 2131760348;
        public static final int component_platform_support_user_not_login = 2131760349;
        public static final int confirm = 2131760350;
        public static final int data_error = 2131760420;
        public static final int delete = 2131760445;
        public static final int footer_hint_load_normal = 2131761599;
        public static final int footer_hint_load_ready = 2131761600;
        public static final int gravity_center = 2131761640;
        public static final int gravity_left = 2131761641;
        public static final int gravity_right = 2131761642;
        /**
         * The header_hint_refresh_ entries are consecutive, 2131761660 to 2131761663, as are the
         * footer_hint_load_ entries above at 2131761599 and 2131761600.
         */
        public static final int header_hint_refresh_loading = 2131761660;
        public static final int header_hint_refresh_normal = 2131761661;
        public static final int header_hint_refresh_ready = 2131761662;
        public static final int header_hint_refresh_time_pattern = 2131761663;
        public static final int invalid_sdcard_not_exists = 2131761914;
        public static final int load_more = 2131762328;
        public static final int loading_complete = 2131762331;
        public static final int loading_error = 2131762332;
        public static final int loading_msg = 2131762333;
        public static final int msg_empty_data = 2131762672;
        public static final int msg_no_amap_install = 2131762731;
        public static final int msg_no_bdmap_install = 2131762732;
        /**
         * Declared blank final and assigned in the static block rather than inline, so unlike the
         * other fields it is not a compile-time constant: readers load it at run time instead of
         * inlining it, and it cannot appear as a switch case label. Its value is 2131762850 once
         * ApiStrings has been initialised.
         */
        public static final int network_error;
        public static final int notify_input_must_greater_than = 2131762921;
        public static final int notify_input_must_less_than = 2131762922;
        public static final int ok = 2131762953;
        public static final int open_loca_permission_setting_error = 2131762977;
        public static final int open_location_setting_error = 2131762978;
        /**
         * The nine permission_name_ entries take consecutive values 2131763091 to 2131763099.
         */
        public static final int permission_name_calendar = 2131763091;
        public static final int permission_name_camera = 2131763092;
        public static final int permission_name_contacts = 2131763093;
        public static final int permission_name_location = 2131763094;
        public static final int permission_name_microphone = 2131763095;
        public static final int permission_name_phone = 2131763096;
        public static final int permission_name_sensors = 2131763097;
        public static final int permission_name_sms = 2131763098;
        public static final int permission_name_storage = 2131763099;
        public static final int please_select_date = 2131763197;
        public static final int please_select_time = 2131763215;
        public static final int search_menu_title = 2131763505;
        public static final int status_bar_notification_info_overflow = 2131763627;
        public static final int unknow_failed = 2131764243;
        public static final int user_not_login = 2131764297;

        static {
            // Runs once, when ApiStrings is initialised on first use; the blank final must be
            // assigned exactly once here or the class would not compile, and other classes only
            // see it after this runs.
            network_error = 2131762850;
        }
    }
}
