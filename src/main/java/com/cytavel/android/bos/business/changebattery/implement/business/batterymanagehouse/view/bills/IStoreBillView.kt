/*
 * Declares what a bill view must do for a NewBatteryStoreOutPresenterImpl working on a
 * StoreBatteryDetail. It fills create and update delivery requests, checks its own input, claims
 * and handles page results by request code, and reports its pre-upload step through
 * StoreBillViewCallback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills

import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl

interface IStoreBillView {

    fun initData(presenter: NewBatteryStoreOutPresenterImpl, data: StoreBatteryDetail)

    /**
     * Each overload takes a request and returns the same type, so an implementation can fill the
     * given object and hand it back.
     */
    fun assembleRequestData(request: CreateDeliveryRequest): CreateDeliveryRequest

    fun assembleRequestData(request: UpdateDeliveryRequest): UpdateDeliveryRequest

    fun checkParams(): Boolean

    fun isCanHandlerPageRequest(requestId: Int): Boolean

    fun handlePageRequestData(requestCode: Int, resultCode: Int, data: Intent)

    /**
     * The outcome arrives through the callback rather than a return value, so it may come after
     * this call returns.
     */
    fun preUploadData(callback: StoreBillViewCallback)

}
