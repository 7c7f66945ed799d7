/*
 * Constant tracking event definitions, each pairing an event id string with a Chinese label that
 * says what is counted. Ids prefixed bos_pv_ count page visits, and bos_click_ ids count button or
 * item taps. Two UBTApiDebug constants record API request success and failure.
 */
package com.cytavel.bos.basic.api.tracking;

import com.talrelia.ckubt.event.UBTApiDebug;
import com.talrelia.ckubt.event.UBTEvent;

public class BosEvents {
    public static final UBTEvent pvHomepage = new UBTEvent("bos_pv_homepage", "BOS首页访问量");
    public static final UBTEvent pvFocus = new UBTEvent("bos_pv_focus", "我的关注页面访问量");
    /**
     * Taps on scan-QR details, counted separately for bikes and e-bikes.
     */
    public static final UBTEvent clickBikeScanQrcodeDetail = new UBTEvent("bos_click_bike_scanQRcode_detail", "单车操作点击量");
    public static final UBTEvent clickEbikeScanQrcodeDetail = new UBTEvent("bos_click_ebike_scanQRcode_detail", "电单车操作点击量");
    public static final UBTEvent pvMessageCenter = new UBTEvent("bos_pv_messagecenter", "通知中心页面访问量");
    public static final UBTEvent clickMessageCenterMessage = new UBTEvent("bos_click_messagecenter_message", "消息点击量");
    public static final UBTEvent pvEbikeScanQrcodeDispatch = new UBTEvent("bos_pv_ebike_scanQRcode_dispatch", "电单车调度扫码页面访问量");
    /**
     * Taps on the start-work and end-work buttons.
     */
    public static final UBTEvent clickBikeStartWork = new UBTEvent("bos_click_bike_startWork", "上班按钮点击量");
    public static final UBTEvent clickBikeEndWork = new UBTEvent("bos_click_bike_endWork", "下班按钮点击量");
    public static final UBTEvent clickEbikeStationCreate = new UBTEvent("bos_click_ebike_stationCreate", "创建停车点点击量");
    public static final UBTEvent clickEbikeMark = new UBTEvent("bos_click_ebike_mark", "电单车标记点击量");
    public static final UBTEvent clickEbikeMarkRemove = new UBTEvent("bos_click_ebike_markRemove", "标记点处理点击量");
    /**
     * Login page events: taps on the SMS code, voice code and login buttons, followed by page
     * visits.
     */
    public static final UBTEvent clickLoginVerificationCodeMessage = new UBTEvent("bos_click_loginpage_verificationcode_message", "短信验证码按钮点击量");
    public static final UBTEvent clickLoginVerificationCodeVoice = new UBTEvent("bos_click_loginpage_verificationcode_voice", "语音验证码按钮点击量");
    public static final UBTEvent clickLoginLogin = new UBTEvent("bos_click_loginpage_login", "登录按钮点击量");
    public static final UBTEvent pvLoginPage = new UBTEvent("bos_pv_loginpage", "登录页面访问量");
    /**
     * Counts homepage users rather than visits, as its label says.
     */
    public static final UBTEvent uvHomepage = new UBTEvent("bos_uv_homepage", "BOS主页访问用户数");
    public static final UBTEvent clickSettingLogout = new UBTEvent("bos_click_setting_logou", "退出登录按钮点击量");
    public static final UBTEvent clickEbikeScanQrcodeUnlock = new UBTEvent("bos_click_ebike_scanQRcode_unlock", "电动车扫码开关锁点击量");
    public static final UBTEvent clickEbikeScanQrcodeCharge = new UBTEvent("bos_click_ebike_scanQRcode_charge", "电动车扫码看电点击量");
    /**
     * Labeled as an app-level tracking point; its id has no bos_ prefix.
     */
    public static final UBTEvent getApplicationEvent = new UBTEvent("getApplication", "获取APP应用埋点");
    /**
     * Debug events for API responses, labeled request succeeded and request failed; they use
     * UBTApiDebug instead of UBTEvent.
     */
    public static final UBTApiDebug apiResponseSuccess = new UBTApiDebug("cknw_api_response_success_bos","请求成功");
    public static final UBTApiDebug apiResponseFailed = new UBTApiDebug("cknw_api_response_failed_bos","请求失败");
    public static final UBTEvent menuClick = new UBTEvent("bos_menu_click", "点击首页菜单");
    /**
     * Taps on the home page warehouse management button.
     */
    public static final UBTEvent clickBikeHomeWarehouseManagement = new UBTEvent("bos_click_bike_home_warehouseManagement", "首页仓库管理按钮点击量");
}
