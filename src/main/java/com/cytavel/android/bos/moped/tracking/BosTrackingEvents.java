/*
 * Defines a fixed catalogue of analytics tracking events for the app, plus one factory for a
 * filter event whose payload depends on the caller's data. Each constant pairs a key string with a
 * second argument that, for most of them, is a Chinese label. The keys follow a naming pattern:
 * "bos_pv_" for page views, "bos_click_" for taps, plus a few others such as "bos_uv_homepage",
 * "bos_menu_click", "pageview" and "clickButton". Every field is public static final, so each
 * object is built once when the class initializes and that same instance is shared by all code
 * that reads it. Five event types appear: UBTEvent, UBTApiDebug, PageViewParamEvent, ParamEvent
 * and ButtonClickEvent. Only createFilterEvent builds a new object per call.
 */
package com.cytavel.android.bos.moped.tracking;

import com.talrelia.ckubt.event.UBTApiDebug;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ParamEvent;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;

import java.util.Map;

/**
 * The class has no explicit constructor and no instance fields, so everything useful in it is
 * reached statically. Several UBTEvent constants share the same second argument while their first
 * arguments differ. For example, "点击输入编号" appears under both the bike and ebike scan keys, and
 * "点击响铃" appears under both detail pages. Code that needs to tell events apart should therefore
 * compare the first argument, not the label. Keys must stay unique, and existing keys should not
 * be renamed, because a renamed key no longer matches data already recorded under the old one.
 */
public class BosTrackingEvents {
    /**
     * 首页_记录进入此首页的次数
     */
    public static final UBTEvent homePagePv = new UBTEvent("bos_pv_homepage", "BOS首页访问量");

    /**
     * 普通车单车详情页_记录进入此页面的次数
     */
    public static final UBTEvent bikeDetailPagePv = new UBTEvent("bos_pv_bike_detailpage", "普通车单车详情页访问量");

    /**
     * 普通车维保记录页面访问量
     */
    public static final UBTEvent bikeRepairLogPv = new UBTEvent("bos_pv_bike_repairlog", "普通车维保记录页面访问量");

    /**
     * 普通车添加维保记录页面访问量
     */
    public static final UBTEvent bikeAddRepairLogPv = new UBTEvent("bos_pv_bike_add_repairlog", "普通车添加维保记录页面访问量");

    /**
     * 电动车单车详情页_记录进入此页面的次数
     */
    public static final UBTEvent ebikeDetailPagePv = new UBTEvent("bos_pv_ebike_detailpage", "电动车详情页访问量");

    /**
     * 电动车维保记录页面访问量
     */
    public static final UBTEvent ebikeRepairLogPv = new UBTEvent("bos_pv_ebike_repairlog", "电动车维保记录页面访问量");

    /**
     * 电动车添加维保记录页面访问量
     */
    public static final UBTEvent ebikeAddRepairLogPv = new UBTEvent("bos_pv_ebike_add_repairlog", "电动车添加维保记录页面访问量");

    /**
     * 电动车站点详情页_记录进入此页面的次数
     */
    public static final UBTEvent estationDetailPagePv = new UBTEvent("bos_pv_estation_detailpage", "电动车站点详情页面访问量");

    /**
     * 电动车_监控地图_记录进入此地图的次数
     */
    public static final UBTEvent ebikeMonitorMapPv = new UBTEvent("bos_pv_ebike_monitormap", "电动车监控地图访问量");

    /**
     * 单车操作_扫码页_"详情"按钮点击
     */
    public static final UBTEvent bikeScanDetailClick = new UBTEvent("bos_click_bike_scanQRcode_detail", "单车操作点击量");

    /**
     * 单电操作_扫码页_"详情"按钮点击
     */
    public static final UBTEvent ebikeScanDetailClick = new UBTEvent("bos_click_ebike_scanQRcode_detail", "电单车操作点击量");

    /**
     * 单车扫码开锁点击量
     */
    public static final UBTEvent bikeScanUnlockClick = new UBTEvent("bos_click_bike_scanQRcode_unlock", "单车扫码开锁点击量");

    /**
     * 单车详情页_点击"响铃"按钮
     */
    public static final UBTEvent bikeDetailRingClick = new UBTEvent("bos_click_bike_detailpage_ring", "点击响铃");

    /**
     * 单车详情页_点击"定位"按钮
     */
    public static final UBTEvent bikeDetailOrientateClick = new UBTEvent("bos_click_bike_detailpage_orientate", "点击定位");

    /**
     * 单车详情页_点击"收藏"按钮
     */
    public static final UBTEvent bikeDetailFocusClick = new UBTEvent("bos_click_bike_detailpage_focus", "点击收藏");

    /**
     * 普通车_报障历史页面访问量
     */
    public static final UBTEvent bikeProblemListPv = new UBTEvent("bos_pv_bike_problemlist", "报障历史页面访问量");

    /**
     * 普通车_举报违停记录页面访问量
     */
    public static final UBTEvent bikeReportListPv = new UBTEvent("bos_pv_bike_reportlist", "举报违停记录页面访问量");

    /**
     * 单车扫码详情中输入编号
     */
    public static final UBTEvent bikeScanDetailTypeInClick = new UBTEvent("bos_click_bike_scanQRcode_detail_typein", "点击输入编号");

    /**
     * 单车扫码开锁输入编号点击量
     */
    public static final UBTEvent bikeScanUnlockTypeInClick = new UBTEvent("bos_click_bike_scanQRcode_unlock_typein", "点击输入编号");

    /**
     * 单车辅助测试工具_扫码结束骑行
     */
    public static final UBTEvent bikeCloseOrderClick = new UBTEvent("bos_click_bike_test_closeorder", "点击扫码结束骑行");

    /**
     * BOM上报_BOM选择监控页面访问量
     */
    public static final UBTEvent bikeBomListPv = new UBTEvent("bos_pv_bike_bom_bomlist", "BOM选择监控页面访问量");

    /**
     * BOM上报_提交合格监控页面访问量
     */
    public static final UBTEvent bikeBomBikeListPv = new UBTEvent("bos_pv_bike_bom_bikelist", "提交合格监控页面访问量");

    /**
     * 通知中心列表页面的访问量
     */
    public static final UBTEvent messageCenterPv = new UBTEvent("bos_pv_messagecenter", "通知中心页面访问量");

    /**
     * 通知中心-点击单个消息
     */
    public static final UBTEvent messageCenterMessageClick = new UBTEvent("bos_click_messagecenter_message", "消息点击量");

    /**
     * 电动车列表页点击次数
     */
    public static final UBTEvent ebikeMonitorMapListClick = new UBTEvent("bos_click_ebike_monitormap_ebikelist", "点击电单车监控列表图标");

    /**
     * 点击电动车监控地图-底部弹层-响铃
     */
    public static final UBTEvent ebikeMonitorMapRingClick = new UBTEvent("bos_click_ebike_monitormap_ring", "点击底部弹层工具-响铃");

    /**
     * 调度列表访问量
     */
    public static final UBTEvent SCHEDULE_LIST_OPEN = new UBTEvent("bos_pv_schedule_list", "调度列表访问量");

    /**
     * 点击电动车监控地图-底部弹层-骑行导航
     */
    public static final UBTEvent ebikeMonitorMapNavigationClick = new UBTEvent("bos_click_ebike_monitormap_navigation", "点击底部弹层工具-骑行导航");

    /**
     * 点击电动车监控地图-底部弹层-暂停
     */
    public static final UBTEvent ebikeMonitorMapSuspendClick = new UBTEvent("bos_click_ebike_monitormap_suspend", "点击底部弹层工具-暂停");

    /**
     * 点击电动车监控地图-底部弹层-取消暂停
     */
    public static final UBTEvent ebikeMonitorMapCancelSuspendClick = new UBTEvent("bos_click_ebike_monitormap_cancelsuspension", "点击底部弹层工具-取消暂停");

    /**
     * 暂停车辆列表页面访问量
     */
    public static final UBTEvent ebikeMonitorMapSuspendListPv = new UBTEvent("bos_click_ebike_monitormap_suspendlist", "暂停车辆列表页面访问量");

    /**
     * 点击暂停车辆列表页-取消暂停
     */
    public static final UBTEvent ebikeMonitorMapSuspendListCancelClick = new UBTEvent("bos_click_ebike_monitormap_suspendlist_cancelsuspension",
            "点击取消暂停");

    /**
     * 点击分类筛选-车辆-查看次数
     */
    public static final UBTEvent ebikeMonitorMapFilterEbikeClick = new UBTEvent("bos_click_ebike_monitormap_filter_ebike", "点击查看次数");

    /**
     * 点击分类筛选-站点-查看次数
     */
    public static final UBTEvent ebikeMonitorMapFilterStationClick = new UBTEvent("bos_click_ebike_monitormap_filter_station", "点击查看次数");

    /**
     * 点击电动车详情页-响铃
     */
    public static final UBTEvent ebikeDetailRingClick = new UBTEvent("bos_click_ebike_detailpage_ring", "点击响铃");

    /**
     * 点击电动车详情页-定位
     */
    public static final UBTEvent ebikeDetailOrientateClick = new UBTEvent("bos_click_ebike_detailpage_orientate", "点击定位");

    /**
     * 点击电动车详情页-暂停
     */
    public static final UBTEvent ebikeDetailSuspendClick = new UBTEvent("bos_click_ebike_detailpage_suspend", "点击暂停");

    /**
     * 点击电动车详情页-取消暂停
     */
    public static final UBTEvent ebikeDetailCancelSuspendClick = new UBTEvent("bos_click_ebike_detailpage_cancelsuspension", "点击取消暂停");

    /**
     * 电动车报障历史页面访问量
     */
    public static final UBTEvent ebikeProblemListPv = new UBTEvent("bos_pv_ebike_problemlist", "报障历史页面访问量");

    /**
     * 电动车举报违停记录页面访问量
     */
    public static final UBTEvent ebikeReportListPv = new UBTEvent("bos_pv_ebike_reportlist", "举报违停记录页面访问量");

    /**
     * 电单车运营数据-城市数据页面访问量
     */
    public static final UBTEvent ebikeDataCenterCityPv = new UBTEvent("bos_pv_ebike_datacenter_city", "城市数据页面访问量");

    /**
     * 电单车运营数据-大区数据页面访问量
     */
    public static final UBTEvent ebikeDataCenterLargeAreaPv = new UBTEvent("bos_pv_ebike_datacenter_largearea", "大区数据页面访问量");

    /**
     * 电单车运营数据-小区数据页面访问量
     */
    public static final UBTEvent ebikeDataCenterSmallAreaPv = new UBTEvent("bos_pv_ebike_datacenter_smallarea", "小区数据页面访问量");

    /**
     * 扫码换电_扫码页_"输入编号"按钮点击
     */
    public static final UBTEvent ebikeScanChargeTypeInClick = new UBTEvent("bos_click_ebike_scanQRcode_charge_typein", "点击输入编号");

    /**
     * 单电操作_扫码页_"输入编号"按钮点击
     */
    public static final UBTEvent ebikeScanDetailTypeInClick = new UBTEvent("bos_click_ebike_scanQRcode_detail_typein", "点击输入编号");

    /**
     * 扫码换电_扫码页_"开电池锁"按钮点击
     */
    public static final UBTEvent ebikeScanChargeBatteryLockClick = new UBTEvent("bos_click_ebike_scanQRcode_charge_batterylock", "点击开电池锁");

    /**
     * 单电操作-单电编号-开电池锁按钮点击量
     */
    public static final UBTEvent ebikeScanBatteryLockClick = new UBTEvent("bos_click_ebike_scanQRcode_batterylock", "点击扫码开电池锁");

    /**
     * 电单车NFC_扫码开电池锁点击量
     */
    public static final UBTEvent ebikeNfcScanBatteryLockClick = new UBTEvent("bos_click_ebike_nfc_scanQRcode_batterylock", "点击扫码开锁次数");

    /**
     * 扫码调度页面访问量
     */
    public static final UBTEvent ebikeScanDispatchPv = new UBTEvent("bos_pv_ebike_scanQRcode_dispatch", "电单车调度扫码页面访问量");

    /**
     * 调度历史页面访问量
     */
    public static final UBTEvent ebikeDispatchHistoryPv = new UBTEvent("bos_pv_ebike_dispatchHistory", "电单车调度历史页访问量");

    /**
     * 单日调度详情页面访问量
     */
    public static final UBTEvent ebikeDispatchDetailPagePv = new UBTEvent("bos_pv_ebike_dispatchDetailpage", "电单车单日调度详情页访问量");

    /**
     * 调度地图页访问量
     */
    public static final UBTEvent ebikeDispatchMapPv = new UBTEvent("bos_pv_ebike_dispatchMap", "电单车调度地图页面访问量");

    /**
     * 调度地图页访问量(普通车)
     */
    public static final UBTEvent bikeDispatchMapPv = new UBTEvent("bos_pv_bike_dispatchMap", "普通车调度地图页面访问量");

    /**
     * 上班按钮点击量
     */
    public static final UBTEvent bikeStartWorkClick = new UBTEvent("bos_click_bike_startWork", "上班按钮点击量");

    /**
     * 下班按钮点击量
     */
    public static final UBTEvent bikeEndWorkClick = new UBTEvent("bos_click_bike_endWork", "下班按钮点击量");

    /**
     * 电单车我的关注页面访问量
     */
    public static final UBTEvent ebikeFocusPv = new UBTEvent("bos_pv_ebike_focus", "电单车我的关注页面访问量");

    /**
     * 电单车标记类型选择页面各类型点击量
     */
    public static final UBTEvent ebikeTypeChooseClick = new UBTEvent("bos_click_ebike_typeChoose", "电单车标记类型选择页面各类型点击量");

    /**
     * 电单车标记地图页面访问量
     */
    public static final UBTEvent ebikeMarkMapPv = new UBTEvent("bos_pv_ebike_markMap", "电单车标记地图页面访问量");

    /**
     * 电单车标记地图标记点点击次数
     */
    public static final UBTEvent ebikeMarkMapSpotClick = new UBTEvent("bos_click_ebike_markMap_markSpot", "电单车标记地图标记点点击次数");

    /**
     * 电单车标记地图扫码标记按钮点击次数
     */
    public static final UBTEvent ebikeMarkMapScanClick = new UBTEvent("bos_click_ebike_markMap_scanQRcode", "电单车标记地图扫码标记按钮点击次数");

    /**
     * 电单车标记地图监控列表页面访问量
     */
    public static final UBTEvent ebikeMarkMapMonitorListPv = new UBTEvent("bos_pv_ebike_markMap_monitorList", "电单车标记地图监控列表页面访问量");

    /**
     * 电单车标记点详情页访问量
     */
    public static final UBTEvent ebikeMarkSpotDetailPv = new UBTEvent("bos_pv_ebike_markSpotDetail", "电单车标记点详情页访问量");

    /**
     * 电单车标记点详情页放弃点击量
     */
    public static final UBTEvent ebikeMarkSpotAbandonClick = new UBTEvent("bos_click_ebike_markSpotDetail_abandon", "电单车标记点详情页放弃点击量");

    /**
     * 电单车创建标记点页面访问量
     */
    public static final UBTEvent ebikeMarkSpotCreatePv = new UBTEvent("bos_pv_ebike_markSpotCreate", "电单车创建标记点页面访问量");

    /**
     * 电单车创建标记点页面调整位置点击量
     */
    public static final UBTEvent ebikeMarkSpotLocateClick = new UBTEvent("bos_click_ebike_markSpotCreate_locate", "电单车创建标记点页面调整位置点击量");

    /**
     * 电单车回收点详情页访问量
     */
    public static final UBTEvent ebikeRecycleSpotDetailPv = new UBTEvent("bos_pv_ebike_recycleSpotDetail", "电单车回收点详情页访问量");

    /**
     * 电单车回收点详情页扫码回收点击量
     */
    public static final UBTEvent ebikeRecycleSpotScanClick = new UBTEvent("bos_click_ebike_recycleSpotDetail_scanQRcode", "电单车回收点详情页扫码回收点击量");

    /**
     * 电单车回收点详情页响铃点击量
     */
    public static final UBTEvent ebikeRecycleSpotRingClick = new UBTEvent("bos_click_ebike_recycleSpotDetail_ring", "电单车回收点详情页响铃点击量");

    /**
     * 仓库维修更换_输入编号点击量
     */
    public static final UBTEvent bikeWarehouseRepairReplaceTypeInClick = new UBTEvent("bos_click_bike_warehouseRepair_scanQRcode_replace_typein", "输入编号点击量");

    /**
     * 电单车监控地图区域选择点击次数
     */
    public static final UBTEvent ebikeMonitorMapAreaChooseClick = new UBTEvent("bos_click_ebike_monitormap_filter_areaChoose", "区域选择点击次数");

    /**
     * 创建停车点点击量
     */
    public static final UBTEvent ebikeStationCreateClick = new UBTEvent("bos_click_ebike_stationCreate", "创建停车点点击量");

    /**
     * 电单车标记点击量
     */
    public static final UBTEvent ebikeMarkClick = new UBTEvent("bos_click_ebike_mark", "电单车标记点击量");

    /**
     * 电单车标记点处理点击量
     */
    public static final UBTEvent ebikeMarkRemoveClick = new UBTEvent("bos_click_ebike_markRemove", "标记点处理点击量");

    /**
     * 标记点处理-标记地图页面访问量
     */
    public static final UBTEvent ebikeMarkRemoveMapPv = new UBTEvent("bos_pv_ebike_markRemoveMap", "标记点处理-标记地图页面访问量");

    /**
     * 标记点处理-标记地图图标点击次数
     */
    public static final UBTEvent ebikeMarkRemoveMapSpotClick = new UBTEvent("bos_click_ebike_markRemoveMap_markSpot", "标记点图标点击次数");

    /**
     * 标记点处理-筛选条件页面访问量
     */
    public static final UBTEvent ebikeMarkRemoveFilterPv = new UBTEvent("bos_pv_ebike_markRemoveMap_filter", "筛选条件页面访问量");

    /**
     * 标记点处理-筛选条件页面各类型点击量
     */
    public static final UBTEvent ebikeMarkRemoveFilterTypeChooseClick = new UBTEvent("bos_click_ebike_markRemoveMap_filter_typeChoose", "筛选条件页面各类型点击量");

    /**
     * 零电压点详情页访问量
     */
    public static final UBTEvent ebikeZeroSpotDetailPv = new UBTEvent("bos_pv_ebike_zeroSpotDetail", "零电压点详情页访问量");

    /**
     * 零电压点详情页扫码开电池锁点击量
     */
    public static final UBTEvent ebikeZeroSpotBatteryLockClick = new UBTEvent("bos_click_ebike_zeroSpotDetail_scanQRcode_batterylock",
            "零电压点详情页扫码开电池锁点击量");

    /**
     * 换电历史页面访问量
     */
    public static final UBTEvent ebikeChargeHistoryPv = new UBTEvent("bos_pv_ebike_scanQRcode_charge_history", "个人换电历史页面访问量");

    /**
     * 停车点管理地图页面访问量
     */
    public static final UBTEvent ebikeStationCreateMapPv = new UBTEvent("bos_pv_ebike_stationCreateMap", "停车点管理地图页面访问量");

    /**
     * 停车点详情页页面访问量
     */
    public static final UBTEvent ebikeStationCreateDetailPv = new UBTEvent("bos_pv_ebike_stationCreate_detailPage", "停车点详情页页面访问量");

    /**
     * 停车点详情页启禁用点击量
     */
    public static final UBTEvent ebikeStationCreateDetailSwitchClick = new UBTEvent("bos_click_ebike_stationCreate_detailPage_switch",
            "停车点详情页启禁用点击量");

    /**
     * 停车点详情页确认修改点击量
     */
    public static final UBTEvent ebikeStationCreateDetailEditClick = new UBTEvent("bos_click_ebike_stationCreate_detailPage_edit", "停车点详情页确认修改点击量");

    /**
     * 电单车监控地图点击地图车辆图标次数
     */
    public static final UBTEvent ebikeMonitorMapEbikeClick = new UBTEvent("bos_click_ebike_monitormap_ebike", "点击车辆图标");

    /**
     * 登录-短信验证码按钮点击量
     */
    public static final UBTEvent loginVerificationCodeMessageClick = new UBTEvent("bos_click_loginpage_verificationcode_message", "短信验证码按钮点击量");

    /**
     * 登录-语音验证码按钮点击量
     */
    public static final UBTEvent loginVerificationCodeVoiceClick = new UBTEvent("bos_click_loginpage_verificationcode_voice", "语音验证码按钮点击量");

    /**
     * 登录按钮点击量
     */
    public static final UBTEvent loginButtonClick = new UBTEvent("bos_click_loginpage_login", "登录按钮点击量");

    /**
     * 登录页面访问量
     */
    public static final UBTEvent loginPagePv = new UBTEvent("bos_pv_loginpage", "登录页面访问量");

    /**
     * bos主页访问用户数
     */
    public static final UBTEvent homePageUv = new UBTEvent("bos_uv_homepage", "BOS主页访问用户数");

    /**
     * 设置-退出登录按钮点击量
     */
    public static final UBTEvent settingLogoutClick = new UBTEvent("bos_click_setting_logou", "退出登录按钮点击量");

    /**
     * 监控地图站点车辆列表站点导航点击量
     */
    public static final UBTEvent ebikeMonitorMapStationBikeNavClick = new UBTEvent(
            "bos_click_ebike_monitormap_estationbikelist_navigation", "监控地图站点车辆列表站点导航点击量");

    /**
     * 疑似失联车列表页-页面访问量
     */
    public static final UBTEvent ebikeAlmostDisconnectListPv = new UBTEvent(
            "bos_pv_ebike_almostDisconnectBikelist", "疑似失联车列表页-页面访问量");

    /**
     * 疑似失联车列表页-列表点击量
     */
    public static final UBTEvent ebikeAlmostDisconnectListClick = new UBTEvent(
            "bos_click_ebike_almostDisconnectBikelist", "疑似失联车列表页-列表点击量");

    /**
     * 疑似失联车列表页-地图点击量
     */
    public static final UBTEvent ebikeAlmostDisconnectMapClick = new UBTEvent(
            "bos_click_ebike_almostDisconnectBikelist_map", "疑似失联车列表页-地图点击量");

    /**
     * 疑似失联车监控地图-页面访问量
     */
    public static final UBTEvent ebikeAlmostDisconnectMapPv = new UBTEvent(
            "bos_pv_ebike_almostDisconnectMap", "疑似失联车监控地图-页面访问量");

    /**
     * 用户扫码失联车列表页-页面访问量
     */
    public static final UBTEvent ebikeUserScanDisconnectListPv = new UBTEvent(
            "bos_pv_ebike_userScanQRcode_disconnectBikelist", "用户扫码失联车列表页-页面访问量");

    /**
     * 用户扫码失联车列表页-列表点击量
     */
    public static final UBTEvent ebikeUserScanDisconnectListClick = new UBTEvent(
            "bos_click_ebike_userScanQRcode_disconnectBikelist", "用户扫码失联车列表页-列表点击量");

    /**
     * 点击”车辆详情页“中”呼叫“的总次数
     */
    public static final UBTEvent bikeDetailsCallClick = new UBTEvent("bos_click_bike_details_call", "点击”车辆详情页“中”呼叫“的总次数");

    /**
     * 点击“最后骑行记录”中扫码人“呼叫”的总次数
     */
    public static final UBTEvent lastScanCallClick = new UBTEvent("bos_click_last_scan_call", "点击“最后骑行记录”中扫码人“呼叫”的总次数");

    /**
     * 点击“最后骑行记录”中骑行人“呼叫”的总次数
     */
    public static final UBTEvent lastRideCallClick = new UBTEvent("bos_click_last_ride_call", "点击“最后骑行记录”中骑行人“呼叫”的总次数");

    /**
     * 点击“报障用户手机号”的“呼叫”的总次数
     */
    public static final UBTEvent userReportCallClick = new UBTEvent("bos_click_user_report_call", "点击“报障用户手机号”的“呼叫”的总次数");

    /**
     * 点击“违停举报记录“中”呼叫“的总次数
     */
    public static final UBTEvent disobeyReportCallClick = new UBTEvent("bos_click_disobey_report_call", "点击“违停举报记录“中”呼叫“的总次数");

    /**
     * 点击”联系客户“页面的”虚拟号码呼叫“次数
     */
    public static final UBTEvent bikeCustomContactCallClick = new UBTEvent("bos_click_bike_customcontact_call", "点击”联系客户“页面的”虚拟号码呼叫“次数");

    /**
     * 点击首页菜单
     */
    public static final UBTEvent homeMenuClick = new UBTEvent("bos_menu_click", "点击首页菜单");

    /**
     * API 请求成功
     */
    public static final UBTApiDebug apiResponseSuccess = new UBTApiDebug(
            "cknw_api_response_success_bos",
            "请求成功");

    /**
     * API 请求失败
     */
    public static final UBTApiDebug apiResponseFailed = new UBTApiDebug(
            "cknw_api_response_failed_bos",
            "请求失败");

    /**
     * 页面埋点
     */
    public static final UBTEvent pageViewEvent = new UBTEvent("pageview", "BOS页面埋点");

    /**
     * 按钮埋点,点击
     */
    public static final UBTEvent clickButtonEvent = new UBTEvent("clickButton", "BOS按钮埋点");

    /**
     * 设置-绑定银行卡
     */
    public static final PageViewParamEvent settingTrackingKey = new PageViewParamEvent("BOS_设置_绑定银行卡", "绑定银行卡");

    /**
     * 有桩车监控-筛选结果页
     */
    public static final PageViewParamEvent ebikeFilterResultKey = new PageViewParamEvent("BOS_P_E_有桩车监控_筛选结果页", "有桩车");

    /**
     * Unlike the labelled constants above, this ParamEvent passes the same identifier string as
     * both of its constructor arguments, so its second argument carries no separate Chinese label.
     * A maintainer who adds a label here changes only the second argument. The first argument is
     * the one that keeps the event distinguishable from ebikeStationCreateDetailSwitchClick, which
     * uses a different key for a similar detail-page switch tap.
     */
    public static final ParamEvent electricStationCreateDetailSwitchClick = new ParamEvent("electricStationCreateDetailSwitchClick", "electricStationCreateDetailSwitchClick");

    /**
     * This is a ButtonClickEvent built with the three-argument constructor: the name is filled in
     * and the other two arguments are left empty. createFilterEvent below instead uses a
     * five-argument form that also supplies a page name and two data strings. Like every static
     * field here, this instance is created once at class initialization and shared by all callers.
     */
    public static final ButtonClickEvent OPEN_PARK_POINT_MAP = new ButtonClickEvent("OPEN_PARK_POINT_MAP", "", "");

    /**
     * This follows the same three-argument pattern as OPEN_PARK_POINT_MAP, with only the name
     * filled in. The two constants differ only in their name, so that string alone is what
     * separates them.
     */
    public static final ButtonClickEvent OPEN_BIKE_MARK_MAP = new ButtonClickEvent("OPEN_BIKE_MARK_MAP", "", "");

    /**
     * 筛选结果
     */
    public static ButtonClickEvent createFilterEvent(final Map map){
        // The event's name and page name are fixed strings; the map's keys and its values are
        // passed through JacksonUtils.toJson as two separate arguments. The first comes from
        // map.keySet() and the second from map.values(). For the common JDK maps such as HashMap
        // and LinkedHashMap, both views walk the same entries in the same order, so the nth key
        // lines up with the nth value as long as the map is not modified between the two calls.
        // For example, a LinkedHashMap holding type=A then area=B gives keys in the order type,
        // area and values in the order A, B. A null map throws NullPointerException at keySet().
        // An empty map passes two empty collections. The raw Map type lets any key and value types
        // through without a compile-time check.
        ButtonClickEvent event = new ButtonClickEvent("BOS_C_E_筛选条件_查看", "BOS_P_E_筛选条件页面", "",
                JacksonUtils.toJson(map.keySet()), JacksonUtils.toJson(map.values()));
        // Each call returns a fresh ButtonClickEvent built from that call's map, and nothing is
        // stored in a field. Calls made with different maps therefore do not affect one another or
        // any of the shared static constants above.
        return event;
    }
}
