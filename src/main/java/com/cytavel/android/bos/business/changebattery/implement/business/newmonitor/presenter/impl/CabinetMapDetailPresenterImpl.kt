/*
 * Drives a cabinet detail screen on a map. It fetches a cabinet's detail and its recent operations
 * from the change-battery API, then hands each result or error message to the contract view. On
 * request it also opens turn-by-turn navigation or the batch-switch scan screen. Both loads build
 * a fresh API service and request, observe the response on the main thread and pass through the
 * base presenter's bindLifecycle before subscribing. The two loads are independent and can be
 * called in any order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.CabinetDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity.RecentCabinetOperationBean
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.GetCabinetDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.request.RecentCabinetOperationRequest
import com.cytavel.android.bos.business.changebattery.implement.business.changebattery.view.CBScanCabinetBatchSwitchActivity
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.CabinetMapDetailContract.CabinetMapDetailContractView
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.CabinetMapDetailContract.CabinetMapDetailPresenter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The base presenter receives the same view and lifecycle owner, and the contract interface
 * supplies the overridden entry points.
 */
class CabinetMapDetailPresenterImpl(context: Context, view: CabinetMapDetailContractView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), CabinetMapDetailPresenter {
    /**
     * Keeps the view under its contract type so the callbacks can call showCabinetDetail,
     * showRecentOperation and showError without casting.
     */
    val detailView: CabinetMapDetailContractView

    /**
     * Each body starts and ends with a matching AppMethodBeat i/o pair that shares one id, so an
     * early return placed between them would leave the pair unbalanced.
     */
    init {
        AppMethodBeat.i(117106)
        detailView = view
        AppMethodBeat.o(117106)
    }

    override fun openNavigation(destLatitude: Double, destLongitude: Double) {
        AppMethodBeat.i(117102)
        // The route origin is the position held by the LocationManager singleton, read at call
        // time; the destination is the given coordinates.
        val locationManager = LocationManager.getInstance()
        val latLng = locationManager.getLatLng()
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, destLatitude, destLongitude)
        AppMethodBeat.o(117102)
    }

    /**
     * str is the cabinet number, and a null value goes into the request unchanged.
     */
    override fun loadCabinetDetail(str: String?) {
        AppMethodBeat.i(117105)
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val getCabinetDetailRequest = GetCabinetDetailRequest()
        getCabinetDetailRequest.cabinetNo = str
        // Results are delivered on the main thread so the view can be updated directly from onData
        // and onError2.
        changeBatteryApi.getCabinetDetail(getCabinetDetailRequest).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<CabinetDetailBean>(this@CabinetMapDetailPresenterImpl) {
            override fun onData(cabinetDetailBean: CabinetDetailBean?) {
                AppMethodBeat.i(117099)
                this@CabinetMapDetailPresenterImpl.detailView.showCabinetDetail(cabinetDetailBean)
                AppMethodBeat.o(117099)
            }

            // Only the message reaches the view and the numeric code i is dropped, so a null
            // message is passed to showError as it is.
            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117101)
                this@CabinetMapDetailPresenterImpl.detailView.showError(str)
                AppMethodBeat.o(117101)
            }
        })
        AppMethodBeat.o(117105)
    }

    override fun loadRecentOperation(str: String?) {
        AppMethodBeat.i(117104)
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val recentCabinetOperationRequest = RecentCabinetOperationRequest()
        recentCabinetOperationRequest.cabinetNo = str
        // The request is subscribed on the IO scheduler and observed on the main thread, so
        // network work stays off the UI thread while showRecentOperation runs on it.
        changeBatteryApi.getRecentCabinetOperation(recentCabinetOperationRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<RecentCabinetOperationBean>(this@CabinetMapDetailPresenterImpl) {
            override fun onData(recentCabinetOperationBean: RecentCabinetOperationBean?) {
                AppMethodBeat.i(117096)
                this@CabinetMapDetailPresenterImpl.detailView.showRecentOperation(recentCabinetOperationBean)
                AppMethodBeat.o(117096)
            }

            // Both loads report through the same showError, so the view cannot tell which request
            // failed.
            override fun onError2(i: Int, str: String?) {
                AppMethodBeat.i(117098)
                this@CabinetMapDetailPresenterImpl.detailView.showError(str)
                AppMethodBeat.o(117098)
            }
        })
        AppMethodBeat.o(117104)
    }

    /**
     * Starts the batch-switch scan activity with the presenter's context, and no cabinet number is
     * passed along.
     */
    override fun launchBatchSwitch() {
        AppMethodBeat.i(117103)
        CBScanCabinetBatchSwitchActivity.launch(context)
        AppMethodBeat.o(117103)
    }
}
