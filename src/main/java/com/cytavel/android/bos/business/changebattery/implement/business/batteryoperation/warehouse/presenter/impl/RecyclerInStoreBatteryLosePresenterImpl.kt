/*
 * Sends a correction order for a source order and closes the screen when the server accepts it.
 * makeCorrectionOrder builds the request from the caller's order number, remark and item list,
 * then adds the saved city guid (an empty string if none was saved) and the current coordinates
 * from LocationManager. The call runs on the io scheduler and is observed on the main thread. Only
 * the success callback is overridden here, so on failure the view stays open and the error is left
 * to BaseResponseObserver.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.MakeCorrectionOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.WarehouseActionContract
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RecyclerInStoreBatteryLosePresenterImpl(
    context: Context,
    view: WarehouseActionContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), WarehouseActionContract.Presenter {
    var view: WarehouseActionContract.View = view
        private set

    /**
     * The skuVOList is passed through unchanged and may be null. The remark is non-null by
     * signature.
     */
    override fun makeCorrectionOrder(orderNo: String?, reMarks: String, skuVOList: List<EmptyInitPageBean>?) {
        AppMethodBeat.i(113154)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = MakeCorrectionOrderRequest()
        request.skuVOList = skuVOList
        request.sourceOrderNo = orderNo
        request.remark = reMarks
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        request.lat = LocationManager.getInstance().getLatLng().latitude
        request.lng = LocationManager.getInstance().getLatLng().longitude
        api.makeCorrectionOrder(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<Any>(this) {
                // The response body is ignored; any successful reply simply finishes the view.
                override fun onData(data: Any?) {
                    AppMethodBeat.i(113153)
                    super.onData(data)
                    view.finish()
                    AppMethodBeat.o(113153)
                }
            })
        AppMethodBeat.o(113154)
    }
}
