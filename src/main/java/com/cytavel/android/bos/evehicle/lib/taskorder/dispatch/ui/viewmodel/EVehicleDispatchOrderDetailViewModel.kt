/*
 * Loads one dispatch order's detail. getDispatchOrderDetail posts the order id, and
 * dispatchORderDetailLiveData switches to the repository's detail result for that id.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail

class EVehicleDispatchOrderDetailViewModel : ViewModel() {
    /**
     * Created on first access, at the latest when the first posted id reaches an active observer.
     */
    val repository by lazy { DispatchOrderRepository() }
    private val detailEvent = MutableLiveData<String>()

    val dispatchORderDetailLiveData: LiveData<Resource<DispatchOrderDetail>> =
        Transformations.switchMap(detailEvent) { orderId ->
            repository.fetchOrderDetail(orderId)
        }

    fun getDispatchOrderDetail(orderId: String) {
        // postValue works from any thread and delivers on the main thread. If several ids are
        // posted before delivery, only the last one is fetched.
        detailEvent.postValue(orderId)
    }
}
