/*
 * Sends dispatch and allocation order requests and hands the results to observers as LiveData.
 * Each method copies its arguments onto a request object, runs it through buildCmd(...).execute()
 * with a callback, and returns the LiveData that callback writes to. The two local callbacks post
 * a successful answer under Resource.loading, not success, so observers of those calls must treat
 * loading as the result.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiCallback
import com.cytavel.android.bos.evehicle.lib.common.http.core.LiveDataApiCallback
import com.cytavel.android.bos.evehicle.lib.common.util.Resource
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderQueryBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.ParkPointBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StorageBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.StoreBean
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.AllocationOrderCreateRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.AllocationOrderQueryPlaceRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.DealWithDispatchOrderRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.DispatchOrderDetailRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.DispatchOrderVerifyBikeRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.FetchAllocationOrderListRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.FetchParkPointListRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.FetchStorageListRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request.FetchStoreListRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.AllocationOrderQuery
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.viewmodel.EvehicleDispatchOrderUploadViewModel

class DispatchOrderRepository {

    /**
     * Sends paging, status and the optional city tab only; the returned LiveData holds
     * Resource.success(null) until the response arrives and keeps it if the request is cancelled.
     */
    fun queryAllocationOrders(query: AllocationOrderQuery): LiveData<Resource<DispatchOrderBean>> {
        val request = FetchAllocationOrderListRequest()
        request.pageIndex = query.pageIndex
        request.pageSize = query.pageSize
        request.status = query.orderStatus.value
        query.tabCityCode?.let {
            request.setTabCityCode(it)
        }
        val liveData = MutableLiveData<Resource<DispatchOrderBean>>()
        liveData.value = Resource.success(null)
        request.buildCmd(AllocationOrderCallback(liveData)).execute()

        return liveData
    }

    /**
     * Writes through LiveData.setValue, which must be called on the main thread, so the request
     * layer has to deliver these callbacks there.
     */
    class AllocationOrderCallback(private val liveData: MutableLiveData<Resource<DispatchOrderBean>>) : ApiCallback<DispatchOrderBean> {
        override fun onApiSuccess(o: DispatchOrderBean?) {
            onBeanLoaded(o as DispatchOrderBean?)
        }

        override fun onFailed(errCode: Int, msg: String?) {
            // The error code is dropped; observers get only the message, with no data.
            liveData.value = Resource.errorWithMessage(null, msg)
        }

        /**
         * Nothing is posted, so observers keep whatever value the LiveData last held.
         */
        override fun onCanceled() {

        }

        fun onBeanLoaded(bean: DispatchOrderBean?) {
            // A loaded page, or null when the server sent none, is posted under loading status.
            liveData.value = Resource.loading(bean)
        }
    }

    /**
     * Copies the operator's upload onto the request field by field; count becomes enterCount and
     * completePics becomes completedPics.
     */
    fun dealWithBikes(opeartorBikeParam: EvehicleDispatchOrderUploadViewModel.OpeartorBikeParam): LiveData<Resource<FailBikeBean>> {
        val request = DealWithDispatchOrderRequest()
        request.allocationOrderId = opeartorBikeParam.allocationOrderId
        request.enterCount = opeartorBikeParam.count
        request.type = opeartorBikeParam.type
        request.bikePics = opeartorBikeParam.bikePics
        request.positionPics = opeartorBikeParam.positionPics
        request.completedPics = opeartorBikeParam.completePics
        request.remark = opeartorBikeParam.remark
        request.bikesInfo = opeartorBikeParam.bikesInfo
        val callback = LiveDataApiCallback<FailBikeBean>()
        request.buildCmd(false, callback).execute()
        return callback.result
    }

    fun fetchOrderDetail(orderId: String): LiveData<Resource<DispatchOrderDetail>> {
        // The order id goes into the request constructor rather than a setter.
        val request = DispatchOrderDetailRequest(orderId)
        val result = LiveDataApiCallback<DispatchOrderDetail>()
        request.buildCmd(false, result).execute()
        return result.result
    }

    fun searchAllocationPlace(
        search: String,
        tabCityCode: String?
    ): LiveData<Resource<DispatchOrderQueryBean>>? {
        val request = AllocationOrderQueryPlaceRequest()
        // The search text is sent as given; the city tab is added only when present.
        request.search = search
        tabCityCode?.let {
            request.setTabCityCode(it)
        }
        val liveDataApiCallback = LiveDataApiCallback<DispatchOrderQueryBean>()
        request.buildCmd(false, liveDataApiCallback).execute()
        return liveDataApiCallback.result
    }

    fun verifyBike(
        orderId: String, bikeNo: String, spotType: String,
        operationType: String
    ): LiveData<Resource<String>>? {
        val request = DispatchOrderVerifyBikeRequest()
        request.bikeNo = bikeNo
        request.spotType = spotType
        request.operationType = operationType
        request.allocationOrderId = orderId
        // No initial value is set, so observers see nothing until the server answers, and a cancel
        // leaves the LiveData empty.
        val liveData = MutableLiveData<Resource<String>>()
        request.buildCmd(false, VerifyBikeCallback(liveData, bikeNo)).execute()
        return liveData
    }

    class VerifyBikeCallback(
        private val liveData: MutableLiveData<Resource<String>>,
        private val bikeNo: String
    ) : ApiCallback<String> {
        /**
         * Cancel posts nothing here either.
         */
        override fun onCanceled() {

        }

        override fun onApiSuccess(o: String?) {
            onStringLoaded(o as String?)
        }

        override fun onFailed(errCode: Int, msg: String?) {
            // The bike number is passed as the error data, so a failed check still tells observers
            // which bike it concerned.
            liveData.value = Resource.errorWithCode(errCode, bikeNo, msg)
        }

        /**
         * The server string is not passed on. Observers receive the bike number instead, under
         * status 1 (Resource.loading), which ResultBinder reads as the answer.
         */
        fun onStringLoaded(s: String?) {
            liveData.value = Resource.loading(bikeNo)
        }
    }

    fun createAllocationOrder(
        departure: String, departureType: String, arrival: String,
        arrivalType: String, count: String, remark: String
    ): MutableLiveData<Resource<String>> {
        val request = AllocationOrderCreateRequest()
        // arrival and its type fill the inbound spot, departure and its type the outbound spot,
        // and count is sent as the planned load count.
        request.inSpotId = arrival
        request.outSpotId = departure
        request.inSpotType = arrivalType
        request.loadPlanCount = count
        request.outSpotType = departureType
        request.remark = remark
        val result = LiveDataApiCallback<String>()
        request.buildCmd(false, result).execute()
        return result.result
    }

    /**
     * 停车点列表查询接口
     */
    fun fetchParkPoints(
        pageIndex: Int,
        pageSize: Int,
        cityCode: String,
        adCode: String,
        tabCityCode: String?
    ): LiveData<Resource<Array<ParkPointBean>>>? {
        // Page index and size are forwarded unchecked, and tabCityCode is assigned as given, null
        // included.
        val request = FetchParkPointListRequest()
        request.cityCode = cityCode
        request.pageIndex = pageIndex
        request.pageSize = pageSize
        request.adCode = adCode
        request.tabCityCode = tabCityCode
        val liveDataApiCallback = LiveDataApiCallback<Array<ParkPointBean>>()
        request.buildCmd(false, liveDataApiCallback).execute()
        return liveDataApiCallback.result
    }

    /**
     * 仓库列表
     */
    fun fetchStorageList(
        cityCode: String, tabCityCode: String?
    ): LiveData<Resource<Array<StorageBean>>>? {
        val request = FetchStorageListRequest()
        request.cityCode = cityCode
        // The city tab is set only when present.
        tabCityCode?.let {
            request.setTabCityCode(it)
        }
        val liveDataApiCallback = LiveDataApiCallback<Array<StorageBean>>()
        request.buildCmd(false, liveDataApiCallback).execute()
        return liveDataApiCallback.result
    }

    fun fetchStoreList(
        cityCode: String, tabCityCode: String?
    ): LiveData<Resource<Array<StoreBean.StoreInfo>>>? {
        val request = FetchStoreListRequest()
        request.cityCode = cityCode
        // Here setTabCityCode receives the value as given, so a null tab reaches the request.
        request.setTabCityCode(tabCityCode)
        val liveDataApiCallback = LiveDataApiCallback<Array<StoreBean.StoreInfo>>()
        request.buildCmd(false, liveDataApiCallback).execute()
        return liveDataApiCallback.result
    }
}
