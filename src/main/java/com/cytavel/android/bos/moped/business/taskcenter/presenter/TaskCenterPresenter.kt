/*
 * Presenter behind a task detail screen that turns view events into navigation, server requests
 * and dialogs. showDetailItem stores the task guid and bike number, and every later request and
 * screen launch reads them from there. loadTaskDetail runs on each onResume and again after a
 * cancel-reason submission or a maintenance submission. Only a non-empty guid lets it fetch, so
 * showDetailItem must come first. The bike-not-found flow runs showEmptyView, then a location
 * check and reverse geocode, then a distance request, then the not-found reason dialog, then an
 * end-bike request, then submitMaintainInfo, and finally a delayed detail reload. The cancel flow
 * fetches cancel reasons, shows a grouped single-choice dialog and posts the chosen cause.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import android.view.Gravity
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.RegeocodeResult
import com.cytavel.android.bos.moped.base.BaseBackActivity
import com.cytavel.android.bos.moped.business.bikedetail.config.BikeLocationValue
import com.cytavel.android.bos.moped.business.bikedetail.config.BikeNotFindReason
import com.cytavel.android.bos.moped.business.bikedetail.model.command.impl.AddMaintainInfoCommandImpl
import com.cytavel.android.bos.moped.business.bikedetail.model.command.inter.AddMaintainInfoCommand
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.NewLastRideActivity
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.EndBikeRequest
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.model.request.JudgeDistanceRequest
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.moped.business.bikedetail.view.activity.MaintainAddDetailActivity
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity
import com.cytavel.android.bos.moped.business.taskcenter.config.TaskCenterConstants
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.NameCodeBean
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskCancelData
import com.cytavel.android.bos.moped.business.taskcenter.model.request.NewExceptionFeedBackRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskCancelReasonRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.request.TaskDetailRequest
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskCancelReasonResponse
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse
import com.cytavel.android.bos.moped.business.taskcenter.view.BikeRepairTypeSelectActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.TaskTakenActivity
import com.cytavel.android.bos.moped.business.taskcenter.view.fragment.SingleChoceDialogFragment
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.config.maintenance.ElectricBikeMaintainManageStatus
import com.cytavel.android.bos.moped.helpers.LocationHelper
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.keys.BosTrackingPoints
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.bos.moped.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView
import com.cytavel.android.bos.moped.tracking.UbtUtil
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.android.component.common.task.Task
import com.cytavel.mapbundle.LocationManagerImpl
import com.cytavel.mapbundle.RegeocodeListener
import com.cytavel.mopedmaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

/**
 * The view callback is cast to ErrorMessageView for the base class, so whatever is passed in must
 * implement both interfaces or construction throws ClassCastException. Each method that opens with
 * AppMethodBeat.i calls AppMethodBeat.o with the same number on each of its exit paths, including
 * early returns, so the pairs stay balanced.
 */
class TaskCenterPresenter(private val hostContext: Context?, private val taskType: Int, private val view: TaskDetailView.Callback): BaseLoginPresenter(hostContext, view as ErrorMessageView), TaskDetailView {

    /**
     * Kept so that a new detail load can cancel one that is still in flight, rather than letting
     * two responses both update the view.
     */
    private var taskDetailCommand: Task? = null
    /**
     * Holds the distance-judging request built in judgeBikeDistance, despite its name, so that a
     * second not-found tap cancels the earlier pending request.
     */
    private var regeocodeCommand: Task? = null
    /**
     * Null until showDetailItem sets it. It is then used as the bike number in the end-bike,
     * distance, maintenance and scan-result requests.
     */
    private var bikeNo: String? = null
    /**
     * Null until showDetailItem sets it. loadTaskDetail does nothing while it is empty, and the
     * repair-type page is opened only when it is non-null.
     */
    private var taskGuid: String? = null
    /**
     * Bound to the main looper so that the delayed reload after a maintenance submission runs on
     * the UI thread, whatever thread the command callback used.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private var lastCityGuid: String? = null
    private var lastCityName: String? = null

    /**
     * Both values are read once at construction, with an empty-string default. Preference changes
     * made later are not seen by this instance.
     */
    init {
        AppMethodBeat.i(56897)
        this.lastCityGuid = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_guid", "")
        this.lastCityName = PreferenceUtil.getMaintainPrefs(this.context).getString("last_city_name", "")
        AppMethodBeat.o(56897)
    }

    /**
     * Only stores the values and triggers no load. The data appears on the next onResume or on a
     * reload after a submission.
     */
    override fun showDetailItem(bikeNo: String?, guid: String?) {
        this.taskGuid = guid
        this.bikeNo = bikeNo
    }

    /**
     * A null bike number does nothing. Otherwise the bike detail page always opens, and a click is
     * tracked only when this presenter's taskType is 12. If msgType matches neither constant, the
     * tracked description stays empty.
     */
    override fun showStatusLabel(bikeNo: String?, msgType: Int) {
        AppMethodBeat.i(56884)
        if (bikeNo == null) {
            AppMethodBeat.o(56884)
        } else {
            NewBikeDetailActivity.start(this.hostContext, bikeNo, false)
            if (this.taskType == 12) {
                var desc = ""
                if (msgType == TaskCenterConstants.typeFirst) {
                    desc = ResourceUtils.getString(R.string.tab_my_task)
                } else if (msgType == TaskCenterConstants.typeSecond) {
                    desc = ResourceUtils.getString(R.string.tab_my_manage_task)
                }
                UbtUtil.trackClickButton(this.hostContext, BosTrackingPoints.superAreaDispatchVehicleDetail(desc))
            }
            AppMethodBeat.o(56884)
        }
    }

    /**
     * An empty status returns early. msgType 13 and 17 open the scanner for a result, and that
     * result comes back through onActivityResult. msgType 12 opens the scanner without a result.
     * Every other value opens the last-ride screen with status as its argument, which requires
     * hostContext to be an Activity.
     */
    override fun showStatusText(status: String?, msgType: Int) {
        AppMethodBeat.i(56885)
        if (TextUtils.isEmpty(status)) {
            AppMethodBeat.o(56885)
            return
        }
        if (msgType != 13 && msgType != 17) {
            if (msgType == 12) {
                ScanQRCodeActivity.openActivity(this.hostContext, ResourceUtils.getString(R.string.ebike_exception_schedule), 31, "schedule_type", Integer.toString(1))
            } else {
                NewLastRideActivity.startForResultWithPermissionCheck(hostContext as Activity, status, 101, false)
            }
        } else {
            // Uses the base-class context cast to Activity and passes status as the bike number
            // extra. REQUEST_CODE_SCAN_BIKE is what onActivityResult matches on, and only msgType
            // 13 is tracked.
            ScanQRCodeActivity.openActivityForResult(this.context as Activity, 18, false, REQUEST_CODE_SCAN_BIKE, "bikeNo", status, "bizType", 2.toString(), "bikeType", 1.toString())
            if (msgType == 13) {
                UbtUtil.trackClickButton(this.hostContext, BosTrackingPoints.CLICK_SCAN_REPAIR)
            }
        }
        AppMethodBeat.o(56885)
    }

    /**
     * Shows loading, then requests the cancel reasons for this presenter's taskType. The dialog
     * appears only when the response and its data are non-null. Otherwise loading is hidden and
     * nothing else happens.
     */
    override fun showDialog2(taskId: String, fm: FragmentManager) {
        AppMethodBeat.i(56886)
        this.view.showLoading(false, false)
        val cmd = TaskCancelReasonRequest()
        cmd.taskType = this.taskType
        cmd.buildCmd(this.context, object : PresenterCommandCallback<TaskCancelReasonResponse>(this) {
            override fun onApiSuccess(response: TaskCancelReasonResponse?) {
                AppMethodBeat.i(56862)
                onCancelReasonResponse(response)
                AppMethodBeat.o(56862)
            }

            fun onCancelReasonResponse(response: TaskCancelReasonResponse?) {
                AppMethodBeat.i(56861)
                view.hideLoading()
                // A null response only hides the loading indicator. A null data list is skipped by
                // the safe call, so no empty dialog is shown.
                if (response != null) {
                    (response.data as List<TaskCancelData>?)?.let { showCancelReasonDialog(it, fm, taskId) }
                }
                AppMethodBeat.o(56861)
            }
        }).execute()
        AppMethodBeat.o(56886)
    }

    /**
     * Starts the bike-not-found flow, whatever the method name says. It checks location, judges
     * the distance and then asks for a not-found reason.
     */
    override fun showEmptyView() {
        AppMethodBeat.i(56888)
        judgeBikeDistance()
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_BIKE_NOT_FOUND)
        AppMethodBeat.o(56888)
    }

    /**
     * Opens the task-taken screen with a one-element list holding data. If data is null, that
     * element is null.
     */
    override fun showErrorMessage(data: String?) {
        AppMethodBeat.i(56892)
        TaskTakenActivity.openActivity(this.context, arrayListOf(data))
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_TASK_TAKEN)
        AppMethodBeat.o(56892)
    }

    /**
     * Opens the bike reason dialog with the location reason list, type 1. After a successful
     * end-bike request, type 1 leads to the scanner.
     */
    override fun hideDetail() {
        AppMethodBeat.i(56890)
        showBikeReasonDialog(1)
        AppMethodBeat.o(56890)
    }

    /**
     * Opens the repair type selection page for the stored task. It is a no-op if showDetailItem
     * has not supplied a guid.
     */
    override fun dismissLoading() {
        AppMethodBeat.i(56891)
        this.taskGuid?.let { BikeRepairTypeSelectActivity.openPage(this.context, true, it) }
        AppMethodBeat.o(56891)
    }

    /**
     * Reloads the detail on every resume, so the screen reflects changes made in any activity it
     * launched.
     */
    override fun onResume() {
        AppMethodBeat.i(56883)
        super.onResume()
        loadTaskDetail()
        AppMethodBeat.o(56883)
    }

    /**
     * Handles only a successful scan started with REQUEST_CODE_SCAN_BIKE that carries data.
     * entryType defaults to 0 when the extra is absent. The maintenance page opens with the stored
     * bike number and the coverage-judgment status. Other results are ignored.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(56896)
        if (requestCode == REQUEST_CODE_SCAN_BIKE && resultCode == Activity.RESULT_OK && data != null) {
            val entryType = data.getIntExtra("entryType", 0)
            val jumpParcel = MaintainRecordJumpParcel(this.bikeNo)
            jumpParcel.maintainEntryType = entryType
            val status = ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.status
            val text = ElectricBikeMaintainManageStatus.JUDGMENT_COVERAGE.text
            MaintainAddDetailActivity.launch(this.context, jumpParcel, status, text, 2)
        }
        AppMethodBeat.o(56896)
    }

    /**
     * Types 1 and 2 list every BikeLocationValue, and type 3 lists every BikeNotFindReason plus a
     * left text formatted with the bike number. Any other type leaves the list empty, so no dialog
     * is shown. The context must be a BaseBackActivity to reach its fragment manager.
     */
    private fun showBikeReasonDialog(type: Int) {
        AppMethodBeat.i(56893)
        var title = ""
        var hint = ""
        var leftText = ""
        val reasonList = ArrayList<NameCodeBean>()
        if (type == 1 || type == 2) {
            for (value in BikeLocationValue.values()) {
                reasonList.add(NameCodeBean(value.location, value.code, false, false))
            }
            title = ResourceUtils.getString(R.string.business_moped_confirm_bike_location)
            hint = ResourceUtils.getString(R.string.business_moped_confirm_scan_code)
        } else if (type == 3) {
            for (value in BikeNotFindReason.values()) {
                reasonList.add(NameCodeBean(value.location, value.code, false, false))
            }
            title = ResourceUtils.getString(R.string.business_moped_confirm_not_find_reason)
            hint = ResourceUtils.getString(R.string.business_moped_confirm_not_found)
            leftText = ResourceUtils.getFormattedString(R.string.bike_not_found_dialog, this.bikeNo)
        }
        // Guards against an enum with no values; in that case no dialog is built.
        if (!reasonList.isEmpty()) {
            val confirmBtn = ResourceUtils.getString(R.string.business_moped_cancel)
            val descHint = ResourceUtils.getString(R.string.business_moped_input_bike_status)
            val cancelReasonDialog = SingleChoceDialogFragment.getInstance(reasonList, title, hint, confirmBtn, leftText, descHint, "", 50, true)
            val manager = (this.context as BaseBackActivity).supportFragmentManager
            // Returns false when input is rejected and true once the end-bike request has been
            // started. A reason or some text is required, and any text must be at least 8
            // characters. For example, no reason with "abc" fails the length check. A reason with
            // empty text passes. Ten characters with no reason pass, and reasonType stays unset.
            cancelReasonDialog.showDialog(false, manager, fun(nameCodeBean: NameCodeBean?, userInputDesc: String): Boolean {
                AppMethodBeat.i(56882)
                if (nameCodeBean == null && TextUtils.isEmpty(userInputDesc)) {
                    this@TaskCenterPresenter.getTaskView().showMessage(ResourceUtils.getString(R.string.business_moped_please_confirm_bike_location))
                    AppMethodBeat.o(56882)
                    return false
                } else if (!TextUtils.isEmpty(userInputDesc) && userInputDesc.length < 8) {
                    this@TaskCenterPresenter.getTaskView().showMessage(ResourceUtils.getString(R.string.business_moped_desc_min_8))
                    AppMethodBeat.o(56882)
                    return false
                } else {
                    this@TaskCenterPresenter.getTaskView().showLoading()
                    val endBikeRequest = EndBikeRequest()
                    if (nameCodeBean != null) {
                        endBikeRequest.reasonType = nameCodeBean.cancelCode
                    }
                    if (!TextUtils.isEmpty(userInputDesc)) {
                        endBikeRequest.reasonContent = userInputDesc
                    }
                    endBikeRequest.bikeNo = this@TaskCenterPresenter.bikeNo
                    endBikeRequest.newFindBike = true
                    endBikeRequest.taskGuid = this@TaskCenterPresenter.taskGuid
                    // The result branch uses the dialog type captured from the enclosing call, so
                    // the same request leads to different next steps. Type 3 continues into
                    // submitMaintainInfo.
                    endBikeRequest.buildCmd(this@TaskCenterPresenter.context, false, object : PresenterCommandCallback<EmptyApiResponse>(this@TaskCenterPresenter) {
                        override fun onApiSuccess(response: EmptyApiResponse?) {
                            AppMethodBeat.i(56880)
                            onBikeReasonResponse(response)
                            AppMethodBeat.o(56880)
                        }

                        fun onBikeReasonResponse(response: EmptyApiResponse?) {
                            AppMethodBeat.i(56879)
                            this@TaskCenterPresenter.getTaskView().hideLoading()
                            when (type) {
                                1 -> {
                                    // toString on a null guid produces the text "null", so the
                                    // scanner always receives a string extra here.
                                    ScanQRCodeActivity.openActivity(this@TaskCenterPresenter.context, 7, "dealLockBizType", 3.toString(), "mNewFindBike", "true", "mTaskGuid", this@TaskCenterPresenter.taskGuid.toString())
                                }
                                2 -> {
                                    this@TaskCenterPresenter.taskGuid?.let { BikeRepairTypeSelectActivity.openPage(this@TaskCenterPresenter.context, true, it) }
                                }
                                3 -> {
                                    this@TaskCenterPresenter.submitMaintainInfo()
                                }
                            }
                            AppMethodBeat.o(56879)
                        }
                    }).execute()
                    AppMethodBeat.o(56882)
                    return true
                }
            })
        }
        AppMethodBeat.o(56893)
    }

    private fun showCancelReasonDialog(list: List<TaskCancelData>, manager: FragmentManager, guid: String) {
        AppMethodBeat.i(56887)
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(56887)
        } else {
            // Example: group A with two causes and group B with none give three rows: A's header,
            // then its two causes, while B is left out. If every group is empty, no dialog is
            // shown.
            val reasonList = ArrayList<NameCodeBean>()
            for (cancelData in list) {
                // each group with causes gets a header row followed by its causes
                if (!CollectionUtils.isEmpty(cancelData.causeList)) {
                    reasonList.add(NameCodeBean(cancelData.groupName, cancelData.group, false, true))
                    for ((cause, causeCode) in cancelData.causeList) {
                        reasonList.add(NameCodeBean(cause, causeCode, false, false))
                    }
                }
            }
            if (!reasonList.isEmpty()) {
                val title = ResourceUtils.getString(R.string.business_moped_select_cancel_reason)
                val hint = ResourceUtils.getString(R.string.business_moped_commit)
                val confirmBtn = ResourceUtils.getString(R.string.business_moped_cancel)
                val descHint = ResourceUtils.getString(R.string.business_moped_max_length_50)
                val desc = ResourceUtils.getString(R.string.business_moped_task_cancel_desc)
                val cancelReasonDialog = SingleChoceDialogFragment.getInstance(reasonList, title, hint, confirmBtn, "", descHint, desc, 50, true)
                // Only needs a selected reason or some text, with no minimum length, unlike the
                // bike reason dialog. The selected reason's code is sent as a single-element cause
                // list, and the text goes in as a custom cause.
                cancelReasonDialog.showDialog(false, manager, fun(nameCodeBean: NameCodeBean?, userInputDesc: String?): Boolean {
                    AppMethodBeat.i(56878)
                    if (nameCodeBean == null && TextUtils.isEmpty(userInputDesc)) {
                        this@TaskCenterPresenter.getTaskView().showMessage(ResourceUtils.getString(R.string.business_moped_please_select_reason))
                        AppMethodBeat.o(56878)
                        return false
                    } else {
                        this@TaskCenterPresenter.getTaskView().showLoading(false, false)
                        val request = NewExceptionFeedBackRequest()
                        request.taskGuid = guid
                        if (nameCodeBean != null) {
                            val list = ArrayList<Int>()
                            list.add(nameCodeBean.cancelCode)
                            request.causeList = list
                        }
                        if (!TextUtils.isEmpty(userInputDesc)) {
                            request.customizeCause = userInputDesc
                        }
                        request.buildCmd(this@TaskCenterPresenter.context, false, object : PresenterCommandCallback<EmptyApiResponse>(this@TaskCenterPresenter) {
                            override fun onApiSuccess(response: EmptyApiResponse?) {
                                AppMethodBeat.i(56876)
                                onFeedbackResponse(response)
                                AppMethodBeat.o(56876)
                            }

                            // The detail is reloaded even when the response is null, so the screen
                            // refreshes after any successful callback.
                            fun onFeedbackResponse(response: EmptyApiResponse?) {
                                AppMethodBeat.i(56875)
                                this@TaskCenterPresenter.getTaskView().hideLoading()
                                if (response != null) {
                                    ToastMaster.showToast(response.msg)
                                }
                                this@TaskCenterPresenter.loadTaskDetail()
                                AppMethodBeat.o(56875)
                            }
                        }).execute()
                        AppMethodBeat.o(56878)
                        return true
                    }
                })
            }
            AppMethodBeat.o(56887)
        }
    }

    /**
     * Without a usable location, it only shows the invalid-location dialog. Otherwise it
     * reverse-geocodes the current coordinates. The request is sent only when a non-empty
     * formatted address comes back. A failed geocode returns silently without showing loading.
     */
    private fun judgeBikeDistance() {
        AppMethodBeat.i(56889)
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(this.context, null)
        } else {
            val locationManager = LocationManagerImpl.getInstance()
            val latLng = locationManager.latLng
            val lat = latLng.latitude
            val lng = latLng.longitude
            LocationManagerImpl.getInstance().reverseGeocode(this.context, LatLonPoint(lat, lng), object : RegeocodeListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?) {
                    AppMethodBeat.i(56866)
                    if (result != null && result.regeocodeAddress != null && !TextUtils.isEmpty(result.regeocodeAddress.formatAddress)) {
                        val cityAddress = result.regeocodeAddress.formatAddress
                        // Cancels any distance request still pending from an earlier tap before it
                        // builds a new one.
                        if (regeocodeCommand != null) {
                            regeocodeCommand?.cancel()
                            regeocodeCommand = null
                        }
                        getTaskView().showLoading()
                        val request = JudgeDistanceRequest()
                        val locationInfo = PosLatLng()
                        locationInfo.lat = lat
                        locationInfo.lng = lng
                        request.bikeNo = bikeNo
                        request.address = cityAddress
                        request.geoPoint = locationInfo
                        // On failure, loading is hidden and the server message is shown centered.
                        // On success, the not-found reason dialog (type 3) opens. The built
                        // command is stored before execution so that a later call can cancel it.
                        regeocodeCommand = request.buildCmd(this@TaskCenterPresenter.context, false, object : PresenterCommandCallback<EmptyApiResponse>(this@TaskCenterPresenter) {
                            override fun onApiSuccess(response: EmptyApiResponse?) {
                                AppMethodBeat.i(56865)
                                onJudgeResponse(response)
                                AppMethodBeat.o(56865)
                            }

                            override fun onFailed(errorCode: Int, errorMsg: String) {
                                AppMethodBeat.i(56863)
                                getTaskView().hideLoading()
                                getTaskView().showMessage(errorMsg, Gravity.CENTER)
                                AppMethodBeat.o(56863)
                            }

                            fun onJudgeResponse(response: EmptyApiResponse?) {
                                AppMethodBeat.i(56864)
                                getTaskView().hideLoading()
                                showBikeReasonDialog(3)
                                AppMethodBeat.o(56864)
                            }
                        })
                        regeocodeCommand?.execute()
                    }
                    AppMethodBeat.o(56866)
                }
            })
        }
        AppMethodBeat.o(56889)
    }

    /**
     * Requires a non-empty taskGuid. Each call cancels the previous detail request so that only
     * the newest response reaches the view. Null response or data only hides loading.
     */
    private fun loadTaskDetail() {
        AppMethodBeat.i(56895)
        if (!TextUtils.isEmpty(this.taskGuid)) {
            this.view.showLoading()
            if (this.taskDetailCommand != null) {
                this.taskDetailCommand!!.cancel()
                this.taskDetailCommand = null
            }
            val request = TaskDetailRequest()
            request.guid = this.taskGuid
            taskDetailCommand = request.buildCmd(this.hostContext, object : PresenterCommandCallback<TaskDetailResponse>(this) {
                override fun onApiSuccess(response: TaskDetailResponse?) {
                    AppMethodBeat.i(56868)
                    onDetailResponse(response)
                    AppMethodBeat.o(56868)
                }

                fun onDetailResponse(response: TaskDetailResponse?) {
                    AppMethodBeat.i(56867)
                    this@TaskCenterPresenter.getTaskView().hideLoading()
                    if (response != null) {
                        val taskDetailData = response.data
                        if (taskDetailData != null) {
                            this@TaskCenterPresenter.getTaskView().onGetTaskDetailSuccess(taskDetailData)
                        }
                    }
                    AppMethodBeat.o(56867)
                }
            })
            taskDetailCommand?.execute()
        }
        AppMethodBeat.o(56895)
    }

    /**
     * Called after a type-3 reason has been accepted. It repeats the location check and reverse
     * geocode from judgeBikeDistance, then submits a maintenance record with NOT_FOUND status, the
     * current coordinates, the stored bike number and the city guid read at construction.
     */
    fun submitMaintainInfo() {
        AppMethodBeat.i(56894)
        if (!LocationHelper.isLocationAvailable()) {
            LocationHelper.showInvalidLocationDialog(this.context, null)
        } else {
            val locationManager = LocationManagerImpl.getInstance()
            val latLng = locationManager.latLng
            val lat = latLng.latitude
            val lng = latLng.longitude
            LocationManagerImpl.getInstance().reverseGeocode(this.context, LatLonPoint(lat, lng), object : RegeocodeListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?) {
                    AppMethodBeat.i(56874)
                    if (result != null && result.regeocodeAddress != null && !TextUtils.isEmpty(result.regeocodeAddress.formatAddress)) {
                        val cityAddress = result.regeocodeAddress.formatAddress
                        getTaskView().showLoading()
                        val command = AddMaintainInfoCommandImpl(this@TaskCenterPresenter.context, object : AddMaintainInfoCommand.Callback {
                            // Token, cancel and failure callbacks all hide loading, and only a
                            // failure also shows the error message. Unlike the distance request,
                            // this command is not stored, so repeated calls are not cancelled.
                            override fun notLoginOrTokenInvalidError() {
                                AppMethodBeat.i(56873)
                                this@TaskCenterPresenter.getTaskView().hideLoading()
                                AppMethodBeat.o(56873)
                            }

                            override fun onCanceled() {
                                AppMethodBeat.i(56871)
                                this@TaskCenterPresenter.getTaskView().hideLoading()
                                AppMethodBeat.o(56871)
                            }

                            override fun onFailed(errorCode: Int, errorMsg: String) {
                                AppMethodBeat.i(56872)
                                this@TaskCenterPresenter.getTaskView().hideLoading()
                                this@TaskCenterPresenter.getTaskView().showError(errorMsg)
                                AppMethodBeat.o(56872)
                            }

                            // Reloads the task detail one second later through the main handler
                            // instead of at once.
                            override fun onSubmitSuccess(guid: String?, errorMsg: String) {
                                AppMethodBeat.i(56870)
                                mainHandler.postDelayed({
                                    AppMethodBeat.i(56869)
                                    this@TaskCenterPresenter.loadTaskDetail()
                                    AppMethodBeat.o(56869)
                                }, 1000)
                                AppMethodBeat.o(56870)
                            }
                        }, cityAddress, this@TaskCenterPresenter.bikeNo, "", null, lat, lng, null, ElectricBikeMaintainManageStatus.NOT_FOUND.status, this@TaskCenterPresenter.lastCityGuid, "", 0, null, 1, false)
                        command.execute()
                    }
                    AppMethodBeat.o(56874)
                }
            })
        }
        AppMethodBeat.o(56894)
    }

    /**
     * Returns the constructor callback. The anonymous callbacks and dialog lambdas use it to reach
     * the view through the outer presenter.
     */
    fun getTaskView(): TaskDetailView.Callback {
        return this.view
    }

    companion object {
        /**
         * Passed to the scanner for a result and matched in onActivityResult. The two uses must
         * stay equal, or scan results are ignored.
         */
        const val REQUEST_CODE_SCAN_BIKE = 1002
    }
}
