/*
 * Declares named analytics event descriptors as public static final constants: click events built
 * from ButtonClickEvent and page views built from PageViewParamEvent, each holding fixed strings.
 * Every constant is created once, in declaration order, when the class is first initialized, and
 * the same instance is then shared by every caller that reads the field. Most click events take
 * three values: an event string, a page string, and a group string that page views reuse as their
 * second value, as "数据中心" does for dataCenter and cityData. The only methods are two factories
 * that build a fresh task-detail click event on each call.
 */
package com.cytavel.android.bos.bicycle.ubt.config;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;

/**
 * Holds no instance state, so reading a field never needs an object. Because every value is a
 * literal, editing a string here changes the exact value reported for that event wherever the
 * constant is used.
 */
public class UbtPageConfig {

    /**
     * These two use the four-value constructor and differ only in their first value, since the
     * last three strings are identical. That first value is the only thing that tells the two
     * events apart.
     */
    public static final ButtonClickEvent bikeDetailReplaceBackupQr = new ButtonClickEvent("BOS_单车详情",
            "BOS_更换备用二维码", "更换备用二维码", "首页-工具包-更换备用二维码");
    public static final ButtonClickEvent bikeUnlockReplaceBackupQr = new ButtonClickEvent("BOS_单车开锁",
            "BOS_更换备用二维码", "更换备用二维码", "首页-工具包-更换备用二维码");
    /**
     * The three submit events share the same page and group strings, so only the first value
     * separates opinion, vehicle-quality and gov-line submissions.
     */
    public static final ButtonClickEvent feedbackOpinionSubmit = new ButtonClickEvent(
            "BOS_我要反馈_意见反馈_提交", "BOS_我要反馈_意见反馈", "我要反馈");
    public static final ButtonClickEvent feedbackVehicleQualitySubmit = new ButtonClickEvent(
            "BOS_我要反馈_车辆品质专线_提交", "BOS_我要反馈_意见反馈", "我要反馈");
    public static final ButtonClickEvent feedbackGovSubmit = new ButtonClickEvent("BOS_我要反馈_廉政专线_提交",
            "BOS_我要反馈_意见反馈", "我要反馈");
    public static final ButtonClickEvent inspectRecordAdd = new ButtonClickEvent("BOS_巡查记录_添加记录", "BOS_巡查记录",
            "巡查记录");
    /**
     * Every filter event from here down to filterOver96Hours uses page "BOS_筛选条件" and group
     * "筛选条件". The filterCondition page view also uses "筛选条件" as its group, but its page string is
     * "BOS_P_筛选条件", so anything matching on the exact page value sees two different pages.
     */
    public static final ButtonClickEvent filterNearLoss = new ButtonClickEvent("BOS_C_即将失联", "BOS_筛选条件",
            "筛选条件");
    public static final ButtonClickEvent filterAllNearLoss = new ButtonClickEvent("BOS_C_全部即将失联",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterPredict1DayLoss = new ButtonClickEvent("BOS_C_预计1天内失联",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterPredict2DayLoss = new ButtonClickEvent("BOS_C_预计2天内失联",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterPredict3DayLoss = new ButtonClickEvent("BOS_C_预计3天内失联",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterPredict4DayLoss = new ButtonClickEvent("BOS_C_预计4天内失联",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterLostBike = new ButtonClickEvent("BOS_C_失联单车", "BOS_筛选条件",
            "筛选条件");
    public static final ButtonClickEvent filterAllLostBikes = new ButtonClickEvent("BOS_C_全部失联车",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterScanned8Hours = new ButtonClickEvent("BOS_C_8小时内被用户扫码",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterScanned1Day = new ButtonClickEvent("BOS_C_近1天内被用户扫码",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterScanned3Days = new ButtonClickEvent("BOS_C_近3天内被用户扫码",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterScanned7Days = new ButtonClickEvent("BOS_C_近7天内被用户扫码",
            "BOS_筛选条件", "筛选条件");
    /**
     * Each time bucket is a separate constant with its range written into the event string, for
     * example "BOS_C_48-72小时以内". Adding a bucket means adding a field; no range is computed.
     */
    public static final ButtonClickEvent filterWithin24Hours = new ButtonClickEvent("BOS_C_24小时以内",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filter24To28Hours = new ButtonClickEvent("BOS_C_24-28小时",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filter48To72Hours = new ButtonClickEvent("BOS_C_48-72小时以内",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filter72To96Hours = new ButtonClickEvent("BOS_C_72-96小时以内",
            "BOS_筛选条件", "筛选条件");
    public static final ButtonClickEvent filterOver96Hours = new ButtonClickEvent("BOS_C_96小时以上",
            "BOS_筛选条件", "筛选条件");
    /**
     * warehouseFaultCheck is reported under page "BOS_仓库管理", while the fault-check actions below
     * use page "BOS_故障车体检". All of them, and the add-part events, share group "仓库管理" with the
     * faultCheck and addPart page views.
     */
    public static final ButtonClickEvent warehouseFaultCheck = new ButtonClickEvent("BOS_C_故障车体检", "BOS_仓库管理", "仓库管理");
    public static final ButtonClickEvent faultCheckDetail = new ButtonClickEvent("BOS_C_故障车体检_详情",
            "BOS_故障车体检", "仓库管理");
    public static final ButtonClickEvent faultCheckDamagedParts = new ButtonClickEvent("BOS_C_故障车体检_损坏部位",
            "BOS_故障车体检", "仓库管理");
    public static final ButtonClickEvent faultCheckNeedPart = new ButtonClickEvent("BOS_C_故障车体检_是否需要配件",
            "BOS_故障车体检", "仓库管理");
    public static final ButtonClickEvent faultCheckPhotos = new ButtonClickEvent("BOS_C_故障车体检_故障部位照片",
            "BOS_故障车体检", "仓库管理");
    public static final ButtonClickEvent faultCheckSave = new ButtonClickEvent("BOS_C_故障车体检_保存",
            "BOS_故障车体检", "仓库管理");
    public static final ButtonClickEvent addPartSearch = new ButtonClickEvent("BOS_C_添加配件_搜索框",
            "BOS_添加配件", "仓库管理");
    public static final ButtonClickEvent addPartCommon = new ButtonClickEvent("BOS_C_添加配件_常用配件",
            "BOS_添加配件", "仓库管理");
    public static final ButtonClickEvent addPartAll = new ButtonClickEvent("BOS_C_添加配件_所有配件",
            "BOS_添加配件", "仓库管理");
    /**
     * This entry sits on page "BOS_首页" with group "数据中心". homeDataCenter further down uses the
     * same page but group "首页", so the two constants are different events even though both are on
     * the home page.
     */
    public static final ButtonClickEvent dataCenter = new ButtonClickEvent("BOS_C_数据中心", "BOS_首页", "数据中心");
    /**
     * The event string "BOS_C_选择日期" is repeated by selectDateGrid and selectDatePersonnel, and
     * "BOS_C_选择网格" by selectGridPersonnel. Only the page value ("BOS_城市数据", "BOS_网格数据",
     * "BOS_人员数据") separates them, so picking the wrong constant still sends the right event string
     * with the wrong page.
     */
    public static final ButtonClickEvent selectDate = new ButtonClickEvent("BOS_C_选择日期", "BOS_城市数据", "数据中心");
    public static final ButtonClickEvent selectCity = new ButtonClickEvent("BOS_C_选择城市", "BOS_城市数据", "数据中心");
    public static final ButtonClickEvent selectDateGrid = new ButtonClickEvent("BOS_C_选择日期", "BOS_网格数据",
            "数据中心");
    public static final ButtonClickEvent selectGrid = new ButtonClickEvent("BOS_C_选择网格", "BOS_网格数据", "数据中心");
    public static final ButtonClickEvent selectDatePersonnel = new ButtonClickEvent("BOS_C_选择日期", "BOS_人员数据",
            "数据中心");
    public static final ButtonClickEvent selectGridPersonnel = new ButtonClickEvent("BOS_C_选择网格", "BOS_人员数据",
            "数据中心");
    /**
     * This is the only field built with the seven-value constructor, and its values are not laid
     * out like the three-value fields. Its second value is a plain label, not a "BOS_" page
     * string, so code that reads the three-value layout cannot assume the same positions here.
     */
    public static final ButtonClickEvent bikeMapMonitorFilter = new ButtonClickEvent("bikeMapMonitoring","单车监控筛选条件",
            "BOS_C_单车监控筛选条件", "BOS_C_筛选条件","单车监控","","");
    public static final ButtonClickEvent monitorMapNewVehicleDetail = new ButtonClickEvent("BOS_C_监控地图new_车辆详情", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewUnlock = new ButtonClickEvent("BOS_C_监控地图new_开锁", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewDispatch = new ButtonClickEvent("BOS_C_监控地图new_调度", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewMark = new ButtonClickEvent("BOS_C_监控地图new_标记", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewBikeOp = new ButtonClickEvent("BOS_C_监控地图new_单车操作", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewReturn = new ButtonClickEvent("BOS_C_监控地图new_返回", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewMonitorList = new ButtonClickEvent("BOS_C_监控地图new_监控列表", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewSearch = new ButtonClickEvent("BOS_C_监控地图new_搜索", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewMapZoom = new ButtonClickEvent("BOS_C_监控地图new_地图缩放", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewRefresh = new ButtonClickEvent("BOS_C_监控地图new_刷新", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewLocate = new ButtonClickEvent("BOS_C_监控地图new_定位", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewFilter = new ButtonClickEvent("BOS_C_监控地图new_筛选", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewQuickEntry = new ButtonClickEvent("BOS_C_监控地图new_快捷入口", "BOS_监控地图new", "监控地图new");
    /**
     * The four "单车信息" actions (ring, reserve, update location, navigate) repeat as
     * bikeDetailNewRing through bikeDetailNewNavigate under page "BOS_单车详情new". Their event
     * strings differ, so the same action is counted separately for each page.
     */
    public static final ButtonClickEvent monitorMapNewBikeRing = new ButtonClickEvent("BOS_C_监控地图new_单车信息_响铃", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewBikeReserve = new ButtonClickEvent("BOS_C_监控地图new_单车信息_预约", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewBikeUpdateLocate = new ButtonClickEvent("BOS_C_监控地图new_单车信息_更新定位", "BOS_监控地图new", "监控地图new");
    public static final ButtonClickEvent monitorMapNewBikeNavigate = new ButtonClickEvent("BOS_C_监控地图new_单车信息_导航", "BOS_监控地图new", "监控地图new");
    /**
     * The thumbnail and vehicle-detail sets mirror each other action for action: unlock, dispatch,
     * mark and maintenance record. Each set carries its own page and group string.
     */
    public static final ButtonClickEvent vehicleThumbUnlock = new ButtonClickEvent("BOS_C_车辆缩略图new_开锁", "BOS_车辆缩略图new", "车辆缩略图new");
    public static final ButtonClickEvent vehicleThumbDispatch = new ButtonClickEvent("BOS_C_车辆缩略图new_调度", "BOS_车辆缩略图new", "车辆缩略图new");
    public static final ButtonClickEvent vehicleThumbMark = new ButtonClickEvent("BOS_C_车辆缩略图new_标记", "BOS_车辆缩略图new", "车辆缩略图new");
    public static final ButtonClickEvent vehicleThumbMaintainRecord = new ButtonClickEvent("BOS_C_车辆缩略图new_维保记录", "BOS_车辆缩略图new", "车辆缩略图new");
    public static final ButtonClickEvent vehicleDetailNewUnlock = new ButtonClickEvent("BOS_C_车辆详情new_开锁", "BOS_车辆详情new", "车辆详情new");
    public static final ButtonClickEvent vehicleDetailNewDispatch = new ButtonClickEvent("BOS_C_车辆详情new_调度", "BOS_车辆详情new", "车辆详情new");
    public static final ButtonClickEvent vehicleDetailNewMark = new ButtonClickEvent("BOS_C_车辆详情new_标记", "BOS_车辆详情new", "车辆详情new");
    public static final ButtonClickEvent vehicleDetailNewMaintainRecord = new ButtonClickEvent("BOS_C_车辆详情new_维保记录", "BOS_车辆详情new", "车辆详情new");
    /**
     * Unlike vehicleThumbMaintainRecord and vehicleDetailNewMaintainRecord, these two are reported
     * under the maintenance record page "BOS_维保记录页面" with group "维保记录". The page the user came
     * from is carried only in the event string.
     */
    public static final ButtonClickEvent vehicleThumbAddMaintainRecord = new ButtonClickEvent("BOS_C_车辆缩略图new_添加维保记录", "BOS_维保记录页面", "维保记录");
    public static final ButtonClickEvent vehicleDetailAddMaintain = new ButtonClickEvent("BOS_C_车辆详情new_添加维保", "BOS_维保记录页面", "维保记录");
    /**
     * This set shares page "BOS_单车详情new" and group "单车详情new" with the bikeDetailNew page view.
     * Follow and unfollow are two separate events, not one event carrying a state value.
     */
    public static final ButtonClickEvent bikeDetailNewReturn = new ButtonClickEvent("BOS_C_单车详情new_返回", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewMap = new ButtonClickEvent("BOS_C_单车详情new_地图", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewRing = new ButtonClickEvent("BOS_C_单车详情new_响铃", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewReserve = new ButtonClickEvent("BOS_C_单车详情new_预约", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewUpdateLocate = new ButtonClickEvent("BOS_C_单车详情new_更新定位", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewNavigate = new ButtonClickEvent("BOS_C_单车详情new_导航", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewAllInfo = new ButtonClickEvent("BOS_C_单车详情new_全部信息", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewHistoryFault = new ButtonClickEvent("BOS_C_单车详情new_历史故障", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewViewAllFaults = new ButtonClickEvent("BOS_C_单车详情new_查看全部报障", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewFindBikeFeedback = new ButtonClickEvent("BOS_C_单车详情new_找车反馈", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewContactTa = new ButtonClickEvent("BOS_C_单车详情new_联系Ta", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewViolationRecord = new ButtonClickEvent("BOS_C_单车详情new_举报违停记录", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewFollow = new ButtonClickEvent("BOS_C_单车详情new_关注", "BOS_单车详情new", "单车详情new");
    public static final ButtonClickEvent bikeDetailNewUnfollow = new ButtonClickEvent("BOS_C_单车详情new_取消关注", "BOS_单车详情new", "单车详情new");
    /**
     * These three follow-group events have no "BOS_C_" prefix, and the first uses page "BOS_单车详情页"
     * rather than "BOS_单车详情new". All three share group "车辆关注".
     */
    public static final ButtonClickEvent bikeDetailNewCreateFollowGroup = new ButtonClickEvent("单车详情_新建关注分组", "BOS_单车详情页", "车辆关注");
    public static final ButtonClickEvent myFollowPageCreateGroup = new ButtonClickEvent("我的关注页面_新建关注分组", "BOS_我的关注页面", "车辆关注");
    public static final ButtonClickEvent myFollowPageCustomTagFilter = new ButtonClickEvent("我的关注页面_自定义标签筛选按钮", "BOS_我的关注页面", "车辆关注");
    /**
     * Turning the flashlight on and off are separate events on both scan pages. The unlock-scan
     * set adds the no-code unlock and repeated-failure events under the same page "BOS_扫码开锁扫码".
     */
    public static final ButtonClickEvent bikeOpScanInputNumber = new ButtonClickEvent("BOS_C_单车操作扫码_输入编号", "BOS_单车操作扫码", "单车操作");
    public static final ButtonClickEvent bikeOpScanCloseFlash = new ButtonClickEvent("BOS_C_单车操作扫码_关闭手电", "BOS_单车操作扫码", "单车操作");
    public static final ButtonClickEvent bikeOpScanOpenFlash = new ButtonClickEvent("BOS_C_单车操作扫码_打开手电", "BOS_单车操作扫码", "单车操作");
    public static final ButtonClickEvent unlockScanInputNumber = new ButtonClickEvent("BOS_C_扫码开锁扫码_输入编号", "BOS_扫码开锁扫码", "扫码开锁");
    public static final ButtonClickEvent unlockScanNoCodeUnlock = new ButtonClickEvent("BOS_C_扫码开锁扫码_无码车开锁", "BOS_扫码开锁扫码", "扫码开锁");
    public static final ButtonClickEvent unlockScanCloseFlash = new ButtonClickEvent("BOS_C_扫码开锁扫码_关闭手电", "BOS_扫码开锁扫码", "扫码开锁");
    public static final ButtonClickEvent unlockScanOpenFlash = new ButtonClickEvent("BOS_C_扫码开锁扫码_打开手电", "BOS_扫码开锁扫码", "扫码开锁");
    public static final ButtonClickEvent unlockScanMultiFail = new ButtonClickEvent("BOS_C_扫码开锁扫码_多次开锁失败", "BOS_扫码开锁扫码", "扫码开锁");
    public static final ButtonClickEvent taskListTransfer = new ButtonClickEvent("BOS_C_任务列表_转派", "BOS_任务中心", "任务中心");
    public static final ButtonClickEvent taskDetailTransfer = new ButtonClickEvent("BOS_C_任务详情_任务转派", "BOS_任务中心", "任务中心");
    /**
     * The two task-map entries sit on different pages ("BOS_监控地图", "BOS_任务中心") but share group
     * "任务地图". The taskMap* events after them use page "BOS_C_任务地图" and a group naming the screen
     * they open, "任务详情" or "单车详情".
     */
    public static final ButtonClickEvent monitorMapTaskMap = new ButtonClickEvent("BOS_C_监控地图_任务地图", "BOS_监控地图", "任务地图");
    public static final ButtonClickEvent taskCenterTaskMap = new ButtonClickEvent("BOS_C_任务中心_任务地图", "BOS_任务中心", "任务地图");
    public static final ButtonClickEvent taskMapTaskDetail = new ButtonClickEvent("BOS_C_任务地图_任务详情", "BOS_C_任务地图", "任务详情");
    public static final ButtonClickEvent taskMapBikeDetail = new ButtonClickEvent("BOS_C_任务地图_单车详情", "BOS_C_任务地图", "单车详情");
    /**
     * These three use "-" rather than "_" between the task name and the action inside the event
     * string. Their page is "BOS_C_任务详情", which differs from "BOS_任务详情" used by taskDetailOpLog.
     */
    public static final ButtonClickEvent fuzzyTaskDetailBikeOp = new ButtonClickEvent("BOS_C_盲点任务详情-单车操作", "BOS_C_任务详情", "任务中心");
    public static final ButtonClickEvent fuzzyTaskDetailDispatch = new ButtonClickEvent("BOS_C_盲点任务详情-调度", "BOS_C_任务详情", "任务中心");
    public static final ButtonClickEvent fuzzyTaskDetailMark = new ButtonClickEvent("BOS_C_盲点任务详情-标记", "BOS_C_任务详情", "任务中心");
    public static final ButtonClickEvent taskMapFilter = new ButtonClickEvent("BOS_C_任务地图_筛选", "BOS_任务地图", "任务地图");
    public static final ButtonClickEvent gridInfoTaskExecutor = new ButtonClickEvent("BOS_C_网格信息_任务执行人", "BOS_网格操作_网格信息", "网格操作");
    public static final ButtonClickEvent myTasksPendingAssign = new ButtonClickEvent("BOS_C_我管理的任务_待分配", "BOS_任务中心_我管理的任务", "任务中心");
    /**
     * monitorMapStartPlace belongs to group "监控地图", while every delivery event from
     * createDeliveryTaskReceive through confirmDeliveryConfirm uses group "投放任务". The related page
     * views use "BOS_P_" page strings, such as "BOS_P_创建投放任务", where the clicks use "BOS_创建投放任务",
     * so the two never match exactly.
     */
    public static final ButtonClickEvent monitorMapStartPlace = new ButtonClickEvent("BOS_C_监控地图_开始投放", "BOS_监控地图", "监控地图");
    public static final ButtonClickEvent createDeliveryTaskReceive = new ButtonClickEvent("BOS_C_创建投放任务_收车明细", "BOS_创建投放任务", "投放任务");
    public static final ButtonClickEvent createDeliveryTaskPoint = new ButtonClickEvent("BOS_C_创建投放任务_投放点", "BOS_创建投放任务", "投放任务");
    public static final ButtonClickEvent createDeliveryTaskCreate = new ButtonClickEvent("BOS_C_创建投放任务_创建任务", "BOS_创建投放任务", "投放任务");
    /**
     * The three popup choices (don't remind again, cancel, create) share page "BOS_创建投放任务_弹框提醒".
     * Only the event string tells them apart.
     */
    public static final ButtonClickEvent createDeliveryPopupRemindNoMore = new ButtonClickEvent("BOS_C_创建投放任务_弹框提醒_下次不再提醒",
            "BOS_创建投放任务_弹框提醒", "投放任务");
    public static final ButtonClickEvent createDeliveryPopupRemindCancel = new ButtonClickEvent("BOS_C_创建投放任务_弹框提醒_取消",
            "BOS_创建投放任务_弹框提醒", "投放任务");
    public static final ButtonClickEvent createDeliveryPopupRemindCreate = new ButtonClickEvent("BOS_C_创建投放任务_弹框提醒_创建任务",
            "BOS_创建投放任务_弹框提醒", "投放任务");
    public static final ButtonClickEvent deliveryDetailComplete = new ButtonClickEvent("BOS_C_投放任务详情_完成投放", "BOS_投放任务详情",
            "投放任务");
    public static final ButtonClickEvent deliveryDetailReceiveList = new ButtonClickEvent("BOS_C_投放任务详情_收车列表", "BOS_投放任务详情",
            "投放任务");
    public static final ButtonClickEvent deliveryDetailReceive = new ButtonClickEvent("BOS_C_投放任务详情_收车", "BOS_投放任务详情",
            "投放任务");
    public static final ButtonClickEvent deliveryDetailDropPoint = new ButtonClickEvent("BOS_C_投放任务详情_投放点", "BOS_投放任务详情",
            "投放任务");
    public static final ButtonClickEvent deliveryDetailLocate = new ButtonClickEvent("BOS_C_投放任务详情_定位", "BOS_投放任务详情",
            "投放任务");
    public static final ButtonClickEvent deliveryDetailPointNav = new ButtonClickEvent("BOS_C_投放任务详情_投放点详情_导航",
            "BOS_投放任务详情", "投放任务");
    public static final ButtonClickEvent confirmDeliveryPhoto = new ButtonClickEvent("BOS_C_确认投放结果_拍照", "BOS_确认投放结果",
            "投放任务");
    public static final ButtonClickEvent confirmDeliveryConfirm = new ButtonClickEvent("BOS_C_确认投放结果_确认", "BOS_确认投放结果",
            "投放任务");
    public static final ButtonClickEvent taskMapFilterOperationArea = new ButtonClickEvent("BOS_C_任务地图筛选_所属运营区",
            "BOS_任务地图筛选", "任务地图筛选");
    /**
     * Both dispatch-home events use page "BOS_单车调度首页" and group "单车调度". That group is also the
     * second value of selectDispatchType, selectDispatchTypeHistory and bikeDispatchMapPage.
     */
    public static final ButtonClickEvent dispatchHomeHistory = new ButtonClickEvent("BOS_C_单车调度首页_调度历史", "BOS_单车调度首页", "单车调度");
    public static final ButtonClickEvent dispatchHomeTodayCount = new ButtonClickEvent("BOS_C_单车调度首页_今日调度车辆数", "BOS_单车调度首页", "单车调度");
    public static final ButtonClickEvent taskMapDataBoard = new ButtonClickEvent("BOS_C_任务地图_数据看板", "BOS_任务地图", "任务地图");
    public static final ButtonClickEvent taskDetailOpLog = new ButtonClickEvent("BOS_C_任务详情_操作日志", "BOS_任务详情", "任务详情");
    /**
     * The "APP_" events all use group "单车" and an "APP_BOS_P_" page string. Four of those page
     * strings, for on-site delivery, bike delivery, order check and scan unlock, also appear as
     * the first value of page-view fields further down; the rest do not.
     */
    public static final ButtonClickEvent appBikeDetailBluetoothAbnormal = new ButtonClickEvent("APP_APP_监控地图单车详情_单车响铃_蓝牙指令异常信息", "APP_BOS_P_监控地图单车详情", "单车");
    public static final ButtonClickEvent appBikeDetailPageBluetoothAbnormal = new ButtonClickEvent("APP_单车详情页_单车响铃_蓝牙指令异常信息", "APP_BOS_P_单车详情页", "单车");
    public static final ButtonClickEvent appBikeBluetoothAbnormal = new ButtonClickEvent("APP_单车响铃_蓝牙指令异常信息", "APP_BOS_P_单车详情页", "单车");
    public static final ButtonClickEvent appOnSiteDeliveryBluetoothAbnormal = new ButtonClickEvent("APP_现场投放_蓝牙锁开锁异常信息", "APP_BOS_P_现场投放扫码", "单车");
    public static final ButtonClickEvent appBikeDeliveryBluetoothAbnormal = new ButtonClickEvent("APP_单车投放_蓝牙锁开锁异常信息", "APP_BOS_P_单车投放扫码", "单车");
    public static final ButtonClickEvent appBikeDispatchScanBluetoothAbnormal = new ButtonClickEvent("APP_单车调度扫码_蓝牙锁开锁异常信息", "APP_BOS_P_单车调度扫码", "单车");
    public static final ButtonClickEvent appOrderCheckBluetoothAbnormal = new ButtonClickEvent("APP_订单检测_蓝牙锁开锁异常信息", "APP_BOS_P_订单检测", "单车");
    public static final ButtonClickEvent appScanUnlockBluetoothAbnormal = new ButtonClickEvent("APP_扫码开锁_蓝牙锁开锁异常信息", "APP_BOS_P_扫码开锁", "单车");
    /**
     * These two anchor events are separate from APP_BLUETOOTH_ANCHOR_RESET and
     * APP_BLUETOOTH_ANCHOR_UPDATE at the end of the class. Those use different event, page and
     * group strings, so the two pairs never report as the same event.
     */
    public static final ButtonClickEvent appBluetoothAnchorReset = new ButtonClickEvent("APP_蓝牙道钉_重置运行时长", "APP_BOS_P_蓝牙道钉_重置运行时长", "单车");
    public static final ButtonClickEvent appBluetoothAnchorUpdate = new ButtonClickEvent("APP_蓝牙道钉_更新道钉位置", "APP_BOS_P_蓝牙道钉_更新道钉位置", "单车");
    /**
     * PageViewParamEvent takes two values here. The first is the page string that button events
     * elsewhere in this class repeat as their second value, for example "BOS_监控地图new" for
     * monitorMapNew and the monitor map clicks.
     */
    public static final PageViewParamEvent forbiddenZoneTaskLanding = new PageViewParamEvent("BOS_禁停区任务落地页", "禁停区");
    /**
     * Many page views share a second value, for example the six "数据中心" pages from myData to
     * cityData. Only the first value identifies the page.
     */
    public static final PageViewParamEvent salaryStatsRules = new PageViewParamEvent("BOS_薪资统计_规则说明页", "薪资统计");
    public static final PageViewParamEvent myData = new PageViewParamEvent("BOS_P_我的数据", "数据中心");
    public static final PageViewParamEvent staffData = new PageViewParamEvent("BOS_P_人员数据", "数据中心");
    public static final PageViewParamEvent staffDetail = new PageViewParamEvent("BOS_P_人员详情", "数据中心");
    public static final PageViewParamEvent gridData = new PageViewParamEvent("BOS_P_网格数据", "数据中心");
    public static final PageViewParamEvent idleMap = new PageViewParamEvent("BOS_P_闲置地图", "数据中心");
    public static final PageViewParamEvent cityData = new PageViewParamEvent("BOS_P_城市数据", "数据中心");
    public static final PageViewParamEvent inspectRecordPage = new PageViewParamEvent("BOS_巡查记录_巡查记录页", "巡查记录");
    public static final PageViewParamEvent inspectRecordStaffTrack = new PageViewParamEvent("BOS_巡查记录_巡查记录页_人员轨迹", "巡查记录");
    public static final PageViewParamEvent feedback = new PageViewParamEvent("BOS_我要反馈", "我要反馈");
    public static final PageViewParamEvent feedbackOpinion = new PageViewParamEvent("BOS_我要反馈_意见反馈", "我要反馈");
    public static final PageViewParamEvent feedbackVehicleQuality = new PageViewParamEvent("BOS_我要反馈_车辆品质反馈", "我要反馈");
    public static final PageViewParamEvent feedbackGov = new PageViewParamEvent("BOS_我要反馈_廉政专线", "我要反馈");
    /**
     * These three delivery-type page views take "BOS_单车投放创建投放任务" as their second value, a
     * "BOS_"-prefixed string. Most other page views use a short group name without a prefix.
     */
    public static final PageViewParamEvent createDeliveryNewBike = new PageViewParamEvent("BOS_创建投放类型新车投放", "BOS_单车投放创建投放任务");
    public static final PageViewParamEvent createDeliveryCityChange = new PageViewParamEvent("BOS_创建投放类型换城投放", "BOS_单车投放创建投放任务");
    public static final PageViewParamEvent createDeliveryWarehouseLockChange = new PageViewParamEvent("BOS_创建投放类型仓库智能锁更换", "BOS_单车投放创建投放任务");
    public static final PageViewParamEvent salaryMySalary = new PageViewParamEvent("BOS_薪资统计_我的薪资", "薪资统计");
    public static final PageViewParamEvent salarySubordinate = new PageViewParamEvent("BOS_薪资统计_下属薪资", "薪资统计");
    public static final PageViewParamEvent settingsBindBankCard = new PageViewParamEvent("BOS_设置_绑定银行卡", "绑定银行卡");
    public static final PageViewParamEvent loginPage = new PageViewParamEvent("BOS_登录页面", "登录");
    public static final PageViewParamEvent myFavoritePage = new PageViewParamEvent("BOS_P_我的收藏页", "我的关注");
    public static final PageViewParamEvent gridListPage = new PageViewParamEvent("BOS_P_网格列表页", "网格操作");
    public static final PageViewParamEvent gridInfoPage = new PageViewParamEvent("BOS_P_网格信息页", "网格操作");
    public static final PageViewParamEvent dailyTargetSet = new PageViewParamEvent("BOS_P_设定目标", "日事日毕");
    public static final PageViewParamEvent gridTask = new PageViewParamEvent("BOS_P_网格任务", "日事日毕");
    public static final PageViewParamEvent cityTask = new PageViewParamEvent("BOS_P_城市任务", "日事日毕");
    public static final PageViewParamEvent historyRecord = new PageViewParamEvent("BOS_P_历史记录", "日事日毕");
    /**
     * The full-width brackets in "（新）" and the half-width brackets in "(景区)" at bikeMonitorScenic
     * are part of the exact strings. Changing bracket width creates a different value.
     */
    public static final PageViewParamEvent workOrderCenter = new PageViewParamEvent("BOS_P_工单中心（新）", "工单中心");
    public static final PageViewParamEvent workOrderSpotCheck = new PageViewParamEvent("BOS_P_工单中心（新）_抽查工单", "工单中心");
    public static final PageViewParamEvent filterCondition = new PageViewParamEvent("BOS_P_筛选条件", "筛选条件");
    public static final PageViewParamEvent faultCheck = new PageViewParamEvent("BOS_P_故障车体检", "仓库管理");
    public static final PageViewParamEvent addPart = new PageViewParamEvent("BOS_P_添加配件", "仓库管理");
    public static final PageViewParamEvent bikeFindFeedback = new PageViewParamEvent("BOS_找车反馈", "找车反馈");
    public static final PageViewParamEvent monitorMapNew = new PageViewParamEvent("BOS_监控地图new", "监控地图new");
    public static final PageViewParamEvent bikeDetailNew = new PageViewParamEvent("BOS_单车详情new", "单车详情new");
    public static final PageViewParamEvent myTask = new PageViewParamEvent("BOS_P_我的任务", "任务中心");
    public static final PageViewParamEvent myManaged = new PageViewParamEvent("BOS_P_我管理的", "任务中心");
    public static final PageViewParamEvent taskMap = new PageViewParamEvent("BOS_P_任务地图", "任务地图");
    public static final PageViewParamEvent fuzzyTaskDetail = new PageViewParamEvent("BOS_P_盲点任务详情", "任务中心");
    public static final PageViewParamEvent bikeMonitor = new PageViewParamEvent("BOS_P_单车监控", "单车监控");
    public static final PageViewParamEvent bikeMonitorList = new PageViewParamEvent("BOS_P_单车监控_监控列表", "单车监控");
    /**
     * The monitor page views come in pairs, a main page and its "_监控列表" list page, for the
     * default, view-only and scenic variants. All six share group "单车监控".
     */
    public static final PageViewParamEvent bikeMonitorView = new PageViewParamEvent("BOS_P_单车监控（查看）", "单车监控");
    public static final PageViewParamEvent bikeMonitorViewList = new PageViewParamEvent("BOS_P_单车监控（查看）_监控列表", "单车监控");
    public static final PageViewParamEvent bikeMonitorScenic = new PageViewParamEvent("BOS_P_单车监控(景区)", "单车监控");
    public static final PageViewParamEvent bikeMonitorScenicList = new PageViewParamEvent("BOS_P_单车监控(景区)_监控列表", "单车监控");
    public static final PageViewParamEvent smartBoardDetect = new PageViewParamEvent("BOS_P_智能板检测", "智能板检测");
    public static final PageViewParamEvent selectDispatchType = new PageViewParamEvent("BOS_P_选择调度类型", "单车调度");
    public static final PageViewParamEvent selectDispatchTypeHistory = new PageViewParamEvent("BOS_P_选择调度类型_调度历史", "单车调度");
    public static final PageViewParamEvent bikeDispatchMapPage = new PageViewParamEvent("BOS_单车调度地图页", "单车调度");
    public static final PageViewParamEvent orderCheckHistory = new PageViewParamEvent("BOS_P_订单检测_检测历史", "订单检测");
    public static final PageViewParamEvent markBike = new PageViewParamEvent("BOS_P_标记单车", "标记单车");
    public static final PageViewParamEvent markBikeNearby = new PageViewParamEvent("BOS_P_标记单车_附近标记点列表", "标记单车");
    public static final PageViewParamEvent transportBike = new PageViewParamEvent("BOS_P_运输单车", "运输单车");
    public static final PageViewParamEvent transportBikeCollected = new PageViewParamEvent("BOS_P_运输单车_已收列表", "运输单车");
    public static final PageViewParamEvent gridOpGridList = new PageViewParamEvent("BOS_P_网格操作_网格列表", "网格操作");
    public static final PageViewParamEvent dailyTargetPage = new PageViewParamEvent("BOS_P_日事日毕", "日事日毕");
    public static final PageViewParamEvent bomMonitor = new PageViewParamEvent("BOS_P_BOM监控", "BOM监控");
    public static final PageViewParamEvent scenicParking = new PageViewParamEvent("BOS_P_景区停车点", "景区停车点");
    public static final PageViewParamEvent toolkit = new PageViewParamEvent("BOS_P_工具包", "工具包");
    public static final PageViewParamEvent manualTagProcess = new PageViewParamEvent("BOS_P_人工标签处理", "人工标签");
    public static final PageViewParamEvent manualTagHistory = new PageViewParamEvent("BOS_P_人工标签处理_历史记录", "人工标签");
    /**
     * feedbackPage ("BOS_P_我要反馈") and feedback ("BOS_我要反馈") are two different page strings with
     * the same group "我要反馈". The opinionFeedback* page views below cover similar screens under
     * group "BOS_平台".
     */
    public static final PageViewParamEvent feedbackPage = new PageViewParamEvent("BOS_P_我要反馈", "我要反馈");
    public static final PageViewParamEvent createDeliveryTask = new PageViewParamEvent("BOS_P_创建投放任务", "投放任务");
    public static final PageViewParamEvent confirmDeliveryResult = new PageViewParamEvent("BOS_P_确认投放结果", "投放任务");
    public static final PageViewParamEvent deliveryDetail = new PageViewParamEvent("BOS_P_投放任务详情", "投放任务");
    /**
     * These four page strings match the page value of the matching "APP_" bluetooth click events
     * above. That makes them the only page views here that line up exactly with those clicks.
     */
    public static final PageViewParamEvent appOnSiteDeliveryScan = new PageViewParamEvent("APP_BOS_P_现场投放扫码", "单车");
    public static final PageViewParamEvent appBikeDeliveryScan = new PageViewParamEvent("APP_BOS_P_单车投放扫码", "单车");
    public static final PageViewParamEvent appOrderCheck = new PageViewParamEvent("APP_BOS_P_订单检测", "单车");
    public static final PageViewParamEvent appScanUnlock = new PageViewParamEvent("APP_BOS_P_扫码开锁", "单车");
    /**
     * The four home-page clicks use page "BOS_首页" and group "首页". dataCenter uses the same page
     * but group "数据中心".
     */
    public static final ButtonClickEvent homeScanUnlock = new ButtonClickEvent("BOS_C_首页_扫码开锁", "BOS_首页", "首页");
    public static final ButtonClickEvent homeBikeOp = new ButtonClickEvent("BOS_C_首页_单车操作", "BOS_首页", "首页");
    public static final ButtonClickEvent homeLockLocate = new ButtonClickEvent("BOS_C_首页_关锁定位", "BOS_首页", "首页");
    public static final ButtonClickEvent homeDataCenter = new ButtonClickEvent("BOS_C_首页_数据中心(新)", "BOS_首页", "首页");
    /**
     * All six platform page views use "BOS_平台" as their second value. The opinionFeedback* pages
     * therefore sit in a different group from the "我要反馈" pages.
     */
    public static final PageViewParamEvent completePersonalInfo = new PageViewParamEvent("BOS_完善个人信息", "BOS_平台");
    public static final PageViewParamEvent contractSign = new PageViewParamEvent("BOS_合同签约", "BOS_平台");
    public static final PageViewParamEvent opinionFeedback = new PageViewParamEvent("BOS_意见反馈", "BOS_平台");
    public static final PageViewParamEvent opinionFeedbackOpinion = new PageViewParamEvent("BOS_意见反馈_意见反馈", "BOS_平台");
    public static final PageViewParamEvent opinionFeedbackVehicle = new PageViewParamEvent("BOS_意见反馈_车辆品质专线", "BOS_平台");
    public static final PageViewParamEvent opinionFeedbackGov = new PageViewParamEvent("BOS_意见反馈_廉政专线", "BOS_平台");
    public static final PageViewParamEvent bikeMoreLocationDetail = new PageViewParamEvent("BOS_P_单车更多位置详情", "单车详情");
    /**
     * The upper-case monitor constants form their own set. MONITOR_INIT's page string "BOS_P_监控地图"
     * is the page value of every MONITOR_*_CLICK event below, while monitorMapTaskMap and
     * monitorMapStartPlace use "BOS_监控地图".
     */
    public static final PageViewParamEvent MONITOR_INIT = new PageViewParamEvent("BOS_P_监控地图", "监控地图");
    public static final PageViewParamEvent MONITOR_EDIT_ENTER = new PageViewParamEvent("BOS_P_监控地图_编辑模式", "监控地图");
    public static final PageViewParamEvent MONITOR_READ_ONLY_ENTER = new PageViewParamEvent("BOS_P_监控地图_只读模式", "监控地图");
    public static final PageViewParamEvent MONITOR_SERVICE_AREA_ENTER = new PageViewParamEvent("BOS_P_监控地图_景区", "监控地图");
    /**
     * These clicks carry event strings without the "BOS_C_" prefix, such as "BOS_开锁". That keeps
     * them different from monitorMapNewUnlock and the other new-map events, even for the same
     * action.
     */
    public static final ButtonClickEvent MONITOR_BACK_CLICK = new ButtonClickEvent("BOS_返回", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_REFRESH_CLICK = new ButtonClickEvent("BOS_刷新", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_TASK_MAP_CLICK = new ButtonClickEvent("BOS_任务地图", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_SINGLE_OPERATION_CLICK = new ButtonClickEvent("BOS_单车操作", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_UNLOCK_CLICK = new ButtonClickEvent("BOS_开锁", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_SCHEDULING_CLICK = new ButtonClickEvent("BOS_调度", "BOS_P_监控地图", "监控地图");
    public static final ButtonClickEvent MONITOR_MARKING_CLICK = new ButtonClickEvent("BOS_标记", "BOS_P_监控地图", "监控地图");
    /**
     * This is the only event on page "BOS_调度详情", with group "调度" rather than "单车调度".
     */
    public static final ButtonClickEvent SCHEDULING_DETAIL_RIGHT_IMG_CLICK = new ButtonClickEvent("BOS_调度详情_右上角", "BOS_调度详情", "调度");
    /**
     * These two share page "BOS_蓝牙道钉设置" and group "蓝牙道钉" and differ only in the event string.
     */
    public static final ButtonClickEvent APP_BLUETOOTH_ANCHOR_RESET = new ButtonClickEvent("BOS_重置运行时长", "BOS_蓝牙道钉设置", "蓝牙道钉");
    public static final ButtonClickEvent APP_BLUETOOTH_ANCHOR_UPDATE = new ButtonClickEvent("BOS_更新道钉位置", "BOS_蓝牙道钉设置", "蓝牙道钉");


    /**
     * Each call builds a new instance with the same three values. Two calls never return the same
     * reference, unlike the shared static fields, so reference comparison between results does not
     * hold.
     */
    public static ButtonClickEvent createNotFoundConfig() {
        return new ButtonClickEvent("BOS_C_未找到", "BOS_任务详情页", "任务中心");
    }

    /**
     * Shares page "BOS_任务详情页" and group "任务中心" with createNotFoundConfig, so only "BOS_C_处理"
     * separates the two. It also returns a fresh instance on every call.
     */
    public static ButtonClickEvent createProcessingConfig() {
        return new ButtonClickEvent("BOS_C_处理", "BOS_任务详情页", "任务中心");
    }
}
