/*
 * Shows the detail screen for one bike task and lets the operator act on it. init reads the task
 * id, bike number, source page and task type from the launching Intent, builds the presenter and
 * asks it for the detail. The presenter answers through onGetTaskDetailSuccess, which fills the
 * views and decides which action buttons are visible and enabled. Click listeners pass the bike
 * number, source page, task type or the loaded bean's guid to the presenter, so the guid-based
 * actions do nothing until the detail has arrived. openActivity is the entry point that writes the
 * four extras and reports a page-view event.
 */
package com.cytavel.android.bos.moped.business.taskcenter.view

import android.content.Context
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View

import com.cytavel.android.bos.moped.application.MopedApp
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskDetailTimeLineAdapter
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineAdapter
import com.cytavel.android.bos.moped.business.taskcenter.adapter.TaskTimeLineFullAdapter
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskStatusHelper
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskDetailTimeLinesBean
import com.cytavel.android.bos.moped.business.taskcenter.presenter.TaskCenterPresenter
import com.cytavel.android.bos.moped.business.taskcenter.presenter.TaskDetailView
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.moped.extension.setOnNoDoubleClickListener
import com.cytavel.android.bos.moped.helpers.UserRoleChecker
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter
import com.cytavel.mopedmaintain.R
import kotlinx.android.synthetic.main.business_moped_activity_bike_lost_task_detail.*

/**
 * 丢失任务
 * BikeLostDetailActivity
 * 任务详情
 */
class BikeLostDetailActivity : BaseBackActivity(), TaskDetailView.Callback {

    private var mTaskId: String? = null
    private var mBikeNo: String? = null
    private var mFromPage: Int = 0
    // Assigned only inside setTimeLineList, and only when the timeline list is not empty.
    private lateinit var mTimeLineAdapter: SingleTypeRecycleAdapter<TaskDetailTimeLinesBean>
    private var mTaskType: Int = 0
    private lateinit var mPresenter: TaskDetailView
    // Stays null until onGetTaskDetailSuccess runs; the feedback and transfer clicks read it
    // through let, so taps before the detail loads are ignored.
    private var mTaskDetailBean: TaskDetailBean? = null

    override fun init() {
        super.init()
        // The keys are the companion constants, so launching through openActivity keeps writer and
        // reader in step.
        mTaskId = intent.getStringExtra(TASK_ID)
        mBikeNo = intent.getStringExtra(BIKE_NO)
        mFromPage = intent.getIntExtra(FROM_PAGE, 0)
        // A missing type falls back to 1, which selects the phone layout below; a missing source
        // page falls back to 0.
        mTaskType = intent.getIntExtra(TASK_TYPE, 1)
        topBar.setTitleColor(R.color.color_030303)
        // 显示详情
        mPresenter = TaskCenterPresenter(this, mTaskType, this)
        // The presenter must exist before any listener below fires; the detail comes back
        // asynchronously through the Callback.
        mPresenter.showDetailItem(mBikeNo, mTaskId)

        // 根据任务类型切换布局
        if (mTaskType == 1) {
            // Type 1 shows the phone block, types 4 and 18 show the loss block, and any other type
            // leaves both as the layout file defines them.
            lose_layout.visibility = View.GONE
            phone_layout.visibility = View.VISIBLE
        } else if (mTaskType == 4 || mTaskType == 18) {
            phone_layout.visibility = View.GONE
            lose_layout.visibility = View.VISIBLE
        }

        tv_detail.setOnNoDoubleClickListener {
            mPresenter.showStatusLabel(mBikeNo, mFromPage)
        }

        // 寻车中
        tv_find_bike.setOnNoDoubleClickListener {
            // This listener is replaced in onGetTaskDetailSuccess when the task status is 2 or 3.
            mPresenter.showStatusText(mBikeNo, mTaskType)
        }

        // 异常反馈
        tv_feed_back_exception.setOnNoDoubleClickListener {
            mTaskDetailBean?.let {
                mPresenter.showDialog2(it.guid, supportFragmentManager)
            }
        }

        // 任务转派
        tv_transpond.setOnNoDoubleClickListener {
            mTaskDetailBean?.let {
                mPresenter.showErrorMessage(it.guid)
            }
        }

        // Opened from the typeSecond page, the find-bike bar starts hidden; onGetTaskDetailSuccess
        // shows it again only if the user owns the task.
        if (TaskCenterConstants.typeSecond == mFromPage) {
            find_bike_layout.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded after super with the arguments ordered data, requestCode,
        // resultCode, unlike the framework signature.
        mPresenter.onActivityResult(data, requestCode, resultCode)
    }

    override fun getContentView(): Int {
        return R.layout.business_moped_activity_bike_lost_task_detail
    }

    override fun onGetTaskDetailSuccess(bean: TaskDetailBean) {
        mTaskDetailBean = bean
        // The role is read from the stored user info on every detail load, so a role change shows
        // up on the next load.
        val hasSpecialTaskTransmit = UserRoleChecker.hasMaintRole(MopedApp.component().userDBAccessor.getUserInfo(), ElectricBikeAuth.MaintUserRoleElectricTaskTakenCode.code)

        // 转派
        if (bean.ifTransfer && (bean.taskStatus == 1 || bean.taskStatus == 2) && hasSpecialTaskTransmit) {
            // All three conditions must hold; for example a transferable task with status 3 keeps
            // the button hidden even for a user with the role.
            tv_transpond.visibility = View.VISIBLE
        } else {
            tv_transpond.visibility = View.GONE
        }

        // 是否显示找车布局 find_bike_layout
        if (bean.taskOwner) {
            // Only ever turns the bar on; the status switch further down can still hide it.
            find_bike_layout.visibility = View.VISIBLE
        }

        // 异常反馈按钮
        if (TaskStatusHelper.isExceptionFeedbackVisible(bean.taskStatus)) {
            tv_feed_back_exception.visibility = View.VISIBLE
        } else {
            tv_feed_back_exception.visibility = View.GONE
        }

        // Enabled state and colour depend on feedbackStatus, separately from the visibility above,
        // which depends on taskStatus.
        if (TaskStatusHelper.isFeedbackEnabled(bean.feedbackStatus)) {
            tv_feed_back_exception.isEnabled = true
            tv_feed_back_exception.setTextColor(ResourceUtils.getColor(R.color.color_3983D7))
        } else {
            tv_feed_back_exception.isEnabled = false
            tv_feed_back_exception.setTextColor(ResourceUtils.getColor(R.color.color_999999))
        }

        // 任务状态
        tv_task_process.text = bean.taskStatusName
        // 任务状态颜色
        tv_task_process.setTextColor(TaskStatusHelper.getStatusColor(bean.taskStatus))
        // 任务时间
        tv_task_time.text = TaskStatusHelper.getStatusTimeText(bean.taskStatus, bean.timeOutDate, bean.cancelDesc, bean.overTime)
        // Time colour also uses overTime and overTimeCancalLabel, so two tasks with the same
        // status can show different colours.
        tv_task_time.setTextColor(TaskStatusHelper.getStatusTimeColor(bean.taskStatus, bean.overTime, bean.overTimeCancalLabel))

        // 任务类型
        tv_task_type.text = bean.taskTypeName
        // 任务id
        tv_task_id.text = bean.taskId
        // 车牌号
        tv_bike_no.text = ResourceUtils.getFormattedString(R.string.electric_bike_store_bike_number, bean.bikeNo)
        // 地址 bikeAddress
        tv_address.text = bean.bikeAddress
        // 扫码时间 userScanDate
        tv_user_scan_time.text = DateTimeUtils.formatTime(bean.userScanDate, ResourceUtils.getString(R.string.date_time_hhmmss))
        // 扫码地址 userScanAddress
        tv_user_scan_location.text = bean.userScanAddress
        // 扫码手机号 userScanPhone
        tv_user_phone.text = bean.userScanPhone
        // 终止时间
        tv_abort_time.text = DateTimeUtils.formatTime(bean.overTimeDate, ResourceUtils.getString(R.string.date_time_hhmmss))
        // 操作人 用户信息
        tv_dispatch_person.text = bean.userName ?: "--"
        // 操作电话
        tv_dispatch_person_phone.text = bean.userPhone ?: "--"

        tv_lose.text = ResourceUtils.getString(R.string.ebike_lose_time)

        // 车辆丢失时间
        tv_lose_time.text = DateTimeUtils.formatTime(bean.missDate, ResourceUtils.getString(R.string.date_time_hhmmss))

        // With source page typeSecond and a task the user does not own, the switch is skipped and
        // the bar keeps its hidden state from init. Otherwise status 2 shows both find buttons,
        // status 3 hides "not found" and relabels the find button, and every other status hides
        // the bar.
        if (TaskCenterConstants.typeSecond != mFromPage || bean.taskOwner) {
            when (bean.taskStatus) {
                2 -> {
                    find_bike_layout.visibility = View.VISIBLE
                    tv_not_find.visibility = View.VISIBLE
                    tv_not_find.setOnNoDoubleClickListener {
                        mPresenter.showEmptyView()
                    }
                    // Replaces the init listener for status 2, so the find button no longer calls
                    // showStatusText.
                    tv_find_bike.setOnNoDoubleClickListener {
                        mPresenter.hideDetail()
                    }
                }
                3 -> {
                    find_bike_layout.visibility = View.VISIBLE
                    tv_not_find.visibility = View.GONE
                    tv_find_bike.text = ResourceUtils.getString(R.string.scan_mark)
                    tv_find_bike.setOnNoDoubleClickListener {
                        // For status 3 the relabelled button calls dismissLoading instead of the
                        // init action.
                        mPresenter.dismissLoading()
                    }
                }
                else -> {
                    find_bike_layout.visibility = View.GONE
                }
            }
        }

        // Tags are only set when the list has items; an empty list leaves whatever the tag view
        // already shows.
        if (!CollectionUtils.isEmpty(bean.alertTypes)) {
            tag_layout.setData(bean.alertTypes)
        }

        setTimeLineList(bean.taskTimeLines)

        if (TextUtils.isEmpty(bean.taskSceneName)) {
            task_scene_layout.visibility = View.GONE
        } else {
            task_scene_layout.visibility = View.VISIBLE
            tv_schedule_scene_name.text = bean.taskSceneName
        }

        // 寻车结果
        if (bean.taskStatus == 4) {
            // Only status 4 touches the result block, and type 12 hides it even then; other
            // statuses leave it as the layout defines.
            if (mTaskType == 12) {
                find_result_layout.visibility = View.GONE
            } else {
                find_result_layout.visibility = View.VISIBLE
                tv_find_bike_result.text = bean.finishDesc
                tv_execute_person.text = bean.findBikeUserName
                tv_execute_person_phone.text = bean.findBikeUserMobile
            }
        }
    }

    private fun setTimeLineList(timeLines: List<TaskDetailTimeLinesBean>) {
        // Nested scrolling is switched off before the empty check, so it applies even when nothing
        // is bound.
        rv_time_line.isNestedScrollingEnabled = false
        if (CollectionUtils.isEmpty(timeLines)) {
            return
        }
        // 按任务类型选择时间线适配器
        mTimeLineAdapter = when (mTaskType) {
            // Types 13 and 17 share one adapter, type 12 uses another, and every other type gets
            // the full adapter, which also receives the task type.
            13, 17 -> {
                TaskDetailTimeLineAdapter(this, R.layout.business_moped_list_item_task_detail)
            }
            12 -> {
                TaskTimeLineAdapter(this, R.layout.business_moped_list_item_task_detail)
            }
            else -> {
                TaskTimeLineFullAdapter(this, mTaskType, R.layout.business_moped_list_item_task_detail)
            }
        }
        rv_time_line.layoutManager = LinearLayoutManager(this)
        rv_time_line.adapter = mTimeLineAdapter
        // A new adapter is built on each call, so a repeated detail load replaces the list rather
        // than appending to it.
        mTimeLineAdapter.updateData(timeLines)
        mTimeLineAdapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // The presenter's onResume runs after the framework's, each time the screen returns to the
        // foreground.
        mPresenter.onResume()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    companion object {
        const val TASK_ID = "task_id"
        const val BIKE_NO = "bike_no"
        const val FROM_PAGE = "from_page"
        const val TASK_TYPE = "task_type"

        @JvmStatic
        fun openActivity(context: Context, taskId: String?, bikeNo: String?, fromPage: Int, taskType: Int, newTask: Boolean) {
            val intent = Intent(context, BikeLostDetailActivity::class.java)
            intent.putExtra(BikeLostDetailActivity.TASK_ID, taskId)
            intent.putExtra(BikeLostDetailActivity.BIKE_NO, bikeNo)
            intent.putExtra(BikeLostDetailActivity.FROM_PAGE, fromPage)
            intent.putExtra(BikeLostDetailActivity.TASK_TYPE, taskType)
            // Android requires FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, such as
            // an application or service context.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)

            // 按任务类型上报详情页浏览事件
            when (taskType) {
                // The page view is reported after startActivity and only for types 1, 3, 8, 12,
                // 13, 17 and 18; any other type records no event.
                1 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_1_DETAIL_PV)
                3 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_3_DETAIL_PV)
                8 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_8_DETAIL_PV)
                12 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_12_DETAIL_PV)
                13 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_13_DETAIL_PV)
                17 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_17_DETAIL_PV)
                18 -> UbtUtil.trackPageView(context, BosTrackingPoints.TASK_TYPE_18_DETAIL_PV)
            }
        }

    }
}
