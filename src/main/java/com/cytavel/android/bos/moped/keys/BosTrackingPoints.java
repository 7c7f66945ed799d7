package com.cytavel.android.bos.moped.keys;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ParamEvent;
import com.talrelia.ckubt.UBTRecordHelper;
import com.talrelia.ckubt.event.UBTEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * The moped module's tracking points, as its screens report them through UbtUtil. Each point is
 * named by its own constant name (the id the tracker reports); a click point leaves its page and
 * category empty, so UbtUtil reports it under the module's default category. A point built from a
 * value carries that value under the caller's name for it.
 */
public class BosTrackingPoints {
    public static final UBTEvent APPLY_TASK_CLICK = new UBTEvent("APPLY_TASK_CLICK", "APPLY_TASK_CLICK");
    public static final ButtonClickEvent BATTERY_EXCHANGE_FILTER_CONFIRM = new ButtonClickEvent("BATTERY_EXCHANGE_FILTER_CONFIRM", "", "");
    public static final ButtonClickEvent BATTERY_EXCHANGE_SCAN_CODE = new ButtonClickEvent("BATTERY_EXCHANGE_SCAN_CODE", "", "");
    public static final ButtonClickEvent BATTERY_EXCHANGE_SHOW_BIKE = new ButtonClickEvent("BATTERY_EXCHANGE_SHOW_BIKE", "", "");
    public static final ButtonClickEvent BIKE_REMARK_ADD = new ButtonClickEvent("BIKE_REMARK_ADD", "", "");
    public static final ButtonClickEvent BIKE_REMARK_ADD_EMPTY = new ButtonClickEvent("BIKE_REMARK_ADD_EMPTY", "", "");
    public static final ButtonClickEvent BIKE_REMARK_EDIT = new ButtonClickEvent("BIKE_REMARK_EDIT", "", "");
    public static final ButtonClickEvent BOS_MOPED_PV_SET_UP = new ButtonClickEvent("BOS_MOPED_PV_SET_UP", "", "");
    public static final ButtonClickEvent CHANGE_BATTERY_CLICK = new ButtonClickEvent("CHANGE_BATTERY_CLICK", "", "");
    public static final ButtonClickEvent CLICK_AGAIN_POSITION = new ButtonClickEvent("CLICK_AGAIN_POSITION", "", "");
    public static final ButtonClickEvent CLICK_BIKE_NOT_FOUND = new ButtonClickEvent("CLICK_BIKE_NOT_FOUND", "", "");
    public static final ButtonClickEvent CLICK_CANCEL_COLLECT_SERVICE_STATION = new ButtonClickEvent("CLICK_CANCEL_COLLECT_SERVICE_STATION", "", "");
    public static final ButtonClickEvent CLICK_CANCEL_FOLLOW_BIKE = new ButtonClickEvent("CLICK_CANCEL_FOLLOW_BIKE", "", "");
    public static final ButtonClickEvent CLICK_CANCEL_SELECT_STATION = new ButtonClickEvent("CLICK_CANCEL_SELECT_STATION", "", "");
    public static final ButtonClickEvent CLICK_CLEAR_SEARCH_HISTORY = new ButtonClickEvent("CLICK_CLEAR_SEARCH_HISTORY", "", "");
    public static final ButtonClickEvent CLICK_COLLECT_SERVICE_STATION = new ButtonClickEvent("CLICK_COLLECT_SERVICE_STATION", "", "");
    public static final ButtonClickEvent CLICK_ELECTRIC_PARK_POINT_MAP = new ButtonClickEvent("CLICK_ELECTRIC_PARK_POINT_MAP", "", "");
    public static final ButtonClickEvent CLICK_EXCEPTION_FEEDBACK = new ButtonClickEvent("CLICK_EXCEPTION_FEEDBACK", "", "");
    public static final ButtonClickEvent CLICK_FEEDBACK_INCORRUPT_SUBMIT = new ButtonClickEvent("CLICK_FEEDBACK_INCORRUPT_SUBMIT", "", "");
    public static final ButtonClickEvent CLICK_FEEDBACK_QUALITY_SUBMIT = new ButtonClickEvent("CLICK_FEEDBACK_QUALITY_SUBMIT", "", "");
    public static final ButtonClickEvent CLICK_FEEDBACK_SUGGESTION_SUBMIT = new ButtonClickEvent("CLICK_FEEDBACK_SUGGESTION_SUBMIT", "", "");
    public static final ButtonClickEvent CLICK_FIND_BIKE_OPTIONS = new ButtonClickEvent("CLICK_FIND_BIKE_OPTIONS", "", "");
    public static final ButtonClickEvent CLICK_FOLLOW_BIKE = new ButtonClickEvent("CLICK_FOLLOW_BIKE", "", "");
    public static final ButtonClickEvent CLICK_FOUND_AND_LOCK = new ButtonClickEvent("CLICK_FOUND_AND_LOCK", "", "");
    public static final ButtonClickEvent CLICK_FOUND_AND_REPAIR = new ButtonClickEvent("CLICK_FOUND_AND_REPAIR", "", "");
    public static final ButtonClickEvent CLICK_HANDWORK_SALARY_DETAIL = new ButtonClickEvent("CLICK_HANDWORK_SALARY_DETAIL", "", "");
    public static final ButtonClickEvent CLICK_HIDE_NEAR_POSITIONS = new ButtonClickEvent("CLICK_HIDE_NEAR_POSITIONS", "", "");
    public static final UBTEvent CLICK_INCOME_NOTE_TIP = new UBTEvent("CLICK_INCOME_NOTE_TIP", "CLICK_INCOME_NOTE_TIP");
    public static final ButtonClickEvent CLICK_INFO_WINDOW_DETAIL = new ButtonClickEvent("CLICK_INFO_WINDOW_DETAIL", "", "");
    public static final ButtonClickEvent CLICK_MASTER_PILE_RESTART = new ButtonClickEvent("CLICK_MASTER_PILE_RESTART", "", "");
    public static final UBTEvent CLICK_MATE_INCOME_TAB = new UBTEvent("CLICK_MATE_INCOME_TAB", "CLICK_MATE_INCOME_TAB");
    public static final ButtonClickEvent CLICK_MINE_INCOME = new ButtonClickEvent("CLICK_MINE_INCOME", "", "");
    public static final UBTEvent CLICK_MINE_INCOME_TAB = new UBTEvent("CLICK_MINE_INCOME_TAB", "CLICK_MINE_INCOME_TAB");
    public static final ButtonClickEvent CLICK_MINE_INCOME_WEEK_ITEM = new ButtonClickEvent("CLICK_MINE_INCOME_WEEK_ITEM", "", "");
    public static final ButtonClickEvent CLICK_NAVIGATE_TO_SERVICE = new ButtonClickEvent("CLICK_NAVIGATE_TO_SERVICE", "", "");
    public static final ButtonClickEvent CLICK_NEAR_PARKS = new ButtonClickEvent("CLICK_NEAR_PARKS", "", "");
    public static final ButtonClickEvent CLICK_PARK_NAVIGATION = new ButtonClickEvent("CLICK_PARK_NAVIGATION", "", "");
    public static final ButtonClickEvent CLICK_PARK_POINT_HISTORY = new ButtonClickEvent("CLICK_PARK_POINT_HISTORY", "", "");
    public static final ButtonClickEvent CLICK_PILE_CHANGE_BATTERY = new ButtonClickEvent("CLICK_PILE_CHANGE_BATTERY", "", "");
    public static final ButtonClickEvent CLICK_PILE_EDIT = new ButtonClickEvent("CLICK_PILE_EDIT", "", "");
    public static final ButtonClickEvent CLICK_PILE_PARK_NAVIGATION = new ButtonClickEvent("CLICK_PILE_PARK_NAVIGATION", "", "");
    public static final ButtonClickEvent CLICK_POLE_BIKE_PARK_POINT_MAP = new ButtonClickEvent("CLICK_POLE_BIKE_PARK_POINT_MAP", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_BIKE_MARKER = new ButtonClickEvent("CLICK_POLE_MAP_BIKE_MARKER", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_CHANGE_BATTERY = new ButtonClickEvent("CLICK_POLE_MAP_CHANGE_BATTERY", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_EBIKE_OPERATE = new ButtonClickEvent("CLICK_POLE_MAP_EBIKE_OPERATE", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_FILTER = new ButtonClickEvent("CLICK_POLE_MAP_FILTER", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_NAVIGATE_BIKE = new ButtonClickEvent("CLICK_POLE_MAP_NAVIGATE_BIKE", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_OPEN_CLOSE_LOCK = new ButtonClickEvent("CLICK_POLE_MAP_OPEN_CLOSE_LOCK", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_PARK_DETAIL = new ButtonClickEvent("CLICK_POLE_MAP_PARK_DETAIL", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_PILE_MARKER = new ButtonClickEvent("CLICK_POLE_MAP_PILE_MARKER", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_SCAN_CODE = new ButtonClickEvent("CLICK_POLE_MAP_SCAN_CODE", "", "");
    public static final ButtonClickEvent CLICK_POLE_MAP_TOOLS = new ButtonClickEvent("CLICK_POLE_MAP_TOOLS", "", "");
    public static final ButtonClickEvent CLICK_POLE_PARK_DETAIL = new ButtonClickEvent("CLICK_POLE_PARK_DETAIL", "", "");
    public static final ButtonClickEvent CLICK_RECOMMEND_POINT_OUT_OF_RANGE = new ButtonClickEvent("CLICK_RECOMMEND_POINT_OUT_OF_RANGE", "", "");
    public static final ButtonClickEvent CLICK_RING_BELL = new ButtonClickEvent("CLICK_RING_BELL", "", "");
    public static final ButtonClickEvent CLICK_SCAN_REPAIR = new ButtonClickEvent("CLICK_SCAN_REPAIR", "", "");
    public static final ButtonClickEvent CLICK_SCHEDULE_LIST = new ButtonClickEvent("CLICK_SCHEDULE_LIST", "", "");
    public static final ButtonClickEvent CLICK_SCHEDULE_SCAN_TYPE_10 = new ButtonClickEvent("CLICK_SCHEDULE_SCAN_TYPE_10", "", "");
    public static final ButtonClickEvent CLICK_SCHEDULE_SCAN_TYPE_2 = new ButtonClickEvent("CLICK_SCHEDULE_SCAN_TYPE_2", "", "");
    public static final ButtonClickEvent CLICK_SEARCH_STATION = new ButtonClickEvent("CLICK_SEARCH_STATION", "", "");
    public static final ButtonClickEvent CLICK_SERVICE_STATION = new ButtonClickEvent("CLICK_SERVICE_STATION", "", "");
    public static final ButtonClickEvent CLICK_SHOW_NEAR_POSITIONS = new ButtonClickEvent("CLICK_SHOW_NEAR_POSITIONS", "", "");
    public static final ButtonClickEvent CLICK_START_FIND_BIKE = new ButtonClickEvent("CLICK_START_FIND_BIKE", "", "");
    public static final ButtonClickEvent CLICK_START_INSPECTION = new ButtonClickEvent("CLICK_START_INSPECTION", "", "");
    public static final ButtonClickEvent CLICK_STATION_ADD = new ButtonClickEvent("CLICK_STATION_ADD", "", "");
    public static final ButtonClickEvent CLICK_STATION_CHANGE = new ButtonClickEvent("CLICK_STATION_CHANGE", "", "");
    public static final ButtonClickEvent CLICK_STOP_FIND_BIKE = new ButtonClickEvent("CLICK_STOP_FIND_BIKE", "", "");
    public static final ButtonClickEvent CLICK_TAKE_EXCEPTION_TASK = new ButtonClickEvent("CLICK_TAKE_EXCEPTION_TASK", "", "");
    public static final ButtonClickEvent CLICK_TAKE_TASK = new ButtonClickEvent("CLICK_TAKE_TASK", "", "");
    public static final ButtonClickEvent CLICK_TASK_19_OUT_STOREHOUSE_SCHEDULE = new ButtonClickEvent("CLICK_TASK_19_OUT_STOREHOUSE_SCHEDULE", "", "");
    public static final ButtonClickEvent CLICK_TASK_20_STORE_SCHEDULE = new ButtonClickEvent("CLICK_TASK_20_STORE_SCHEDULE", "", "");
    public static final ButtonClickEvent CLICK_TASK_21_PICK_UP_BIKE = new ButtonClickEvent("CLICK_TASK_21_PICK_UP_BIKE", "", "");
    public static final ButtonClickEvent CLICK_TASK_9_STORE_SCHEDULE = new ButtonClickEvent("CLICK_TASK_9_STORE_SCHEDULE", "", "");
    public static final ButtonClickEvent CLICK_TASK_APPLY_LIST = new ButtonClickEvent("CLICK_TASK_APPLY_LIST", "", "");
    public static final ButtonClickEvent CLICK_TASK_REASON_SELECT = new ButtonClickEvent("CLICK_TASK_REASON_SELECT", "", "");
    public static final ButtonClickEvent CLICK_TASK_TAKEN = new ButtonClickEvent("CLICK_TASK_TAKEN", "", "");
    public static final ButtonClickEvent CLICK_WORK_STATUS = new ButtonClickEvent("CLICK_WORK_STATUS", "", "");
    public static final ButtonClickEvent COLLECT_CLICK = new ButtonClickEvent("COLLECT_CLICK", "", "");
    public static final ButtonClickEvent COLLECT_CONFIRM_NO_INPUT = new ButtonClickEvent("COLLECT_CONFIRM_NO_INPUT", "", "");
    public static final ButtonClickEvent COLLECT_CONFIRM_WITH_INPUT = new ButtonClickEvent("COLLECT_CONFIRM_WITH_INPUT", "", "");
    public static final ButtonClickEvent ENTER_BATTERY_EXCHANGE = new ButtonClickEvent("ENTER_BATTERY_EXCHANGE", "", "");
    public static final UBTEvent ENTER_INCOME_PAGE = new UBTEvent("ENTER_INCOME_PAGE", "ENTER_INCOME_PAGE");
    public static final ButtonClickEvent EXCEPTION_FEED_BACK = new ButtonClickEvent("EXCEPTION_FEED_BACK", "", "");
    public static final ButtonClickEvent EXCHANGE_MAP_BIKE_UNSELECTED = new ButtonClickEvent("EXCHANGE_MAP_BIKE_UNSELECTED", "", "");
    public static final ButtonClickEvent FAVORITE_PAGE_SHOW = new ButtonClickEvent("FAVORITE_PAGE_SHOW", "", "");
    public static final ButtonClickEvent FAVORITE_SECOND_PAGE_SELECTED = new ButtonClickEvent("FAVORITE_SECOND_PAGE_SELECTED", "", "");
    public static final ButtonClickEvent FIND_BIKE_AGAIN_LOCATION = new ButtonClickEvent("FIND_BIKE_AGAIN_LOCATION", "", "");
    public static final ButtonClickEvent FIND_BIKE_CLICK = new ButtonClickEvent("FIND_BIKE_CLICK", "", "");
    public static final ButtonClickEvent FIND_BIKE_HIDE_NEAR_POSITIONS = new ButtonClickEvent("FIND_BIKE_HIDE_NEAR_POSITIONS", "", "");
    public static final ButtonClickEvent FIND_BIKE_RING_BELL = new ButtonClickEvent("FIND_BIKE_RING_BELL", "", "");
    public static final ButtonClickEvent FIND_BIKE_SHOW_NEAR_POSITIONS = new ButtonClickEvent("FIND_BIKE_SHOW_NEAR_POSITIONS", "", "");
    public static final ButtonClickEvent INCOME_WORK_LIST_DETAIL_CLICK = new ButtonClickEvent("INCOME_WORK_LIST_DETAIL_CLICK", "", "");
    public static final UBTEvent LIST_FILTER_DATE = new UBTEvent("LIST_FILTER_DATE", "LIST_FILTER_DATE");
    public static final UBTEvent MAINTAIN_CHANGE_QRCODE = new UBTEvent("MAINTAIN_CHANGE_QRCODE", "MAINTAIN_CHANGE_QRCODE");
    public static final ButtonClickEvent MAINTAIN_HISTORY_CLICK = new ButtonClickEvent("MAINTAIN_HISTORY_CLICK", "", "");
    public static final UBTEvent MANAGER_HOUSE_CHANGE_STATUS = new UBTEvent("MANAGER_HOUSE_CHANGE_STATUS", "MANAGER_HOUSE_CHANGE_STATUS");
    public static final UBTEvent MANAGER_HOUSE_SUBMIT = new UBTEvent("MANAGER_HOUSE_SUBMIT", "MANAGER_HOUSE_SUBMIT");
    public static final ButtonClickEvent MONITOR_BACK = new ButtonClickEvent("MONITOR_BACK", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_DETAIL = new ButtonClickEvent("MONITOR_BIKE_DETAIL", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_INFO_SHOW = new ButtonClickEvent("MONITOR_BIKE_INFO_SHOW", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_LAST_RIDE = new ButtonClickEvent("MONITOR_BIKE_LAST_RIDE", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_MOVE = new ButtonClickEvent("MONITOR_BIKE_MOVE", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_RENT = new ButtonClickEvent("MONITOR_BIKE_RENT", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_SELECT = new ButtonClickEvent("MONITOR_BIKE_SELECT", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_SHOW_ALL = new ButtonClickEvent("MONITOR_BIKE_SHOW_ALL", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_SHOW_LOST = new ButtonClickEvent("MONITOR_BIKE_SHOW_LOST", "", "");
    public static final ButtonClickEvent MONITOR_BIKE_VIEW_CLICK = new ButtonClickEvent("MONITOR_BIKE_VIEW_CLICK", "", "");
    public static final ButtonClickEvent MONITOR_CURRENT_POSITION = new ButtonClickEvent("MONITOR_CURRENT_POSITION", "", "");
    public static final ButtonClickEvent MONITOR_ENTER = new ButtonClickEvent("MONITOR_ENTER", "", "");
    public static final ButtonClickEvent MONITOR_OPEN_LIST = new ButtonClickEvent("MONITOR_OPEN_LIST", "", "");
    public static final ButtonClickEvent MONITOR_OPERATE_AREA_SWITCH = new ButtonClickEvent("MONITOR_OPERATE_AREA_SWITCH", "", "");
    public static final ButtonClickEvent MONITOR_PAUSE_VEHICLE_COUNT = new ButtonClickEvent("MONITOR_PAUSE_VEHICLE_COUNT", "", "");
    public static final ButtonClickEvent MONITOR_REFRESH = new ButtonClickEvent("MONITOR_REFRESH", "", "");
    public static final ButtonClickEvent MONITOR_SCREENING = new ButtonClickEvent("MONITOR_SCREENING", "", "");
    public static final ButtonClickEvent MONITOR_SEARCH = new ButtonClickEvent("MONITOR_SEARCH", "", "");
    public static final ButtonClickEvent MONITOR_SERVICE_STATION_SHOW = new ButtonClickEvent("MONITOR_SERVICE_STATION_SHOW", "", "");
    public static final ButtonClickEvent MONITOR_SMALL_TOOLS = new ButtonClickEvent("MONITOR_SMALL_TOOLS", "", "");
    public static final ButtonClickEvent MONITOR_TOOL_ALL_BIKES = new ButtonClickEvent("MONITOR_TOOL_ALL_BIKES", "", "");
    public static final ButtonClickEvent MONITOR_TOOL_BIKE_DETAIL = new ButtonClickEvent("MONITOR_TOOL_BIKE_DETAIL", "", "");
    public static final ButtonClickEvent MONITOR_TOOL_LOST_BIKES = new ButtonClickEvent("MONITOR_TOOL_LOST_BIKES", "", "");
    public static final ButtonClickEvent MONITOR_ZOOM = new ButtonClickEvent("MONITOR_ZOOM", "", "");
    public static final ButtonClickEvent NAVIGATE_DEPOT_TASK = new ButtonClickEvent("NAVIGATE_DEPOT_TASK", "", "");
    public static final ButtonClickEvent NAVIGATE_NORMAL_DEPOT_TASK = new ButtonClickEvent("NAVIGATE_NORMAL_DEPOT_TASK", "", "");
    public static final ButtonClickEvent NAVIGATE_OUT_TASK = new ButtonClickEvent("NAVIGATE_OUT_TASK", "", "");
    public static final ButtonClickEvent NAVIGATE_START_DEPOT_TASK = new ButtonClickEvent("NAVIGATE_START_DEPOT_TASK", "", "");
    public static final ButtonClickEvent OPEN_ADDRESS_MANAGER = new ButtonClickEvent("OPEN_ADDRESS_MANAGER", "", "");
    public static final ButtonClickEvent OPEN_BIKE_DETAIL = new ButtonClickEvent("OPEN_BIKE_DETAIL", "", "");
    public static final ButtonClickEvent OPEN_BIKE_FAVORITE = new ButtonClickEvent("OPEN_BIKE_FAVORITE", "", "");
    public static final ButtonClickEvent OPEN_BIKE_MONITOR = new ButtonClickEvent("OPEN_BIKE_MONITOR", "", "");
    public static final ButtonClickEvent OPEN_GOODS_CHECK_LIST = new ButtonClickEvent("OPEN_GOODS_CHECK_LIST", "", "");
    public static final ButtonClickEvent OPEN_INSPECTION_UPLOAD = new ButtonClickEvent("OPEN_INSPECTION_UPLOAD", "", "");
    public static final ButtonClickEvent OPEN_LOCK_CLICK = new ButtonClickEvent("OPEN_LOCK_CLICK", "", "");
    public static final ButtonClickEvent OPEN_PERSONNEL_TRAJECTORY = new ButtonClickEvent("OPEN_PERSONNEL_TRAJECTORY", "", "");
    public static final ButtonClickEvent OPEN_RETURN_BIKE_STATION = new ButtonClickEvent("OPEN_RETURN_BIKE_STATION", "", "");
    public static final ButtonClickEvent OPEN_SCHEDULE_HOME = new ButtonClickEvent("OPEN_SCHEDULE_HOME", "", "");
    public static final ButtonClickEvent OPEN_SELECT_ITEM = new ButtonClickEvent("OPEN_SELECT_ITEM", "", "");
    public static final ButtonClickEvent OPEN_STORE_MANAGER = new ButtonClickEvent("OPEN_STORE_MANAGER", "", "");
    public static final ButtonClickEvent OPEN_TAKE_BIKE_TASK_LIST = new ButtonClickEvent("OPEN_TAKE_BIKE_TASK_LIST", "", "");
    public static final ButtonClickEvent OPEN_TASK_CENTER = new ButtonClickEvent("OPEN_TASK_CENTER", "", "");
    public static final ButtonClickEvent OPEN_WAREHOUSE_OPERATION = new ButtonClickEvent("OPEN_WAREHOUSE_OPERATION", "", "");
    public static final ButtonClickEvent OPEN_WEB_PAGE = new ButtonClickEvent("OPEN_WEB_PAGE", "", "");
    public static final ButtonClickEvent OPEN_WORK_ORDER_MAIN = new ButtonClickEvent("OPEN_WORK_ORDER_MAIN", "", "");
    public static final PageViewParamEvent PAGE_FEEDBACK_INCORRUPT = new PageViewParamEvent("PAGE_FEEDBACK_INCORRUPT", "");
    public static final PageViewParamEvent PAGE_FEEDBACK_QUALITY = new PageViewParamEvent("PAGE_FEEDBACK_QUALITY", "");
    public static final PageViewParamEvent PAGE_FEEDBACK_SUGGESTION = new PageViewParamEvent("PAGE_FEEDBACK_SUGGESTION", "");
    public static final PageViewParamEvent PAGE_FEEDBACK_TYPE = new PageViewParamEvent("PAGE_FEEDBACK_TYPE", "");
    public static final ButtonClickEvent PARKING_REMARK_ADD = new ButtonClickEvent("PARKING_REMARK_ADD", "", "");
    public static final ButtonClickEvent PARKING_REMARK_ADD_EMPTY = new ButtonClickEvent("PARKING_REMARK_ADD_EMPTY", "", "");
    public static final ButtonClickEvent PARKING_REMARK_EDIT = new ButtonClickEvent("PARKING_REMARK_EDIT", "", "");
    public static final UBTEvent POLE_BIKE_PILE_DETAIL = new UBTEvent("POLE_BIKE_PILE_DETAIL", "POLE_BIKE_PILE_DETAIL");
    public static final ButtonClickEvent REFRESH_STATUS_CLICK = new ButtonClickEvent("REFRESH_STATUS_CLICK", "", "");
    public static final ButtonClickEvent SCHEDULE_CLOSE_LOCK_CLICK_TYPE_1 = new ButtonClickEvent("SCHEDULE_CLOSE_LOCK_CLICK_TYPE_1", "", "");
    public static final ButtonClickEvent SCHEDULE_CLOSE_LOCK_CLICK_TYPE_5 = new ButtonClickEvent("SCHEDULE_CLOSE_LOCK_CLICK_TYPE_5", "", "");
    public static final ButtonClickEvent SCHEDULE_CLOSE_LOCK_CLICK_TYPE_6 = new ButtonClickEvent("SCHEDULE_CLOSE_LOCK_CLICK_TYPE_6", "", "");
    public static final ButtonClickEvent SCHEDULE_CLOSE_LOCK_CLICK_TYPE_7 = new ButtonClickEvent("SCHEDULE_CLOSE_LOCK_CLICK_TYPE_7", "", "");
    public static final ButtonClickEvent SCHEDULE_CLOSE_LOCK_CLICK_TYPE_9 = new ButtonClickEvent("SCHEDULE_CLOSE_LOCK_CLICK_TYPE_9", "", "");
    public static final ButtonClickEvent SCHEDULE_LIST_CLICK_TYPE_1 = new ButtonClickEvent("SCHEDULE_LIST_CLICK_TYPE_1", "", "");
    public static final ButtonClickEvent SCHEDULE_LIST_CLICK_TYPE_5 = new ButtonClickEvent("SCHEDULE_LIST_CLICK_TYPE_5", "", "");
    public static final ButtonClickEvent SCHEDULE_LIST_CLICK_TYPE_6 = new ButtonClickEvent("SCHEDULE_LIST_CLICK_TYPE_6", "", "");
    public static final ButtonClickEvent SCHEDULE_LIST_CLICK_TYPE_7 = new ButtonClickEvent("SCHEDULE_LIST_CLICK_TYPE_7", "", "");
    public static final ButtonClickEvent SCHEDULE_LIST_CLICK_TYPE_9 = new ButtonClickEvent("SCHEDULE_LIST_CLICK_TYPE_9", "", "");
    public static final ButtonClickEvent SCHEDULE_OPEN_LOCK_CLICK_TYPE_1 = new ButtonClickEvent("SCHEDULE_OPEN_LOCK_CLICK_TYPE_1", "", "");
    public static final ButtonClickEvent SCHEDULE_OPEN_LOCK_CLICK_TYPE_5 = new ButtonClickEvent("SCHEDULE_OPEN_LOCK_CLICK_TYPE_5", "", "");
    public static final ButtonClickEvent SCHEDULE_OPEN_LOCK_CLICK_TYPE_6 = new ButtonClickEvent("SCHEDULE_OPEN_LOCK_CLICK_TYPE_6", "", "");
    public static final ButtonClickEvent SCHEDULE_OPEN_LOCK_CLICK_TYPE_7 = new ButtonClickEvent("SCHEDULE_OPEN_LOCK_CLICK_TYPE_7", "", "");
    public static final ButtonClickEvent SCHEDULE_OPEN_LOCK_CLICK_TYPE_9 = new ButtonClickEvent("SCHEDULE_OPEN_LOCK_CLICK_TYPE_9", "", "");
    public static final ButtonClickEvent SCHEDULE_SCAN_CLICK_TYPE_1 = new ButtonClickEvent("SCHEDULE_SCAN_CLICK_TYPE_1", "", "");
    public static final ButtonClickEvent SCHEDULE_SCAN_CLICK_TYPE_5 = new ButtonClickEvent("SCHEDULE_SCAN_CLICK_TYPE_5", "", "");
    public static final ButtonClickEvent SCHEDULE_SCAN_CLICK_TYPE_6 = new ButtonClickEvent("SCHEDULE_SCAN_CLICK_TYPE_6", "", "");
    public static final ButtonClickEvent SCHEDULE_SCAN_CLICK_TYPE_7 = new ButtonClickEvent("SCHEDULE_SCAN_CLICK_TYPE_7", "", "");
    public static final ButtonClickEvent SCHEDULE_SCAN_CLICK_TYPE_9 = new ButtonClickEvent("SCHEDULE_SCAN_CLICK_TYPE_9", "", "");
    public static final PageViewParamEvent SCHEDULE_SCAN_PAGE_TYPE_1 = new PageViewParamEvent("SCHEDULE_SCAN_PAGE_TYPE_1", "");
    public static final PageViewParamEvent SCHEDULE_SCAN_PAGE_TYPE_5 = new PageViewParamEvent("SCHEDULE_SCAN_PAGE_TYPE_5", "");
    public static final PageViewParamEvent SCHEDULE_SCAN_PAGE_TYPE_6 = new PageViewParamEvent("SCHEDULE_SCAN_PAGE_TYPE_6", "");
    public static final PageViewParamEvent SCHEDULE_SCAN_PAGE_TYPE_7 = new PageViewParamEvent("SCHEDULE_SCAN_PAGE_TYPE_7", "");
    public static final PageViewParamEvent SCHEDULE_SCAN_PAGE_TYPE_9 = new PageViewParamEvent("SCHEDULE_SCAN_PAGE_TYPE_9", "");
    public static final ButtonClickEvent SEARCH_CANCEL_CLICK = new ButtonClickEvent("SEARCH_CANCEL_CLICK", "", "");
    public static final ButtonClickEvent SET_LOCK_CLOSE_CLICK = new ButtonClickEvent("SET_LOCK_CLOSE_CLICK", "", "");
    public static final ButtonClickEvent SET_LOCK_OPEN_CLICK = new ButtonClickEvent("SET_LOCK_OPEN_CLICK", "", "");
    public static final UBTEvent TASK_APPLY_ADD_STATION = new UBTEvent("TASK_APPLY_ADD_STATION", "TASK_APPLY_ADD_STATION");
    public static final UBTEvent TASK_APPLY_CHANGE_STATION = new UBTEvent("TASK_APPLY_CHANGE_STATION", "TASK_APPLY_CHANGE_STATION");
    public static final UBTEvent TASK_APPLY_SELECT_REASON = new UBTEvent("TASK_APPLY_SELECT_REASON", "TASK_APPLY_SELECT_REASON");
    public static final ButtonClickEvent TASK_CENTER_MANAGER_DATA_MODE = new ButtonClickEvent("TASK_CENTER_MANAGER_DATA_MODE", "", "");
    public static final ButtonClickEvent TASK_CENTER_MANAGER_MAP_MODE = new ButtonClickEvent("TASK_CENTER_MANAGER_MAP_MODE", "", "");
    public static final ButtonClickEvent TASK_CENTER_MY_TASK_LIST_MODE = new ButtonClickEvent("TASK_CENTER_MY_TASK_LIST_MODE", "", "");
    public static final ButtonClickEvent TASK_CENTER_MY_TASK_MAP_MODE = new ButtonClickEvent("TASK_CENTER_MY_TASK_MAP_MODE", "", "");
    public static final ButtonClickEvent TASK_CENTER_MY_TASK_TAB = new ButtonClickEvent("TASK_CENTER_MY_TASK_TAB", "", "");
    public static final PageViewParamEvent TASK_TYPE_12_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_12_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_13_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_13_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_17_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_17_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_18_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_18_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_1_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_1_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_3_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_3_DETAIL_PV", "");
    public static final PageViewParamEvent TASK_TYPE_8_DETAIL_PV = new PageViewParamEvent("TASK_TYPE_8_DETAIL_PV", "");
    public static final String TRANSFER_TASK_CLICK = "TRANSFER_TASK_CLICK";
    public static final ButtonClickEvent TRANSPOND_CARRY_REPAIR_TASK = new ButtonClickEvent("TRANSPOND_CARRY_REPAIR_TASK", "", "");
    public static final ButtonClickEvent TRANSPOND_DEPOT_TASK = new ButtonClickEvent("TRANSPOND_DEPOT_TASK", "", "");
    public static final ButtonClickEvent TRANSPOND_NORMAL_DEPOT_TASK = new ButtonClickEvent("TRANSPOND_NORMAL_DEPOT_TASK", "", "");
    public static final ButtonClickEvent TRANSPOND_OUT_TASK = new ButtonClickEvent("TRANSPOND_OUT_TASK", "", "");
    public static final ButtonClickEvent TRANSPOND_START_DEPOT_TASK = new ButtonClickEvent("TRANSPOND_START_DEPOT_TASK", "", "");
    public static final ButtonClickEvent ZERO_ELEC_AREA_FILTER_CLICK = new ButtonClickEvent("ZERO_ELEC_AREA_FILTER_CLICK", "", "");
    public static final ParamEvent ZERO_ELEC_BIKE_DETAIL_CLICK = new ParamEvent("ZERO_ELEC_BIKE_DETAIL_CLICK", "ZERO_ELEC_BIKE_DETAIL_CLICK");
    public static final ButtonClickEvent ZERO_ELEC_SORT_CLICK = new ButtonClickEvent("ZERO_ELEC_SORT_CLICK", "", "");
    public static final ButtonClickEvent ZERO_ELEC_STATUS_FILTER_CLICK = new ButtonClickEvent("ZERO_ELEC_STATUS_FILTER_CLICK", "", "");
    public static final ButtonClickEvent applyTaskHistoryClick = new ButtonClickEvent("applyTaskHistoryClick", "", "");
    public static final ButtonClickEvent arrangeTypeFirstEvent = new ButtonClickEvent("arrangeTypeFirstEvent", "", "");
    public static final ButtonClickEvent arrangeTypeFourthEvent = new ButtonClickEvent("arrangeTypeFourthEvent", "", "");
    public static final ButtonClickEvent arrangeTypeSecondEvent = new ButtonClickEvent("arrangeTypeSecondEvent", "", "");
    public static final ButtonClickEvent arrangeTypeThirdEvent = new ButtonClickEvent("arrangeTypeThirdEvent", "", "");
    public static final ButtonClickEvent batteryExchangeSiteList = new ButtonClickEvent("batteryExchangeSiteList", "", "");
    public static final ButtonClickEvent batteryExchangeWaitingListRefresh = new ButtonClickEvent("batteryExchangeWaitingListRefresh", "", "");
    public static final ButtonClickEvent bikeDetailEntry = new ButtonClickEvent("bikeDetailEntry", "", "");
    public static final ButtonClickEvent callBellEntry = new ButtonClickEvent("callBellEntry", "", "");
    public static final ButtonClickEvent checkWorkOrderTabClick = new ButtonClickEvent("checkWorkOrderTabClick", "", "");
    public static final ButtonClickEvent clickAgainLocation = new ButtonClickEvent("clickAgainLocation", "", "");
    public static final ButtonClickEvent clickHideNearPositions = new ButtonClickEvent("clickHideNearPositions", "", "");
    public static final ButtonClickEvent clickMonitorMapFilter = new ButtonClickEvent("clickMonitorMapFilter", "", "");
    public static final ButtonClickEvent clickMonitorMapFilterParkingPoint = new ButtonClickEvent("clickMonitorMapFilterParkingPoint", "", "");
    public static final ButtonClickEvent clickMonitorMapFilterReset = new ButtonClickEvent("clickMonitorMapFilterReset", "", "");
    public static final ButtonClickEvent clickMonitorMapFilterSelectArea = new ButtonClickEvent("clickMonitorMapFilterSelectArea", "", "");
    public static final ButtonClickEvent clickMonitorMapFilterSubmit = new ButtonClickEvent("clickMonitorMapFilterSubmit", "", "");
    public static final ButtonClickEvent clickParkingSearch = new ButtonClickEvent("clickParkingSearch", "", "");
    public static final ButtonClickEvent clickRingBike = new ButtonClickEvent("clickRingBike", "", "");
    public static final ButtonClickEvent clickScrapExamineList = new ButtonClickEvent("clickScrapExamineList", "", "");
    public static final ButtonClickEvent clickScrapList = new ButtonClickEvent("clickScrapList", "", "");
    public static final ButtonClickEvent clickShowNearPositions = new ButtonClickEvent("clickShowNearPositions", "", "");
    public static final ButtonClickEvent countryTownDataCenterClick = new ButtonClickEvent("countryTownDataCenterClick", "", "");
    public static final UBTEvent createTaskClick = new UBTEvent("createTaskClick", "createTaskClick");
    public static final UBTEvent ebikeMarkApplyMark = new UBTEvent("ebikeMarkApplyMark", "ebikeMarkApplyMark");
    public static final ButtonClickEvent ebikeMarkClick = new ButtonClickEvent("ebikeMarkClick", "", "");
    public static final ButtonClickEvent exceptionScheduleFirstOptionEvent = new ButtonClickEvent("exceptionScheduleFirstOptionEvent", "", "");
    public static final ButtonClickEvent exceptionScheduleSecondOptionEvent = new ButtonClickEvent("exceptionScheduleSecondOptionEvent", "", "");
    public static final ButtonClickEvent faultBikeInStoreTranspondEvent = new ButtonClickEvent("faultBikeInStoreTranspondEvent", "", "");
    public static final ButtonClickEvent feedBackExceptionEvent = new ButtonClickEvent("feedBackExceptionEvent", "", "");
    public static final ButtonClickEvent goodsCheckClick = new ButtonClickEvent("goodsCheckClick", "", "");
    public static final ButtonClickEvent helpCenterClick = new ButtonClickEvent("helpCenterClick", "", "");
    public static final ButtonClickEvent incomeWeekDayClick = new ButtonClickEvent("incomeWeekDayClick", "", "");
    public static final ButtonClickEvent inspectionTranspondEvent = new ButtonClickEvent("inspectionTranspondEvent", "", "");
    public static final ButtonClickEvent listModeEntry = new ButtonClickEvent("listModeEntry", "", "");
    public static final ButtonClickEvent managerHouseClick = new ButtonClickEvent("managerHouseClick", "", "");
    public static final UBTEvent mapDispatchMode = new UBTEvent("mapDispatchMode", "mapDispatchMode");
    public static final ButtonClickEvent mapDispatchSwitchLock = new ButtonClickEvent("mapDispatchSwitchLock", "", "");
    public static final ButtonClickEvent mapFilterTimeliness = new ButtonClickEvent("mapFilterTimeliness", "", "");
    public static final ButtonClickEvent mapRefresh = new ButtonClickEvent("mapRefresh", "", "");
    public static final ButtonClickEvent mapRelocate = new ButtonClickEvent("mapRelocate", "", "");
    public static final ButtonClickEvent myWorkOrderTabClick = new ButtonClickEvent("myWorkOrderTabClick", "", "");
    public static final ButtonClickEvent parkPointHistoryClick = new ButtonClickEvent("parkPointHistoryClick", "", "");
    public static final UBTEvent pileupTaskNavigation = new UBTEvent("pileupTaskNavigation", "pileupTaskNavigation");
    public static final ButtonClickEvent platformKey100 = new ButtonClickEvent("platformKey100", "", "");
    public static final ButtonClickEvent platformKey101 = new ButtonClickEvent("platformKey101", "", "");
    public static final ButtonClickEvent platformKey102 = new ButtonClickEvent("platformKey102", "", "");
    public static final ButtonClickEvent platformKey103 = new ButtonClickEvent("platformKey103", "", "");
    public static final ButtonClickEvent platformKey104 = new ButtonClickEvent("platformKey104", "", "");
    public static final ButtonClickEvent platformKey105 = new ButtonClickEvent("platformKey105", "", "");
    public static final ButtonClickEvent platformKey108 = new ButtonClickEvent("platformKey108", "", "");
    public static final ButtonClickEvent platformKey109 = new ButtonClickEvent("platformKey109", "", "");
    public static final ButtonClickEvent platformKey110 = new ButtonClickEvent("platformKey110", "", "");
    public static final ButtonClickEvent platformKey116 = new ButtonClickEvent("platformKey116", "", "");
    public static final ButtonClickEvent platformKey117 = new ButtonClickEvent("platformKey117", "", "");
    public static final ButtonClickEvent platformKey118 = new ButtonClickEvent("platformKey118", "", "");
    public static final ButtonClickEvent platformKey119 = new ButtonClickEvent("platformKey119", "", "");
    public static final ButtonClickEvent platformKey120 = new ButtonClickEvent("platformKey120", "", "");
    public static final ButtonClickEvent platformKey121 = new ButtonClickEvent("platformKey121", "", "");
    public static final ButtonClickEvent platformKey122 = new ButtonClickEvent("platformKey122", "", "");
    public static final ButtonClickEvent platformKey123 = new ButtonClickEvent("platformKey123", "", "");
    public static final ButtonClickEvent platformKey124 = new ButtonClickEvent("platformKey124", "", "");
    public static final ButtonClickEvent platformKey125 = new ButtonClickEvent("platformKey125", "", "");
    public static final ButtonClickEvent platformKey126 = new ButtonClickEvent("platformKey126", "", "");
    public static final ButtonClickEvent platformKey127 = new ButtonClickEvent("platformKey127", "", "");
    public static final ButtonClickEvent platformKey128 = new ButtonClickEvent("platformKey128", "", "");
    public static final ButtonClickEvent platformKey129 = new ButtonClickEvent("platformKey129", "", "");
    public static final ButtonClickEvent platformKey130 = new ButtonClickEvent("platformKey130", "", "");
    public static final ButtonClickEvent platformKey131 = new ButtonClickEvent("platformKey131", "", "");
    public static final ButtonClickEvent platformKey132 = new ButtonClickEvent("platformKey132", "", "");
    public static final ButtonClickEvent platformKey133 = new ButtonClickEvent("platformKey133", "", "");
    public static final ButtonClickEvent platformKey134 = new ButtonClickEvent("platformKey134", "", "");
    public static final ButtonClickEvent platformKey135 = new ButtonClickEvent("platformKey135", "", "");
    public static final ButtonClickEvent platformKey136 = new ButtonClickEvent("platformKey136", "", "");
    public static final ButtonClickEvent platformKey137 = new ButtonClickEvent("platformKey137", "", "");
    public static final ButtonClickEvent platformKey138 = new ButtonClickEvent("platformKey138", "", "");
    public static final ButtonClickEvent platformKey139 = new ButtonClickEvent("platformKey139", "", "");
    public static final ButtonClickEvent platformKey140 = new ButtonClickEvent("platformKey140", "", "");
    public static final ButtonClickEvent platformKey141 = new ButtonClickEvent("platformKey141", "", "");
    public static final ButtonClickEvent platformKey142 = new ButtonClickEvent("platformKey142", "", "");
    public static final ButtonClickEvent platformKey143 = new ButtonClickEvent("platformKey143", "", "");
    public static final ButtonClickEvent platformKey147 = new ButtonClickEvent("platformKey147", "", "");
    public static final ButtonClickEvent platformKey165 = new ButtonClickEvent("platformKey165", "", "");
    public static final ParamEvent platformKey175 = new ParamEvent("platformKey175", "platformKey175");
    public static final ButtonClickEvent platformKey194 = new ButtonClickEvent("platformKey194", "", "");
    public static final UBTEvent platformKey202 = new UBTEvent("platformKey202", "platformKey202");
    public static final UBTEvent platformKey203 = new UBTEvent("platformKey203", "platformKey203");
    public static final UBTEvent platformKey211 = new UBTEvent("platformKey211", "platformKey211");
    public static final ButtonClickEvent platformKey212 = new ButtonClickEvent("platformKey212", "", "");
    public static final String platformKey22 = "platformKey22";
    public static final ButtonClickEvent platformKey224 = new ButtonClickEvent("platformKey224", "", "");
    public static final ButtonClickEvent platformKey225 = new ButtonClickEvent("platformKey225", "", "");
    public static final ButtonClickEvent platformKey226 = new ButtonClickEvent("platformKey226", "", "");
    public static final ButtonClickEvent platformKey227 = new ButtonClickEvent("platformKey227", "", "");
    public static final UBTEvent platformKey228 = new UBTEvent("platformKey228", "platformKey228");
    public static final ButtonClickEvent platformKey229 = new ButtonClickEvent("platformKey229", "", "");
    public static final ButtonClickEvent platformKey230 = new ButtonClickEvent("platformKey230", "", "");
    public static final ButtonClickEvent platformKey231 = new ButtonClickEvent("platformKey231", "", "");
    public static final ButtonClickEvent platformKey232 = new ButtonClickEvent("platformKey232", "", "");
    public static final UBTEvent platformKey233 = new UBTEvent("platformKey233", "platformKey233");
    public static final ParamEvent platformKey235 = new ParamEvent("platformKey235", "platformKey235");
    public static final ButtonClickEvent platformKey236 = new ButtonClickEvent("platformKey236", "", "");
    public static final ButtonClickEvent platformKey237 = new ButtonClickEvent("platformKey237", "", "");
    public static final ButtonClickEvent platformKey239 = new ButtonClickEvent("platformKey239", "", "");
    public static final ButtonClickEvent platformKey240 = new ButtonClickEvent("platformKey240", "", "");
    public static final ButtonClickEvent platformKey241 = new ButtonClickEvent("platformKey241", "", "");
    public static final ButtonClickEvent platformKey242 = new ButtonClickEvent("platformKey242", "", "");
    public static final ButtonClickEvent platformKey243 = new ButtonClickEvent("platformKey243", "", "");
    public static final ButtonClickEvent platformKey29 = new ButtonClickEvent("platformKey29", "", "");
    public static final ButtonClickEvent platformKey30 = new ButtonClickEvent("platformKey30", "", "");
    public static final ButtonClickEvent platformKey31 = new ButtonClickEvent("platformKey31", "", "");
    public static final ButtonClickEvent platformKey34 = new ButtonClickEvent("platformKey34", "", "");
    public static final ButtonClickEvent platformKey35 = new ButtonClickEvent("platformKey35", "", "");
    public static final String platformKey36 = "platformKey36";
    public static final ButtonClickEvent platformKey39 = new ButtonClickEvent("platformKey39", "", "");
    public static final ButtonClickEvent platformKey40 = new ButtonClickEvent("platformKey40", "", "");
    public static final UBTEvent platformKey42 = new UBTEvent("platformKey42", "platformKey42");
    public static final ButtonClickEvent platformKey47 = new ButtonClickEvent("platformKey47", "", "");
    public static final ButtonClickEvent platformKey49 = new ButtonClickEvent("platformKey49", "", "");
    public static final ButtonClickEvent platformKey50 = new ButtonClickEvent("platformKey50", "", "");
    public static final PageViewParamEvent platformKey51 = new PageViewParamEvent("platformKey51", "");
    public static final PageViewParamEvent platformKey52 = new PageViewParamEvent("platformKey52", "");
    public static final UBTEvent platformKey53 = new UBTEvent("platformKey53", "platformKey53");
    public static final ButtonClickEvent platformKey54 = new ButtonClickEvent("platformKey54", "", "");
    public static final PageViewParamEvent platformKey56 = new PageViewParamEvent("platformKey56", "");
    public static final UBTEvent platformKey57 = new UBTEvent("platformKey57", "platformKey57");
    public static final ButtonClickEvent platformKey58 = new ButtonClickEvent("platformKey58", "", "");
    public static final PageViewParamEvent platformKey60 = new PageViewParamEvent("platformKey60", "");
    public static final ButtonClickEvent platformKey61 = new ButtonClickEvent("platformKey61", "", "");
    public static final ButtonClickEvent platformKey62 = new ButtonClickEvent("platformKey62", "", "");
    public static final PageViewParamEvent platformKey66 = new PageViewParamEvent("platformKey66", "");
    public static final PageViewParamEvent platformKey67 = new PageViewParamEvent("platformKey67", "");
    public static final PageViewParamEvent platformKey68 = new PageViewParamEvent("platformKey68", "");
    public static final PageViewParamEvent platformKey69 = new PageViewParamEvent("platformKey69", "");
    public static final PageViewParamEvent platformKey70 = new PageViewParamEvent("platformKey70", "");
    public static final UBTEvent platformKey71 = new UBTEvent("platformKey71", "platformKey71");
    public static final ButtonClickEvent platformKey72 = new ButtonClickEvent("platformKey72", "", "");
    public static final PageViewParamEvent platformKey73 = new PageViewParamEvent("platformKey73", "");
    public static final PageViewParamEvent platformKey74 = new PageViewParamEvent("platformKey74", "");
    public static final PageViewParamEvent platformKey75 = new PageViewParamEvent("platformKey75", "");
    public static final ButtonClickEvent platformKey76 = new ButtonClickEvent("platformKey76", "", "");
    public static final ButtonClickEvent platformKey77 = new ButtonClickEvent("platformKey77", "", "");
    public static final PageViewParamEvent platformKey78 = new PageViewParamEvent("platformKey78", "");
    public static final PageViewParamEvent platformKey79 = new PageViewParamEvent("platformKey79", "");
    public static final ButtonClickEvent platformKey80 = new ButtonClickEvent("platformKey80", "", "");
    public static final ButtonClickEvent platformKey81 = new ButtonClickEvent("platformKey81", "", "");
    public static final UBTEvent platformKey82 = new UBTEvent("platformKey82", "platformKey82");
    public static final UBTEvent platformKey83 = new UBTEvent("platformKey83", "platformKey83");
    public static final ButtonClickEvent platformKey84 = new ButtonClickEvent("platformKey84", "", "");
    public static final UBTEvent platformKey85 = new UBTEvent("platformKey85", "platformKey85");
    public static final PageViewParamEvent platformKey86 = new PageViewParamEvent("platformKey86", "");
    public static final PageViewParamEvent platformKey87 = new PageViewParamEvent("platformKey87", "");
    public static final ButtonClickEvent platformKey90 = new ButtonClickEvent("platformKey90", "", "");
    public static final ButtonClickEvent platformKey91 = new ButtonClickEvent("platformKey91", "", "");
    public static final ButtonClickEvent platformKey92 = new ButtonClickEvent("platformKey92", "", "");
    public static final ButtonClickEvent platformKey93 = new ButtonClickEvent("platformKey93", "", "");
    public static final ButtonClickEvent platformKey97 = new ButtonClickEvent("platformKey97", "", "");
    public static final ButtonClickEvent platformKey98 = new ButtonClickEvent("platformKey98", "", "");
    public static final ButtonClickEvent platformKey99 = new ButtonClickEvent("platformKey99", "", "");
    public static final ButtonClickEvent refreshListEvent = new ButtonClickEvent("refreshListEvent", "", "");
    public static final UBTEvent scanClick = new UBTEvent("scanClick", "scanClick");
    public static final ButtonClickEvent scanExchangeEntry = new ButtonClickEvent("scanExchangeEntry", "", "");
    public static final ButtonClickEvent scheduleClick = new ButtonClickEvent("scheduleClick", "", "");
    public static final PageViewParamEvent schedulePageViewType1 = new PageViewParamEvent("schedulePageViewType1", "");
    public static final PageViewParamEvent schedulePageViewType5 = new PageViewParamEvent("schedulePageViewType5", "");
    public static final PageViewParamEvent schedulePageViewType6 = new PageViewParamEvent("schedulePageViewType6", "");
    public static final PageViewParamEvent schedulePageViewType7 = new PageViewParamEvent("schedulePageViewType7", "");
    public static final PageViewParamEvent schedulePageViewType9 = new PageViewParamEvent("schedulePageViewType9", "");
    public static final PageViewParamEvent scheduleTaskDetailPageView = new PageViewParamEvent("scheduleTaskDetailPageView", "");
    public static final PageViewParamEvent scheduleTaskDetailType9PageView = new PageViewParamEvent("scheduleTaskDetailType9PageView", "");
    public static final ButtonClickEvent serviceStationEntry = new ButtonClickEvent("serviceStationEntry", "", "");
    public static final UBTEvent simpleMonitorEntry = new UBTEvent("simpleMonitorEntry", "simpleMonitorEntry");
    public static final ButtonClickEvent stationTagKey1 = new ButtonClickEvent("stationTagKey1", "", "");
    public static final ButtonClickEvent stationTagKey2 = new ButtonClickEvent("stationTagKey2", "", "");
    public static final ButtonClickEvent stationTagKey4 = new ButtonClickEvent("stationTagKey4", "", "");
    public static final ButtonClickEvent stationTypeKey0 = new ButtonClickEvent("stationTypeKey0", "", "");
    public static final ButtonClickEvent stationTypeKey1 = new ButtonClickEvent("stationTypeKey1", "", "");
    public static final ButtonClickEvent stationTypeKey2 = new ButtonClickEvent("stationTypeKey2", "", "");
    public static final ButtonClickEvent stationTypeKey3 = new ButtonClickEvent("stationTypeKey3", "", "");
    public static final ButtonClickEvent switchToListClick = new ButtonClickEvent("switchToListClick", "", "");
    public static final ButtonClickEvent switchToMapClick = new ButtonClickEvent("switchToMapClick", "", "");
    public static final ButtonClickEvent taskCenterClick = new ButtonClickEvent("taskCenterClick", "", "");
    public static final ButtonClickEvent taskStatusAll = new ButtonClickEvent("taskStatusAll", "", "");
    public static final ButtonClickEvent taskStatusDefault = new ButtonClickEvent("taskStatusDefault", "", "");
    public static final ButtonClickEvent taskStatusType4 = new ButtonClickEvent("taskStatusType4", "", "");
    public static final ButtonClickEvent taskStatusType5 = new ButtonClickEvent("taskStatusType5", "", "");
    public static final ButtonClickEvent taskTimeAll = new ButtonClickEvent("taskTimeAll", "", "");
    public static final ButtonClickEvent taskTimeFilter = new ButtonClickEvent("taskTimeFilter", "", "");
    public static final ButtonClickEvent taskTimeoutFilter = new ButtonClickEvent("taskTimeoutFilter", "", "");
    public static final ButtonClickEvent taskTypeAll = new ButtonClickEvent("taskTypeAll", "", "");
    public static final ButtonClickEvent taskTypeToDo = new ButtonClickEvent("taskTypeToDo", "", "");
    public static final ButtonClickEvent taskTypeType10 = new ButtonClickEvent("taskTypeType10", "", "");
    public static final ButtonClickEvent taskTypeType13 = new ButtonClickEvent("taskTypeType13", "", "");
    public static final ButtonClickEvent taskTypeType17 = new ButtonClickEvent("taskTypeType17", "", "");
    public static final ButtonClickEvent taskTypeType18 = new ButtonClickEvent("taskTypeType18", "", "");
    public static final ButtonClickEvent taskTypeType2 = new ButtonClickEvent("taskTypeType2", "", "");
    public static final ButtonClickEvent taskTypeType3 = new ButtonClickEvent("taskTypeType3", "", "");
    public static final ButtonClickEvent taskTypeType4 = new ButtonClickEvent("taskTypeType4", "", "");
    public static final ButtonClickEvent taskTypeType8 = new ButtonClickEvent("taskTypeType8", "", "");
    public static final ButtonClickEvent taskTypeType9 = new ButtonClickEvent("taskTypeType9", "", "");
    public static final ButtonClickEvent transferPackingHeaderMap = new ButtonClickEvent("transferPackingHeaderMap", "", "");
    public static final ButtonClickEvent unselectParkingStation = new ButtonClickEvent("unselectParkingStation", "", "");
    public static final UBTEvent workStatusClick = new UBTEvent("workStatusClick", "workStatusClick");

    public static UBTEvent batteryWarningNotice(String bikeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("bikeNo", bikeNo);
        return new UBTEvent("batteryWarningNotice", "batteryWarningNotice", params);
    }

    public static ButtonClickEvent bikeDetailEvent(String taskRole) {
        return new ButtonClickEvent("bikeDetailEvent", "", "", "taskRole", taskRole);
    }

    public static ButtonClickEvent clickOpenBigMap(String fromPage) {
        return new ButtonClickEvent("clickOpenBigMap", "", "", "fromPage", fromPage);
    }

    public static ButtonClickEvent clickTaskBikeDetail(String text) {
        return new ButtonClickEvent("clickTaskBikeDetail", "", "", "text", text);
    }

    public static ButtonClickEvent completedSwap(String bikeNo) {
        return new ButtonClickEvent("completedSwap", "", "", "bikeNo", bikeNo);
    }

    public static ButtonClickEvent faultInboundHeaderMap(String source) {
        return new ButtonClickEvent("faultInboundHeaderMap", "", "", "source", source);
    }

    public static ButtonClickEvent imagePreviewEvent(String taskRole) {
        return new ButtonClickEvent("imagePreviewEvent", "", "", "taskRole", taskRole);
    }

    public static void inspectionReportSubmit(Long frontPhotoDate, Long backPhotoDate) {
        Map<String, Object> params = new HashMap<>();
        params.put("frontPhotoDate", frontPhotoDate);
        params.put("backPhotoDate", backPhotoDate);
        UBTRecordHelper.recordEvent(new UBTEvent("inspectionReportSubmit", "inspectionReportSubmit", params), 1.0);
    }

    public static PageViewParamEvent inspectionTaskEntry(int fromPage) {
        return new PageViewParamEvent("inspectionTaskEntry", "", "fromPage", String.valueOf(fromPage));
    }

    public static ButtonClickEvent intelligentSwapVehicleList(String parkingName) {
        return new ButtonClickEvent("intelligentSwapVehicleList", "", "", "parkingName", parkingName);
    }

    public static UBTEvent listFilterArea(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listFilterArea", "listFilterArea", params);
    }

    public static UBTEvent listFilterDate(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listFilterDate", "listFilterDate", params);
    }

    public static UBTEvent listFilterTaskType(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listFilterTaskType", "listFilterTaskType", params);
    }

    public static UBTEvent listFilterTimeliness(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listFilterTimeliness", "listFilterTimeliness", params);
    }

    public static UBTEvent listModeEntryBuilder(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listModeEntryBuilder", "listModeEntryBuilder", params);
    }

    public static UBTEvent listModeFilterStatus(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listModeFilterStatus", "listModeFilterStatus", params);
    }

    public static UBTEvent listModeFilterType(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listModeFilterType", "listModeFilterType", params);
    }

    public static UBTEvent listViewTaskDetail(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("listViewTaskDetail", "listViewTaskDetail", params);
    }

    public static UBTEvent mapDispatchMode(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapDispatchMode", "mapDispatchMode", params);
    }

    public static UBTEvent mapFilterStatus(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapFilterStatus", "mapFilterStatus", params);
    }

    public static UBTEvent mapFilterTimeliness(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapFilterTimeliness", "mapFilterTimeliness", params);
    }

    public static UBTEvent mapFilterType(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapFilterType", "mapFilterType", params);
    }

    public static ButtonClickEvent mapFindBikeFilter(String value) {
        return new ButtonClickEvent("mapFindBikeFilter", "", "", "value", value);
    }

    public static UBTEvent mapModeEntryBuilder(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("mapModeEntryBuilder", "mapModeEntryBuilder", params);
    }

    public static UBTEvent mapModeTaskCard(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapModeTaskCard", "mapModeTaskCard", params);
    }

    public static UBTEvent mapModeTaskTag(int mode) {
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        return new UBTEvent("mapModeTaskTag", "mapModeTaskTag", params);
    }

    public static ButtonClickEvent mapModeTaskTagEntry(String checked) {
        return new ButtonClickEvent("mapModeTaskTagEntry", "", "", "checked", checked);
    }

    public static UBTEvent mapRefresh(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("mapRefresh", "mapRefresh", params);
    }

    public static UBTEvent mapRelocate(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        return new UBTEvent("mapRelocate", "mapRelocate", params);
    }

    public static PageViewParamEvent myOrManagedTaskEntry(int fromPage) {
        return new PageViewParamEvent("myOrManagedTaskEntry", "", "fromPage", String.valueOf(fromPage));
    }

    public static ButtonClickEvent navigationEvent(int taskRole) {
        return new ButtonClickEvent("navigationEvent", "", "", "taskRole", String.valueOf(taskRole));
    }

    public static ButtonClickEvent notInStationCar(String bikeNo) {
        return new ButtonClickEvent("notInStationCar", "", "", "bikeNo", bikeNo);
    }

    public static ButtonClickEvent pileupPointHeaderMap(String fromPage) {
        return new ButtonClickEvent("pileupPointHeaderMap", "", "", "fromPage", fromPage);
    }

    public static ButtonClickEvent pileupTaskNavigation(int position) {
        return new ButtonClickEvent("pileupTaskNavigation", "", "", "position", String.valueOf(position));
    }

    public static UBTEvent pushClickBatteryWarning(String bikeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("bikeNo", bikeNo);
        return new UBTEvent("pushClickBatteryWarning", "pushClickBatteryWarning", params);
    }

    public static UBTEvent pushTouchBatteryWarning(String bikeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("bikeNo", bikeNo);
        return new UBTEvent("pushTouchBatteryWarning", "pushTouchBatteryWarning", params);
    }

    public static ButtonClickEvent recycleAreaTransferOutMap() {
        return new ButtonClickEvent("recycleAreaTransferOutMap", "", "");
    }

    public static ButtonClickEvent superAreaDispatchVehicleDetail(String desc) {
        return new ButtonClickEvent("superAreaDispatchVehicleDetail", "", "", "desc", desc);
    }

    public static UBTEvent taskDetailView(String taskRole, String taskTypeName) {
        Map<String, Object> params = new HashMap<>();
        params.put("taskRole", taskRole);
        params.put("taskTypeName", taskTypeName);
        return new UBTEvent("taskDetailView", "taskDetailView", params);
    }

    public static ButtonClickEvent unlockScanSwitch(String eventName, String ubtData) {
        return new ButtonClickEvent("unlockScanSwitch", "", "", eventName, ubtData);
    }

    public static UBTEvent warehouseCheckSubmitAudit(String guid) {
        Map<String, Object> params = new HashMap<>();
        params.put("guid", guid);
        return new UBTEvent("warehouseCheckSubmitAudit", "warehouseCheckSubmitAudit", params);
    }

    public static ButtonClickEvent warehouseTransferOutHeaderMap() {
        return new ButtonClickEvent("warehouseTransferOutHeaderMap", "", "");
    }

    /** The points of the create-dispatch-task screen. */
    public static class UbtCreateDispatchTaskLog {
        public static final ButtonClickEvent reasonSelectClick = new ButtonClickEvent("reasonSelectClick", "", "");
        public static final ButtonClickEvent stationSelectClick = new ButtonClickEvent("stationSelectClick", "", "");
        public static final ButtonClickEvent parkingSelectClick = new ButtonClickEvent("parkingSelectClick", "", "");
    }
}
