/*
 * Defines one shared, ready-made event descriptor for each tracked page visit or button click of
 * the BOS screens, plus two API request entries and three sign-up step entries. Each descriptor is
 * a public static final field built from a key string and a Chinese label. Most keys begin with
 * bos_pv_ for pages, whose labels end in 访问量 (visit count), or bos_click_ for buttons, whose
 * labels end in 点击量 (click count). There are no methods. Callers read the fields directly, and all
 * objects are built once when the class is first initialized, between two AppMethodBeat calls that
 * take the same argument.
 */
package com.cytavel.android.bos.bicycle.ubt;

import com.talrelia.ckubt.event.UBTApiDebug;
import com.talrelia.ckubt.event.UBTEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The class has no methods and no instance state. Every member is a static field, so nothing here
 * needs an instance, and the entries are shared by every caller that reads them.
 */
public class BosUbtEvents {
    static {
        // Java runs static blocks and static field initializers in the order they appear. This
        // call therefore runs before any event object below is built, and the closing block's call
        // runs after the last one. The same number is passed to both calls, which ties them
        // together as one pair.
        AppMethodBeat.i(96203);
    }

    /**
     * Page-visit entries for the home page, monitoring maps, vehicle detail and maintenance pages,
     * grids, the data center and work records. Every key in this run, down to myFocusPageVisit,
     * begins with bos_pv_, and every label ends in 访问量.
     */
    public static final UBTEvent homepageVisit = new UBTEvent("bos_pv_homepage", "BOS首页访问量");
    public static final UBTEvent bikeMonitorMapVisit = new UBTEvent("bos_pv_bike_monitormap", "普通车监控地图访问量");
    public static final UBTEvent bikeDetailPageVisit = new UBTEvent("bos_pv_bike_detailpage", "普通车单车详情页访问量");
    public static final UBTEvent bikeRepairLogPageVisit = new UBTEvent("bos_pv_bike_repairlog", "普通车维保记录页面访问量");
    public static final UBTEvent bikeAddRepairLogPageVisit = new UBTEvent("bos_pv_bike_add_repairlog", "普通车添加维保记录页面访问量");
    /**
     * The electric-bike entries repeat the ordinary-bike ones above with ebike in place of bike in
     * the key. The station detail key uses estation instead, so searching the keys for ebike will
     * not find it.
     */
    public static final UBTEvent ebikeDetailPageVisit = new UBTEvent("bos_pv_ebike_detailpage", "电动车详情页访问量");
    public static final UBTEvent ebikeRepairLogPageVisit = new UBTEvent("bos_pv_ebike_repairlog", "电动车维保记录页面访问量");
    public static final UBTEvent ebikeAddRepairLogPageVisit = new UBTEvent("bos_pv_ebike_add_repairlog", "电动车添加维保记录页面访问量");
    public static final UBTEvent ebikeStationDetailPageVisit = new UBTEvent("bos_pv_estation_detailpage", "电动车站点详情页面访问量");
    public static final UBTEvent ebikeMonitorMapVisit = new UBTEvent("bos_pv_ebike_monitormap", "电动车监控地图访问量");
    public static final UBTEvent gridListPageVisit = new UBTEvent("bos_pv_gridlist", "网格列表页面访问量");
    public static final UBTEvent gridDetailPageVisit = new UBTEvent("bos_pv_griddetail", "网格详情页访问量");
    /**
     * Five data-center pages, told apart by the last key segment: personal, member, grid, idlemap
     * and city. The labels name personal data, staff data, grid data, the idle map and city data.
     */
    public static final UBTEvent datacenterPersonalPageVisit = new UBTEvent("bos_pv_datacenter_personal", "数据中心个人数据页面访问量");
    public static final UBTEvent datacenterMemberPageVisit = new UBTEvent("bos_pv_datacenter_member", "数据中心人员数据页面访问量");
    public static final UBTEvent datacenterGridPageVisit = new UBTEvent("bos_pv_datacenter_grid", "数据中心网格数据页面访问量");
    public static final UBTEvent datacenterIdleMapPageVisit = new UBTEvent("bos_pv_datacenter_idlemap", "数据中心闲置地图页面访问量");
    public static final UBTEvent datacenterCityPageVisit = new UBTEvent("bos_pv_datacenter_city", "数据中心城市数据页面访问量");
    /**
     * Work-record keys end in _personal or _random. The labels contrast the user's own work orders
     * (个人) with spot checks (抽查), so a new work-record page needs the matching suffix to sit with
     * its family.
     */
    public static final UBTEvent personalWorkRecordHomeVisit = new UBTEvent("bos_pv_workrecord_personal", "个人工单首页访问量");
    public static final UBTEvent personalWorkRecordListVisit = new UBTEvent("bos_pv_workrecordlist_personal", "个人单日工单列表页的访问量");
    public static final UBTEvent personalWorkRecordDetailVisit = new UBTEvent("bos_pv_workrecorddetail_personal", "个人工单详情页的访问量");
    public static final UBTEvent randomWorkRecordHomeVisit = new UBTEvent("bos_pv_workrecord_random", "抽查工单首页访问量");
    /**
     * The labels of these four targeted spot-check entries follow a drill-down. It runs from the
     * grid list, to the staff list of one grid, to one staff member's home page, to that member's
     * daily work-order list.
     */
    public static final UBTEvent randomGridListVisit = new UBTEvent("bos_pv_workrecord_gridlist_random", "定向抽查网格列表页的访问量");
    public static final UBTEvent randomMemberListVisit = new UBTEvent("bos_pv_workrecord_memberlist_random", "定向抽查单个网格下的人员列表页的访问量");
    public static final UBTEvent randomMemberHomepageVisit = new UBTEvent("bos_pv_workrecord_memberhomepage_random", "定向抽查单个网格下的人员主页的访问量");
    public static final UBTEvent randomWorkRecordListVisit = new UBTEvent("bos_pv_workrecordlist_random", "定向抽查人员日工单列表页的访问量");
    public static final UBTEvent randomWorkRecordDetailVisit = new UBTEvent("bos_pv_workrecorddetail_random", "抽查工单详情页访问量");
    public static final UBTEvent myFocusPageVisit = new UBTEvent("bos_pv_focus", "我的关注页面访问量");

    /**
     * Scan-entry clicks. Keys share the prefix bos_click_ followed by bike or ebike, then
     * _scanQRcode_. The typein entries further down (bikeScanDetailTypeinClick,
     * bikeScanUnlockTypeinClick, ebikeChargeTypeinClick, ebikeDetailTypeinClick) add _typein to
     * these same keys. Their labels name the enter-number button.
     */
    public static final UBTEvent bikeScanDetailClick = new UBTEvent("bos_click_bike_scanQRcode_detail", "单车操作点击量");
    public static final UBTEvent ebikeScanDetailClick = new UBTEvent("bos_click_ebike_scanQRcode_detail", "电单车操作点击量");
    public static final UBTEvent bikeScanUnlockClick = new UBTEvent("bos_click_bike_scanQRcode_unlock", "单车扫码开锁点击量");
    /**
     * The label calls this the scan-to-check-battery click. Later charge entries extend this key
     * with _typein, _unlock and _batterylock.
     */
    public static final UBTEvent ebikeScanChargeClick = new UBTEvent("bos_click_ebike_scanQRcode_charge", "电动车扫码看电点击量");
    public static final UBTEvent ebikeScanUnlockClick = new UBTEvent("bos_click_ebike_scanQRcode_unlock", "电动车扫码开关锁点击量");

    /**
     * The first three task keys are page visits, split by scope: my, grid and city. The next three
     * are clicks on the today, unfinished (未完成) and done (已完成) filters.
     */
    public static final UBTEvent myTaskVisit = new UBTEvent("bos_pv_task_my", "我的任务访问量");
    public static final UBTEvent gridTaskVisit = new UBTEvent("bos_pv_task_grid", "网格任务访问量");
    public static final UBTEvent cityTaskVisit = new UBTEvent("bos_pv_task_city", "城市任务访问量");
    public static final UBTEvent todayTaskClick = new UBTEvent("bos_click_task_today", "今日任务点击量");
    public static final UBTEvent todoTaskClick = new UBTEvent("bos_click_task_todo", "未完成点击量");
    public static final UBTEvent doneTaskClick = new UBTEvent("bos_click_task_done", "已完成点击量");


    /**
     * Monitoring-map clicks for ordinary bikes. The last three labels share the prefix 底部弹层工具-
     * (bottom sheet tool), naming the ring, reserve and ride-navigation tools.
     */
    public static final UBTEvent bikeMonitorBlindspotClick = new UBTEvent("bos_click_bike_monitormap_blindspot", "点击盲点");
    public static final UBTEvent bikeMonitorBikeListClick = new UBTEvent("bos_click_bike_monitormap_bikelist", "点击单车监控列表图标");
    public static final UBTEvent bikeMonitorRingClick = new UBTEvent("bos_click_bike_monitormap_ring", "点击底部弹层工具-响铃");
    public static final UBTEvent bikeMonitorOrderClick = new UBTEvent("bos_click_bike_monitormap_order", "点击底部弹层工具-预约");
    public static final UBTEvent bikeMonitorNavigationClick = new UBTEvent("bos_click_bike_monitormap_navigation", "点击底部弹层工具-骑行导航");

    /**
     * Detail-page clicks for ring, unlock, locate and favourite. The favourite label is 收藏, while
     * the key says focus. The electric-bike detail entries reuse these labels word for word, so
     * only the keys tell the two apart.
     */
    public static final UBTEvent bikeDetailRingClick = new UBTEvent("bos_click_bike_detailpage_ring", "点击响铃");
    public static final UBTEvent bikeDetailUnlockClick = new UBTEvent("bos_click_bike_detailpage_unlock", "点击开锁");
    public static final UBTEvent bikeDetailOrientateClick = new UBTEvent("bos_click_bike_detailpage_orientate", "点击定位");
    public static final UBTEvent bikeDetailFocusClick = new UBTEvent("bos_click_bike_detailpage_focus", "点击收藏");
    /**
     * The fault-report history and parking-violation report pages. Their electric-bike twins have
     * identical labels, and only the bike or ebike segment of the key differs.
     */
    public static final UBTEvent bikeProblemListVisit = new UBTEvent("bos_pv_bike_problemlist", "报障历史页面访问量");
    public static final UBTEvent bikeReportListVisit = new UBTEvent("bos_pv_bike_reportlist", "举报违停记录页面访问量");

    /**
     * These two entries share one label, 点击输入编号 (click enter number). They differ only in the key
     * segment detail or unlock, which matches the scan entry each one belongs to.
     */
    public static final UBTEvent bikeScanDetailTypeinClick = new UBTEvent("bos_click_bike_scanQRcode_detail_typein", "点击输入编号");
    public static final UBTEvent bikeScanUnlockTypeinClick = new UBTEvent("bos_click_bike_scanQRcode_unlock_typein", "点击输入编号");
    /**
     * The label describes ending a ride by scanning. The next two entries are page visits for BOM
     * selection monitoring and for pass-submission monitoring. The last one counts the toolbox's
     * vehicle restart click.
     */
    public static final UBTEvent bikeTestCloseOrderClick = new UBTEvent("bos_click_bike_test_closeorder", "点击扫码结束骑行");
    public static final UBTEvent bikeBomListVisit = new UBTEvent("bos_pv_bike_bom_bomlist", "BOM选择监控页面访问量");
    public static final UBTEvent bikeBomBikeListVisit = new UBTEvent("bos_pv_bike_bom_bikelist", "提交合格监控页面访问量");
    public static final UBTEvent bikeToolboxRestartClick = new UBTEvent("bos_click_bike_toolbox_restart", "点击重启车辆");

    /**
     * The notification center page visit, and clicks on a single message within it.
     */
    public static final UBTEvent messageCenterVisit = new UBTEvent("bos_pv_messagecenter", "通知中心页面访问量");
    public static final UBTEvent messageClick = new UBTEvent("bos_click_messagecenter_message", "消息点击量");

    /**
     * Electric-bike monitoring-map clicks. Ring and navigation reuse the ordinary-bike labels,
     * while suspend and cancel suspension exist only for electric bikes.
     */
    public static final UBTEvent ebikeMonitorBikeListClick = new UBTEvent("bos_click_ebike_monitormap_ebikelist", "点击电单车监控列表图标");
    public static final UBTEvent ebikeMonitorRingClick = new UBTEvent("bos_click_ebike_monitormap_ring", "点击底部弹层工具-响铃");
    public static final UBTEvent ebikeMonitorNavigationClick = new UBTEvent("bos_click_ebike_monitormap_navigation", "点击底部弹层工具-骑行导航");
    public static final UBTEvent ebikeMonitorSuspendClick = new UBTEvent("bos_click_ebike_monitormap_suspend", "点击底部弹层工具-暂停");
    public static final UBTEvent ebikeMonitorCancelSuspensionClick = new UBTEvent("bos_click_ebike_monitormap_cancelsuspension", "点击底部弹层工具-取消暂停");
    public static final UBTEvent ebikeSuspendListVisit = new UBTEvent("bos_click_ebike_monitormap_suspendlist", "暂停车辆列表页面访问量");
    public static final UBTEvent ebikeSuspendListCancelClick = new UBTEvent("bos_click_ebike_monitormap_suspendlist_cancelsuspension", "点击取消暂停");
    /**
     * Both filter clicks carry the label 点击查看次数 (view click count). The key's last segment, ebike
     * or station, is the only difference between them.
     */
    public static final UBTEvent ebikeFilterEbikeClick = new UBTEvent("bos_click_ebike_monitormap_filter_ebike", "点击查看次数");
    public static final UBTEvent ebikeFilterStationClick = new UBTEvent("bos_click_ebike_monitormap_filter_station", "点击查看次数");
    public static final UBTEvent ebikeDetailRingClick = new UBTEvent("bos_click_ebike_detailpage_ring", "点击响铃");
    public static final UBTEvent ebikeDetailUnlockClick = new UBTEvent("bos_click_ebike_detailpage_unlock", "点击开锁");
    public static final UBTEvent ebikeDetailOrientateClick = new UBTEvent("bos_click_ebike_detailpage_orientate", "点击定位");
    /**
     * Suspend and cancel-suspension clicks on the electric-bike detail page. They mirror the
     * suspend tools of the monitoring map, but sit under detailpage in the key instead of
     * monitormap.
     */
    public static final UBTEvent ebikeDetailSuspendClick = new UBTEvent("bos_click_ebike_detailpage_suspend", "点击暂停");
    public static final UBTEvent ebikeDetailCancelSuspensionClick = new UBTEvent("bos_click_ebike_detailpage_cancelsuspension", "点击取消暂停");
    public static final UBTEvent ebikeProblemListVisit = new UBTEvent("bos_pv_ebike_problemlist", "报障历史页面访问量");
    public static final UBTEvent ebikeReportListVisit = new UBTEvent("bos_pv_ebike_reportlist", "举报违停记录页面访问量");
    /**
     * Electric-bike data-center pages at three tiers: city, large area (大区) and small area (小区).
     */
    public static final UBTEvent ebikeDatacenterCityVisit = new UBTEvent("bos_pv_ebike_datacenter_city", "城市数据页面访问量");
    public static final UBTEvent ebikeDatacenterLargeAreaVisit = new UBTEvent("bos_pv_ebike_datacenter_largearea", "大区数据页面访问量");
    public static final UBTEvent ebikeDatacenterSmallAreaVisit = new UBTEvent("bos_pv_ebike_datacenter_smallarea", "小区数据页面访问量");
    public static final UBTEvent ebikeChargeTypeinClick = new UBTEvent("bos_click_ebike_scanQRcode_charge_typein", "点击输入编号");
    public static final UBTEvent ebikeDetailTypeinClick = new UBTEvent("bos_click_ebike_scanQRcode_detail_typein", "点击输入编号");
    /**
     * On the charge screen, the labels separate opening the vehicle lock (开车锁) from opening the
     * battery lock (开电池锁). The next two entries count battery-lock opening started from a scan,
     * and from the nfc scan path.
     */
    public static final UBTEvent ebikeChargeUnlockClick = new UBTEvent("bos_click_ebike_scanQRcode_charge_unlock", "点击开车锁");
    public static final UBTEvent ebikeChargeBatteryLockClick = new UBTEvent("bos_click_ebike_scanQRcode_charge_batterylock", "点击开电池锁");
    public static final UBTEvent ebikeScanBatteryLockClick = new UBTEvent("bos_click_ebike_scanQRcode_batterylock", "点击扫码开电池锁");
    public static final UBTEvent ebikeNfcScanBatteryLockClick = new UBTEvent("bos_click_ebike_nfc_scanQRcode_batterylock", "点击扫码开锁次数");
    /**
     * Four electric-bike dispatch pages: scan, history, single-day detail and map. The
     * ordinary-bike dispatch entries below use the same key tails with bike in place of ebike.
     */
    public static final UBTEvent ebikeDispatchScanVisit = new UBTEvent("bos_pv_ebike_scanQRcode_dispatch", "电单车调度扫码页面访问量");
    public static final UBTEvent ebikeDispatchHistoryVisit = new UBTEvent("bos_pv_ebike_dispatchHistory", "电单车调度历史页访问量");
    public static final UBTEvent ebikeDispatchDetailVisit = new UBTEvent("bos_pv_ebike_dispatchDetailpage", "电单车单日调度详情页访问量");
    public static final UBTEvent ebikeDispatchMapVisit = new UBTEvent("bos_pv_ebike_dispatchMap", "电单车调度地图页面访问量");


    public static final UBTEvent bikeDispatchScanVisit = new UBTEvent("bos_pv_bike_scanQRcode_dispatch", "普通车调度扫码页面访问量");
    public static final UBTEvent bikeDispatchHistoryVisit = new UBTEvent("bos_pv_bike_dispatchHistory", "普通车调度历史页访问量");
    public static final UBTEvent bikeDispatchDetailVisit = new UBTEvent("bos_pv_bike_dispatchDetailpage", "普通车单日调度详情页访问量");
    public static final UBTEvent bikeDispatchMapVisit = new UBTEvent("bos_pv_bike_dispatchMap", "普通车调度地图页面访问量");

    /**
     * Clicks on the start-work and end-work buttons, labelled 上班 and 下班.
     */
    public static final UBTEvent startWorkClick = new UBTEvent("bos_click_bike_startWork", "上班按钮点击量");
    public static final UBTEvent endWorkClick = new UBTEvent("bos_click_bike_endWork", "下班按钮点击量");

    /**
     * Patrol pages. The second entry's label names staff trajectories (人员轨迹), not patrol records.
     * The third counts clicks on the history button.
     */
    public static final UBTEvent bikePatrolRecordVisit = new UBTEvent("bos_pv_bike_patrolRecord", "巡查记录访问量");
    public static final UBTEvent bikeOtherPatrolRecordVisit = new UBTEvent("bos_pv_bike_other_patrolRecord", "人员轨迹访问量");
    public static final UBTEvent bikePatrolRecordHistoryClick = new UBTEvent("bos_click_bike_patrolRecordHistory", "历史记录点击量");

    /**
     * Electric-bike marking flow. The labels cover type choice, the mark map with its spot and
     * scan buttons, the monitor list, spot detail with its abandon button, and spot creation with
     * its adjust-position button.
     */
    public static final UBTEvent ebikeFocusVisit = new UBTEvent("bos_pv_ebike_focus", "电单车我的关注页面访问量");
    public static final UBTEvent ebikeTypeChooseClick = new UBTEvent("bos_click_ebike_typeChoose", "电单车标记类型选择页面各类型点击量");
    public static final UBTEvent ebikeMarkMapVisit = new UBTEvent("bos_pv_ebike_markMap", "电单车标记地图页面访问量");
    public static final UBTEvent ebikeMarkMapSpotClick = new UBTEvent("bos_click_ebike_markMap_markSpot", "电单车标记地图标记点点击次数");
    public static final UBTEvent ebikeMarkMapScanClick = new UBTEvent("bos_click_ebike_markMap_scanQRcode", "电单车标记地图扫码标记按钮点击次数");
    public static final UBTEvent ebikeMarkMonitorListVisit = new UBTEvent("bos_pv_ebike_markMap_monitorList", "电单车标记地图监控列表页面访问量");
    public static final UBTEvent ebikeMarkSpotDetailVisit = new UBTEvent("bos_pv_ebike_markSpotDetail", "电单车标记点详情页访问量");
    public static final UBTEvent ebikeMarkSpotDetailAbandonClick = new UBTEvent("bos_click_ebike_markSpotDetail_abandon", "电单车标记点详情页放弃点击量");
    public static final UBTEvent ebikeMarkSpotCreateVisit = new UBTEvent("bos_pv_ebike_markSpotCreate", "电单车创建标记点页面访问量");
    public static final UBTEvent ebikeMarkSpotCreateLocateClick = new UBTEvent("bos_click_ebike_markSpotCreate_locate", "电单车创建标记点页面调整位置点击量");

    /**
     * Recycle-point detail page for electric bikes, with its scan-to-recycle and ring clicks.
     */
    public static final UBTEvent ebikeRecycleSpotDetailVisit = new UBTEvent("bos_pv_ebike_recycleSpotDetail", "电单车回收点详情页访问量");
    public static final UBTEvent ebikeRecycleSpotScanClick = new UBTEvent("bos_click_ebike_recycleSpotDetail_scanQRcode", "电单车回收点详情页扫码回收点击量");
    public static final UBTEvent ebikeRecycleSpotRingClick = new UBTEvent("bos_click_ebike_recycleSpotDetail_ring", "电单车回收点详情页响铃点击量");

    /**
     * Target-setting (设定目标) pages. The task and person detail entries appear twice. The labels say
     * which tab each one belongs to: the target-setting tab or the completed (已完成) tab.
     */
    public static final UBTEvent bikeTaskAllocateHomeVisit = new UBTEvent("bos_pv_bike_task_allocate", "设定目标主页访问量");
    public static final UBTEvent bikeTaskAllocateTaskDetailVisit = new UBTEvent("bos_pv_bike_task_allocate_detailpage_task", "设定目标-设定目标-任务详情页");
    public static final UBTEvent bikeTaskAllocatePersonDetailVisit = new UBTEvent("bos_pv_bike_task_allocate_detailPage_person", "设定目标-设定目标-个人详情页");
    public static final UBTEvent bikeTaskAllocateDoneTaskDetailVisit = new UBTEvent("bos_pv_bike_task_allocate_done_detailPage_task", "设定目标-已完成-任务详情页");
    public static final UBTEvent bikeTaskAllocateDonePersonDetailVisit = new UBTEvent("bos_pv_bike_task_allocate_done_detailPage_person", "设定目标-已完成-个人详情页");
    public static final UBTEvent bikeTaskAllocateHistoryVisit = new UBTEvent("bos_pv_bike_task_allocate_history", "设定目标-历史记录主页访问量");

    /**
     * Target-adjustment (调整目标) pages: the home page, role and person detail pages, and clicks on
     * the person's task list.
     */
    public static final UBTEvent bikeTaskChangeHomeVisit = new UBTEvent("bos_pv_bike_task_change", "调整目标主页");
    public static final UBTEvent bikeTaskChangeRoleDetailVisit = new UBTEvent("bos_pv_bike_task_change_detailPage_role", "调整目标-角色详情页");
    public static final UBTEvent bikeTaskChangePersonDetailVisit = new UBTEvent("bos_pv_bike_task_change_detailPage_person", "调整目标-个人详情页");
    public static final UBTEvent bikeTaskChangePersonListClick = new UBTEvent("bos_click_bike_task_change_detailPage_person_list", "任务列表点击次数");

    public static final UBTEvent myBikeTaskHomeVisit = new UBTEvent("bos_pv_bike_task_my", "我的任务主页访问量");
    public static final UBTEvent myBikeTaskDetailVisit = new UBTEvent("bos_pv_bike_task_my_detailPage_task", "我的任务-任务详情页");
    public static final UBTEvent myBikeTaskHistoryVisit = new UBTEvent("bos_pv_bike_task_my_history", "我的任务-历史记录");
    /**
     * Place-management (地点管理) map entries. Separate keys count clicks on place icons, map tools,
     * type choices, and visits to the create and edit pages.
     */
    public static final UBTEvent spotCreateMapVisit = new UBTEvent("bos_pv_bike_spotCreateMap", "地点管理地图页面访问量");
    public static final UBTEvent spotCreateMapMarkClick = new UBTEvent("bos_click_bike_spotCreateMap_markSpot", "各类地点图标点击量");
    public static final UBTEvent spotCreateMapToolClick = new UBTEvent("bos_click_bike_spotCreateMap_tool", "各类工具点击量");
    public static final UBTEvent spotCreateTypeClick = new UBTEvent("bos_click_bike_spotCreate_type", "各类型点击量");
    public static final UBTEvent spotCreateDetailCreateVisit = new UBTEvent("bos_pv_bike_spotCreate_detailPage_create", "各类地点创建页面的访问量");
    public static final UBTEvent spotCreateDetailEditVisit = new UBTEvent("bos_pv_bike_spotCreate_detailPage_edit", "各类地点编辑页面的访问量");

    /**
     * Warehouse repair entries. The two typein clicks share the label 输入编号点击量 and differ in the
     * key segment repair or replace.
     */
    public static final UBTEvent warehouseRepairTypeClick = new UBTEvent("bos_click_bike_warehouseRepair_type", "仓库操作各类型点击量");
    public static final UBTEvent warehouseRepairScanTypeinClick = new UBTEvent("bos_click_bike_warehouseRepair_scanQRcode_repair_typein", "输入编号点击量");
    public static final UBTEvent warehouseRepairDetailVisit = new UBTEvent("bos_pv_bike_warehouseRepair_repairDetailPage", "修理详情页访问量");
    public static final UBTEvent warehouseRepairReplaceTypeinClick = new UBTEvent("bos_click_bike_warehouseRepair_scanQRcode_replace_typein", "输入编号点击量");

    public static final UBTEvent ebikeMonitorAreaChooseClick = new UBTEvent("bos_click_ebike_monitormap_filter_areaChoose", "区域选择点击次数");

    /**
     * Station creation, mark handling (标记点处理) with its map and filter pages, the zero-voltage spot
     * (零电压点) detail page and its battery-lock scan, and the personal battery-swap history. Station
     * management then follows, with the enable/disable (启禁用) switch and edit-confirm clicks.
     */
    public static final UBTEvent ebikeStationCreateClick = new UBTEvent("bos_click_ebike_stationCreate", "创建停车点点击量");
    public static final UBTEvent ebikeMarkClick = new UBTEvent("bos_click_ebike_mark", "电单车标记点击量");
    public static final UBTEvent ebikeMarkRemoveClick = new UBTEvent("bos_click_ebike_markRemove", "标记点处理点击量");
    public static final UBTEvent ebikeMarkRemoveMapVisit = new UBTEvent("bos_pv_ebike_markRemoveMap", "标记点处理-标记地图页面访问量");
    public static final UBTEvent ebikeMarkRemoveMapMarkClick = new UBTEvent("bos_click_ebike_markRemoveMap_markSpot", "标记点图标点击次数");
    public static final UBTEvent ebikeMarkRemoveFilterVisit = new UBTEvent("bos_pv_ebike_markRemoveMap_filter", "筛选条件页面访问量");
    public static final UBTEvent ebikeMarkRemoveFilterTypeClick = new UBTEvent("bos_click_ebike_markRemoveMap_filter_typeChoose", "筛选条件页面各类型点击量");
    public static final UBTEvent ebikeZeroSpotDetailVisit = new UBTEvent("bos_pv_ebike_zeroSpotDetail", "零电压点详情页访问量");
    public static final UBTEvent ebikeZeroSpotScanBatteryLockClick = new UBTEvent("bos_click_ebike_zeroSpotDetail_scanQRcode_batterylock", "零电压点详情页扫码开电池锁点击量");
    public static final UBTEvent ebikeChargeHistoryVisit = new UBTEvent("bos_pv_ebike_scanQRcode_charge_history", "个人换电历史页面访问量");
    public static final UBTEvent ebikeStationCreateMapVisit = new UBTEvent("bos_pv_ebike_stationCreateMap", "停车点管理地图页面访问量");
    public static final UBTEvent ebikeStationCreateDetailVisit = new UBTEvent("bos_pv_ebike_stationCreate_detailPage", "停车点详情页页面访问量");
    public static final UBTEvent ebikeStationSwitchClick = new UBTEvent("bos_click_ebike_stationCreate_detailPage_switch", "停车点详情页启禁用点击量");
    public static final UBTEvent ebikeStationEditClick = new UBTEvent("bos_click_ebike_stationCreate_detailPage_edit", "停车点详情页确认修改点击量");

    public static final UBTEvent bikeMonitorScanClick = new UBTEvent("bos_click_bike_monitormap_scan", "通过监控地图扫码次数");
    public static final UBTEvent ebikeMonitorVehicleClick = new UBTEvent("bos_click_ebike_monitormap_ebike", "点击车辆图标");

    /**
     * Menu choices whose keys contain choice. The labels name vehicle scrapping, scrap approval
     * and loading management (装车管理).
     */
    public static final UBTEvent bikeScrapButtonClick = new UBTEvent("bos_click_bike_choice_scrap", "车辆报废按钮点击量");
    public static final UBTEvent bikeScrapApprovalClick = new UBTEvent("bos_click_bike_choice_approval", "车辆报废审批按钮点击量");
    public static final UBTEvent bikeLoadingButtonClick = new UBTEvent("bos_click_bike_choice_loading", "装车管理按钮点击量");

    /**
     * Scrapping management page, with apply and list clicks.
     */
    public static final UBTEvent bikeScrappingVisit = new UBTEvent("bos_pv_bike_vehicleScrapping", "车辆报废管理页面访问量");
    public static final UBTEvent bikeScrappingApplyClick = new UBTEvent("bos_click_bike_vehicleScrapping_apply", "申请车辆报废点击量");
    public static final UBTEvent bikeScrappingListClick = new UBTEvent("bos_click_bike_vehicleScrapping_list", "车辆报废列表点击量");

    /**
     * Adding a vehicle to scrap. The scan page has a missing-number (编号缺失) button, and the add
     * page has save and save-then-add-next buttons.
     */
    public static final UBTEvent bikeScanCodeVisit = new UBTEvent("bos_pv_bike_scanCode", "扫码添加车辆页面访问量");
    public static final UBTEvent bikeScanCodeDefectClick = new UBTEvent("bos_click_bike_scanCode_defect", "编号缺失按钮点击量");
    public static final UBTEvent bikeAddScrapVisit = new UBTEvent("bos_pv_bike_addBicycle", "添加报废车辆页面访问量");
    public static final UBTEvent bikeAddSaveClick = new UBTEvent("bos_click_bike_addBicycle_preservation", "保存按钮点击量");
    public static final UBTEvent bikeAddSaveNextClick = new UBTEvent("bos_click_bike_addBicycle_preservationNext", "保存并添加下一辆按钮点击量");

    /**
     * Buttons on a submitted application: cancel, keep adding vehicles, and submit the scrap
     * request.
     */
    public static final UBTEvent scrapApplyCancelClick = new UBTEvent("bos_click_bike_applicationDetailsSubmitted_cancel", "取消申请按钮点击量");
    public static final UBTEvent scrapApplyAddBikeClick = new UBTEvent("bos_click_bike_applicationDetailsSubmitted_addBicycle", "继续添加车辆按钮点击量");
    public static final UBTEvent scrapApplySubmitClick = new UBTEvent("bos_click_bike_applicationDetailsSubmitted_submitted", "提交报废申请按钮点击量");

    /**
     * The application detail page and its withdraw-application button.
     */
    public static final UBTEvent scrapApplyDetailVisit = new UBTEvent("bos_pv_bike_applicationDetails", "申请详情页面访问量");
    public static final UBTEvent scrapApplyWithdrawClick = new UBTEvent("bos_click_bike_applicationDetails_withdraw", "撤回申请按钮点击量");

    /**
     * The scrapped-vehicle detail page and its edit button.
     */
    public static final UBTEvent scrapVehicleDetailVisit = new UBTEvent("bos_pv_bike_vehicleDetails", "报废车辆详情页面访问量");
    public static final UBTEvent scrapVehicleEditClick = new UBTEvent("bos_click_bike_vehicleDetails_deit", "编辑车辆按钮点击量");

    /**
     * Edit page for a vehicle to be scrapped: scan, vehicle name, scrap reason and save. The save
     * label matches bikeAddSaveClick, so only the key distinguishes editing from adding.
     */
    public static final UBTEvent bikeEditScrapVisit = new UBTEvent("bos_pv_bike_deitBicycle", "编辑报废车辆页面访问量");
    public static final UBTEvent bikeEditScanClick = new UBTEvent("bos_click_bike_deitBicycle_scanCode", "扫码按钮点击量");
    public static final UBTEvent bikeEditNameClick = new UBTEvent("bos_click_bike_deitBicycle_bicycleName", "车辆名称按钮点击量");
    public static final UBTEvent bikeEditReasonClick = new UBTEvent("bos_click_bike_deitBicycle_reason", "报废原因按钮点击量");
    public static final UBTEvent bikeEditSaveClick = new UBTEvent("bos_click_bike_deitBicycle_preservation", "保存按钮点击量");

    /**
     * The scrap-approval page and clicks on its approval list.
     */
    public static final UBTEvent scrapExamineVisit = new UBTEvent("bos_pv_bike_scrapExamine", "车辆报废审批页访问量");
    public static final UBTEvent scrapExamineListClick = new UBTEvent("bos_click_bike_scrapExamine_examineList", "审批列表点击量");


    /**
     * Approval page actions: list, approve (adopt), refuse and call the applicant.
     * examinePhoneClick further down sits in the same bos_click_bike_examine_ key family, counting
     * clicks on the applicant's phone number.
     */
    public static final UBTEvent examineVisit = new UBTEvent("bos_pv_bike_examine", "审批页面访问量");
    public static final UBTEvent examineListButtonClick = new UBTEvent("bos_click_bike_examine_examineList", "审批列表按钮点击量");
    public static final UBTEvent examineAdoptClick = new UBTEvent("bos_click_bike_examine_adopt", "通过按钮点击量");
    public static final UBTEvent examineRefuseClick = new UBTEvent("bos_click_bike_examine_refuse", "拒绝按钮点击量");
    public static final UBTEvent SCRAP_APPROVE_CALL_APPLY_USER = new UBTEvent("bos_click_bike_examine_call", "联系申请人按钮点击量");

    /**
     * The approval list page, and clicks on its frame-number (车架号) list.
     */
    public static final UBTEvent examineListVisit = new UBTEvent("bos_pv_bike_examineList", "审批列表页面访问量");
    public static final UBTEvent examineFrameNumberClick = new UBTEvent("bos_click_bike_examineList_frameNumber", "车架号列表点击量");


    /**
     * Salary accounting, with its weekly statistics button, and the daily salary page, with
     * calendar, piece-rate filter and daily statistics buttons.
     */
    public static final UBTEvent salaryAccountingVisit = new UBTEvent("bos_pv_bike_salaryAccounting", "薪资核算页面访问量");
    public static final UBTEvent salaryWeeklyStatisticsClick = new UBTEvent("bos_click_bike_salaryAccounting_statistics", "周薪统计按钮点击量");

    public static final UBTEvent dailySalaryVisit = new UBTEvent("bos_pv_bike_dailySalary", "日薪明细页面访问量");
    public static final UBTEvent dailySalaryCalendarClick = new UBTEvent("bos_click_bike_dailySalary_calendar", "日历按钮点击量");
    public static final UBTEvent dailySalaryScreenClick = new UBTEvent("bos_click_bike_dailySalary_screen", "计件薪资筛选按钮点击量");
    public static final UBTEvent dailySalaryStatisticsClick = new UBTEvent("bos_click_bike_dailySalary_statistics", "日薪统计按钮点击量");

    /**
     * Login page: the SMS code and voice code buttons, the login button, and the page visit
     * itself.
     */
    public static final UBTEvent loginSmsCodeClick = new UBTEvent("bos_click_loginpage_verificationcode_message", "短信验证码按钮点击量");
    public static final UBTEvent loginVoiceCodeClick = new UBTEvent("bos_click_loginpage_verificationcode_voice", "语音验证码按钮点击量");
    public static final UBTEvent loginButtonClick = new UBTEvent("bos_click_loginpage_login", "登录按钮点击量");
    public static final UBTEvent loginPageVisit = new UBTEvent("bos_pv_loginpage", "登录页面访问量");

    /**
     * This is the one key here with a bos_uv_ prefix. Its label counts users who reach the home
     * page, not visits, which keeps it distinct from homepageVisit.
     */
    public static final UBTEvent homepageUserCountVisit = new UBTEvent("bos_uv_homepage", "BOS主页访问用户数");
    public static final UBTEvent logoutClick = new UBTEvent("bos_click_setting_logou", "退出登录按钮点击量");


    /**
     * Backup QR code replacement. This entry and toolkitReplaceCodeClick share one label. Their
     * keys differ by the segment operatingRecording versus toolkit.
     */
    public static final UBTEvent operatingReplaceBackupCodeClick = new UBTEvent("bos_click_bike_operatingRecording_replace", "更换备用二维码点击量");
    public static final UBTEvent replaceBackupCodeVisit = new UBTEvent("bos_pv_bike_replaceCode", "更换备用二维码页面访问量");
    public static final UBTEvent replaceCodePhotoClick = new UBTEvent("bos_click_bike_replaceCode_photo", "拍照按钮点击量");
    public static final UBTEvent replaceCodeBottomClick = new UBTEvent("bos_click_bike_replaceCode_replace", "底部更换按钮点击量");

    /**
     * On the backup-code scanning page, the labels pair the numeral 1 with the vehicle head (车头)
     * and 2 with the lock (车锁). So scanning1 and photo1 are for the head code, and scanning2 and
     * photo2 are for the lock code.
     */
    public static final UBTEvent scanningCodeVisit = new UBTEvent("bos_pv_bike_scanningCode", "扫描备用二维码页面访问量");
    public static final UBTEvent scanningCodeFrontScanClick = new UBTEvent("bos_click_bike_scanningCode_scanning1", "扫描车头二维码按钮点击量");
    public static final UBTEvent scanningCodeLockScanClick = new UBTEvent("bos_click_bike_scanningCode_scanning2", "扫描车锁二维码按钮点击量");
    public static final UBTEvent scanningCodeFrontPhotoClick = new UBTEvent("bos_click_bike_scanningCode_photo1", "车头拍照按钮点击量");
    public static final UBTEvent scanningCodeLockPhotoClick = new UBTEvent("bos_click_bike_scanningCode_photo2", "车锁拍照按钮点击量");
    public static final UBTEvent scanningCodeSubmitClick = new UBTEvent("bos_click_bike_scanningCode_submit", "底部提交按钮点击量");

    public static final UBTEvent toolkitReplaceCodeClick = new UBTEvent("bos_click_bike_toolkit_replaceCode", "更换备用二维码点击量");

    /**
     * Vehicle-number recognition page. One button identifies nearby vehicles by Bluetooth. The
     * other is labelled for a QR code that is not fully damaged.
     */
    public static final UBTEvent recognitionCodeVisit = new UBTEvent("bos_pv_bike_recognitionCode", "识别车辆编号页面访问量");
    public static final UBTEvent recognitionBluetoothClick = new UBTEvent("bos_click_bike_recognitionCode_recognitionBtn", "通过蓝牙识别附近车辆按钮点击量");
    public static final UBTEvent recognitionScanClick = new UBTEvent("bos_click_bike_recognitionCode_scanBtn", "单车二维码没有完全损坏按钮点击量");

    /**
     * Two buttons on the dialog shown when no vehicle is found: re-check and cancel.
     */
    public static final UBTEvent loadingRepeatClick = new UBTEvent("bos_click_bike_loadingCode_repeatLoading", "未识别到车辆弹框，重新监测按钮点击量");
    public static final UBTEvent loadingCancelClick = new UBTEvent("bos_click_bike_loadingCode_cancel", "未识别到车辆弹框，取消按钮点击量");

    /**
     * The two selection pages are split by vehicle count in their labels. selectCode1 is for up to
     * five vehicles and selectCode2 is for more than five, so six found vehicles belong under
     * selectCode2. Each page has its own bell and re-identify clicks.
     */
    public static final UBTEvent selectCodeSmallVisit = new UBTEvent("bos_pv_bike_selectCode1", "选择车辆编号页面（5辆以内）访问量");
    public static final UBTEvent selectCodeSmallBellClick = new UBTEvent("bos_click_bike_selectCode1_bellBtn", "响铃按钮点击量");
    public static final UBTEvent selectCodeSmallRepeatClick = new UBTEvent("bos_click_bike_selectCode1_repeat", "重新识别按钮点击量");

    public static final UBTEvent selectCodeLargeVisit = new UBTEvent("bos_pv_bike_selectCode2", "选择车辆编号页面（超过5辆）访问量");
    public static final UBTEvent selectCodeLargeBellClick = new UBTEvent("bos_click_bike_selectCode2_bellBtn", "响铃按钮点击量");
    public static final UBTEvent selectCodeLargeRepeatClick = new UBTEvent("bos_click_bike_selectCode2_repeat", "重新识别按钮点击量");

    /**
     * The warehouse management button on the home page, then the management page with its top city
     * switch and its list.
     */
    public static final UBTEvent homeWarehouseClick = new UBTEvent("bos_click_bike_home_warehouseManagement", "首页仓库管理按钮点击量");

    public static final UBTEvent warehouseManagementVisit = new UBTEvent("bos_pv_bike_warehouseManagement", "仓库管理页面访问量");
    public static final UBTEvent warehouseCityClick = new UBTEvent("bos_click_bike_warehouseManagement_city", "顶部切换城市按钮点击量");
    public static final UBTEvent warehouseListClick = new UBTEvent("bos_click_bike_warehouseManagement_list", "仓库管理列表点击量");

    public static final UBTEvent warehouseDetailsVisit = new UBTEvent("bos_pv_bike_warehouseDetails", "仓库管理列表点击量");
    public static final UBTEvent warehouseInventoryClick = new UBTEvent("bos_click_bike_warehouseDetails_inventory", "配件盘点按钮点击量");

    /**
     * Warehouse stock-taking page: the top-right record button, the bottom stock-take button, and
     * items in the record list. The record-item label matches inventoryRecordListClick, and only
     * the keys tell them apart.
     */
    public static final UBTEvent warehouseInventoryVisit = new UBTEvent("bos_pv_bike_warehouseInventory", "仓库盘点页面访问量");
    public static final UBTEvent warehouseInventoryRecordingClick = new UBTEvent("bos_click_bike_warehouseInventory_recording", "右上角盘点记录按钮点击量");
    public static final UBTEvent warehouseInventoryBottomClick = new UBTEvent("bos_click_bike_warehouseInventory_inventory", "底部盘点按钮点击量");
    public static final UBTEvent CLICK_STOCK_TAKING_HISTORY_ITEM = new UBTEvent("bos_click_bike_warehouseInventory_recording_item", "盘点记录列表点击量");

    /**
     * Quantity entry page for stock-taking: the input box and the next button.
     */
    public static final UBTEvent quantityPageVisit = new UBTEvent("bos_pv_bike_quantity", "填写盘点数量页面访问量");
    public static final UBTEvent quantityInputClick = new UBTEvent("bos_click_bike_quantity_input", "盘点数量输入框点击量");
    public static final UBTEvent quantityNextClick = new UBTEvent("bos_click_bike_quantity_next", "下一步按钮点击量");

    public static final UBTEvent inventoryRecordListClick = new UBTEvent("bos_click_bike_inventoryRecording_list", "盘点记录列表点击量");


    /**
     * The no-parking-zone (禁停区) check, reached from bike details: the entry click and the task
     * landing page.
     */
    public static final UBTEvent detailCheckProhibitionZoneClick = new UBTEvent("bos_click_bike_detailpage_checkProhibitionZone", "单车详情-禁停区核实入口点击量");
    public static final UBTEvent detailCheckProhibitionZoneTaskVisit = new UBTEvent("bos_click_bike_detailpage_checkProhibitionZoneTask", "单车详情-禁停区任务落地页访问量");


    /**
     * These two use UBTApiDebug instead of UBTEvent. Their keys begin cknw_api_response_ and end
     * _bos, and the labels mark a request as succeeded or failed.
     */
    public static final UBTApiDebug apiResponseSuccess = new UBTApiDebug("cknw_api_response_success_bos", "请求成功");
    public static final UBTApiDebug apiResponseFailed = new UBTApiDebug("cknw_api_response_failed_bos", "请求失败");

    /**
     * Unlike the other UBTEvent keys here, this one has no pv, click or uv segment after bos_. The
     * label says home-menu click.
     */
    public static final UBTEvent menuClick = new UBTEvent("bos_menu_click", "点击首页菜单");

    /**
     * Call-button counts. The labels name where the call starts: vehicle details, the scanner or
     * rider in the last ride record, the fault reporter's phone, parking-violation reports, the
     * rider or scanner in work-order details, and the virtual number on the contact-customer page.
     */
    public static final UBTEvent bikeDetailsCallClick = new UBTEvent("bos_click_bike_details_call", "点击”车辆详情页“中”呼叫“的总次数");
    public static final UBTEvent lastScanCallClick = new UBTEvent("bos_click_last_scan_call", "点击“最后骑行记录”中扫码人“呼叫”的总次数");
    public static final UBTEvent lastRideCallClick = new UBTEvent("bos_click_last_ride_call", "点击“最后骑行记录”中骑行人“呼叫”的总次数");
    public static final UBTEvent userReportCallClick = new UBTEvent("bos_click_user_report_call", "点击“报障用户手机号”的“呼叫”的总次数");
    public static final UBTEvent disobeyReportCallClick = new UBTEvent("bos_click_disobey_report_call", "点击“违停举报记录“中”呼叫“的总次数");
    public static final UBTEvent workorderDetailsCallClick = new UBTEvent("bos_click_workorder_details_call", "点击“工单详情页“中骑行人”呼叫“的总次数");
    public static final UBTEvent workorderScanCallClick = new UBTEvent("bos_click_workorder_scan_call", "点击“工单详情页”中扫码人“呼叫“的总次数");
    public static final UBTEvent customContactCallClick = new UBTEvent("bos_click_bike_customcontact_call", "点击”联系客户“页面的”虚拟号码呼叫“次数");
    public static final UBTEvent salaryRuleDescriptionVisit = new UBTEvent("bos_pv_bike_salaryAccounting_ruleDescription", "薪资统计规则说明详情页访问量");
    public static final UBTEvent examinePhoneClick = new UBTEvent("bos_click_bike_examine_phone", "申请人手机号点击次数");
    /**
     * Nearby vehicle search as a two-by-three grid. Scan results, bell clicks on vehicles with a
     * bell, and clicks on vehicles without one are each split by key suffix. The suffix is _normal
     * when results stay within the upper limit and _exceed when they go over it.
     */
    public static final UBTEvent FIND_NEARBY_SCAN_NORMAL = new UBTEvent("bos_pv_bike_findNearby_scan_normal", "附近找车扫描结果未超上限的次数");
    public static final UBTEvent FIND_NEARBY_SCAN_EXCEED = new UBTEvent("bos_pv_bike_findNearby_scan_exceed", "附近找车扫描结果超过上限的次数");
    public static final UBTEvent FIND_NEARBY_BELL_NORMAL = new UBTEvent("bos_click_bike_findNearby_bell_normal", "未超上限时点击有铃车辆响铃的次数");
    public static final UBTEvent FIND_NEARBY_BELL_EXCEED = new UBTEvent("bos_click_bike_findNearby_bell_exceed", "超过上限时点击有铃车辆响铃的次数");
    public static final UBTEvent FIND_NEARBY_NO_BELL_NORMAL = new UBTEvent("bos_click_bike_findNearby_noBell_normal", "未超上限时点击无铃车辆响铃的次数");
    public static final UBTEvent FIND_NEARBY_NO_BELL_EXCEED = new UBTEvent("bos_click_bike_findNearby_noBell_exceed", "超过上限时点击无铃车辆响铃的次数");
    /**
     * Re-scan and cancel clicks on the Bluetooth vehicle-finding page.
     */
    public static final UBTEvent FIND_BIKE_SCAN_AGAIN = new UBTEvent("bos_click_bike_findBike_scanAgain", "蓝牙找车页点击重新扫描的次数");
    public static final UBTEvent FIND_BIKE_SCAN_CANCEL = new UBTEvent("bos_click_bike_findBike_cancel", "蓝牙找车页点击取消的次数");

    /**
     * These three use ButtonClickEvent with three strings. They share the second and third
     * arguments and differ only in the first, which names real-name verification, bank card
     * binding or contract signing.
     */
    public static final ButtonClickEvent realNameAuthStep = new ButtonClickEvent("BOS_实名认证", "BOS_完善个人信息", "BOS_平台");
    public static final ButtonClickEvent bankCardBindStep = new ButtonClickEvent("BOS_银行卡绑定", "BOS_完善个人信息", "BOS_平台");
    public static final ButtonClickEvent contractSignStep = new ButtonClickEvent("BOS_合同签约", "BOS_完善个人信息", "BOS_平台");

    static {
        // New fields must go above this block. Initializers run in source order, so a field placed
        // below it would be built after this closing call.
        AppMethodBeat.o(96203);
    }
}
