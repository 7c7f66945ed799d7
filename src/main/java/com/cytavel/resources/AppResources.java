package com.cytavel.resources;

/**
 * Resource ids of the scenic-spot screens by type, named as their code names them; each value is the
 * app's own R id.
 */
public final class AppResources {
    public static final class Color {
        public static final int color_4384f7 = R.color.color_4384f7;
        public static final int color_555555 = R.color.color_555555;
        public static final int color_a2a2a2 = R.color.color_a2a2a2;
        public static final int color_e3e3e5 = R.color.color_e3e3e5;
        public static final int color_white_bg = R.color.color_white_bg;
    }

    public static final class color {
        public static final int business_scenic_selector_m_w_checked = R.color.business_scenic_selector_m_w_checked;
        public static final int color_B = R.color.color_B;
        public static final int color_M = R.color.color_M;
        public static final int color_green = R.color.color_green;
        public static final int color_orange = R.color.color_orange;
        public static final int color_split = R.color.color_split;
    }

    public static final class dimen {
        public static final int padding_12 = R.dimen.padding_12;
        public static final int padding_15 = R.dimen.padding_15;
        public static final int text_size_H4 = R.dimen.text_size_H4;
    }

    public static final class drawable {
        public static final int business_scenic_history_date = R.drawable.business_scenic_history_date;
        public static final int business_scenic_icon_bike = R.drawable.business_scenic_icon_bike;
        public static final int business_scenic_icon_bike_big = R.drawable.business_scenic_icon_bike_big;
        public static final int business_scenic_icon_bikes_pause = R.drawable.business_scenic_icon_bikes_pause;
        public static final int business_scenic_icon_foce_locked = R.drawable.business_scenic_icon_foce_locked;
        public static final int business_scenic_icon_oval_correct = R.drawable.business_scenic_icon_oval_correct;
        public static final int business_scenic_icon_repair_record = R.drawable.business_scenic_icon_repair_record;
        public static final int business_scenic_icon_ride_navigation = R.drawable.business_scenic_icon_ride_navigation;
        public static final int business_scenic_icon_sweep_look_power = R.drawable.business_scenic_icon_sweep_look_power;
        public static final int business_scenic_icon_sweep_open_lock = R.drawable.business_scenic_icon_sweep_open_lock;
        public static final int business_scenic_selector_bg_m_b = R.drawable.business_scenic_selector_bg_m_b;
        public static final int business_scenic_shape_bg_black3_radius3 = R.drawable.business_scenic_shape_bg_black3_radius3;
        public static final int business_scenic_shape_bg_orange_radius_3 = R.drawable.business_scenic_shape_bg_orange_radius_3;
        public static final int business_scenic_shape_bg_red_radius_3 = R.drawable.business_scenic_shape_bg_red_radius_3;
    }

    public static final class id {
        public static final int action = R.id.action;
        public static final int bike_no = R.id.bike_no;
        public static final int btn_confirm = R.id.btn_confirm;
        public static final int city_list = R.id.city_list;
        public static final int et_bike_no = R.id.et_bike_no;
        public static final int info_hint = R.id.info_hint;
        public static final int loading_text = R.id.loading_text;
        public static final int prv_refresh = R.id.prv_refresh;
        public static final int status = R.id.status;
        public static final int tv_close_lock_time = R.id.tv_close_lock_time;
        public static final int tv_hint = R.id.tv_hint;
        public static final int tv_history_count = R.id.tv_history_count;
        public static final int tv_open_lock_time = R.id.tv_open_lock_time;
        public static final int tv_vehicle_no = R.id.tv_vehicle_no;
    }

    public static final class id2 {
        public static final int active_time_tv = R.id.active_time_tv;
        public static final int assigned_task_done_count = R.id.assigned_task_done_count;
        public static final int assigned_task_layout = R.id.assigned_task_layout;
        public static final int assigned_task_total_count = R.id.assigned_task_total_count;
        public static final int bike_list = R.id.bike_list;
        public static final int bike_no = R.id.bike_no;
        public static final int bike_pos_type = R.id.bike_pos_type;
        public static final int bike_put_plan_lay = R.id.bike_put_plan_lay;
        public static final int bike_status = R.id.bike_status;
        public static final int bike_status_tv = R.id.bike_status_tv;
        public static final int btn_status = R.id.btn_status;
        public static final int car_no = R.id.car_no;
        public static final int cb_no_see_lost_vehicle = R.id.cb_no_see_lost_vehicle;
        public static final int city_name = R.id.city_name;
        public static final int create_task = R.id.create_task;
        public static final int et_input_name = R.id.et_input_name;
        public static final int et_input_phone = R.id.et_input_phone;
        public static final int factory_name = R.id.factory_name;
        public static final int list_empty_msg = R.id.list_empty_msg;
        public static final int ll_confirm_receive_info = R.id.ll_confirm_receive_info;
        public static final int ll_container = R.id.ll_container;
        public static final int ll_task_plan = R.id.ll_task_plan;
        public static final int menu_icon = R.id.menu_icon;
        public static final int menu_txt = R.id.menu_txt;
        public static final int message_board = R.id.message_board;
        public static final int op_bike_num_tv = R.id.op_bike_num_tv;
        public static final int red_point = R.id.red_point;
        public static final int riding_status_tv = R.id.riding_status_tv;
        public static final int rs_range_seek_bar = R.id.rs_range_seek_bar;
        public static final int scan_qrcode = R.id.scan_qrcode;
        public static final int swipe_container = R.id.swipe_container;
        public static final int take_bike_arrive_time_id = R.id.take_bike_arrive_time_id;
        public static final int target_done_count = R.id.target_done_count;
        public static final int target_layout = R.id.target_layout;
        public static final int target_total_count = R.id.target_total_count;
        public static final int task_list = R.id.task_list;
        public static final int task_name = R.id.task_name;
        public static final int task_total = R.id.task_total;
        public static final int tfl_ele_vehicle = R.id.tfl_ele_vehicle;
        public static final int top_tab_rv = R.id.top_tab_rv;
        public static final int tv_b = R.id.tv_b;
        public static final int tv_center_btn = R.id.tv_center_btn;
        public static final int tv_clear = R.id.tv_clear;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_confirm_receive_people = R.id.tv_confirm_receive_people;
        public static final int tv_confirm_receive_time = R.id.tv_confirm_receive_time;
        public static final int tv_create_task_people = R.id.tv_create_task_people;
        public static final int tv_create_task_time = R.id.tv_create_task_time;
        public static final int tv_driver_phone = R.id.tv_driver_phone;
        public static final int tv_electric = R.id.tv_electric;
        public static final int tv_left_btn = R.id.tv_left_btn;
        public static final int tv_p = R.id.tv_p;
        public static final int tv_right_btn = R.id.tv_right_btn;
        public static final int tv_show_ele_range = R.id.tv_show_ele_range;
        public static final int work_time = R.id.work_time;
    }

    public static final class layout {
        public static final int business_scenic_activity_change_electric_history = R.layout.business_scenic_activity_change_electric_history;
        public static final int business_scenic_activity_input_code = R.layout.business_scenic_activity_input_code;
        public static final int business_scenic_activity_put_bike = R.layout.business_scenic_activity_put_bike;
        public static final int business_scenic_activity_select_city = R.layout.business_scenic_activity_select_city;
        public static final int business_scenic_activity_take_bike_task = R.layout.business_scenic_activity_take_bike_task;
        public static final int business_scenic_item_bike_put_top_tab = R.layout.business_scenic_item_bike_put_top_tab;
        public static final int business_scenic_item_change_electric_history = R.layout.business_scenic_item_change_electric_history;
        public static final int business_scenic_item_operation_status = R.layout.business_scenic_item_operation_status;
        public static final int business_scenic_item_screening = R.layout.business_scenic_item_screening;
        public static final int business_scenic_item_take_bike_task_list = R.layout.business_scenic_item_take_bike_task_list;
        public static final int business_scenic_layout_footer_load_more = R.layout.business_scenic_layout_footer_load_more;
        public static final int business_scenic_menu_button = R.layout.business_scenic_menu_button;
        public static final int business_scenic_view_electric_range_select = R.layout.business_scenic_view_electric_range_select;
        public static final int business_scenic_view_loading_bg = R.layout.business_scenic_view_loading_bg;
        public static final int business_scenic_view_map_electric_bike_group = R.layout.business_scenic_view_map_electric_bike_group;
        public static final int business_scenic_view_monitor_bike_pop = R.layout.business_scenic_view_monitor_bike_pop;
        public static final int business_scenic_view_on_work = R.layout.business_scenic_view_on_work;
        public static final int business_scenic_view_searchuser = R.layout.business_scenic_view_searchuser;
    }

    public static final class string {
        public static final int battery_product_factory = R.string.battery_product_factory;
        public static final int bike_maintain_history = R.string.bike_maintain_history;
        public static final int bike_status_assigned = R.string.bike_status_assigned;
        public static final int bike_status_delivery_failed = R.string.bike_status_delivery_failed;
        public static final int bike_status_deprecated = R.string.bike_status_deprecated;
        public static final int bike_status_in_production = R.string.bike_status_in_production;
        public static final int bike_status_loss = R.string.bike_status_loss;
        public static final int bike_status_maintenance = R.string.bike_status_maintenance;
        public static final int bike_status_operating = R.string.bike_status_operating;
        public static final int bike_status_pause = R.string.bike_status_pause;
        public static final int bike_status_qualified = R.string.bike_status_qualified;
        public static final int bike_status_unqualified = R.string.bike_status_unqualified;
        public static final int bike_update_success = R.string.bike_update_success;
        public static final int box_product_factory = R.string.box_product_factory;
        public static final int btn_appointment = R.string.btn_appointment;
        public static final int btn_cancel_appointment = R.string.btn_cancel_appointment;
        public static final int btn_navi_amap = R.string.btn_navi_amap;
        public static final int btn_update_software = R.string.btn_update_software;
        public static final int business_scenic_assist_open_lock_pattern = R.string.business_scenic_assist_open_lock_pattern;
        public static final int business_scenic_cancel = R.string.business_scenic_cancel;
        public static final int business_scenic_close_lock_command_send_success = R.string.business_scenic_close_lock_command_send_success;
        public static final int business_scenic_confirm_receive_format = R.string.business_scenic_confirm_receive_format;
        public static final int business_scenic_create_task_format = R.string.business_scenic_create_task_format;
        public static final int business_scenic_date_show_str_pattern_2 = R.string.business_scenic_date_show_str_pattern_2;
        public static final int business_scenic_history_total_count_format = R.string.business_scenic_history_total_count_format;
        public static final int business_scenic_i_got_it = R.string.business_scenic_i_got_it;
        public static final int business_scenic_info_ask_finish_task = R.string.business_scenic_info_ask_finish_task;
        public static final int business_scenic_mm_dd_space_hh_mm_format = R.string.business_scenic_mm_dd_space_hh_mm_format;
        public static final int business_scenic_moped_put_in = R.string.business_scenic_moped_put_in;
        public static final int business_scenic_msg_city_empty_error = R.string.business_scenic_msg_city_empty_error;
        public static final int business_scenic_msg_phone_empty = R.string.business_scenic_msg_phone_empty;
        public static final int business_scenic_msg_phone_invalid = R.string.business_scenic_msg_phone_invalid;
        public static final int business_scenic_msg_usr_empty_error = R.string.business_scenic_msg_usr_empty_error;
        public static final int business_scenic_no_more = R.string.business_scenic_no_more;
        public static final int business_scenic_not_have_assist_open_lock_alert_msg = R.string.business_scenic_not_have_assist_open_lock_alert_msg;
        public static final int business_scenic_not_have_assist_open_lock_pattern = R.string.business_scenic_not_have_assist_open_lock_pattern;
        public static final int business_scenic_ok = R.string.business_scenic_ok;
        public static final int business_scenic_open_lock_command_send_success = R.string.business_scenic_open_lock_command_send_success;
        public static final int business_scenic_operator_format = R.string.business_scenic_operator_format;
        public static final int business_scenic_please_scan_current_bike = R.string.business_scenic_please_scan_current_bike;
        public static final int business_scenic_right_action_complete_task = R.string.business_scenic_right_action_complete_task;
        public static final int business_scenic_scan_code_close_lock = R.string.business_scenic_scan_code_close_lock;
        public static final int business_scenic_scan_code_open_lock = R.string.business_scenic_scan_code_open_lock;
        public static final int business_scenic_scenic_take_bike_num_p_city = R.string.business_scenic_scenic_take_bike_num_p_city;
        public static final int business_scenic_tab_task_total_bike = R.string.business_scenic_tab_task_total_bike;
        public static final int business_scenic_tab_task_total_scan = R.string.business_scenic_tab_task_total_scan;
        public static final int business_scenic_take_bike_doing_detail_car = R.string.business_scenic_take_bike_doing_detail_car;
        public static final int business_scenic_take_bike_done_detail_car = R.string.business_scenic_take_bike_done_detail_car;
        public static final int business_scenic_take_bike_list_future_arrive_time_str = R.string.business_scenic_take_bike_list_future_arrive_time_str;
        public static final int business_scenic_take_bike_take_batch = R.string.business_scenic_take_bike_take_batch;
        public static final int business_scenic_take_bike_take_car_no = R.string.business_scenic_take_bike_take_car_no;
        public static final int business_scenic_take_bike_take_p_city = R.string.business_scenic_take_bike_take_p_city;
        public static final int business_scenic_user_not_login = R.string.business_scenic_user_not_login;
        public static final int cancel = R.string.cancel;
        public static final int cancel_pause = R.string.cancel_pause;
        public static final int confirm = R.string.confirm;
        public static final int date_show_str_pattern_2 = R.string.date_show_str_pattern_2;
        public static final int detail_batchno = R.string.detail_batchno;
        public static final int detail_bike_color = R.string.detail_bike_color;
        public static final int detail_bike_no = R.string.detail_bike_no;
        public static final int detail_bike_operation_batch_id = R.string.detail_bike_operation_batch_id;
        public static final int detail_bike_operation_user_name = R.string.detail_bike_operation_user_name;
        public static final int detail_bike_position = R.string.detail_bike_position;
        public static final int detail_bike_position_time = R.string.detail_bike_position_time;
        public static final int detail_bike_running_name = R.string.detail_bike_running_name;
        public static final int detail_bike_status_name = R.string.detail_bike_status_name;
        public static final int detail_bike_type_name = R.string.detail_bike_type_name;
        public static final int detail_chipstatus = R.string.detail_chipstatus;
        public static final int detail_cityname = R.string.detail_cityname;
        public static final int detail_control_person = R.string.detail_control_person;
        public static final int detail_distance = R.string.detail_distance;
        public static final int detail_hardware_type_name = R.string.detail_hardware_type_name;
        public static final int detail_hardware_version = R.string.detail_hardware_version;
        public static final int detail_hwstatus = R.string.detail_hwstatus;
        public static final int detail_online_time = R.string.detail_online_time;
        public static final int detail_protime = R.string.detail_protime;
        public static final int detail_running_distance = R.string.detail_running_distance;
        public static final int detail_servicearea = R.string.detail_servicearea;
        public static final int detail_simcard = R.string.detail_simcard;
        public static final int detail_software_version = R.string.detail_software_version;
        public static final int detail_test_time = R.string.detail_test_time;
        public static final int detail_test_user_name = R.string.detail_test_user_name;
        public static final int detail_user_position = R.string.detail_user_position;
        public static final int detail_user_position_time = R.string.detail_user_position_time;
        public static final int detail_user_position_v = R.string.detail_user_position_v;
        public static final int ebike_cancel_collect_bike = R.string.ebike_cancel_collect_bike;
        public static final int ebike_collect_bike_success = R.string.ebike_collect_bike_success;
        public static final int ebike_detail_profactory = R.string.ebike_detail_profactory;
        public static final int force_close_lock = R.string.force_close_lock;
        public static final int menu_sweep_code_to_change_battery = R.string.menu_sweep_code_to_change_battery;
        public static final int menu_sweep_open_close_lock = R.string.menu_sweep_open_close_lock;
        public static final int msg_call_bell_success = R.string.msg_call_bell_success;
        public static final int msg_confirm_bell_bike = R.string.msg_confirm_bell_bike;
        public static final int msg_empty_data = R.string.msg_empty_data;
        public static final int msg_update_bike_location_success = R.string.msg_update_bike_location_success;
        public static final int pause_vehicle = R.string.pause_vehicle;
        public static final int please_input_moped_number = R.string.please_input_moped_number;
        public static final int screening_moped_range = R.string.screening_moped_range;
    }
}
