/*
 * Presents the battery-exchange waiting list for one park. It loads the bikes in the park and lets
 * the user navigate there, ring a bike's bell, report a bike or mark it as out of area, delay or
 * cancel the task, and start the battery-lock scan. Most view-facing methods only copy their
 * arguments into fields and call checkVersion with a string tag and this presenter as callback.
 * onVersionChecked then either records a changed switch status or passes the tag to performAction,
 * which reads those fields and starts the work. Every request runs on the IO scheduler, delivers
 * results on the Android main thread and reports back through exchangeView.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.support.v4.app.FragmentManager
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.audio.H5UrlBuilder
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBike
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.OutAreaParkBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.UpdateTaskStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.CallBikeBellRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.EBBatteryExchangeGetBikeListInParkRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetHandoverBatteryNumRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.OutAreaParkRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.TroubleBikeReport
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.UpdateTaskStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.ExchangeStationContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.switchstatus.ExchangeSwitchHelper
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.BatteryHandoverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.view.EBikeBatteryExChangeWaitingListActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.widget.CancelTaskReasonsDialogFragment
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.activity.ScanOpenBatteryLockActivity
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.servicestation.view.activity.ElectricBikeServiceStationActivity
import com.cytavel.android.bos.business.changebattery.implement.business.web.view.HybridWebActivity
import com.cytavel.android.bos.comopent.base.contract.AlertView
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The two change standards use -1 to mean "not given", and are then left out of the bike-list
 * request; an empty bikeTypesParams is also left out. fragmentManager hosts the cancel-reason
 * dialog. The class passes itself as the VersionCheckCallback, so every checkVersion call in it
 * ends in onVersionChecked.
 */
class EBikeBatteryExChangeWaitingListPresenterImpl(context: Context, mView: ExchangeStationContract.ExchangeStationView, lifecycleOwner: LifecycleOwner, private val sBatteryChangeStandard: Int, private val eBatteryChangeStandard: Int, private val bikeTypesParams: ArrayList<Int>, private val fragmentManager: FragmentManager) : BaseCheckVersionPresenterImpl(context, mView, lifecycleOwner), ExchangeStationContract.ExchangeStationPresenter, BaseCheckVersionPresenterImpl.VersionCheckCallback {

    /**
     * Last park response from loadBikeListInPark, replaced even by null; the naviClick action
     * reads its coordinates.
     */
    private var parkInfo: EBikeBatteryExchangeBikeParkListBean? = null

    private var parkingGuid: String? = null

    /**
     * Set only by queryPrice and read only by the bikeDetail action.
     */
    private var bikeGuid: String? = null

    private var taskName: String? = null

    private var smallAreaGuid: String? = null

    /**
     * Set by bindBikeList; markOutAreaBike reads its bike number both for the request and for the
     * duplicate guard.
     */
    private var selectedBike: EBikeBatteryExchangeBike? = null

    /**
     * Operation code for the next updateTaskStatus action: 1 delays the task, 2 cancels it and
     * closes the page, and any other value only updates the status view.
     */
    private var operationType = 0

    private var strategyName: String? = null

    /**
     * Sent in several requests; activity launches substitute 0 when it is null.
     */
    private var taskType: Int? = null

    private var smallAreaGuidList: ArrayList<String>? = null

    /**
     * Reason chosen in the cancel dialog; the lower-dispatch cancel path does not set it, so that
     * request sends whatever was stored before, or null if nothing was.
     */
    private var cancelTaskReason: String? = null

    /**
     * Kept so that a successful status update can dismiss the dialog that started it.
     */
    private var cancelTaskReasonsDialog: CancelTaskReasonsDialogFragment? = null

    private val exchangeView: ExchangeStationContract.ExchangeStationView = mView

    /**
     * Bike numbers already marked out of area by this presenter instance; the list lasts only as
     * long as the presenter.
     */
    private val markedBikeNos = ArrayList<String>()

    /**
     * Starts as an empty string, not null, until submitExchange, queryTaskStatus or confirmPrice
     * sets it.
     */
    private var taskGuid: String? = ""

    /**
     * Last known switch status, loaded from preferences in init and compared with each status
     * delivered to onVersionChecked.
     */
    private var exchangeSwitchStatus: String? = ""

    /**
     * Read once at construction; doUpdateTaskStatus and loadBikeListInPark use this copy, while
     * the mark, bell and report requests reread last_city_guid from preferences at call time.
     */
    private var cityGuid: String? = null

    init {
        AppMethodBeat.i(108508);
        // Both reads fall back to an empty string when the key is absent.
        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "");
        this.exchangeSwitchStatus = PreferencesHelper.getPreferences(context).getString("key_exchange_is_switch", "");
        AppMethodBeat.o(108508);
    }

    /**
     * Maps two error codes to view tips: 900 shows forceDispatch, 901 shows lowerDispatch, and any
     * other code shows nothing. The error handlers of the status-update, bike-list, mark and bell
     * requests call it.
     */
    private fun showDispatchTip(errorCode: Int) {
        AppMethodBeat.i(108507);
        if (errorCode == 900) {
            exchangeView.showTips("forceDispatch");
        } else if (errorCode == 901) {
            exchangeView.showTips("lowerDispatch");
        }
        AppMethodBeat.o(108507);
    }

    /**
     * Sends the status change for the given task, park and operation code, together with the
     * cached city, the stored cancel reason and the task type; operationType then selects how the
     * response is handled.
     */
    private fun doUpdateTaskStatus(taskGuid: String?, parkingGuid: String?, operationType: Int) {
        AppMethodBeat.i(108505);
        ServiceProvider.createService(ChangeBatteryApi::class.java).updateTaskStatus(UpdateTaskStatusRequest().apply {
            this.taskGuid = taskGuid
            this.operationType = operationType
            this.parkingGuid = parkingGuid
            cityGuid = this@EBikeBatteryExChangeWaitingListPresenterImpl.cityGuid
            cancelTaskReason = this@EBikeBatteryExChangeWaitingListPresenterImpl.cancelTaskReason
            taskType = this@EBikeBatteryExChangeWaitingListPresenterImpl.taskType
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<UpdateTaskStatusBean>(this) {
            override fun onResponse(response: HiResponse<UpdateTaskStatusBean>?) {
                AppMethodBeat.i(108482);
                // The response message is shown on every successful response, even when data is
                // null.
                exchangeView.showMessage(response?.msg);
                var mData = response?.data;
                // Without data nothing else happens, and an open cancel dialog stays open.
                if (mData != null) {
                    var subTaskStatus = mData?.subTaskStatus
                    when (operationType) {
                        1 -> { // 延迟alert
                            exchangeView.updateTaskStatusView(subTaskStatus);
                            // The delay minutes come from delayInMins, with 60 used when it is
                            // null, so a null value still formats the message as a 60-minute
                            // delay. Both alert callbacks are empty, so the alert only informs.
                            exchangeView.showAlert(EBikeBatteryExChangeWaitingListActivity::class.java.simpleName,
                                    String.format(getString(R.string.business_change_battery_delay_task_success),
                                            mData?.delayInMins ?: 60), "",
                                    getString(R.string.know), "", object : AlertView.ConfirmCallback {
                                override fun onConfirm() {
                                }
                            }, object : AlertView.CancelCallback {
                                override fun onCancel() {
                                }
                            })
                            // 延迟 从新刷新列表
                            exchangeView.refresh();
                        }
                        2 -> { // 取消任务 关闭页面
                            exchangeView.finish();
                        }
                        else -> {
                            exchangeView.updateTaskStatusView(subTaskStatus)
                        }
                    }
                    // This runs after every branch of the when; the field is null unless the
                    // reason dialog was opened, and the ?. call then does nothing.
                    cancelTaskReasonsDialog?.dismiss();
                }
                AppMethodBeat.o(108482);
            }

            override fun onError2(code: Int, message: String?) {
                AppMethodBeat.i(108483);
                // A null message is not shown, but the dispatch tip is still checked.
                if (message != null) {
                    exchangeView.showError(message);
                }
                showDispatchTip(code);
                AppMethodBeat.o(108483);
            }
        });
        AppMethodBeat.o(108505);
    }

    /**
     * Loads the bikes in the park and the task header. The loading indicator is shown before the
     * request and hidden in both the data path and the error path.
     */
    private fun loadBikeListInPark(smallAreaGuid: String?, parkingGuid: String?, taskGuid: String?, taskName: String?, strategyName: String?, taskType: Int?) {
        AppMethodBeat.i(108506);
        exchangeView.showLoading()
        ServiceProvider.createService(ChangeBatteryApi::class.java).getEBikeListInPark(EBBatteryExchangeGetBikeListInParkRequest().apply {
            this.parkingGuid = parkingGuid
            this.cityGuid = this@EBikeBatteryExChangeWaitingListPresenterImpl.cityGuid
            this.smallAreaGuid = smallAreaGuid
            this.taskGuid = taskGuid
            this.taskName = taskName
            // strategyName and taskType are sent only for onTheWayDispatch; for any other strategy
            // both keep the request's defaults.
            if ("onTheWayDispatch" == strategyName) {
                this.strategyName = strategyName
                this.taskType = taskType
            }
            // An empty bike type list is left out instead of being sent empty.
            if (!CollectionUtils.isEmpty(bikeTypesParams)) {
                this.bikeTypes = bikeTypesParams
            }
            // -1 means no standard was given: for example, a value of 30 is sent, while -1 leaves
            // the request field untouched. eBatteryChangeStandard below follows the same rule.
            if (-1 != this@EBikeBatteryExChangeWaitingListPresenterImpl.sBatteryChangeStandard) {
                this.sBatteryChangeStandard = this@EBikeBatteryExChangeWaitingListPresenterImpl.sBatteryChangeStandard
            }
            if (-1 != this@EBikeBatteryExChangeWaitingListPresenterImpl.eBatteryChangeStandard) {
                this.eBatteryChangeStandard = this@EBikeBatteryExChangeWaitingListPresenterImpl.eBatteryChangeStandard
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<EBikeBatteryExchangeBikeParkListBean>(this) {
            override fun onData(eBikeBatteryExchangeBikeParkListBean: EBikeBatteryExchangeBikeParkListBean?) {
                AppMethodBeat.i(108486);
                super.onData(eBikeBatteryExchangeBikeParkListBean)
                exchangeView.hideLoading()
                // Stored before the null check, so a null response clears the coordinates that
                // naviClick relies on.
                parkInfo = eBikeBatteryExchangeBikeParkListBean
                // Header, list, task status and price views update only for a non-null response.
                if (eBikeBatteryExchangeBikeParkListBean != null) {
                    eBikeBatteryExchangeBikeParkListBean.bikes
                    exchangeView.updateHeadView(eBikeBatteryExchangeBikeParkListBean?.parkingName, eBikeBatteryExchangeBikeParkListBean?.address)
                    exchangeView.updateBikeList(eBikeBatteryExchangeBikeParkListBean)
                    exchangeView.updateTaskStatusView(eBikeBatteryExchangeBikeParkListBean?.taskStatus)
                    exchangeView.updatePriceView(eBikeBatteryExchangeBikeParkListBean.priceType, eBikeBatteryExchangeBikeParkListBean.taskTotalPrice, eBikeBatteryExchangeBikeParkListBean.priceSnapshotTime)
                }
                AppMethodBeat.o(108486);
            }

            // Only hides loading and checks the dispatch codes; the error message itself is not
            // shown here.
            override fun onError2(code: Int, message: String?) {
                AppMethodBeat.i(108488);
                exchangeView.hideLoading()
                showDispatchTip(code)

                AppMethodBeat.o(108488);
            }

        })
        AppMethodBeat.o(108506);
    }

    /**
     * Runs the action named by a checkVersion tag, reading the fields that the entry method
     * stored; an unknown tag does nothing.
     */
    private fun performAction(tag: String) {
        AppMethodBeat.i(108491);
        when (tag) {
            "requestData" -> loadBikeListInPark(smallAreaGuid, parkingGuid, taskGuid, taskName, strategyName, taskType)
            "naviClick" -> {
                // Navigation from the current location runs only when a park is loaded and both of
                // its coordinates are above zero. With no park, or with a latitude or longitude of
                // zero or less, nothing happens.
                parkInfo?.let {
                    if (it.lat > 0 && it.lng > 0) {
                        val location = LocationManager.getInstance().latLng
                        AMapNaviUtil.navigate(context, location.latitude, location.longitude, it.lat, it.lng)
                    }
                }
            }
            "scan" -> checkHandoverBatteryNum()
            "areaDetail" -> ElectricBikeServiceStationActivity.launch(context, null, parkingGuid)
            "stationDetailRule" -> HybridWebActivity.openActivity(context, H5UrlBuilder.getEbikeArticleUrl(context))
            "updateTaskStatus" -> {
                // Uses the fields set by queryTaskStatus, so the operation code is the one most
                // recently given.
                doUpdateTaskStatus(taskGuid, parkingGuid, operationType)
            }
            "markOutAreaBike" -> markOutAreaBike()
            "bikeDetail" -> NewBikeDetailActivity.startWithPark(context, bikeGuid, false, 0, true, parkingGuid, taskType
                    ?: 0)
            "cancelStationTask" -> {
                // In lower-dispatch mode, cancelling only asks for confirmation and keeps the
                // stored cancelTaskReason; otherwise the reason dialog collects a reason first.
                // Both paths call queryTaskStatus with code 2, so they go through the version
                // check again before the request is sent.
                if (ExchangeSwitchHelper.isLowerDispatch(context)) {
                    exchangeView.showAlert("", "", getString(R.string.change_battery_swich_task_cancel_tips),
                            getString(R.string.change_battery_swich_task_goon_cancel),
                            getString(R.string.change_battery_swich_task_not_cancel),
                            object : AlertView.ConfirmCallback {
                                override fun onConfirm() {
                                    AppMethodBeat.i(108471);
                                    queryTaskStatus(taskGuid, parkingGuid, 2);
                                    AppMethodBeat.o(108471);
                                }
                            }, null, null)
                } else {
                    // Each cancel creates a new dialog that replaces the stored one, so
                    // doUpdateTaskStatus can dismiss only the latest.
                    cancelTaskReasonsDialog = CancelTaskReasonsDialogFragment()
                    cancelTaskReasonsDialog?.apply {
                        show(fragmentManager, CancelTaskReasonsDialogFragment::class.java.canonicalName)
                        // Confirming stores the reason before calling queryTaskStatus, so
                        // doUpdateTaskStatus sends it with the request.
                        setListener(object : CancelTaskReasonsDialogFragment.ConfirmListener {
                            override fun makeSure(reason: String?) {
                                AppMethodBeat.i(108470);
                                cancelTaskReason = reason
                                queryTaskStatus(taskGuid, parkingGuid, 2)
                                AppMethodBeat.o(108470);
                            }
                        })
                    }
                }
            }
        }
        AppMethodBeat.o(108491);
    }

    /**
     * Handles a switch status that differs from the stored one: it shows the status as a tip and
     * saves it in memory and in preferences. The action that started the check does not run; a
     * later check that returns the same status does run its action.
     */
    private fun switchExchangeStatus(status: String?) {
        AppMethodBeat.i(108492);
        exchangeView.showTips(status);
        this.exchangeSwitchStatus = status;
        PreferencesHelper.getEditor(context).putString("key_exchange_is_switch", status).apply();
        AppMethodBeat.o(108492);
    }

    /**
     * Requests the handover battery number for the current user before the scan. A positive number
     * opens ScanOpenBatteryLockActivity with the park and the task type (0 when null). Zero or a
     * negative number shows an alert that offers the handover page, and null does nothing.
     */
    private fun checkHandoverBatteryNum() {
        AppMethodBeat.i(108495);
        var changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java);
        var request = GetHandoverBatteryNumRequest();
        var mUserInfo = DbUserSessionStore.getInstance().userInfo;
        request.userGuid = mUserInfo.guid;
        changeBatteryApi.getHandoverBatteryNum(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Int?>(this) {
                    override fun onData(number: Int?) {
                        AppMethodBeat.i(108477);
                        super.onData(number);
                        if (number != null) {
                            if (number > 0) {
                                ScanOpenBatteryLockActivity.launch(context, true, parkingGuid, taskType
                                        ?: 0);
                            } else {
                                exchangeView.showAlert("", getString(R.string.change_battery_no_full_battery_tips), "",
                                        getString(R.string.change_battery_go_to_handover), getString(R.string.change_battery_i_know),
                                        object : AlertView.ConfirmCallback {
                                            override fun onConfirm() {
                                                AppMethodBeat.i(108476);
                                                BatteryHandoverActivity.open(context, 0);
                                                AppMethodBeat.o(108476);
                                            }
                                        }, null)
                            }
                        }
                        AppMethodBeat.o(108477);
                    }

                    // A failed request shows the same handover alert as a zero count, then lets
                    // the base observer handle the error.
                    override fun onError2(code: Int, errorMessage: String?) {
                        AppMethodBeat.i(108479);
                        exchangeView.showAlert("", getString(R.string.change_battery_no_full_battery_tips), "",
                                getString(R.string.change_battery_go_to_handover), getString(R.string.change_battery_i_know),
                                object : AlertView.ConfirmCallback {
                                    override fun onConfirm() {
                                        AppMethodBeat.i(108475);
                                        BatteryHandoverActivity.open(context, 0);
                                        AppMethodBeat.o(108475);
                                    }
                                }, null)
                        super.onError2(code, errorMessage);
                        AppMethodBeat.o(108479);
                    }
                })
        AppMethodBeat.o(108495);
    }

    /**
     * Marks the selected bike as out of area, at most once per bike number while a mark is pending
     * or after one has succeeded.
     */
    private fun markOutAreaBike() {
        AppMethodBeat.i(108499);
        // 同一订单同一车辆不能重复标记出区
        if (!markedBikeNos.contains(selectedBike?.bikeNo)) {
            // The number is added before the request is sent, so a second call while the request
            // is in flight finds it and does nothing. The error handler removes it to allow a
            // retry, and a success keeps it.
            selectedBike?.bikeNo?.also {
                // 缓存标记过的车辆
                markedBikeNos.add(it)
            }
            // The current location is read once and sent as the position of the mark.
            val location = LocationManager.getInstance().latLng
            ServiceProvider.createService(ChangeBatteryApi::class.java).getOutAreaPark(OutAreaParkRequest().apply {
                this.bikeNo = selectedBike?.bikeNo
                this.taskGuid = this@EBikeBatteryExChangeWaitingListPresenterImpl.taskGuid
                this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                this.strategyName = this@EBikeBatteryExChangeWaitingListPresenterImpl.strategyName
                this.taskType = this@EBikeBatteryExChangeWaitingListPresenterImpl.taskType
                this.smallAreaGuidList = this@EBikeBatteryExChangeWaitingListPresenterImpl.smallAreaGuidList
                this.lat = location.latitude
                this.lng = location.longitude
                this.parkingGuid = this@EBikeBatteryExChangeWaitingListPresenterImpl.parkingGuid
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<OutAreaParkBean>(this) {
                        // On success the view shows a fixed message and refreshes; the marked
                        // number stays in the list.
                        override fun onData(bizResult: OutAreaParkBean?) {
                            AppMethodBeat.i(108472);
                            super.onData(bizResult)
                            exchangeView.showMessage(getString(R.string.change_battery_battery_exchange_waiting_list_mark_success_str));
                            // 操作成功后刷新接口
                            exchangeView.refresh();
                            AppMethodBeat.o(108472);
                        }

                        override fun onError2(errorCode: Int, errorMessage: String?) {
                            AppMethodBeat.i(108474);
                            super.onError2(errorCode, errorMessage)
                            // 失败移除车辆
                            selectedBike?.bikeNo?.also { markedBikeNos.remove(it) }
                            exchangeView.showError(errorMessage)
                            showDispatchTip(errorCode)
                            AppMethodBeat.o(108474);
                        }

                    })
        }
        AppMethodBeat.o(108499);
    }

    /**
     * Stores the bike and the area list that markOutAreaBike sends, then runs the mark after the
     * version check.
     */
    override fun bindBikeList(selectedBike: EBikeBatteryExchangeBike?, smallAreaGuidList: ArrayList<String>?, taskGuid: String?) {
        AppMethodBeat.i(108498);
        this.selectedBike = selectedBike
        this.smallAreaGuidList = smallAreaGuidList
        checkVersion("markOutAreaBike", this);
        AppMethodBeat.o(108498);
    }

    /**
     * Stores the park and, after the version check, opens the service station screen for it.
     */
    override fun loadParkInfo(parkingGuid: String?) {
        AppMethodBeat.i(108496);
        this.parkingGuid = parkingGuid
        checkVersion("areaDetail", this)
        AppMethodBeat.o(108496);
    }

    /**
     * Rings the bike's bell directly, without the version check. The request carries the current
     * location, the user, the park, the task type and a freshly read city; on success the view
     * shows a message and refreshes the list.
     */
    override fun bindBike(selectedBike: EBikeBatteryExchangeBike?, parkingGuid: String?, taskType: Int?) {
        AppMethodBeat.i(108500);
        val location = LocationManager.getInstance().latLng;
        ServiceProvider.createService(ChangeBatteryApi::class.java).callBikeBell(CallBikeBellRequest()
                .apply {
                    bikeNo = selectedBike?.bikeNo
                    lat = location.latitude
                    lng = location.longitude
                    var mUserInfo = DbUserSessionStore.getInstance().userInfo;
                    userGuid = mUserInfo.guid
                    this.parkingGuid = parkingGuid
                    this.taskType = taskType
                    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any?>(this) {
                    override fun onData(t: Any?) {
                        AppMethodBeat.i(108468);
                        super.onData(t)
                        exchangeView.showMessage(getString(R.string.change_battery_msg_call_bell_success));
                        // 操作成功后刷新接口
                        exchangeView.refresh();
                        AppMethodBeat.o(108468);
                    }

                    override fun onError2(code: Int, message: String?) {
                        AppMethodBeat.i(108469);
                        exchangeView.showError(message);
                        showDispatchTip(code);
                        AppMethodBeat.o(108469);
                    }
                })
        AppMethodBeat.o(108500);
    }

    /**
     * Reports the bike with its unit price under the given task, also without the version check.
     */
    override fun bindParkBike(taskGuid: String?, eBikeBatteryExchangeBike: EBikeBatteryExchangeBike, taskType: Int?) {
        AppMethodBeat.i(108501);
        ServiceProvider.createService(ChangeBatteryApi::class.java).reportTroubleBike(TroubleBikeReport()
                .apply {
                    bikeNo = eBikeBatteryExchangeBike.bikeNo
                    this.taskGuid = taskGuid
                    this.taskType = taskType
                    cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
                    price = eBikeBatteryExchangeBike.unitPrice
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Unit>(this) {
                    // Because this overrides onResponse, the fixed success message and the refresh
                    // follow any response delivered here, whatever its data.
                    override fun onResponse(response: HiResponse<Unit>?) {
                        AppMethodBeat.i(108484);
                        exchangeView.showMessage("上报成功");
                        // 操作成功后刷新接口
                        exchangeView.refresh();
                        AppMethodBeat.o(108484);
                    }

                    // Unlike the other error handlers, this one shows the message through view and
                    // does not check the dispatch codes.
                    override fun onError2(code: Int, message: String?) {
                        AppMethodBeat.i(108485);
                        super.onError2(code, message)
                        view.showError(message);
                        AppMethodBeat.o(108485);
                    }
                })
        AppMethodBeat.o(108501);
    }


    /**
     * Stores all task parameters, which later loads, marks and status updates reuse, then loads
     * the bike list after the version check.
     */
    override fun submitExchange(smallAreaGuid: String?, parkingGuid: String?, taskGuid: String?, taskName: String?, strategyName: String?, taskType: Int?) {
        AppMethodBeat.i(108489);
        this.taskGuid = taskGuid
        this.parkingGuid = parkingGuid
        this.taskName = taskName
        this.smallAreaGuid = smallAreaGuid
        this.strategyName = strategyName
        this.taskType = taskType
        checkVersion("requestData", this)
        AppMethodBeat.o(108489);
    }


    /**
     * Stores the task, the park and the operation code, then runs the status update after the
     * version check; both cancel paths call it with 2.
     */
    override fun queryTaskStatus(taskGuid: String?, parkingGuid: String?, operationType: Int) {
        AppMethodBeat.i(108504);
        this.taskGuid = taskGuid;
        this.operationType = operationType;
        this.parkingGuid = parkingGuid;
        checkVersion("updateTaskStatus", this);
        AppMethodBeat.o(108504);
    }


    /**
     * Runs the naviClick action, which navigates to the loaded park.
     */
    override fun loadData() {
        AppMethodBeat.i(108493);
        checkVersion("naviClick", this);
        AppMethodBeat.o(108493);
    }


    /**
     * Stores the bike, then opens its detail screen for the current park and task type after the
     * check.
     */
    override fun queryPrice(bikeGuid: String?) {
        AppMethodBeat.i(108497);
        this.bikeGuid = bikeGuid;
        checkVersion("bikeDetail", this);
        AppMethodBeat.o(108497);
    }


    /**
     * Stores the task and the park, then starts the cancel flow under the cancelStationTask tag.
     */
    override fun confirmPrice(taskGuid: String?, parkingGuid: String?) {
        AppMethodBeat.i(108503);
        this.taskGuid = taskGuid;
        this.parkingGuid = parkingGuid;
        checkVersion("cancelStationTask", this);
        AppMethodBeat.o(108503);
    }

    /**
     * Starts the scan flow, which first checks the handover battery number.
     */
    override fun stopPolling() {
        AppMethodBeat.i(108494);
        checkVersion("scan", this);
        AppMethodBeat.o(108494);
    }


    /**
     * Opens the rule article page under the stationDetailRule tag.
     */
    override fun cancelTask() {
        AppMethodBeat.i(108502);
        checkVersion("stationDetailRule", this);
        AppMethodBeat.o(108502);
    }

    /**
     * Callback for every checkVersion call in this class. A status that differs from the stored
     * one is recorded and the action is skipped; an equal status runs the action named by type.
     */
    override fun onVersionChecked(type: String, status: String?) {
        AppMethodBeat.i(108490);
        if (status != exchangeSwitchStatus) {
            switchExchangeStatus(status);
        } else {
            performAction(type)
        }
        AppMethodBeat.o(108490);
    }
}
