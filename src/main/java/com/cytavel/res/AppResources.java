package com.cytavel.res;

/**
 * Resource ids of the scenic-spot screens by type, named as their code names them; each value is the
 * app's own R id.
 */
public final class AppResources {
    public static final class color {
        public static final int color_B = R.color.color_B;
        public static final int color_Gg = R.color.color_Gg;
        public static final int color_L = R.color.color_L;
        public static final int color_W = R.color.color_W;
        public static final int color_green = R.color.color_green;
        public static final int color_split = R.color.color_split;
        public static final int color_white_bg = R.color.color_white_bg;
        public static final int wait_black = R.color.wait_black;
    }

    public static final class dimen {
        public static final int input_code_h = R.dimen.input_code_h;
        public static final int input_code_w = R.dimen.input_code_w;
        public static final int padding_15 = R.dimen.padding_15;
        public static final int padding_7 = R.dimen.padding_7;
        public static final int radius_30 = R.dimen.radius_30;
        public static final int text_size_22 = R.dimen.text_size_22;
        public static final int text_size_H1 = R.dimen.text_size_H1;
        public static final int text_size_H3 = R.dimen.text_size_H3;
        public static final int text_size_H4 = R.dimen.text_size_H4;
    }

    public static final class drawable {
        public static final int business_scenic_logo = R.drawable.business_scenic_logo;
        public static final int business_scenic_selector_bg_input_code = R.drawable.business_scenic_selector_bg_input_code;
        public static final int business_scenic_shape_bottom_radius_bg_gray = R.drawable.business_scenic_shape_bottom_radius_bg_gray;
    }

    public static final class id {
        public static final int top_bar = R.id.top_bar;
    }

    public static final class id2 {
        public static final int acs_type = R.id.acs_type;
        public static final int cancel = R.id.cancel;
        public static final int clear_history_split_line = R.id.clear_history_split_line;
        public static final int et_search_input = R.id.et_search_input;
        public static final int input_car_no = R.id.input_car_no;
        public static final int input_driver_phone = R.id.input_driver_phone;
        public static final int iv_current_pos = R.id.iv_current_pos;
        public static final int iv_minus = R.id.iv_minus;
        public static final int iv_option_icon = R.id.iv_option_icon;
        public static final int iv_plus = R.id.iv_plus;
        public static final int iv_refresh_pos = R.id.iv_refresh_pos;
        public static final int iv_ring = R.id.iv_ring;
        public static final int iv_status = R.id.iv_status;
        public static final int last_ride_view = R.id.last_ride_view;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_search_select = R.id.ll_search_select;
        public static final int message_tv = R.id.message_tv;
        public static final int no_scroll_listview = R.id.no_scroll_listview;
        public static final int rv_list = R.id.rv_list;
        public static final int search_cancel_tv = R.id.search_cancel_tv;
        public static final int seek_position = R.id.seek_position;
        public static final int select_arrive_city = R.id.select_arrive_city;
        public static final int select_estimated_time = R.id.select_estimated_time;
        public static final int select_factory_layout = R.id.select_factory_layout;
        public static final int select_factory_tv = R.id.select_factory_tv;
        public static final int select_senic_spoit = R.id.select_senic_spoit;
        public static final int submit = R.id.submit;
        public static final int tfl_tag = R.id.tfl_tag;
        public static final int title_tv = R.id.title_tv;
        public static final int tv_again_pos = R.id.tv_again_pos;
        public static final int tv_clear_history = R.id.tv_clear_history;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_control_points = R.id.tv_control_points;
        public static final int tv_empty_msg = R.id.tv_empty_msg;
        public static final int tv_find_bike = R.id.tv_find_bike;
        public static final int tv_near_parks = R.id.tv_near_parks;
        public static final int tv_search_option = R.id.tv_search_option;
        public static final int tv_type = R.id.tv_type;
        public static final int viewstub_station = R.id.viewstub_station;
    }

    public static final class layout {
        public static final int business_scenic_activity_create_task = R.layout.business_scenic_activity_create_task;
        public static final int business_scenic_activity_search_electric_bike = R.layout.business_scenic_activity_search_electric_bike;
        public static final int business_scenic_item_search_lv_text = R.layout.business_scenic_item_search_lv_text;
        public static final int business_scenic_pop_search_type_layout = R.layout.business_scenic_pop_search_type_layout;
        public static final int business_scenic_recycler_item_moped_search = R.layout.business_scenic_recycler_item_moped_search;
        public static final int business_scenic_view_bike_reboot_msg = R.layout.business_scenic_view_bike_reboot_msg;
        public static final int business_scenic_view_ebike_park_point_tag = R.layout.business_scenic_view_ebike_park_point_tag;
    }

    public static final class string {
        public static final int all = R.string.all;
        public static final int business_scenic_bike_detail_title = R.string.business_scenic_bike_detail_title;
        public static final int business_scenic_blue_tooth_unlock_recording_sweep_battery_history = R.string.business_scenic_blue_tooth_unlock_recording_sweep_battery_history;
        public static final int business_scenic_change_electric_history = R.string.business_scenic_change_electric_history;
        public static final int business_scenic_date_show_str_pattern_2 = R.string.business_scenic_date_show_str_pattern_2;
        public static final int business_scenic_info_all_factory = R.string.business_scenic_info_all_factory;
        public static final int business_scenic_info_all_scenic = R.string.business_scenic_info_all_scenic;
        public static final int business_scenic_info_driver_phone_no_empty = R.string.business_scenic_info_driver_phone_no_empty;
        public static final int business_scenic_info_put_bike_success_electric = R.string.business_scenic_info_put_bike_success_electric;
        public static final int business_scenic_invalid_current_location = R.string.business_scenic_invalid_current_location;
        public static final int business_scenic_invalid_current_location_title = R.string.business_scenic_invalid_current_location_title;
        public static final int business_scenic_know = R.string.business_scenic_know;
        public static final int business_scenic_loading_msg = R.string.business_scenic_loading_msg;
        public static final int business_scenic_msg_hint_add_team_member_tel_valid = R.string.business_scenic_msg_hint_add_team_member_tel_valid;
        public static final int business_scenic_net_unlock_mode_blue_tooth_mode = R.string.business_scenic_net_unlock_mode_blue_tooth_mode;
        public static final int business_scenic_no_more = R.string.business_scenic_no_more;
        public static final int business_scenic_notify_bos_is_get_location = R.string.business_scenic_notify_bos_is_get_location;
        public static final int business_scenic_notify_bos_is_working = R.string.business_scenic_notify_bos_is_working;
        public static final int business_scenic_on_work_time_error = R.string.business_scenic_on_work_time_error;
        public static final int business_scenic_open_battery_lock = R.string.business_scenic_open_battery_lock;
        public static final int business_scenic_open_lock_command_send_success = R.string.business_scenic_open_lock_command_send_success;
        public static final int business_scenic_open_lock_command_send_success_ble = R.string.business_scenic_open_lock_command_send_success_ble;
        public static final int business_scenic_park_point_type = R.string.business_scenic_park_point_type;
        public static final int business_scenic_photo_tag_time_address = R.string.business_scenic_photo_tag_time_address;
        public static final int business_scenic_please_scan_vehicle = R.string.business_scenic_please_scan_vehicle;
        public static final int business_scenic_please_select_end_time = R.string.business_scenic_please_select_end_time;
        public static final int business_scenic_please_select_start_time = R.string.business_scenic_please_select_start_time;
        public static final int business_scenic_restart_bos = R.string.business_scenic_restart_bos;
        public static final int business_scenic_take_bike_arrive_city_tip_info = R.string.business_scenic_take_bike_arrive_city_tip_info;
        public static final int business_scenic_take_bike_arrive_time_tip_str = R.string.business_scenic_take_bike_arrive_time_tip_str;
        public static final int business_scenic_take_bike_assert_factory_tip_str = R.string.business_scenic_take_bike_assert_factory_tip_str;
        public static final int business_scenic_take_bike_carno_tip_str = R.string.business_scenic_take_bike_carno_tip_str;
        public static final int business_scenic_take_bike_city_tip_str = R.string.business_scenic_take_bike_city_tip_str;
        public static final int business_scenic_take_bike_senic_tip_str = R.string.business_scenic_take_bike_senic_tip_str;
        public static final int business_scenic_title_select_factory = R.string.business_scenic_title_select_factory;
        public static final int business_scenic_title_select_scenic = R.string.business_scenic_title_select_scenic;
        public static final int close_lock_history = R.string.close_lock_history;
        public static final int colse_order_and_lock = R.string.colse_order_and_lock;
        public static final int confirm = R.string.confirm;
        public static final int not_have_can_operation_order = R.string.not_have_can_operation_order;
        public static final int one_key_clear = R.string.one_key_clear;
        public static final int please_input_moped_number = R.string.please_input_moped_number;
        public static final int sos_close_lock_tips = R.string.sos_close_lock_tips;
        public static final int temporary_not_deal = R.string.temporary_not_deal;
    }

    public static final class styleable {
        public static final int[] InputGroup = R.styleable.InputGroup;
        public static final int InputGroup_input_count = R.styleable.InputGroup_input_count;
    }
}
