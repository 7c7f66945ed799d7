/*
 * Collects scanned bike numbers for a dispatch order without duplicates. bikeNoSet rejects repeats
 * while bikeNos keeps scan order, and countObserver publishes the number of distinct bikes.
 * verifyBikeNo posts parameters that switchMap turns into a repository verification call.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel

import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderScanBike

import java.util.TreeSet

class EvehicleDispatchOrderScanViewModel : ViewModel() {

    private val queryParam = MutableLiveData<VerifyBikeParam>()
    private val repository = DispatchOrderRepository()
    val verifyBikeNoResponse: LiveData<Resource<String>> = Transformations.switchMap(queryParam) {
        repository.verifyBike(it.orderId, it.bikeNo, it.spotType, it.operationType)
    }
    var bikeNos = mutableListOf<DispatchOrderScanBike>()

    /**
     * Must stay in step with bikeNos; assigning bikeNos directly leaves this set and the count
     * unchanged, which is why resetBikeNos rebuilds both.
     */
    private val bikeNoSet = TreeSet<String>()
    //扫码的车辆
    val countObserver = MutableLiveData<Int>()

    /**
     * The count is published even for a repeat: scanning A, B, A publishes 1, 2, 2, leaves the
     * list as [A, B] and returns false for the second A.
     */
    fun addBikeNo(bikeNo: String): Boolean {
        val isAdd = bikeNoSet.add(bikeNo)
        countObserver.setValue(bikeNoSet.size)
        if (isAdd) {
            bikeNos?.add(DispatchOrderScanBike(bikeNo))
        }
        return isAdd
    }

    /**
     * Keeps the caller's list by reference. Repeats inside it stay in the list but are counted
     * once: [A, A] gives a count of 1 with two entries.
     */
    fun resetBikeNos(tempList:MutableList<DispatchOrderScanBike>){
        bikeNos = tempList
        bikeNoSet.clear()
        for (bike in bikeNos) {
            bikeNoSet.add(bike.bikeNo)
        }
        countObserver.setValue(bikeNoSet.size)
    }
    /**
     * Each call replaces the previous request, so only the latest verification reaches observers
     * of verifyBikeNoResponse.
     */
    fun verifyBikeNo(orderId: String, bikeNo: String, spotType: String, operationType: String) {
        queryParam.setValue(VerifyBikeParam(orderId, bikeNo, spotType, operationType))
    }

    data class VerifyBikeParam(val orderId: String, val bikeNo: String, val spotType: String, val operationType: String)


}
