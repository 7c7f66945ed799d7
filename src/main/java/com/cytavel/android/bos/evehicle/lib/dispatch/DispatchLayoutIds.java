// The dispatch library's resource ids under the names its bindings and screens use: the app's R values.
package com.cytavel.android.bos.evehicle.lib.dispatch;

public final class DispatchLayoutIds {
    public static final class DispatchColors {
        public static final int business_evehicle_color_ff2020 = R.color.business_evehicle_color_ff2020;
        public static final int color_333333 = R.color.color_333333;
        public static final int color_989898 = R.color.color_989898;
        public static final int color_eeeeee = R.color.color_eeeeee;
        public static final int color_fffe9a2b = R.color.color_fffe9a2b;
    }

    public static final class DispatchIds {
        public static final int business_evehicle_action_bar_right_title = R.id.business_evehicle_action_bar_right_title;
        public static final int business_evehicle_dispatch_in_place = R.id.business_evehicle_dispatch_in_place;
        public static final int business_evehicle_dispatch_order_bike = R.id.business_evehicle_dispatch_order_bike;
        public static final int business_evehicle_dispatch_order_btn = R.id.business_evehicle_dispatch_order_btn;
        public static final int business_evehicle_dispatch_order_create_btn = R.id.business_evehicle_dispatch_order_create_btn;
        public static final int business_evehicle_dispatch_order_note = R.id.business_evehicle_dispatch_order_note;
        public static final int business_evehicle_dispatch_order_operator_btn = R.id.business_evehicle_dispatch_order_operator_btn;
        public static final int business_evehicle_dispatch_order_operator_tip = R.id.business_evehicle_dispatch_order_operator_tip;
        public static final int business_evehicle_dispatch_order_operator_tip_1 = R.id.business_evehicle_dispatch_order_operator_tip_1;
        public static final int business_evehicle_dispatch_order_san_bike_list = R.id.business_evehicle_dispatch_order_san_bike_list;
        public static final int business_evehicle_dispatch_order_upload_bike_status = R.id.business_evehicle_dispatch_order_upload_bike_status;
        public static final int business_evehicle_dispatch_order_upload_complete_pic = R.id.business_evehicle_dispatch_order_upload_complete_pic;
        public static final int business_evehicle_dispatch_order_upload_location_status = R.id.business_evehicle_dispatch_order_upload_location_status;
        public static final int business_evehicle_dispatch_order_upload_note = R.id.business_evehicle_dispatch_order_upload_note;
        public static final int business_evehicle_dispatch_out_place = R.id.business_evehicle_dispatch_out_place;
        public static final int business_evehicle_dispatch_query_list = R.id.business_evehicle_dispatch_query_list;
        public static final int business_evehicle_line1 = R.id.business_evehicle_line1;
        public static final int business_evehicle_operator_tip = R.id.business_evehicle_operator_tip;
        public static final int business_evehicle_tab_layout = R.id.business_evehicle_tab_layout;
        public static final int business_evehicle_viewpager = R.id.business_evehicle_viewpager;
        public static final int evehicle_dispatch_order_recyclerview = R.id.evehicle_dispatch_order_recyclerview;
        public static final int evehicle_toolbar_top_space_line = R.id.evehicle_toolbar_top_space_line;
        public static final int smartRefreshLayout = R.id.smartRefreshLayout;
        public static final int toolbar = R.id.toolbar;
    }

    public static final class LayoutIds {
        public static final int business_evehicle_dispatch_activity_detail = R.layout.business_evehicle_dispatch_activity_detail;
        public static final int business_evehicle_dispatch_order_create = R.layout.business_evehicle_dispatch_order_create;
        public static final int business_evehicle_dispatch_order_item_top_pane = R.layout.business_evehicle_dispatch_order_item_top_pane;
        public static final int business_evehicle_dispatch_order_main_act = R.layout.business_evehicle_dispatch_order_main_act;
        public static final int business_evehicle_dispatch_order_operator_act = R.layout.business_evehicle_dispatch_order_operator_act;
        public static final int business_evehicle_dispatch_order_operator_item = R.layout.business_evehicle_dispatch_order_operator_item;
        public static final int business_evehicle_dispatch_order_query = R.layout.business_evehicle_dispatch_order_query;
        public static final int business_evehicle_dispatch_order_query_1 = R.layout.business_evehicle_dispatch_order_query_1;
        public static final int business_evehicle_dispatch_order_upload = R.layout.business_evehicle_dispatch_order_upload;
        public static final int business_evehicle_dispatch_ordr_search_item = R.layout.business_evehicle_dispatch_ordr_search_item;
        public static final int business_evehicle_dispatch_widget_order_detail_pics = R.layout.business_evehicle_dispatch_widget_order_detail_pics;
        public static final int business_evehicle_query_top = R.layout.business_evehicle_query_top;
        public static final int include_business_evehicle_main_item_fixed = R.layout.include_business_evehicle_main_item_fixed;
    }

    public static final class ResString {
        public static final int business_evehicle_dispatch_order_btn_load_bike = R.string.business_evehicle_dispatch_order_btn_load_bike;
        public static final int business_evehicle_dispatch_order_create = R.string.business_evehicle_dispatch_order_create;
        public static final int business_evehicle_dispatch_order_create_title = R.string.business_evehicle_dispatch_order_create_title;
        public static final int business_evehicle_dispatch_order_detail_load_bike_count = R.string.business_evehicle_dispatch_order_detail_load_bike_count;
        public static final int business_evehicle_dispatch_order_detail_load_bike_count_fm = R.string.business_evehicle_dispatch_order_detail_load_bike_count_fm;
        public static final int business_evehicle_dispatch_order_detail_load_bike_pic = R.string.business_evehicle_dispatch_order_detail_load_bike_pic;
        public static final int business_evehicle_dispatch_order_detail_load_finished_pic = R.string.business_evehicle_dispatch_order_detail_load_finished_pic;
        public static final int business_evehicle_dispatch_order_detail_load_operator = R.string.business_evehicle_dispatch_order_detail_load_operator;
        public static final int business_evehicle_dispatch_order_detail_load_place_pic = R.string.business_evehicle_dispatch_order_detail_load_place_pic;
        public static final int business_evehicle_dispatch_order_detail_load_plan_count_consist = R.string.business_evehicle_dispatch_order_detail_load_plan_count_consist;
        public static final int business_evehicle_dispatch_order_detail_load_plan_count_not_consist = R.string.business_evehicle_dispatch_order_detail_load_plan_count_not_consist;
        public static final int business_evehicle_dispatch_order_detail_load_time = R.string.business_evehicle_dispatch_order_detail_load_time;
        public static final int business_evehicle_dispatch_order_detail_remark = R.string.business_evehicle_dispatch_order_detail_remark;
        public static final int business_evehicle_dispatch_order_detail_spot_type_park_point = R.string.business_evehicle_dispatch_order_detail_spot_type_park_point;
        public static final int business_evehicle_dispatch_order_detail_spot_type_storage = R.string.business_evehicle_dispatch_order_detail_spot_type_storage;
        public static final int business_evehicle_dispatch_order_detail_spot_type_store = R.string.business_evehicle_dispatch_order_detail_spot_type_store;
        public static final int business_evehicle_dispatch_order_detail_title = R.string.business_evehicle_dispatch_order_detail_title;
        public static final int business_evehicle_dispatch_order_detail_toast_empty_phone = R.string.business_evehicle_dispatch_order_detail_toast_empty_phone;
        public static final int business_evehicle_dispatch_order_finish = R.string.business_evehicle_dispatch_order_finish;
        public static final int business_evehicle_dispatch_order_item_bike_no = R.string.business_evehicle_dispatch_order_item_bike_no;
        public static final int business_evehicle_dispatch_order_list_tip_title = R.string.business_evehicle_dispatch_order_list_tip_title;
        public static final int business_evehicle_dispatch_order_load_bike = R.string.business_evehicle_dispatch_order_load_bike;
        public static final int business_evehicle_dispatch_order_main_title = R.string.business_evehicle_dispatch_order_main_title;
        public static final int business_evehicle_dispatch_order_operator_tip = R.string.business_evehicle_dispatch_order_operator_tip;
        public static final int business_evehicle_dispatch_order_operator_tip_unload = R.string.business_evehicle_dispatch_order_operator_tip_unload;
        public static final int business_evehicle_dispatch_order_query_in_title = R.string.business_evehicle_dispatch_order_query_in_title;
        public static final int business_evehicle_dispatch_order_query_keyword_hint = R.string.business_evehicle_dispatch_order_query_keyword_hint;
        public static final int business_evehicle_dispatch_order_query_out_title = R.string.business_evehicle_dispatch_order_query_out_title;
        public static final int business_evehicle_dispatch_order_query_tab_park_point = R.string.business_evehicle_dispatch_order_query_tab_park_point;
        public static final int business_evehicle_dispatch_order_query_tab_storage = R.string.business_evehicle_dispatch_order_query_tab_storage;
        public static final int business_evehicle_dispatch_order_query_tab_store = R.string.business_evehicle_dispatch_order_query_tab_store;
        public static final int business_evehicle_dispatch_order_tab_ing = R.string.business_evehicle_dispatch_order_tab_ing;
        public static final int business_evehicle_dispatch_order_tab_wait = R.string.business_evehicle_dispatch_order_tab_wait;
        public static final int business_evehicle_dispatch_order_unload_bike = R.string.business_evehicle_dispatch_order_unload_bike;
        public static final int business_evehicle_dispatch_order_upload_title = R.string.business_evehicle_dispatch_order_upload_title;
        public static final int business_evehicle_remark_hint = R.string.business_evehicle_remark_hint;
        public static final int business_evheicle_dispatch_order_tab_done = R.string.business_evheicle_dispatch_order_tab_done;
    }
}
