/*
 * Drives a screen that creates or edits a transfer application. It loads initial data, holds the
 * chosen inbound and outbound depots, and submits the application through ChangeBatteryApi. Depot
 * fields are filled either by setDepotInfo or by picker results delivered to onActivityResult.
 * createApply and editApply read those fields at submit time, so depots must be chosen first. City
 * selection runs in two steps: selectCity stores a selection type and opens the city picker, then
 * the 1003 result opens the store picker for that city with the stored type. All three network
 * calls run on an IO thread, deliver on the main thread and are bound to the lifecycle owner.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ApplyCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ApplyEditBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.BatterySpuList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.ProcurementInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyCreateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyEditRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.ApplyInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.SkuVoList
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.presenter.contract.TransfersProcurementContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.transfers.view.TransfersApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 调货单
 */
class CreateTransfersApplyInOrderPresenterImpl(
    context: Context,
    val view: TransfersProcurementContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), TransfersProcurementContract.Presenter {
    /**
     * Inbound depot id, name and address, sent as enterWhSn, enterWhName and enterDepotAddress.
     * Only a null value is skipped when submitting, so the empty-string default is still copied.
     */
    private var enterDepotId: String? = ""
    private var enterDepotName: String? = ""
    private var enterDepotAddress: String? = ""
    /**
     * Outbound depot id, name and address, sent as whSn, whName and depotAddress, with the same
     * null-only skipping as the inbound fields.
     */
    private var outDepotId: String? = ""
    private var outDepotName: String? = ""
    private var outDepotAddress: String? = ""
    /**
     * Only editApply sends this value; createApply ignores it.
     */
    private var orderNo: String = ""
    /**
     * Set by selectCity and passed on to the store picker once a city comes back. It stays -1
     * until selectCity runs.
     */
    private var storeSelectType: Int = -1

    /**
     * Requests initial data with apply type 2. After the base observer's onResponse, the response
     * data, possibly null, is passed to view.updateList.
     */
    override fun loadApplyInit() {
        AppMethodBeat.i(119129);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.initApply(ApplyInitRequest().apply {
            applyType = 2
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ProcurementInitBean>(this) {
                override fun onResponse(response: HiResponse<ProcurementInitBean>?) {
                    AppMethodBeat.i(119126);
                    super.onResponse(response)
                    view.updateList(response?.data)
                    AppMethodBeat.o(119126);
                }
            })
        AppMethodBeat.o(119129);
    }

    override fun selectCity(activity: Activity, storeSelectType: Int) {
        AppMethodBeat.i(119128);
        // The type is stored before the picker launches so it is still available when
        // onActivityResult receives request code 1003.
        this.storeSelectType = storeSelectType
        // city selection request
        CitySelectActivity.launch(activity, 1003)
        AppMethodBeat.o(119128);
    }

    /**
     * Overwrites all seven fields in one call, nulls included, so a later submit uses exactly
     * these values. The names are non-null here but can become null when later set from intent
     * extras.
     */
    override fun setDepotInfo(
        enterDepotId: String?,
        depotInName: String,
        enterDepotAddress: String?,
        outDepotId: String?,
        depotOutName: String,
        outDepotAddress: String?, orderNo: String
    ) {
        AppMethodBeat.i(119127);
        this.enterDepotId = enterDepotId
        this.enterDepotAddress = enterDepotAddress
        this.enterDepotName = depotInName
        this.outDepotId = outDepotId
        this.outDepotName = depotOutName
        this.outDepotAddress = outDepotAddress
        this.orderNo = orderNo
        AppMethodBeat.o(119127);
    }

    override fun createApply(
        logisticsSn: String,
        logisticsName: String,
        batterySpuList: List<BatterySpuList>,
        remark: String,
        show: () -> Unit,
        cancel: () -> Unit
    ) {
        AppMethodBeat.i(119130);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.createApply(ApplyCreateRequest().apply {
            applyType = 2
            // A value is copied only when it is non-null and applyOrderMainVo is non-null.
            // Otherwise that target field is not assigned.
            enterDepotId?.let { applyOrderMainVo?.enterWhSn = it }
            enterDepotName?.let { applyOrderMainVo?.enterWhName = it }
            enterDepotAddress?.let { applyOrderMainVo?.enterDepotAddress = it }

            outDepotId?.let { applyOrderMainVo?.whSn = it }
            outDepotName?.let { applyOrderMainVo?.whName = it }
            outDepotAddress?.let { applyOrderMainVo?.depotAddress = it }

            applyOrderMainVo?.remark = remark

            // Only entries whose num is non-empty become SkuVoList items. For example, three
            // entries with num "5", "" and null yield one item. The list is pre-sized to the input
            // count.
            skuVoList = ArrayList(batterySpuList.size)
            for (i in 0 until batterySpuList.size) {
                if (!TextUtils.isEmpty(batterySpuList[i].num)) {
                    val skuVo = (SkuVoList(
                        batterySpuList[i].spuCode,
                        batterySpuList[i].title,
                        batterySpuList[i].num
                    ))
                    (skuVoList as? ArrayList<SkuVoList>)?.add(skuVo)
                }
            }
            applyOrderMainVo?.logisticsSn = logisticsSn
            applyOrderMainVo?.logisticsName = logisticsName
            purchaseType = 2

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ApplyCreateBean>(this) {
                // On success, opens the detail screen for the returned applyId with a third
                // argument of 1, then finishes the current view. If the bean or its applyId is
                // null, the view still finishes without opening details. The base onData runs
                // last.
                override fun onData(bean: ApplyCreateBean?) {
                    AppMethodBeat.i(119122);
                    bean?.let {
                        it.applyId?.let { applyId ->
                            TransfersApplyOrderDetailActivity.launch(context, applyId, 1)
                        }
                    }
                    view.finish()
                    super.onData(bean)
                    AppMethodBeat.o(119122);
                }
            })
        AppMethodBeat.o(119130);
    }

    /**
     * Builds the request the same way as createApply, but as an ApplyEditRequest that also carries
     * orderNo. Field changes in one builder need matching changes in the other.
     */
    override fun editApply(
        logisticsSn: String,
        logisticsName: String,
        batterySpuList: List<BatterySpuList>,
        remark: String,
        show: () -> Unit,
        cancel: () -> Unit
    ) {
        AppMethodBeat.i(119131);
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        api.editApply(ApplyEditRequest().apply {
            applyType = 2
            enterDepotId?.let { applyOrderMainVo?.enterWhSn = it }
            enterDepotName?.let { applyOrderMainVo?.enterWhName = it }
            enterDepotAddress?.let { applyOrderMainVo?.enterDepotAddress = it }

            outDepotId?.let { applyOrderMainVo?.whSn = it }
            outDepotName?.let { applyOrderMainVo?.whName = it }
            outDepotAddress?.let { applyOrderMainVo?.depotAddress = it }
            // orderNo comes only from setDepotInfo; without that call the empty default is sent.
            applyOrderMainVo?.orderNo = orderNo
            applyOrderMainVo?.remark = remark

            skuVoList = ArrayList(batterySpuList.size)
            for (i in 0 until batterySpuList.size) {
                if (!TextUtils.isEmpty(batterySpuList[i].num)) {
                    val skuVo = (SkuVoList(
                        batterySpuList[i].spuCode,
                        batterySpuList[i].title,
                        batterySpuList[i].num
                    ))
                    (skuVoList as? ArrayList<SkuVoList>)?.add(skuVo)
                }
            }
            applyOrderMainVo?.logisticsSn = logisticsSn
            applyOrderMainVo?.logisticsName = logisticsName
            purchaseType = 2

        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<ApplyEditBean>(this) {
                // The detail id is read from the result field instead of applyId; the rest of the
                // success handling matches createApply.
                override fun onData(bean: ApplyEditBean?) {
                    AppMethodBeat.i(119124);
                    bean?.let {
                        it.result?.let { applyId ->
                            TransfersApplyOrderDetailActivity.launch(context, applyId, 1)
                        }
                    }
                    view.finish()
                    super.onData(bean)
                    AppMethodBeat.o(119124);
                }
            })
        AppMethodBeat.o(119131);
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(119132);
        // The base class sees every result first, then this method handles only the three picker
        // request codes.
        super.onActivityResult(intent, requestCode, resultCode)

        // 1001: in depot selected, 1002: out depot selected, 1003: city selected
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && intent != null) {
            // Requires RESULT_OK and a non-null intent. A missing extra leaves the field null, and
            // the view is still given the resulting name.
            enterDepotId = intent.getStringExtra("depotId")
            enterDepotName = intent.getStringExtra("depotName")
            enterDepotAddress = intent.getStringExtra("depotAddress")
            view.updateInDepotName(enterDepotName)
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK && intent != null) {
            outDepotId = intent.getStringExtra("depotId")
            outDepotName = intent.getStringExtra("depotName")
            outDepotAddress = intent.getStringExtra("depotAddress")
            view.updateOutDepotName(outDepotName)
        } else if (requestCode == 1003 && CitySelectActivity.isSelectOk(resultCode) && null != intent) {
            val cityJson = intent.getStringExtra("selectedCity")
            // An empty selectedCity extra, a JSON parse that returns null, or a null cityGuid ends
            // the flow without opening the store picker.
            if (!TextUtils.isEmpty(cityJson)) {
                JsonUtils.fromJson(cityJson, CityInService::class.java)?.cityGuid?.let {
                    // The store picker is launched from the context cast to Activity, using the
                    // storeSelectType that selectCity recorded.
                    EleStoreSelectActivity.launchWithCityGuid(context as Activity, it, true, storeSelectType)
                }
            }
        }

        AppMethodBeat.o(119132);
    }

    companion object
}
