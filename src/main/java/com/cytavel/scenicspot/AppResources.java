package com.cytavel.scenicspot;

/**
 * Resource ids of the scenic bike-detail widgets by type, named as their code names them; each value is
 * the app's own R id.
 */
public final class AppResources {
    public static final class color {
        public static final int color_333333 = R.color.color_333333;
        public static final int color_999999 = R.color.color_999999;
        public static final int color_white_bg = R.color.color_white_bg;
    }

    public static final class id {
        public static final int bike_status_tv = R.id.bike_status_tv;
        public static final int ev_remark = R.id.ev_remark;
        public static final int iv_parking_icon = R.id.iv_parking_icon;
        public static final int iv_ring = R.id.iv_ring;
        public static final int left_img = R.id.left_img;
        public static final int riding_status_tv = R.id.riding_status_tv;
        public static final int right_img = R.id.right_img;
        public static final int tag_layout = R.id.tag_layout;
        public static final int top_img = R.id.top_img;
        public static final int tv_1 = R.id.tv_1;
        public static final int tv_2 = R.id.tv_2;
        public static final int tv_3 = R.id.tv_3;
        public static final int tv_address = R.id.tv_address;
        public static final int tv_bike_count = R.id.tv_bike_count;
        public static final int tv_bike_no = R.id.tv_bike_no;
        public static final int tv_cancel = R.id.tv_cancel;
        public static final int tv_city = R.id.tv_city;
        public static final int tv_collect = R.id.tv_collect;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_current_count = R.id.tv_current_count;
        public static final int tv_electric_quantity = R.id.tv_electric_quantity;
        public static final int tv_no = R.id.tv_no;
        public static final int tv_pause = R.id.tv_pause;
        public static final int tv_right_more = R.id.tv_right_more;
        public static final int tv_title = R.id.tv_title;
    }

    public static final class layout {
        public static final int business_scenic_view_bike_remark_dialog = R.layout.business_scenic_view_bike_remark_dialog;
        public static final int business_scenic_view_bike_status_detail = R.layout.business_scenic_view_bike_status_detail;
        public static final int business_scenic_view_electric_bike_position = R.layout.business_scenic_view_electric_bike_position;
        public static final int business_scenic_view_lastorder_position = R.layout.business_scenic_view_lastorder_position;
        public static final int business_scenic_view_marker_parking_station_item = R.layout.business_scenic_view_marker_parking_station_item;
    }

    public static final class string {
        public static final int bike_detail_title = R.string.bike_detail_title;
        public static final int cancel_pause = R.string.cancel_pause;
        public static final int detail_bike_city = R.string.detail_bike_city;
        public static final int detail_bike_point = R.string.detail_bike_point;
        public static final int ebike_detail_status_add_collect = R.string.ebike_detail_status_add_collect;
        public static final int ebike_detail_status_has_collect = R.string.ebike_detail_status_has_collect;
        public static final int item_bike_examine_refuse_hint_value = R.string.item_bike_examine_refuse_hint_value;
        public static final int pause = R.string.pause;
        public static final int title_electricity_format = R.string.title_electricity_format;
    }
}
