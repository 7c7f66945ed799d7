package com.cytavel.resource;

/**
 * Resource ids of the scenic-spot screens by type, named as their code names them; each value is the
 * app's own R id.
 */
public final class AppResources {
    public static final class array {
        public static final int business_scenic_search_electric_input_items = R.array.business_scenic_search_electric_input_items;
        public static final int business_scenic_search_electric_input_items_all = R.array.business_scenic_search_electric_input_items_all;
        public static final int business_scenic_search_electric_items = R.array.business_scenic_search_electric_items;
        public static final int business_scenic_search_electric_items_all = R.array.business_scenic_search_electric_items_all;
        public static final int business_scenic_search_input_parking_belt = R.array.business_scenic_search_input_parking_belt;
        public static final int business_scenic_search_parking_belt = R.array.business_scenic_search_parking_belt;
    }

    public static final class dimen {
        public static final int text_size_H5 = R.dimen.text_size_H5;
        public static final int text_size_H6 = R.dimen.text_size_H6;
    }

    public static final class drawable {
        public static final int business_scenic_shape_bg_black3_radius3 = R.drawable.business_scenic_shape_bg_black3_radius3;
        public static final int business_scenic_shape_bg_orange_radius_3 = R.drawable.business_scenic_shape_bg_orange_radius_3;
        public static final int business_scenic_shape_bg_red_radius_3 = R.drawable.business_scenic_shape_bg_red_radius_3;
        public static final int business_scenic_shoudian_close = R.drawable.business_scenic_shoudian_close;
        public static final int business_scenic_shoudian_open = R.drawable.business_scenic_shoudian_open;
    }

    public static final class id {
        public static final int add_remark_layout = R.id.add_remark_layout;
        public static final int address = R.id.address;
        public static final int bike_no = R.id.bike_no;
        public static final int bike_status = R.id.bike_status;
        public static final int bike_status_tv = R.id.bike_status_tv;
        public static final int item_bike_mark_img = R.id.item_bike_mark_img;
        public static final int item_bike_mark_tv = R.id.item_bike_mark_tv;
        public static final int ll_content = R.id.ll_content;
        public static final int open_flashlight = R.id.open_flashlight;
        public static final int remark_layout = R.id.remark_layout;
        public static final int restart_preview = R.id.restart_preview;
        public static final int riding_status_tv = R.id.riding_status_tv;
        public static final int scanner_view = R.id.scanner_view;
        public static final int tv_add_remark = R.id.tv_add_remark;
        public static final int tv_electricity = R.id.tv_electricity;
        public static final int tv_gps_time = R.id.tv_gps_time;
        public static final int tv_remark = R.id.tv_remark;
        public static final int tv_remark_desc = R.id.tv_remark_desc;
        public static final int tv_remark_time = R.id.tv_remark_time;
        public static final int viewfinder_content = R.id.viewfinder_content;
    }

    public static final class layout {
        public static final int business_scenic_activity_scanner_layout = R.layout.business_scenic_activity_scanner_layout;
        public static final int business_scenic_item_bike_mark = R.layout.business_scenic_item_bike_mark;
        public static final int business_scenic_view_electric_bike_item = R.layout.business_scenic_view_electric_bike_item;
    }

    public static final class raw {
        public static final int beep = R.raw.beep;
    }

    public static final class string {
        public static final int business_scenic_auth_title = R.string.business_scenic_auth_title;
        public static final int business_scenic_camera_auth_message = R.string.business_scenic_camera_auth_message;
        public static final int business_scenic_cancel = R.string.business_scenic_cancel;
        public static final int business_scenic_info_search_history_bike_no = R.string.business_scenic_info_search_history_bike_no;
        public static final int business_scenic_is_not_moped_can_not_operation = R.string.business_scenic_is_not_moped_can_not_operation;
        public static final int business_scenic_is_not_normal_bike_can_not_operation = R.string.business_scenic_is_not_normal_bike_can_not_operation;
        public static final int business_scenic_is_not_pole_can_not_operation = R.string.business_scenic_is_not_pole_can_not_operation;
        public static final int business_scenic_not_scenic_ebike_can_not_operation = R.string.business_scenic_not_scenic_ebike_can_not_operation;
        public static final int business_scenic_ok = R.string.business_scenic_ok;
        public static final int business_scenic_parking_point = R.string.business_scenic_parking_point;
        public static final int business_scenic_please_input_content = R.string.business_scenic_please_input_content;
        public static final int business_scenic_qrcode_parse_error = R.string.business_scenic_qrcode_parse_error;
        public static final int item_bike_no_2 = R.string.item_bike_no_2;
        public static final int last_change_time = R.string.last_change_time;
        public static final int modify = R.string.modify;
        public static final int note_format = R.string.note_format;
        public static final int remaining_electric_format = R.string.remaining_electric_format;
    }
}
