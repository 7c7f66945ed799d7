/*
 * Loads a city's storage list. queryStorageList records the tab city code and then emits the city
 * code. storageListLiveData switches to the repository's result for each emitted city code.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.query.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository.DispatchOrderRepository
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StorageBean

class EvehicleDispatchOrderQueryStorageListViewModel : ViewModel() {
    private val cityCodeEvent = MutableLiveData<String>()
    private val repository = DispatchOrderRepository()
    var tabCityCode: String? = ""
        private set

    /**
     * tabCityCode is read when each city code is dispatched, not captured with it. Nothing is
     * fetched without an active observer.
     */
    val storageListLiveData: LiveData<Resource<Array<StorageBean>>> = Transformations.switchMap(cityCodeEvent) {cityCode ->
        repository.fetchStorageList(cityCode, tabCityCode)
    }

    fun queryStorageList(cityCode: String, tabCityCode: String?) {
        // Set before emitting so an active observer queries with the new tab city code
        this.tabCityCode = tabCityCode
        // setValue requires the main thread.
        cityCodeEvent.value = cityCode
    }
}
