/*
 * Maps an integer section code to a new view for one section of the task detail screen. Each
 * TaskDetailItem reports its code through getType, as TaskEmergencyInfoBean and TaskGuidBean show,
 * and getView turns that code into the matching view, built with the same context and presenter.
 * The beans and this factory must use the same constants. Adding a section means adding a
 * constant, a bean whose getType returns it, and a branch in getView. The constants are internal,
 * so only code in this module can name them.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.ui.view

import android.content.Context
import android.view.View
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView

object TaskDetailViewFactory {

    //任务信息
    internal const val VIEW_TYPE_TASK_STATUS = 1
    //单车编号
    internal const val VIEW_TYPE_TASK_BIKE = 2
    //任务时间
    internal const val VIEW_TYPE_TASK_TIME = 3
    //结果
    internal const val VIEW_TYPE_TASK_RESULT = 4
    //理由
    internal const val VIEW_TYPE_TASK_CREATE_REASON = 5
    //地址
    internal const val VIEW_TYPE_TASK_ADDRESS = 6
    //需求单车数量
    internal const val VIEW_TYPE_TASK_BIKE_COUNT = 7
    //点位投放需求单车数量
    internal const val VIEW_TYPE_TASK_SPOT_BIKE_COUNT = 8
    //点位投放巡维反馈
    internal const val VIEW_TYPE_TASK_SPOT_FEEDBACK_COUNT = 9
    //保管信息
    internal const val VIEW_TYPE_TASK_GA_INFO = 10
    //应急信息
    internal const val VIEW_TYPE_TASK_EMERGENCY_INFO = 11
    //完成规则
    internal const val VIEW_TYPE_TASK_COMPLETION_RULE = 12
    //任务日志
    internal const val VIEW_TYPE_TASK_LOG = 13
    //无需处理
    internal const val VIEW_TYPE_TASK_BIKE_NOT_NEED_HANDLE = 14
    //任务Guid
    internal const val VIEW_TYPE_TASK_GUID = 15

    //城管紧急
    internal const val VIEW_TYPE_TASK_CITY_MANAGEMENT_URGENT = 16
    //必投点位
    internal const val VIEW_TYPE_TASK_MUST_PUT_BIKE_POINT = 17
    //简易需求
    internal const val VIEW_TYPE_TASK_SIMPLE = 18
    //拼抢需求平台需求数
    internal const val VIEW_TYPE_TASK_COMPETITION_DISPATCH_BIKE_COUNT = 19
    //拼抢需求任务信息
    internal const val VIEW_TYPE_TASK_COMPETITION_DISPATCH_INFO = 20
    //审批状态
    internal const val VIEW_TYPE_TASK_APPROVAL_STATUS = 21
    //热点区域调度
    internal const val VIEW_TYPE_TASK_HOT_SPOT_DISPATCH = 22
    //停车点
    internal const val VIEW_TYPE_TASK_PARKING = 23

    //拼抢定点车辆数
    internal const val VIEW_TYPE_TASK_COMPETITION_DEFINE_SITE_BIKE_COUNT = 24

    /**
     * Builds a new view on every call, with no caching or reuse. For example, type 11
     * (VIEW_TYPE_TASK_EMERGENCY_INFO) gives a TaskEmergencyInfoView. An unknown code such as 0, 25
     * or a negative value gives an EmptyView instead of throwing, so a bean with a bad code
     * produces a blank section rather than a crash.
     */
    fun getView(context: Context, presenter: TaskDetailView, type: Int): View {
        // The `when` takes the first branch that matches. If two constants ever shared a value,
        // the later branch could never be reached, so every code must stay distinct.
        val view : View = when (type) {
            VIEW_TYPE_TASK_STATUS -> TaskStatusView(context, presenter)
            VIEW_TYPE_TASK_BIKE -> TaskBikeView(context, presenter)
            VIEW_TYPE_TASK_TIME -> TaskTimeView(context, presenter)
            VIEW_TYPE_TASK_RESULT -> TaskResultView(context, presenter)
            VIEW_TYPE_TASK_CREATE_REASON -> TaskCreateReasonView(context, presenter)
            VIEW_TYPE_TASK_ADDRESS -> TaskAddressView(context, presenter)
            VIEW_TYPE_TASK_BIKE_COUNT -> TaskBikeCountView(context, presenter)
            VIEW_TYPE_TASK_SPOT_BIKE_COUNT -> TaskSpotBikeCountView(context, presenter)
            VIEW_TYPE_TASK_SPOT_FEEDBACK_COUNT -> TaskSpotFeedbackView(context, presenter)
            // The storage-information code VIEW_TYPE_TASK_GA_INFO is drawn by TaskStorageInfoView,
            // so the constant name and the view name do not match here.
            VIEW_TYPE_TASK_GA_INFO -> TaskStorageInfoView(context, presenter)
            VIEW_TYPE_TASK_EMERGENCY_INFO -> TaskEmergencyInfoView(context, presenter)
            VIEW_TYPE_TASK_COMPLETION_RULE -> TaskCompletionRuleView(context, presenter)
            VIEW_TYPE_TASK_LOG -> TaskLogView(context,presenter)
            VIEW_TYPE_TASK_BIKE_NOT_NEED_HANDLE -> TaskBikeNotNeedHandleView(context, presenter)
            VIEW_TYPE_TASK_GUID -> TaskGuidHoldView(context, presenter)
            VIEW_TYPE_TASK_CITY_MANAGEMENT_URGENT -> TaskCityManagementUrgentView(context, presenter)
            VIEW_TYPE_TASK_MUST_PUT_BIKE_POINT -> TaskMustPutBikePointView(context, presenter)
            VIEW_TYPE_TASK_SIMPLE -> TaskSimpleView(context, presenter)
            VIEW_TYPE_TASK_COMPETITION_DISPATCH_BIKE_COUNT -> TaskCompetitionDispatchBikeCountView(context, presenter)
            VIEW_TYPE_TASK_COMPETITION_DISPATCH_INFO -> TaskCompetitionDispatchInfoView(context,presenter)
            VIEW_TYPE_TASK_APPROVAL_STATUS -> TaskApprovalStatusView(context, presenter)
            VIEW_TYPE_TASK_HOT_SPOT_DISPATCH -> TaskHotSpotDispatchView(context,presenter)
            VIEW_TYPE_TASK_PARKING -> TaskParkingView(context, presenter)
            VIEW_TYPE_TASK_COMPETITION_DEFINE_SITE_BIKE_COUNT -> TaskCompleteDefineSiteBikeCountView(context, presenter)
            else -> EmptyView(context)
        }
        // The returned view holds no task data yet. Section views such as TaskEmergencyInfoView
        // fill themselves in later, in their bindData.
        return view
    }
}
