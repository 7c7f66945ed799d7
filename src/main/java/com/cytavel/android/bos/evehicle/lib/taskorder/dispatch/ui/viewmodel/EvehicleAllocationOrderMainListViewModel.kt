/*
 * Drives a paged list of allocation orders filtered by status and city. fetch and loadMore build
 * an AllocationOrderQuery from pageIndex, a fixed page size of 10, orderStatus and tabCityCode,
 * then post it to query. The switchMap behind dispatchOrderBean turns each query into a repository
 * call. isFetch records whether the latest request was a refresh (true) or a further page (false).
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.databinding.ObservableField

import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.AllocationOrder
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.AllocationOrderStatus
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.PhoneDialHelper

class EvehicleAllocationOrderMainListViewModel : ViewModel() {

    // 派车单状态
    lateinit var orderStatus: AllocationOrderStatus

    private var query = MutableLiveData<AllocationOrderQuery>()

    private var dispatchRepository = DispatchOrderRepository()

    var pageIndex = 1

    var isFetch = false

    var dispatchOrderBean: LiveData<Resource<DispatchOrderBean>> = Transformations.switchMap(query) {
        dispatchRepository.queryAllocationOrders(it)
    }

    var eventHandlers = PhoneDialHelper()

    // 加载车辆事件
    var clickLoadBikeEvent = MutableLiveData<AllocationOrder>()

    private fun fetchData() {
        // orderStatus is lateinit, so calling this before it is assigned throws
        // UninitializedPropertyAccessException. tabCityCode is read at call time and may be null.
        query.value = AllocationOrderQuery(pageIndex, 10, orderStatus, tabCityCode)
    }

    fun clickLoadBike(item: AllocationOrder) {
        // Emits the tapped order to observers of clickLoadBikeEvent.
        clickLoadBikeEvent.value = item
    }

    fun fetch() {
        isFetch = true
        pageIndex = 1
        fetchData()
    }

    var count = ObservableField(0)

    fun isStatusForWait() = orderStatus == AllocationOrderStatus.ALLOCATION_WAIT

    fun isStatusForDONE() = orderStatus == AllocationOrderStatus.ALLOCATION_DONE

    fun loadMore() {
        isFetch = false
        // For example, after fetch pageIndex 1 becomes 2 and page 2 is requested. Once pageIndex
        // is 2 or more, it is left unchanged and the same page number is sent again.
        if (pageIndex == 1) pageIndex++
        fetchData()
    }

    /**
     * Starts as an empty string. Whatever value it holds when fetchData runs goes into the query.
     */
    var tabCityCode: String? = ""
}
