package com.cytavel.android.bos.moped.config.menu;

import com.cytavel.mopedmaintain.R;

/**
 * The moped home menu's entries: the value the stored menu order keeps, the name and the icon the
 * menu shows. The program gives none of them: the values are numbered in the order the home
 * presenter adds the entries, the names are plain captions and every entry shows the same
 * placeholder icon (README, values chosen).
 */
public enum MenuConfig {
    E_BIKE_SINGLE_OPERATION_ELECTRIC(1, "单车操作", R.drawable.business_moped_menu_icon),
    E_TASK_CENTER(2, "任务中心", R.drawable.business_moped_menu_icon),
    E_MANAGER_HOUSE(3, "城市管理库", R.drawable.business_moped_menu_icon),
    E_POLE_MAP_FINDER(4, "桩车找车", R.drawable.business_moped_menu_icon),
    E_MENU_BIKE_BATCH_OPERATION(5, "批量操作", R.drawable.business_moped_menu_icon),
    E_BIKE_MONITOR_ELECTRIC(6, "车辆监控", R.drawable.business_moped_menu_icon),
    E_ELECTRIC_BIKE_TAKE(7, "提车", R.drawable.business_moped_menu_icon),
    E_ELECTRIC_BIKE_PUT(8, "还车", R.drawable.business_moped_menu_icon),
    E_ELECTRIC_BIKE_TEST(9, "测试车辆", R.drawable.business_moped_menu_icon),
    E_SWEEP_CODE_TO_CHANGE_BATTERY(10, "扫码查电量", R.drawable.business_moped_menu_icon),
    E_SWEEP_OPEN_CLOSE_LOCK(11, "扫码开关锁", R.drawable.business_moped_menu_icon),
    E_POLE_SWEEP_CODE_TO_OPEN_LOCK(12, "桩车扫码开关锁", R.drawable.business_moped_menu_icon),
    E_POLE_SWEEP_CODE_TO_CHANGE_BATTERY(13, "桩车扫码换电", R.drawable.business_moped_menu_icon),
    E_AREA_DATA(14, "区域数据", R.drawable.business_moped_menu_icon),
    E_ELECTRIC_PARK_POINT(15, "停车点", R.drawable.business_moped_menu_icon),
    E_SCHEDULING_ELECTRIC(16, "调度", R.drawable.business_moped_menu_icon),
    E_MY_ATTENTION(17, "我的关注", R.drawable.business_moped_menu_icon),
    E_MARK(18, "标记", R.drawable.business_moped_menu_icon),
    E_MARK_SITE_DEAL(19, "标记点处理", R.drawable.business_moped_menu_icon),
    E_FORCE_CLOSE_LOCK(20, "强制关锁", R.drawable.business_moped_menu_icon),
    E_WORK_ORDER_CENTER(21, "工单中心", R.drawable.business_moped_menu_icon),
    E_CHANGE_PERSONNEL_TRAJECTORY(22, "人员轨迹", R.drawable.business_moped_menu_icon),
    E_CHECK_AND_COMMIT(23, "巡检上传", R.drawable.business_moped_menu_icon),
    E_STORE_HOUSE(24, "仓库管理", R.drawable.business_moped_menu_icon),
    E_GOODS_CHECK(25, "物资盘点", R.drawable.business_moped_menu_icon),
    E_BATTERY_MANAGER(26, "电池管理", R.drawable.business_moped_menu_icon),
    E_WORK_ARRANGE(27, "排班管理", R.drawable.business_moped_menu_icon),
    E_PULL_ELE(28, "拉电任务", R.drawable.business_moped_menu_icon),
    E_PILE_TAG(29, "桩车写标签", R.drawable.business_moped_menu_icon),
    E_SETTING(30, "设置", R.drawable.business_moped_menu_icon),
    E_TRANSPORT_BATTERY(31, "电池运输", R.drawable.business_moped_menu_icon),
    E_SCAN_BATTERY_TOOL(32, "电池识别工具", R.drawable.business_moped_menu_icon),
    E_BATTERY_UP_DOWN(33, "电池上下架", R.drawable.business_moped_menu_icon),
    E_BIKE_CHANGE_BATTERY(34, "车辆换电", R.drawable.business_moped_menu_icon),
    E_NEW_WORK_ORDER_CENTER(35, "新工单中心", R.drawable.business_moped_menu_icon),
    E_NEW_DATA_CENTER(36, "数据中心", R.drawable.business_moped_menu_icon),
    E_INCOME_STATISTICS(37, "收入统计", R.drawable.business_moped_menu_icon),
    E_POLE_NET_SWITCH(38, "桩车组网切换", R.drawable.business_moped_menu_icon),
    E_USER_ORDER(39, "用户订单", R.drawable.business_moped_menu_icon),
    E_NEW_WORK_ORDER_CENTER_FLUTTER(40, "工单中心(新)", R.drawable.business_moped_menu_icon),
    E_BIKE_UMALEDEPOT(41, "车辆入库", R.drawable.business_moped_menu_icon),
    E_HYBRIDGE(42, "混合页面", R.drawable.business_moped_menu_icon),
    E_BIKE_GALAXY(43, "银河投放", R.drawable.business_moped_menu_icon);

    private final int value;
    private final String name;
    private final int iconResId;

    MenuConfig(int value, String name, int iconResId) {
        this.value = value;
        this.name = name;
        this.iconResId = iconResId;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }
}
