/*
 * Collects the fields of a new allocation order and turns each submission into a repository
 * request that the UI can observe. createDispatchOrder packs its arguments into an
 * AllocationOrderCreateParam and posts it to createParam. The switchMap behind createResult then
 * passes those fields to createAllocationOrder and exposes the LiveData it returns.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository

class EvehicleAllocationOrderCreateViewModel : ViewModel() {

    val createParam = MutableLiveData<AllocationOrderCreateParam>()

    val repository = DispatchOrderRepository()

    // 派车单车辆数
    var allocationOrderBikeCount = ObservableField<String>()

    /**
     * The switchMap only runs while createResult has an active observer. Each new createParam
     * drops the previous repository LiveData, so only the latest submission's result is delivered.
     * count goes to the repository unchanged, still as a String.
     */
    val createResult: LiveData<Resource<String>> = Transformations.switchMap(createParam) {
        repository.createAllocationOrder(it.departure, it.departureType, it.arrival, it.arrivalType, it.count, it.remark)
    }

    // 按钮是否可用
    var btnEnable = ObservableField<Boolean>()

    fun createDispatchOrder(departure: String, departureType: String, arrival: String, arrivalType: String, count: String, remark: String) {
        // setValue must run on the main thread. It dispatches even when the new param equals the
        // old one, so resubmitting the same fields starts another create request.
        createParam.value = AllocationOrderCreateParam(departure, departureType, arrival, arrivalType, count, remark)
    }

    data class AllocationOrderCreateParam(
            // 出发地
            val departure: String,
            // 出发地类型
            val departureType: String,
            //  目的地
            val arrival: String,
            // 目的地类型
            val arrivalType: String,
            // 数量
            val count: String,
            // 备注
            val remark: String)
}
