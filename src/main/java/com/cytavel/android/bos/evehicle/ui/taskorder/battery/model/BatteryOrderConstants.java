/*
 * Shared string keys for passing battery order data between screens, query-type codes, and tags
 * for filter arguments.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.battery.model;

public interface BatteryOrderConstants {
    String EXTRA_BATTERY_ORDER_BIKE_INFO = "extra_battery_order_bike_info";
    String EXTRA_BATTERY_ORDER_ID = "EXTRA_BATTERY_ORDER_ID";
    String EXTRA_BATTERY_NEW_BATTERY_NO = "extra_battery_new_battery_no";
    String EXTRA_BATTERY_ORDER_CHANGE_ARGS = "extra_battery_order_change_args";
    String EXTRA_QUERY_TYPE = "extra_query_type";
    String EXTRA_QUERY_RESULT = "extra_query_result";
    /**
     * 查询页面参数
     */
    String EXTRA_BATTERY_ORDER_QUERY_ARGS = "extra_battery_order_id";
    /**
     * Keys are matched by their string value, so sender and receiver must agree on the literal,
     * which need not resemble the constant name.
     */
    String EXTRA_BATTERY_ORDER_QUERY_RESULT = "extra_battery_order_query_person";

    /**
     * Query-type codes; each value is distinct, from 1 to 5.
     */
    int QUERY_TYPE_BIKE_NO = 1;
    int QUERY_TYPE_OPERATOR = 2;
    int QUERY_TYPE_PARK_POINT = 3;
    int QUERY_TYPE_STORAGE = 4;
    int QUERY_TYPE_STORE = 5;

    /**
     * Tags naming each filter argument; each string is distinct.
     */
    String FILTER_ARGU_TAG_BIKE_NO = "filter_argu_tag_bike_no";
    String FILTER_ARGU_TAG_END_TIME = "filter_argu_tag_end_time";
    String FILTER_ARGU_TAG_START_TIME = "filter_argu_tag_start_time";
    String FILTER_ARGU_TAG_PARK_POINT = "filter_argu_tag_park_point";
    String FILTER_ARGU_TAG_OPERATOR = "filter_argu_tag_operator";
    String FILTER_ARGU_TAG_STORAGE = "filter_argu_tag_storage";
    String FILTER_ARGU_TAG_STORE = "filter_argu_tag_store";
    String FILTER_ARGU_TAG_BELONG_TO_USER = "filter_argu_tag_belong_to_user";

    String EXTRA_SCAN_FOR_BATTERY = "scan_for_battery";
}
