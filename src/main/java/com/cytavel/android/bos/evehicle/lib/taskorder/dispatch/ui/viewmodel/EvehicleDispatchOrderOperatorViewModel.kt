/*
 * Backs the dispatch order load screen: initParam copies plan, load and scan counts from an
 * operator param into bindable fields, and doConfirm starts a batch bike upload whose result
 * appears in batchOperatorResponse. Toggling a scanned bike's cancel flag signals observers
 * through refreshEventWhenCancel, and btnText builds the button label from isLoadBikeFail,
 * isLoadBike, context and item.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.databinding.ObservableField

import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.EvehicleOperatorParam
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.BikeInfo
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.ScanTextHelper

class EvehicleDispatchOrderOperatorViewModel : ViewModel() {
    val repository = DispatchOrderRepository()

    private val batchOperatorEvent = MutableLiveData<EvehicleDispatchOrderUploadViewModel.OpeartorBikeParam>()
    /**
     * switchMap calls repository.dealWithBikes once for each value doConfirm posts, and only after
     * something observes batchOperatorResponse; observers see only the latest request's result.
     */
    val batchOperatorResponse: LiveData<Resource<FailBikeBean>> = Transformations.switchMap(batchOperatorEvent) {
        repository.dealWithBikes(it)
    }
    val refreshEventWhenCancel = MutableLiveData<Boolean>()
    val btnEnable = ObservableField<Boolean>()
    //车辆计划数量
    val planBikeCount = ObservableField<Int>(0)
    //已装车辆数
    val loadBikeCount = ObservableField<Int>(0)
    //是否装车完毕
    val isLoadBikeFail = ObservableField<Boolean>(false)
    //已扫码车辆个数
    val sanBikeCount = ObservableField<Int>(0)
    var isLoadBike = false

    /**
     * A null scan list or allocation order leaves the matching field holding null instead of a
     * count.
     */
    fun initParam(param: EvehicleOperatorParam) {
        planBikeCount.set(param?.allocationOrder?.loadPlanCount)
        sanBikeCount.set(param?.dispatchOrderScanBikes?.size)
        loadBikeCount.set(param?.allocationOrder?.loadCount)
    }


    var context: Context? = null
    var item: AllocationOrder? = null
    val param: EvehicleOperatorParam? = null
    /**
     * When isLoadBikeFail holds null the label is empty. When it holds true the label is "下一步".
     * Otherwise the label is "重新" plus ScanTextHelper's title, which needs context and item
     * already set, or the !! throws.
     */
    fun btnText(): String {
        return isLoadBikeFail.get()?.let {
            var tempt = if (it) "下一步" else "重新" + ScanTextHelper.buildTitle(context!!, isLoadBike, item!!)
            return@let tempt
        } ?: ""
    }


    /**
     * Flips the flag on the shared item in place rather than copying it, then posts true on the
     * main thread so the list redraws from the changed item.
     */
    fun doCancel(item: DispatchOrderScanBike) {
        item.cancel = !item.cancel
        refreshEventWhenCancel.setValue(true)
    }


    fun doConfirm(
            allocationOrderId: String, count: String, type: String,
            bikePics: MutableList<String>,
            positionPics: MutableList<String>,
            completePics: MutableList<String>,
            remark: String,
            bikesInfo: MutableList<BikeInfo>
    ) {
        // Packs the arguments in order into one OpeartorBikeParam; posting it is what triggers the
        // upload above.
        batchOperatorEvent.setValue(EvehicleDispatchOrderUploadViewModel.OpeartorBikeParam(allocationOrderId, count, type, bikePics, positionPics, completePics, remark, bikesInfo))
    }

}
