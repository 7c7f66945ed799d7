/*
 * Holds statistics event objects as static final constants, each built once when the class loads
 * and shared by every reference. The constants cover home-screen button clicks, page views for
 * settings, city switching and the notification center, and one parameter event for screenshot
 * monitoring. The class has no state or methods of its own beyond these constants.
 */
package com.cytavel.bos.portal.event;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ParamEvent;

public class UbtUpgradeLogEvent {

    /**
     * Every ButtonClickEvent here takes three strings. Most of the entries repeat the same second
     * and third values, so changing one of those values means editing each line that uses it.
     */
    public static final ButtonClickEvent BOS_CLICK_BTN_BIKE_OPERATE = new ButtonClickEvent("BOS_C_首页_单车操作", "BOS_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_CHANGE_BATTERY_BOX = new ButtonClickEvent("BOS_C_E_换电柜操作", "BOS_P_E_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_BIKE_LOCK = new ButtonClickEvent("BOS_C_首页_关锁定位", "BOS_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_BIKE_OPEN_LOCK = new ButtonClickEvent("BOS_C_首页_扫码开锁", "BOS_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_DATA_CENTER_NEW = new ButtonClickEvent("BOS_C_首页_数据中心(新)", "BOS_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_QUESTION_CONSULTATION = new ButtonClickEvent("BOS_C_首页_问题咨询", "BOS_首页", "问题咨询");
    public static final ButtonClickEvent BOS_CLICK_BTN_FLUTTER_SALARY_STATISTICS = new ButtonClickEvent("BOS_C_首页_薪资统计(Flutter)", "BOS_首页", "首页");
    public static final ButtonClickEvent BOS_CLICK_BTN_FLUTTER_FEEDBACK = new ButtonClickEvent("BOS_C_首页_反馈(Flutter)", "BOS_首页", "首页");
    /**
     * The moped entries use the BOS_C_E_ name prefix, as BOS_CLICK_BTN_CHANGE_BATTERY_BOX does.
     */
    public static final ButtonClickEvent BOS_MOPED_NEW_DATA_CENTER = new ButtonClickEvent("BOS_C_E_新数据中心", "BOS_P_E_首页", "首页");
    public static final ButtonClickEvent BOS_MOPED_OLD_DATA_CENTER = new ButtonClickEvent("BOS_C_E_老数据中心", "BOS_P_E_首页", "首页");
    public static final ButtonClickEvent BOS_MOPED_AREA_MANGER_PAGE = new ButtonClickEvent("BOS_C_E_区域管理", "BOS_首页", "首页");

    /**
     * Page-view events take two strings, one fewer than the button-click events above.
     */
    public static final PageViewParamEvent BOS_PV_SETTINGS = new PageViewParamEvent("BOS_P_设置", "设置");
    public static final PageViewParamEvent BOS_PV_CHANGE_CITY = new PageViewParamEvent("BOS_P_切换城市", "切换城市");
    public static final PageViewParamEvent BOS_PV_NOTIFICATION_CENTER = new PageViewParamEvent("BOS_P_通知中心", "通知中心");

    /*****************************************************平台首页 Start******************************************/

    public static final ButtonClickEvent BOS_BTN_EVENT_USER_CENTER = new ButtonClickEvent(
            "BOS_首页_个人中心入口", "BOS_首页", "BOS_平台");

    public static final ButtonClickEvent BOS_BTN_EVENT_CHANGE_CITY = new ButtonClickEvent(
            "BOS_首页_业务线城市切换", "BOS_首页", "BOS_平台");

    /**
     * ParamEvent is keyed by a camel-case id rather than the BOS_ prefixed names used by the other
     * constants.
     */
    public static final ParamEvent BOS_SCREEN_SHOT_MONITOR =new ParamEvent(
            "bosScreenShotMonitor","BOS屏幕截图监控");
    /*****************************************************平台首页 End******************************************/
}
