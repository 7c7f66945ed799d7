/*
 * Drives a task detail screen. It fetches one task by guid and code, turns the response into an
 * ordered list of detail rows, and decides which buttons, map markers and site shapes the view
 * shows. It also routes the user's button presses to scanning, finishing, assigning, cancelling or
 * repair screens. loadTaskInfo is the hub: its success callback stores taskDetail, taskCode,
 * canOperate and finishRemark, and for bike tasks also bikeNo and bikeInfo; most other handlers
 * read these fields, so they only work after one load has succeeded. Repair flows form a chain:
 * bike info is loaded, bike faults are queried, a dialog is shown, then the bike is scanned with a
 * bizType that onActivityResult maps to a maintenance screen. Successful assign, finish and
 * feedback requests each reload the task.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView

import com.amap.api.maps.model.BitmapDescriptor
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.bicycle.application.BicycleApp
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils
import com.cytavel.android.bos.bicycle.business.newdetail.model.api.request.GetBicycleInfoCommandImpl
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.config.DefinedTaskScheduleConfig
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.AssignTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.FinishTaskRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetTaskDetailRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.MustPutPointFeedbackItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.MustPutPointFeedbackRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetTaskDetailResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DefineSpotType
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskDetailItem
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskEventsEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskStatusEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.TaskDetailView
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.GATaskBigMapActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.GaTaskCancelActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.MustPutPointTaskFinishActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.PutTaskBigMapActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskBikeNotFoundActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskFinishActivity
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskAddressBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskApprovalStatusBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskBikeBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskBikeCountBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskBikeNotNeedHandleBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCityManagementUrgentBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCompetitionDispatchBikeCountBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCompetitionDispatchInfoBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCompleteDefineSiteBikeCountBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCompletionRuleBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskCreateReasonBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskEmergencyInfoBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskGuidBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskHotSpotDispatchBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskLogBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskMustPutBikePointBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskParkingBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskSimpleBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskStatusBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskStorageInfoBean
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.TaskTimeBean
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.TaskApprovalStatus
import com.cytavel.android.bos.bicycle.business.taskcenter.utils.TaskIconHolder
import com.cytavel.android.bos.bicycle.command.base.ApiCommand
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeDetailView
import com.cytavel.android.bos.bicycle.config.BikeSchedulingType
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth
import com.cytavel.android.bos.bicycle.config.auth.UserRoleConfig
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.TextEditView
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FindBikeFeedbackActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.LastRideActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetWithTitleDialog
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.bicyclemaintain.R
import com.cytavel.mapbundle.LocationManager
import com.cytavel.mapbundle.RegeocodeListener
import com.tencent.matrix.trace.core.AppMethodBeat

import java.util.Date

/**
 * The view callback receives every UI update, while the second callback is used only by
 * showMessage2. The task guid keys every request and every screen launched from here. The task
 * code may be null at construction and is overwritten with the server's code on each successful
 * load.
 */
class TaskDetailPresenterImpl(context: Context, val mView: TaskDetailView.TaskDetailCallback, private val mCallView: TextEditView.TextEditCallback, val mTaskGuid: String, var taskCode: String?) : AbstractMustLoginPresenterImpl(context, mView), TaskDetailView, ApiCommand.ApiCallback {
    /**
     * Latest loaded detail, null until the first successful load and replaced on every reload.
     * Several handlers dereference it with `!!`, so they must only run once a load has finished.
     */
    private var taskDetail: TaskDetailEntity? = null
    /**
     * Set by loadBikeInfo's callback, even when the result is null. While it is non-null,
     * loadTaskInfo skips fetching the bike again. The scan, repair and not-found flows need it
     * non-null.
     */
    private var bikeInfo: BikeInfo? = null
    /**
     * Comes either from the first sub-detail on load or from the bike number returned by a judge
     * scan. queryBikeFaults always queries this field rather than taking a parameter.
     */
    private var bikeNo: String? = null
    private var dispensesPoints: List<DispensesPointInfo>? = null
    /**
     * True only when the user holds the task-center manager role. It is recomputed on each load
     * and stays false before the first one.
     */
    private var canOperate = false
    /**
     * Written by queryBikeFaults so that handleBikeFaults, which runs later in the faults
     * callback, can pick its branch by task type.
     */
    private var taskType: String? = null
    /**
     * The rows most recently built by buildTaskItems and handed to the view.
     */
    private var detailItems: List<TaskDetailItem>? = null
    /**
     * Copied from the task's taskCodeNum on each load and passed on to TaskFinishActivity as its
     * remark.
     */
    private var finishRemark: String? = null
    /**
     * Remembers the task type when a define-site action starts a scan for result. The scan result
     * arrives later in onActivityResult, which reads this field to query faults.
     */
    private var pendingTaskCode: String? = null

    /**
     * Adapts the bike info command's callbacks to a lambda, so the loaded bike can be handled
     * inline. Login and failure errors are forwarded to the presenter, so they get the same
     * handling as the presenter's own requests.
     */
    private class BikeInfoCallbackAdapter(
        private val impl: TaskDetailPresenterImpl,
        private val callback: (BikeInfo?) -> Unit
    ) : BikeDetailView.BikeDetailCallback, ApiCommand.ApiCallback {
        override fun onBikeDetailLoaded(bikeInfo: BikeInfo?) {
            AppMethodBeat.i(97511)
            callback(bikeInfo)
            AppMethodBeat.o(97511)
        }

        override fun onNotLoggedIn() {
            AppMethodBeat.i(97513)
            impl.onNotLoggedIn()
            AppMethodBeat.o(97513)
        }

        override fun onFailed(errCode: Int, msg: String?) {
            AppMethodBeat.i(97514)
            impl.onFailed(errCode, msg)
            AppMethodBeat.o(97514)
        }
    }

    /**
     * Builds one black sheet row per event, in list order, with the row's index as its tag. A
     * selected position therefore indexes straight back into the same events list in
     * hideTaskDetail. An empty list gives an empty sheet.
     */
    private fun buildBottomSheetItems(events: List<TaskEventsEntity>): List<BottomSheetInfo> {
        AppMethodBeat.i(97552)
        val items = events.mapIndexed { index, event ->
            BottomSheetInfo(
                event.eventName,
                R.color.color_black, index
            )
        }
        AppMethodBeat.o(97552)
        return items
    }

    /**
     * Opens the scanner for a result under SCAN_REQUEST_CODE, passing the current bike number,
     * bizType, bike form and alias number. bizType comes back in the result intent, and
     * openMaintainRecord picks a screen from it (1, 2 or 3). It needs bikeInfo loaded and context
     * to be an Activity; otherwise the `!!` or the cast throws.
     */
    private fun openScanForBike(bizType: Int) {
        AppMethodBeat.i(97553)
        ScanQRCodeActivity.startForResult(
            context as Activity,
            18,
            false,
            SCAN_REQUEST_CODE,
            "bikeNo",
            bikeNo,
            "bizType",
            bizType.toString(),
            "bikeType",
            bikeInfo!!.bikeForm.toString(),
            "aliasNo",
            bikeInfo!!.aliasNo
        )
        AppMethodBeat.o(97553)
    }

    /**
     * Shows a single circle around (lat, lng) with the given radius as shapeType 2.
     * showPolygonArea uses shapeType 1 for polygons.
     */
    private fun showRadiusArea(radius: Int, lat: Double, lng: Double) {
        AppMethodBeat.i(97570)
        val siteItems = mutableListOf<SiteItem>()
        siteItems.add(
            SiteItem().apply {
                this.radius = radius
                this.lat = lat
                this.lng = lng
                shapeType = 2
            }
        )
        mView.showSites(siteItems)
        AppMethodBeat.o(97570)
    }

    /**
     * Maps the bizType echoed back by the scanner to a maintenance screen. 1 opens the repaired
     * status and 3 opens the maintain-coverage status. 2 opens the judgment-coverage status
     * through the task-aware launcher. Any other value, including the 0 used when the result
     * carries no bizType, opens nothing.
     */
    private fun openMaintainRecord(bizType: Int, maintainRecordJumpData: MaintainRecordJumpParcel) {
        AppMethodBeat.i(97568)
        when (bizType) {
            1 -> MaintainAddDetailActivity.openMaintainAddDetailOrRepaired(
                context,
                maintainRecordJumpData,
                BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status,
                BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text,
                mTaskGuid
            )
            2 -> MaintainAddDetailActivity.startMaintainAddDetailWithTask(
                context,
                maintainRecordJumpData,
                BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status,
                BicycleMaintainManageStatus.JUDGMENT_COVERAGE.text,
                2,
                mTaskGuid
            )
            3 -> MaintainAddDetailActivity.openMaintainAddDetailOrRepaired(
                context,
                maintainRecordJumpData,
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status,
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.text,
                mTaskGuid
            )
            else -> {
            }
        }
        AppMethodBeat.o(97568)
    }

    /**
     * Sends the finish request with the task guid, the current task code and the handler's
     * position and address. On success it reloads the task, so the view shows the new status.
     */
    private fun finishTaskWithLocation(latLng: LatLng, address: String) {
        AppMethodBeat.i(97563)
        FinishTaskRequest()
            .apply {
                this.taskGuid = this@TaskDetailPresenterImpl.mTaskGuid
                this.taskCode = this@TaskDetailPresenterImpl.taskCode
                handleLat = latLng.latitude
                handleLng = latLng.longitude
                handleAddress = address
            }
            .buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
                override fun onSuccess(response: EmptyApiResponse?) {
                    AppMethodBeat.i(97537)
                    this@TaskDetailPresenterImpl.loadTaskInfo()
                    AppMethodBeat.o(97537)
                }
            }).execute()
        AppMethodBeat.o(97563)
    }

    /**
     * Draws a text marker at the first detail's point that reads as the formatted limit date
     * followed by the launched count over the predicted count. For example, with launchBikeCount 3
     * and predictBikeCount 10 it shows "<date> 3/10". If formatting throws, it shows just "3/10".
     */
    @SuppressLint("SetTextI18n")
    private fun showMustPutPointMarker(taskDetailEntity: TaskDetailEntity) {
        AppMethodBeat.i(97542)
        // Only the first detail entry is used; an empty detailInfos draws no marker.
        taskDetailEntity.detailInfos?.firstOrNull()?.let { detailInfo ->
            val markerView: TextView =
                LayoutInflater.from(context).inflate(R.layout.business_bicycle_mark_must_put_point, null, false) as TextView
            var date: String? = null
            try {
                date = DateTimeUtils.formatDate(
                    Date(taskDetailEntity.workOrderInfo.limitTime),
                    context.getString(R.string.business_bicycle_must_put_point_mark_date_format)
                ) + " "
            } catch (e: Exception) {
                // the date prefix stays unset when the limit time cannot be formatted
            }
            markerView.text = (date ?: "") +
                    detailInfo.launchBikeCount +
                    "/" +
                    detailInfo.predictBikeCount
            mView.showMarker(LatLng(detailInfo.lat, detailInfo.lng), BitmapDescriptorFactory.fromView(markerView))
        }
        AppMethodBeat.o(97542)
    }

    /**
     * Turns one handle-event code into a screen. A null or empty code does nothing. Each branch
     * returns on its own, so only one screen is opened per call.
     */
    private fun dispatchTaskAction(action: String?, taskType: String?) {
        AppMethodBeat.i(97551)
        if (action != null) {
            if (!action.isEmpty()) {
                when (action) {
                    "FIX_SUCCESS", "VERIFYING_MISINFORMATION" -> {
                        // A define-site task has no bike yet, so it scans first and stores the
                        // task type for onActivityResult. FIX_SUCCESS scans under
                        // JUDGE_REQUEST_CODE and misinformation scans under RE_JUDGE_REQUEST_CODE.
                        // Other task types query faults at once for the current bikeNo:
                        // FIX_SUCCESS passes no action so handleBikeFaults decides, while
                        // misinformation passes its action so only user faults are checked.
                        if (TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue == taskType) {
                            pendingTaskCode = taskType
                            var scanRequestCode = RE_JUDGE_REQUEST_CODE
                            if (action == "FIX_SUCCESS") {
                                scanRequestCode = JUDGE_REQUEST_CODE
                            }
                            ScanQRCodeActivity.startForResult(context as? Activity, 56, false, scanRequestCode)
                        } else {
                            queryBikeFaults(taskType, if (action == "FIX_SUCCESS") null else action)
                        }
                        // Every method brackets its body with AppMethodBeat.i and .o using the
                        // same id, and every early return calls .o first. Any new exit path needs
                        // the matching .o call.
                        AppMethodBeat.o(97551)
                        return
                    }
                    "BOS_OPEN_LOCK" -> {
                        // Opens the scanner in mode 7 with bike type 0 and the unlock reason "16",
                        // passed as strings.
                        ScanQRCodeActivity.startWithParams(
                            context,
                            7,
                            "bikeType",
                            0.toString(),
                            "unlockReason",
                            "16"
                        )
                        AppMethodBeat.o(97551)
                        return
                    }
                    "SCHEDULE_TRANSFER_MAP" -> {
                        BikeMarkMapActivity.start(context, false)
                        AppMethodBeat.o(97551)
                        return
                    }
                    "PHOTO_DESCRIPTION" -> {
                        // Throws if taskType is null; this action is only reached from
                        // hideTaskDetail, which passes the loaded task code.
                        TaskFinishActivity.start(context, mTaskGuid, taskType!!, finishRemark)
                        AppMethodBeat.o(97551)
                        return
                    }
                    "SCHEDULE_MARK", "MARKED" -> {
                        ScanQRCodeActivity.start(context, 15)
                        AppMethodBeat.o(97551)
                        return
                    }
                    else -> {
                        // Unlisted codes are looked up as schedule types. If the lookup returns
                        // null, the title is null and the schedulingType extra becomes the text
                        // "null" through Kotlin's nullable toString.
                        ScanQRCodeActivity.startWithTitle(
                            context,
                            DefinedTaskScheduleConfig.getScheduleType(action)?.typeName,
                            11,
                            "schedulingType",
                            DefinedTaskScheduleConfig.getScheduleType(action)?.typeValue.toString()
                        )
                        AppMethodBeat.o(97551)
                        return
                    }
                }
            }
        }
        AppMethodBeat.o(97551)
    }

    /**
     * A null bike number sends no request, and the callback is never called. Otherwise the result,
     * even a null one, is stored in bikeInfo before the callback runs, so the callback can read
     * the field. The request carries the current user's maintenance role name, or null if no user
     * is stored.
     */
    private fun loadBikeInfo(bike: String?, callback: (BikeInfo?) -> Unit) {
        AppMethodBeat.i(97546)
        if (bike != null) {
            GetBicycleInfoCommandImpl(
                context,
                bike,
                BicycleApp.component().userDBAccessor.userInfo?.maintUserRoleName,
                0,
                BikeInfoCallbackAdapter(this) {
                    AppMethodBeat.i(97524)
                    bikeInfo = it
                    callback(it)
                    AppMethodBeat.o(97524)
                }
            ).execute()
            AppMethodBeat.o(97546)
        } else {
            AppMethodBeat.o(97546)
        }
    }

    /**
     * Assigns the listed tasks to one executor. On success it hides the loading indicator, shows
     * the server's message and reloads, so the view reflects the new assignee.
     */
    private fun assignTask(ids: List<String>, userId: String) {
        AppMethodBeat.i(97561)
        mView.showLoading()
        AssignTaskRequest()
            .apply {
                taskExecutorGuid = userId
                taskGuidList = ids
            }
            .buildCmd(context, false, object : PresenterCallback<EmptyApiResponse>(this) {
                override fun onSuccess(response: EmptyApiResponse) {
                    AppMethodBeat.i(97515)
                    this@TaskDetailPresenterImpl.mView.hideLoading()
                    this@TaskDetailPresenterImpl.mView.showMessage(response.msg)
                    this@TaskDetailPresenterImpl.loadTaskInfo()
                    AppMethodBeat.o(97515)
                }
            }).execute()
        AppMethodBeat.o(97561)
    }

    /**
     * Queries faults for the current bikeNo, and first saves the task type for handleBikeFaults. A
     * null action runs the full decision in handleBikeFaults. A non-null action checks only user
     * faults: if there are any, the bike is scanned with bizType 2; if there are none, a tip is
     * shown.
     */
    private fun queryBikeFaults(taskType: String?, action: String?) {
        AppMethodBeat.i(97554)
        this.taskType = taskType
        mView.showLoading()
        GetBikeFaultsCommand(
            context,
            object : BikeFaultsView.BikeFaultsCallback {
                override fun onBikeFaultsLoaded(result: GetBikeFaultsResult?) {
                    AppMethodBeat.i(97517)
                    this@TaskDetailPresenterImpl.mView.hideLoading()
                    if (action == null) {
                        handleBikeFaults(result)
                    } else if (!CollectionUtils.isEmpty(result?.userFault)) {
                        openScanForBike(2)
                    } else {
                        this@TaskDetailPresenterImpl.mView.showMessage(getString(R.string.business_bicycle_no_user_fault_tips))
                    }
                    AppMethodBeat.o(97517)
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    AppMethodBeat.i(97518)
                    this@TaskDetailPresenterImpl.onFailed(errCode, msg)
                    AppMethodBeat.o(97518)
                }

                override fun onNotLoggedIn() {
                    AppMethodBeat.i(97519)
                    this@TaskDetailPresenterImpl.onNotLoggedIn()
                    AppMethodBeat.o(97519)
                }
            },
            bikeNo
        ).execute()
        AppMethodBeat.o(97554)
    }

    /**
     * Does nothing for an empty list. Otherwise it sends a single polygon site (shapeType 1) to
     * the view.
     */
    private fun showPolygonArea(list: List<PosLatLng>) {
        AppMethodBeat.i(97569)
        if (list.isEmpty()) {
            AppMethodBeat.o(97569)
            return
        }
        val siteItems = mutableListOf<SiteItem>()
        val siteItem = SiteItem()
        siteItem.multiPorint = list
        siteItem.shapeType = 1
        siteItems.add(siteItem)
        mView.showSites(siteItems)
        AppMethodBeat.o(97569)
    }

    /**
     * The order of the adds is the display order, and the status row always comes first.
     * City-management-urgent tasks get a short fixed list. Every other type gets rows chosen by
     * type and status. For example, a done define-site task gets status, completed bike count,
     * address, result, completion rule, then time (when dispatched), create reason and log (when
     * enabled). It skips the parking row because it is done.
     */
    private fun buildTaskItems(taskDetail: TaskDetailEntity): List<TaskDetailItem> {
        AppMethodBeat.i(97544)
        val items = mutableListOf<TaskDetailItem>()
        items.add(TaskStatusBean.convertData(taskDetail))
        if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue) {
            taskDetail.let {
                items.add(TaskCityManagementUrgentBean.convertData(taskDetail))
                // Same rule as for other types: a result row for done or canceled tasks.
                if (shouldShowResult(it)) {
                    items.add(TaskResultBean.convertData(taskDetail))
                }
                items.add(TaskTimeBean.convertData(taskDetail))
                items.add(TaskCreateReasonBean.convertData(taskDetail))
                if (it.taskInfo.showLog) {
                    items.add(TaskLogBean.convertData(taskDetail))
                }
            }
        } else {
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue ||
                taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue
            ) {
                items.add(TaskCompetitionDispatchBikeCountBean.convertData(taskDetail))
            }
            // The completed-count row appears only once a define-site task is done.
            if ((
                        taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)
                && (
                        taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_DONE.value)
            ) {
                items.add(TaskCompleteDefineSiteBikeCountBean.convertData(taskDetail))
            }
            if ((
                        taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT
                            .strValue)
                || (
                        taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_DELIVERY_SPOT.strValue)
            ) {
                items.add(TaskMustPutBikePointBean.convertData(context, taskDetail))
            }
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.strValue) {
                items.add(TaskHotSpotDispatchBean.convertData(context, taskDetail))
            }
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_IDLE_SPOT.strValue) {
                items.add(TaskAddressBean.convertData(taskDetail))
            } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue) {
                items.add(TaskAddressBean.convertData(taskDetail))
            }
            if (shouldShowResult(taskDetail)) {
                items.add(TaskResultBean.convertData(taskDetail))
            }
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue) {
                taskDetail.detailInfos?.firstOrNull()?.let { detailInfo ->
                    detailInfo.address?.let { address ->
                        items.add(TaskSimpleBean.convertData(getString(R.string.dispatch_to_address), address))
                    }
                }
                items.add(TaskCompetitionDispatchInfoBean.convertData(taskDetail))
            }
            // Bikes are listed here only for mainType 1. Idle-spot tasks list their bikes further
            // down with the flag set to true.
            if (taskDetail.taskInfo.mainType == 1) {
                items.addAll(TaskBikeBean.getBikeList(taskDetail.subDetails, false))
            }
            if (
                (
                        taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_STORAGE.strValue)
                && (!taskDetail.detailInfos.isNullOrEmpty())
            ) {
                items.add(TaskStorageInfoBean.convertData(taskDetail))
            }
            if (
                (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue) &&
                (!taskDetail.detailInfos.isNullOrEmpty())
            ) {
                items.add(TaskEmergencyInfoBean.convertData(taskDetail))
            }
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue) {
                items.add(TaskCompletionRuleBean.convertData(taskDetail))
            } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue) {
                items.add(TaskCompletionRuleBean.convertData(taskDetail))
            }
            // The parking row appears only for define-site tasks that are neither patrol spots nor
            // done.
            if (
                (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue)
                && (
                        (taskDetail.taskInfo.spotType != DefineSpotType.PATROL
                                ) && (
                                taskDetail.taskInfo.taskStatus != TaskStatusEntity.STATUS_DONE.value))
            ) {
                items.add(TaskParkingBean.convertData(taskDetail))
            }
            // The time row needs an assigned task with a positive dispatch time. An unassigned
            // task or a zero dispatch time shows no time row.
            if(taskDetail.taskInfo.taskStatus !=
                TaskStatusEntity.STATUS_NOT_ASSIGN.value && taskDetail.workOrderInfo.dispatchTime > 0){
                items.add(TaskTimeBean.convertData(taskDetail))
            }
            items.add(TaskCreateReasonBean.convertData(taskDetail))


            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue) {

                // The approval-status row is shown only for emergency tasks, and only to a
                // logged-in user whose job property equals the temporary maintenance role code.
                // With no stored user the row is skipped.
                val userInfo = BicycleAppComponent.getInstance().userDBAccessor.userInfo

                if (userInfo != null && userInfo.userJobProperties == UserRoleConfig.MaintUserRoleTmp.code) {

                    items.add(TaskApprovalStatusBean.convertData(taskDetail))
                }
            }
            if (taskDetail.taskInfo.showLog) {
                items.add(TaskLogBean.convertData(taskDetail))
            }
            if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_IDLE_SPOT.strValue) {
                items.add(TaskBikeCountBean.convertData(taskDetail))
                if ((!taskDetail.subDetails.isEmpty())) {
                    items.addAll(TaskBikeBean.getBikeList(taskDetail.subDetails, true))
                }
                // Idle-spot tasks must carry at least one detail info, or this index throws. The
                // not-need-handle row appears only for a positive count.
                if (taskDetail.detailInfos!![0].notNeedHandleNum > 0) {
                    items.add(TaskBikeNotNeedHandleBean.convertData(taskDetail))
                }
            }
            if(taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_DELIVERY_SPOT.strValue || taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.strValue
                || taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.strValue){
                items.add(TaskGuidBean.convertData(taskDetail))
            }
        }
        AppMethodBeat.o(97544)
        return items
    }

    /**
     * True for any done task except an idle-spot task, and for canceled tasks of every type. For
     * example, a done idle-spot task gives false, while a canceled idle-spot task gives true.
     */
    private fun shouldShowResult(taskDetail: TaskDetailEntity): Boolean {
        var showResult: Boolean
        AppMethodBeat.i(97545)
        if((taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_DONE.value) && (taskDetail.taskInfo.taskCode != TaskTypeEntity.TASK_IDLE_SPOT.strValue)) {
            showResult = true
        }else{
            showResult =  taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_CANCELED.value
        }
        AppMethodBeat.o(97545)
        return showResult
    }

    /**
     * The confirm button scans the bike with bizType 3, which leads to the maintain-coverage
     * screen. There is no cancel listener, so the other button only closes the dialog.
     */
    private fun showMaintainProgramDialog() {
        AppMethodBeat.i(97556)
        mView.showAlert(
            "",
            ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
            ResourceUtils.getString(R.string.title_maintain_program_dialog_content_maintain),
            getString(R.string.title_maintain_program_dialog_content_maintain_confirm),
            getString(R.string.title_maintain_program_dialog_content_maintain_know),
            object : AlertView.ConfirmListener {
                override fun onConfirm() {
                    AppMethodBeat.i(97529)
                    openScanForBike(3)
                    AppMethodBeat.o(97529)
                }
            },
            null
        )
        AppMethodBeat.o(97556)
    }

    /**
     * The confirm button scans the bike with bizType 2, which leads to the judgment-coverage
     * screen.
     */
    private fun showJudgeDialog() {
        AppMethodBeat.i(97557)
        mView.showAlert(
            "",
            ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
            ResourceUtils.getString(R.string.title_maintain_program_dialog_content_judge),
            getString(R.string.title_maintain_program_dialog_content_judge_confirm),
            getString(R.string.title_maintain_program_dialog_content_maintain_know),
            object : AlertView.ConfirmListener {
                override fun onConfirm() {
                    AppMethodBeat.i(97522)
                    openScanForBike(2)
                    AppMethodBeat.o(97522)
                }
            },
            null
        )
        AppMethodBeat.o(97557)
    }

    /**
     * The parcel is built from bikeInfo before the dialog opens, with entry type 0, so bikeInfo
     * must be loaded. Confirm opens the repaired screen directly without scanning. Cancel opens
     * the bike mark map with true, whereas dispatchTaskAction passes false.
     */
    private fun showRepairChoiceDialog() {
        AppMethodBeat.i(97558)
        val maintainRecordJumpData = MaintainRecordJumpParcel(bikeInfo!!.bikeNo, bikeInfo!!.bikeStatus, null, null, 0, bikeInfo!!.bikeForm)
        mView.showAlert("",
                "",
                getString(R.string.choose_handle_way),
                getString(R.string.local_repair),
                getString(R.string.go_to_point_bike),
                object : AlertView.ConfirmListener {
                    override fun onConfirm() {
                        AppMethodBeat.i(97539)
                        MaintainAddDetailActivity.openMaintainAddDetailOrRepaired(
                            context,
                            maintainRecordJumpData,
                            BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status,
                            BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text,
                            mTaskGuid
                        )
                        AppMethodBeat.o(97539)
                    }
                },
                object : AlertView.CancelListener {
                    override fun onCancel() {
                        AppMethodBeat.i(97540)
                        BikeMarkMapActivity.start(context, true)
                        AppMethodBeat.o(97540)
                    }
                }
        )
        AppMethodBeat.o(97558)
    }

    /**
     * Opens the find-bike feedback screen for the loaded bike. It does nothing until a bike has
     * been loaded.
     */
    override fun refresh() {
        AppMethodBeat.i(97547)
        if (bikeInfo != null) {
            FindBikeFeedbackActivity.start(context, bikeInfo)
        }
        AppMethodBeat.o(97547)
    }

    /**
     * A null result does nothing. For task types other than define-bike and define-site, user
     * faults lead to the judge dialog and no user faults lead to the repair choice. For
     * define-bike and define-site, user faults also lead to the judge dialog. With no user faults,
     * a bike fault tag scans with bizType 1 directly, and no tag leads to the maintain dialog.
     */
    fun handleBikeFaults(result: GetBikeFaultsResult?) {
        AppMethodBeat.i(97555)
        if (result != null) {
            if ((!TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue)) && (!TextUtils.equals(taskType, TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue))) {
                if (!CollectionUtils.isEmpty(result.userFault)) {
                    showJudgeDialog()
                } else {
                    showRepairChoiceDialog()
                }
            } else if (CollectionUtils.isEmpty(result.userFault)) {
                if (!result.isBikeFaultTag) {
                    showMaintainProgramDialog()
                } else {
                    openScanForBike(1)
                }
            } else {
                showJudgeDialog()
            }
        }
        AppMethodBeat.o(97555)
    }

    override fun showMessage(message: String) {
        mView.showMessage(message)
    }

    /**
     * Forwards the given text to the text-edit callback as a warning; it does not go to the main
     * view.
     */
    override fun showMessage2(userId: String) {
        AppMethodBeat.i(97572)
        mCallView.showWarning(userId)
        AppMethodBeat.o(97572)
    }

    /**
     * Sends feedback text s for the loaded task and does nothing before the first load. The point
     * is written longitude first, so lng 116.4 and lat 39.9 become "116.4,39.9". Without a detail,
     * an empty point and null positions are sent. On success it hides loading, dismisses the
     * dialog that supplied the text, and reloads.
     */
    override fun showDialog(s: String, df: DialogFragment) {
        AppMethodBeat.i(97574)
        taskDetail?.let { taskDetail ->
            mView.showLoading()
            MustPutPointFeedbackRequest()
                .apply {
                    taskGuid = taskDetail.taskInfo.taskGuid
                    var latLngStr = ""
                    var positions: List<PosLatLng>? = null
                    val detailInfo = taskDetail.detailInfos?.firstOrNull()
                    if (detailInfo != null) {
                        latLngStr = "${detailInfo.lng},${detailInfo.lat}"
                        positions = detailInfo.polygonTrans
                    }
                    val feedback = MustPutPointFeedbackItem(latLngStr, s, positions)
                    this.feedback = feedback
                    // The city guid comes from the app prefs key "last_city_guid", and is an empty
                    // string if it was never saved.
                    cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
                }
                .buildCmd(context, object : PresenterCallback<EmptyApiResponse>(this) {
                    override fun onSuccess(response: EmptyApiResponse) {
                        AppMethodBeat.i(97530)
                        mView.hideLoading()
                        df.dismiss()
                        loadTaskInfo()
                        AppMethodBeat.o(97530)
                    }
                })
                .execute()
        }
        AppMethodBeat.o(97574)
    }

    /**
     * The loading indicator is shown only when the flag is false, so callers pass true to reload
     * silently. The request uses the current taskCode field, which may still be the constructor's
     * null on the first call.
     */
    override fun loadTaskInfo(showLoading: Boolean) {
        AppMethodBeat.i(97541)
        if (!showLoading) {
            mView.showLoading()
        }
        GetTaskDetailRequest()
            .apply {
                taskGuid = this@TaskDetailPresenterImpl.mTaskGuid
                taskCode = this@TaskDetailPresenterImpl.taskCode
            }
            .buildCmd(context, object : PresenterCallback<GetTaskDetailResponse>(this) {

                override fun onSuccess(response: GetTaskDetailResponse) {
                    AppMethodBeat.i(97527)
                    hideViewLoading()
                    // If the response carries no data, taskDetail becomes null and nothing else on
                    // the screen is updated.
                    taskDetail = response.data
                    val userInfo = BicycleAppComponent.getInstance().userDBAccessor.userInfo
                    taskDetail?.let { taskDetail ->
                        finishRemark = taskDetail.taskInfo.taskCodeNum
                        detailItems = this@TaskDetailPresenterImpl.buildTaskItems(taskDetail)
                        mView.showTaskDetailItems(detailItems!!)
                        // This reads the task code from the response, so it is correct on the
                        // first load even when the constructor was given null.
                        mView.setEnabled(taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_IDLE_SPOT.strValue)
                        val taskIsNotAssign = taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_NOT_ASSIGN.value
                        // The manager role is read from the stored user on every load, so a role
                        // change shows up on the next reload.
                        canOperate = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintTaskCenterManagerNew.code)
                        val showRejectButton = taskDetail.workOrderInfo.assignable
                        val isMine = TextUtils.equals(userInfo?.getGuid(), taskDetail.workOrderInfo.executorGuid)
                        // From here on, the field holds the server's code. The checks below and
                        // later requests and handlers all use it.
                        this@TaskDetailPresenterImpl.taskCode = taskDetail.taskInfo.taskCode
                        // For idle-spot tasks, setActions receives four flags: not assigned; mine
                        // and to-do or in progress; assignable and manager; mine. The first detail
                        // info must exist, and the icon marker is drawn only when that detail has
                        // a non-empty polygon.
                        if (TextUtils.equals(this@TaskDetailPresenterImpl.taskCode, TaskTypeEntity.TASK_IDLE_SPOT.strValue)) {
                            val showHandleButton = taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value || taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_IN_PROGRESS.value
                            mView.setActions(taskIsNotAssign, isMine && showHandleButton, showRejectButton && canOperate, isMine)
                            if (!taskDetail.detailInfos!![0].polygonTrans.isNullOrEmpty()) {
                                val polygonTrans = taskDetail.detailInfos!![0].polygonTrans!!
                                this@TaskDetailPresenterImpl.showPolygonArea(polygonTrans)
                                val bitmapDescriptor: BitmapDescriptor = TaskIconHolder.getTaskIcon(taskCode, false)
                                mView.showMarker(LatLng(taskDetail.detailInfos!![0].lat, taskDetail.detailInfos!![0].lng), bitmapDescriptor)
                            }
                        } else if (TextUtils.equals(this@TaskDetailPresenterImpl.taskCode, TaskTypeEntity.TASK_TYPE_STORAGE.strValue)) {
                            // The storage approval button goes only to the task's creator while
                            // the task is to be done, and it is passed through setRefreshing.
                            // Dispatch needs a to-do task and either the manager role or being the
                            // executor. Reject needs an assignable task and the manager role.
                            val showApprovalBtn = TextUtils.equals(taskDetail.taskInfo.createUserGuid, userInfo?.getGuid()) && (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value)
                            mView.setRefreshing(showApprovalBtn)
                            val dispatchButtonVisible = (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value) && (canOperate || isMine)
                            mView.setButtons(dispatchButtonVisible, showRejectButton && canOperate, false)
                        } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue) {
                            mView.onRetry()
                        } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.strValue) {
                            // Hot-spot tasks draw the first detail's polygon if present, then
                            // label the spot with its name rather than a task icon.
                            taskDetail.detailInfos?.firstOrNull()?.let {
                                it.polygonTrans?.let { it1 ->
                                    this@TaskDetailPresenterImpl.showPolygonArea(
                                        it1
                                    )
                                }
                            }
                            mView.onClose()
                            this@TaskDetailPresenterImpl.showSpotNameMarker(taskDetail)
                        } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.strValue ||
                            taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_DELIVERY_SPOT.strValue) {
                            // Must-put and delivery-spot tasks draw the first detail's polygon if
                            // present, then a marker with the limit date and launched/predicted
                            // counts.
                            taskDetail.detailInfos?.firstOrNull()?.let {
                                it.polygonTrans?.let { it1 ->
                                    this@TaskDetailPresenterImpl.showPolygonArea(
                                        it1
                                    )
                                }
                            }
                            mView.onClose()
                            this@TaskDetailPresenterImpl.showMustPutPointMarker(taskDetail)
                        } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue) {
                            // Unlike storage tasks, the competition-dispatch approval button is
                            // also shown to managers who did not create the task.
                            val showApprovalBtn = (TextUtils.equals(taskDetail.taskInfo.createUserGuid, userInfo?.getGuid()) || UserRoleUtils.hasRole(userInfo, BikeAuth.MaintTaskCenterManagerNew.code)) && (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value)
                            mView.setRefreshing(showApprovalBtn)
                            mView.onSubmit()
                        } else if (taskDetail.taskInfo.taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue) {
                            val type = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintTaskCenterManagerNew.code)
                            // Emergency approval is offered to the creator or a manager while the
                            // task is to do or not yet assigned.
                            val showApprovalBtn = (TextUtils.equals(taskDetail.taskInfo.createUserGuid, userInfo?.getGuid()) || type) && (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value || taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_NOT_ASSIGN.value)
                            val status = taskDetail.detailInfos?.firstOrNull()?.processStatus
                            // A missing processStatus takes the same onCancelled path as PASS. With
                            // a status present, the approval button stays on only while it is
                            // PROCESSING or PASS.
                            if (status != null) {
                                if (status == TaskApprovalStatus.PASS.code) {
                                    mView.onCancelled()
                                }
                                val isClick = (status == TaskApprovalStatus.PROCESSING.code) || (status == TaskApprovalStatus.PASS.code)
                                mView.setRefreshing(showApprovalBtn && isClick)
                            } else {
                                mView.onCancelled()
                                mView.setRefreshing(showApprovalBtn)
                            }
                        } else {
                            val dispatchButtonVisible = (taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value) && (canOperate || isMine)
                            mView.setVisibility(taskIsNotAssign, dispatchButtonVisible, showRejectButton, canOperate)
                        }
                        if (taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue) {
                            mView.setTimelineVisible(taskDetail.taskInfo.taskStatus == TaskStatusEntity.STATUS_TO_BE_DO.value)
                        }
                        // Fetches the bike only while none is loaded, for mainType 1 or 3 tasks
                        // with at least one sub-detail, and uses the first sub-detail's bike. If
                        // the fetch returns null, the next reload tries again.
                        if ((bikeInfo == null) && ((taskDetail.taskInfo.mainType == 1) || (taskDetail.taskInfo.mainType == 3)) &&
                            taskDetail.subDetails.isNotEmpty()
                        ) {
                            bikeNo = taskDetail.subDetails[0].bikeNo
                            loadBikeInfo(bikeNo) {
                                AppMethodBeat.i(97526)
                                if (it != null) {
                                    mView.showBikeInfo(it)
                                }
                                AppMethodBeat.o(97526)
                            }
                        }
                        // These five types get a task-icon marker at the first detail's point plus
                        // its area. shapeType 1 draws the polygon, but only if polygonTrans is
                        // present. Any other shapeType, including null, draws a circle of the
                        // detail's radius.
                        if (taskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue ||
                            taskCode == TaskTypeEntity.TASK_TYPE_COMPETITION_DISPATCH.strValue ||
                            taskCode == TaskTypeEntity.TASK_TYPE_STORAGE.strValue ||
                            taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue ||
                            taskCode == TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue
                        ) {
                            taskDetail.detailInfos?.firstOrNull()?.let {
                                mView.showMarker(
                                    LatLng(it.lat, it.lng),
                                    TaskIconHolder.getTaskIcon(taskCode, false)
                                )
                                if (it.shapeType != null && it.shapeType == 1) {
                                    it.polygonTrans?.let { it1 -> this@TaskDetailPresenterImpl.showPolygonArea(it1) }
                                } else {
                                    this@TaskDetailPresenterImpl.showRadiusArea(it.radius, it.lat, it.lng)
                                }
                            }
                        }
                        // Swipe is enabled only for the must-put, hot-spot and delivery-spot
                        // types, and disabled for every other code, including null.
                        when (taskCode) {
                            TaskTypeEntity.TASK_TYPE_MUST_PUT_BIKE_POINT.strValue,
                            TaskTypeEntity.TASK_TYPE_HOT_SPOT_DISPATCH.strValue,
                            TaskTypeEntity.TASK_DELIVERY_SPOT.strValue -> {
                                mView.setSwipeEnabled(true)
                            }
                            else -> mView.setSwipeEnabled(false)
                        }
                    }
                    AppMethodBeat.o(97527)
                }
            }).execute()
        AppMethodBeat.o(97541)
    }

    /**
     * Draws a text marker showing the first detail's spot name at its point. It uses the same
     * layout as the must-put marker, and draws nothing when there are no details.
     */
    private fun showSpotNameMarker(taskDetail: TaskDetailEntity) {
        AppMethodBeat.i(97543)
        taskDetail.detailInfos?.firstOrNull()?.let { detailInfo ->
            val markerView =
                LayoutInflater.from(context).inflate(R.layout.business_bicycle_mark_must_put_point, null, false) as TextView
            markerView.text = detailInfo.spotName
            mView.showMarker(LatLng(detailInfo.lat, detailInfo.lng), BitmapDescriptorFactory.fromView(markerView))
        }
        AppMethodBeat.o(97543)
    }

    /**
     * Needs a loaded bike; without one nothing happens. It opens the bike-not-found screen for
     * this task and bike, then records a click event tagged with the task name.
     */
    override fun showLoadingState() {
        AppMethodBeat.i(97548)
        bikeInfo?.let {
            TaskBikeNotFoundActivity.start(context, taskDetail!!.taskInfo.taskGuid, it.bikeNo)
            val clickEvent = UbtPageConfig.createNotFoundConfig()
            clickEvent.addParams("additionType", taskDetail!!.taskInfo.taskName)
            UbtReporter.recordClickEvent(context, clickEvent)
        }
        AppMethodBeat.o(97548)
    }

    /**
     * The three checks are independent, so one call can open more than one screen. The last-ride
     * screen needs a mainType 1 task with a loaded bike. The big map opens for emergency, storage
     * and city-management-urgent task codes.
     */
    override fun hideLoadingState() {
        AppMethodBeat.i(97549)
        if (taskDetail?.taskInfo?.mainType == 1 && bikeInfo != null) {
            LastRideActivity.start(context, bikeInfo)
        }
        if (dispensesPoints?.isNotEmpty() == true && dispensesPoints != null && dispensesPoints!!.isNotEmpty()) {
            PutTaskBigMapActivity.start(context, mTaskGuid, dispensesPoints)
        }
        if ((taskCode == TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue) || (taskCode == TaskTypeEntity.TASK_TYPE_STORAGE.strValue) || (taskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue)) {
            GATaskBigMapActivity.start(context, taskDetail!!)
        }
        AppMethodBeat.o(97549)
    }

    /**
     * Records a processing click tagged with the task name, then routes by the loaded task's code.
     * It needs taskDetail loaded, or the `!!` throws.
     */
    override fun hideTaskDetail() {
        AppMethodBeat.i(97550)
        val clickEvent = UbtPageConfig.createProcessingConfig()
        clickEvent.addParams("additionType", taskDetail!!.taskInfo.taskName)
        UbtReporter.recordClickEvent(context, clickEvent)
        val taskCode = taskDetail!!.taskInfo.taskCode
        if (taskCode == TaskTypeEntity.TASK_TYPE_CITY_MANAGEMENT_URGENT.strValue) {
            // City-management-urgent tasks go straight to the confiscate scan, with the scheduling
            // type name passed as "9".
            ScanQRCodeActivity.startWithTitle(context, BikeSchedulingType.CONFISCATE.typeName, 11, "schedulingType", BikeSchedulingType.CONFISCATE.typeValue.toString(), "schedulingTypeName", "9")
        } else {
            when (taskCode) {
                TaskTypeEntity.TASK_TYPE_USER_FAULT.strValue -> {
                    // Does nothing until the bike is loaded. If the first sub-detail has no judge
                    // result, the bike is scanned with bizType 2 directly. Otherwise faults are
                    // queried with the full decision of handleBikeFaults.
                    if (bikeInfo != null) {
                        val detail = taskDetail!!.subDetails[0]
                        if (detail.judgeResult.isNullOrEmpty()) {
                            openScanForBike(2)
                        } else {
                            queryBikeFaults(taskCode, null)
                        }
                    }
                }
                TaskTypeEntity.TASK_TYPE_DEFINE_SITE.strValue,
                TaskTypeEntity.TASK_TYPE_DEFINE_BIKE.strValue -> {
                    // Null or empty handle events do nothing. A single event runs at once. Several
                    // events open a titled sheet, and the chosen position selects the event to
                    // run.
                    taskDetail!!.taskInfo.eventsOfHandle?.takeIf { it.isNotEmpty() }?.let { events ->
                        when (events.size) {
                            1 -> dispatchTaskAction(events[0].eventCode, taskCode)
                            else -> {
                                BottomSheetWithTitleDialog(
                                    context, buildBottomSheetItems(events)
                                ).apply {
                                    setTitleText(context.getString(R.string.choose_handle_way))
                                    setOnItemSelectListener { position, _, _ ->
                                        AppMethodBeat.i(97536)
                                        dispatchTaskAction(events[position].eventCode, taskCode)
                                        AppMethodBeat.o(97536)
                                    }
                                }.show()
                            }
                        }
                    }
                }
                TaskTypeEntity.TASK_TYPE_SCHOOL_SCHEDULE.strValue -> {
                    // School-schedule tasks open the university over-region scan, with the
                    // scheduling type name passed as "15".
                    ScanQRCodeActivity.startWithTitle(
                        context, BikeSchedulingType.UNIVERSITY_OVER_REGION.typeName, 11, "schedulingType", BikeSchedulingType.UNIVERSITY_OVER_REGION.typeValue.toString(), "schedulingTypeName", "15"
                    )
                }
                else -> {
                    // All remaining types open scanner mode 15 with this task's guid attached.
                    ScanQRCodeActivity.startWithParams(context, 15, "extra_task_guid", taskDetail!!.taskInfo.taskGuid)
                }
            }
        }
        AppMethodBeat.o(97550)
    }

    /**
     * Needs at least one detail info, otherwise it returns without a dialog. The bike count is the
     * sub-detail count minus the first detail's pendingNum: 8 sub-details with pendingNum 3 gives
     * 5. The position is read once when this method runs, and that same point is reverse-geocoded
     * on confirm.
     */
    override fun showActions() {
        AppMethodBeat.i(97562)
        if (taskDetail?.detailInfos.isNullOrEmpty()) {
            AppMethodBeat.o(97562)
            return
        }
        val latLng = LocationManager.getInstance().latLng
        val bikeCount = (taskDetail?.subDetails?.size ?: 0) - taskDetail?.detailInfos!![0].pendingNum
        mView.showAlert(
            "", "", getString2(R.string.task_handle_bike_message, bikeCount), getString(R.string.confirm), getString(R.string.cancel), object : AlertView.ConfirmListener {
                override fun onConfirm() {
                    AppMethodBeat.i(97521)
                    mView.showLoading()
                    LocationManager.getInstance().reverseGeocode(
                        context, LatLonPoint(latLng.latitude, latLng.longitude), object : RegeocodeListener {
                            override fun onRegeocodeSearched(regeocodeResult: RegeocodeResult?) {
                                AppMethodBeat.i(97520)
                                // The task is finished only when a non-empty formatted address
                                // comes back. Otherwise the loading indicator is hidden and
                                // nothing is sent or shown.
                                if ((regeocodeResult != null) && (regeocodeResult.regeocodeAddress != null) && !TextUtils.isEmpty(regeocodeResult.regeocodeAddress.formatAddress)) {
                                    val address = regeocodeResult.regeocodeAddress.formatAddress
                                    this@TaskDetailPresenterImpl.finishTaskWithLocation(latLng, address)
                                } else {
                                    mView.hideLoading()
                                }
                                AppMethodBeat.o(97520)
                            }
                        }
                    )
                    AppMethodBeat.o(97521)
                }
            },
            null
        )
        AppMethodBeat.o(97562)
    }

    /**
     * Opens the cancel screen for this task. It needs a non-null taskCode, which is set after a
     * load or given to the constructor.
     */
    override fun showBottomBar() {
        AppMethodBeat.i(97559)
        GaTaskCancelActivity.start(context, mTaskGuid, taskCode!!)
        AppMethodBeat.o(97559)
    }

    /**
     * Opens the finish screen with the task code and the remark saved from the last load. taskCode
     * must be non-null.
     */
    override fun hideBottomBar() {
        AppMethodBeat.i(97560)
        TaskFinishActivity.start(context, mTaskGuid, taskCode!!, finishRemark)
        AppMethodBeat.o(97560)
    }

    /**
     * Opens scanner mode 15 with this task's guid and the idle-spot type's numeric value (not its
     * string code) as text.
     */
    override fun hideActions() {
        AppMethodBeat.i(97564)
        ScanQRCodeActivity.startWithParams(
            context,
            15,
            "extra_task_guid",
            mTaskGuid,
            "extra_task_type",
            TaskTypeEntity.TASK_IDLE_SPOT.value.toString()
        )
        AppMethodBeat.o(97564)
    }

    /**
     * Emergency tasks open the confiscate scan with the task guid attached. All other tasks, or no
     * loaded task, open the schedule center with the loaded guid, which may be null.
     */
    override fun showMap() {
        AppMethodBeat.i(97565)
        if (TaskTypeEntity.TASK_TYPE_EMERGENCY.strValue == taskDetail?.taskInfo?.taskCode) {
            ScanQRCodeActivity.startWithTitle(context, BikeSchedulingType.CONFISCATE.typeName, 11, "schedulingType", BikeSchedulingType.CONFISCATE.typeValue.toString(), "schedulingTypeName", "9", "task_guid", taskDetail?.taskInfo?.taskGuid)
        } else {
            BikeScheduleCenterActivity.openActivity(context, taskGuid = taskDetail?.taskInfo?.taskGuid)
        }
        AppMethodBeat.o(97565)
    }

    /**
     * Opens scanner mode 8 with the scan type "1" as text.
     */
    override fun hideMap() {
        AppMethodBeat.i(97566)
        ScanQRCodeActivity.startWithParams(context, 8, "scanBikeQrCodeType", 1.toString())
        AppMethodBeat.o(97566)
    }

    /**
     * Does nothing before the first load. It passes the work order guid, the task code, the
     * possibly null bikeNo, the manager flag and whether mainType is 1.
     */
    override fun showTimeline() {
        AppMethodBeat.i(97571)
        taskDetail?.let { taskDetail ->
            mView.showTaskInfo(taskDetail.workOrderInfo.workOrderGuid, taskDetail.taskInfo.taskCode, bikeNo, canOperate, taskDetail.taskInfo.mainType == 1)
        }
        AppMethodBeat.o(97571)
    }

    /**
     * Returns the last loaded detail, or null before any load or after a response without data.
     */
    override fun getTaskDetail(): TaskDetailEntity? {
        return taskDetail
    }

    /**
     * Only asks the view to reload; no request is sent from here.
     */
    override fun submitTask() {
        AppMethodBeat.i(97573)
        mView.onReload()
        AppMethodBeat.o(97573)
    }

    /**
     * Needs both a task code and a loaded task, otherwise nothing opens. The launched bike count
     * falls back to 0 when there is no detail info.
     */
    override fun cancelTask() {
        AppMethodBeat.i(97575)
        val code = taskCode
        val detail = taskDetail
        if (code != null && detail != null) {
            MustPutPointTaskFinishActivity.start(context, mTaskGuid, code, detail.detailInfos?.firstOrNull()?.launchBikeCount ?: 0)
        }
        AppMethodBeat.o(97575)
    }

    /**
     * Handles the results of the scanner, assignee picker and judge scans opened for result.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(97567)
        // Cancelled or failed child screens leave the presenter
        // untouched. Each request code below must match one passed to startForResult in this
        // class.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // A missing bizType reads as 0, which opens no screen in openMaintainRecord. A
                // missing entryType reads as 0 in the parcel.
                SCAN_REQUEST_CODE -> {
                    if (data != null && bikeInfo != null) {
                        val bizType = data.getIntExtra("bizType", 0)
                        openMaintainRecord(
                            bizType, MaintainRecordJumpParcel(
                                bikeInfo!!.bikeNo, bikeInfo!!.bikeStatus, null, null, data.getIntExtra("entryType", 0), bikeInfo!!.bikeForm
                            )
                        )
                    }
                }
                // Assigns just this task to the user picked on the chooser screen.
                ASSIGN_REQUEST_CODE -> {
                    if (data != null) {
                        val guid = data.getStringExtra("selectedUserGuid")
                        val ids = mutableListOf<String>()
                        ids.add(this.mTaskGuid)
                        assignTask(ids, guid)
                    }
                }
                // The scanned bike replaces bikeNo. A null scanned number sends no request, so
                // nothing follows. Otherwise faults are queried once the bike info returns, even
                // if it is null, using the task type saved before the scan. RE_JUDGE passes the
                // misinformation action, so only user faults are checked.
                JUDGE_REQUEST_CODE, RE_JUDGE_REQUEST_CODE -> {
                    if (data != null) {
                        bikeNo = data.getStringExtra("bikeNo")
                        loadBikeInfo(bikeNo) {
                            AppMethodBeat.i(97535)
                            queryBikeFaults(pendingTaskCode, if (requestCode == RE_JUDGE_REQUEST_CODE) "VERIFYING_MISINFORMATION" else null)
                            AppMethodBeat.o(97535)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(97567)
    }

    /**
     * Request codes for screens opened for result. Each must stay distinct, because
     * onActivityResult chooses its branch by this code alone.
     */
    companion object {
        private const val ASSIGN_REQUEST_CODE = 1002
        private const val SCAN_REQUEST_CODE = 1003
        private const val JUDGE_REQUEST_CODE = 1004
        private const val RE_JUDGE_REQUEST_CODE = 1005
    }
}
