/*
 * Drives a screen that creates or edits an inbound procurement apply order. It loads the form's
 * init data, then chains city selection into depot selection through activity results. Depot id,
 * name and address come either from setDepotInfo or from the depot picker result. Both submit
 * methods copy these held fields into their request. selectCity opens a city picker with request
 * code 1002, and onActivityResult turns that result into a depot picker launch with code 1001,
 * whose result fills the depot fields. A successful submit opens the order detail screen and
 * finishes the current view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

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
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.ProcurementInitContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.ProcurementInApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateProcurementApplyInOrderPresenterImpl(context: Context, val view: ProcurementInitContract.View, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ProcurementInitContract.Presenter {
    /**
     * The depot fields start as empty strings. The submit builders skip a field only when it is
     * null, which happens after setDepotInfo passes null or the picker result lacks that extra; an
     * empty string is still sent.
     */
    private var depotId: String? = ""
    private var depotName: String? = ""
    private var depotAddress: String? = ""
    /**
     * Only submitEditApply sends orderNo; submitCreateApply never reads it.
     */
    private var orderNo: String? = null

    /**
     * Requests the form's init data with applyType 1 on the io scheduler, then passes the payload
     * to view.updateList on the main thread; a null response passes null.
     */
    public override fun loadProcurementInit() {
        AppMethodBeat.i(118314);
        ServiceProvider.createService(ChangeBatteryApi::class.java).initApply(ApplyInitRequest().apply {
            this.applyType = 1
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<ProcurementInitBean>(this) {
            public override fun onResponse(response: HiResponse<ProcurementInitBean>?) {
                AppMethodBeat.i(118312);
                super.onResponse(response)
                this@CreateProcurementApplyInOrderPresenterImpl.view.updateList(response?.getData())
                AppMethodBeat.o(118312);
            }
        })
        AppMethodBeat.o(118314);
    }

    /**
     * The 1002 request code has to match the onActivityResult branch that turns the chosen city
     * into a depot picker launch.
     */
    public override fun selectCity(activity: Activity) {
        AppMethodBeat.i(118313);
        CitySelectActivity.launch(activity, 1002)
        AppMethodBeat.o(118313);
    }

    /**
     * Every argument overwrites its field, including nulls, so a null here drops that value from
     * later submits.
     */
    public final override fun setDepotInfo(depotId: String?, depotName: String?, depotAddress: String?, orderNo: String?) {
        this.depotId = depotId
        this.orderNo = orderNo
        this.depotName = depotName
        this.depotAddress = depotAddress
    }

    /**
     * Builds an ApplyCreateRequest from the held depot fields and the form input, with applyType 1
     * and purchaseType 2. Depot values go into applyOrderMainVo only when they are non-null.
     */
    public override fun submitCreateApply(logisticsSn: String, logisticsName: String, batteryFactoryName: String?, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(118315);
        // show() runs before the request is built and is paired with cancel() in onComplete or
        // onError2.
        show.invoke()
        ServiceProvider.createService(ChangeBatteryApi::class.java).createApply(ApplyCreateRequest().apply {
            this.applyType = 1
            depotId?.let { this.applyOrderMainVo?.whSn = it }
            depotName?.let { this.applyOrderMainVo?.whName = it }
            depotAddress?.let { this.applyOrderMainVo?.depotAddress = it }
            batteryFactoryName?.let { this.applyOrderMainVo?.batteryFactoryName = it }
            this.applyOrderMainVo?.remark = remark
            // Presized to the input length, but only rows with a non-empty num are added. For rows
            // whose num is "3", "" and null, one SkuVoList entry is sent, so the list can end up
            // shorter than the input or empty.
            this.skuVoList = ArrayList<SkuVoList>(batterySpuList.size)
            var i = 0
            while (i < batterySpuList.size) {
                if (!TextUtils.isEmpty(batterySpuList[i].num)) {
                    val skuVoList1 = SkuVoList(batterySpuList[i].spuCode, batterySpuList[i].title, batterySpuList[i].num)
                    (this.skuVoList as? ArrayList<SkuVoList>)?.add(skuVoList1)
                }
                i++
            }
            this.applyOrderMainVo?.logisticsSn = logisticsSn
            this.applyOrderMainVo?.logisticsName = logisticsName
            this.purchaseType = 2
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<ApplyCreateBean>(this) {
            // On success, opens the detail screen for the returned applyId (skipped when bean or
            // applyId is null), then finishes the current view before delegating to the base
            // observer.
            override fun onData(bean: ApplyCreateBean?) {
                AppMethodBeat.i(118306);
                bean?.applyId?.let {
                    ProcurementInApplyOrderDetailActivity.launch(this@CreateProcurementApplyInOrderPresenterImpl.context, it, 1)
                }
                this@CreateProcurementApplyInOrderPresenterImpl.view.finish()
                super.onData(bean)
                AppMethodBeat.o(118306);
            }

            override fun onComplete() {
                AppMethodBeat.i(118308);
                cancel.invoke()
                AppMethodBeat.o(118308);
            }

            override fun onError2(code: Int, msg: String?) {
                super.onError2(code, msg)
                cancel.invoke()
            }
        })
        AppMethodBeat.o(118315);
    }

    /**
     * Works like submitCreateApply, but calls editApply, also sends the held orderNo, and opens
     * the detail screen from bean.result instead of applyId.
     */
    public override fun submitEditApply(logisticsSn: String, logisticsName: String, batteryFactoryName: String?, batterySpuList: List<BatterySpuList>, remark: String, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(118316);
        show.invoke()
        ServiceProvider.createService(ChangeBatteryApi::class.java).editApply(ApplyEditRequest().apply {
            this.applyType = 1
            depotId?.let { this.applyOrderMainVo?.whSn = it }
            depotName?.let { this.applyOrderMainVo?.whName = it }
            depotAddress?.let { this.applyOrderMainVo?.depotAddress = it }
            batteryFactoryName?.let { this.applyOrderMainVo?.batteryFactoryName = it }
            this.applyOrderMainVo?.remark = remark
            this.applyOrderMainVo?.orderNo = orderNo
            this.skuVoList = ArrayList<SkuVoList>(batterySpuList.size)
            var i = 0
            while (i < batterySpuList.size) {
                if (!TextUtils.isEmpty(batterySpuList[i].num)) {
                    val skuVoList1 = SkuVoList(batterySpuList[i].spuCode, batterySpuList[i].title, batterySpuList[i].num)
                    (this.skuVoList as? ArrayList<SkuVoList>)?.add(skuVoList1)
                }
                i++
            }
            this.applyOrderMainVo?.logisticsSn = logisticsSn
            this.applyOrderMainVo?.logisticsName = logisticsName
            this.purchaseType = 2
            this.applyOrderMainVo?.orderNo = orderNo
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<ApplyEditBean>(this) {
            override fun onData(bean: ApplyEditBean?) {
                AppMethodBeat.i(118309);
                bean?.result?.let {
                    ProcurementInApplyOrderDetailActivity.launch(this@CreateProcurementApplyInOrderPresenterImpl.context, it, 1)
                }
                this@CreateProcurementApplyInOrderPresenterImpl.view.finish()
                super.onData(bean)
                AppMethodBeat.o(118309);
            }

            override fun onComplete() {
                AppMethodBeat.i(118311);
                cancel.invoke()
                AppMethodBeat.o(118311);
            }

            override fun onError2(code: Int, msg: String?) {
                super.onError2(code, msg)
                cancel.invoke()
            }
        })
        AppMethodBeat.o(118316);
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(118317);
        super.onActivityResult(intent, requestCode, resultCode)
        // The depot fields are overwritten only on an OK result. A missing extra makes the field
        // null, so later submits leave it out.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                depotId = intent?.getStringExtra("depotId");
                depotName = intent?.getStringExtra("depotName");
                this.depotAddress = intent?.getStringExtra("depotAddress");
                // The view is given only the name; the id and address stay in the fields until a
                // submit reads them.
                view.updateDepotName(depotName)
            }
        } else if (requestCode == 1002) {
            if (CitySelectActivity.isSelectOk(resultCode) && intent != null) {
                val cityString = intent.getStringExtra("selectedCity")
                if (!TextUtils.isEmpty(cityString)) {
                    val city = JsonUtils.fromJson<CityInService>(cityString, CityInService::class.java)
                    city?.cityGuid?.let {
                        // Casts context to Activity, so this step needs the presenter to be built
                        // with an Activity context; any other context throws here.
                        EleStoreSelectActivity.launchWithCityGuid(context as Activity, it, 1001)
                    }
                }
            }
        }
        AppMethodBeat.o(118317);
    }
}
