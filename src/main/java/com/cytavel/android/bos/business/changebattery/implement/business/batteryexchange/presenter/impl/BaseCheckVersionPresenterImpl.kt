/*
 * An open base presenter that asks the server for the battery exchange version of the city last
 * saved in preferences. It hands the strategy name back through a callback. Subclasses call
 * checkVersion with a type tag and a callback. The request runs on the io scheduler, the result
 * comes back on the main thread, and the call is bound to the presenter lifecycle. It is received
 * by a BaseResponseObserver built with this presenter, and the callback fires only from its data
 * path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.bean.CheckExChangeVersionBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.GetExChangeVersionRequest
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class BaseCheckVersionPresenterImpl(context: Context, view: ErrorView, lifecycleOwner: LifecycleOwner) :
        AbsLifeMustLoginPresenter(context, view, lifecycleOwner) {

    /**
     * Keeps the constructor view as a public property for subclasses and callers.
     */
    val view = view

    /**
     * The type passed to checkVersion is handed back unchanged, so one callback can tell its calls
     * apart.
     */
    interface VersionCheckCallback {
        fun onVersionChecked(type: String, strategyName: String?)
    }

    /**
     * 查询当前城市的换电版本，并回调策略名称
     */
    protected fun checkVersion(type: String, callBack: VersionCheckCallback) {
        // A new service instance is created on each call.
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)

        GetExChangeVersionRequest().apply {
            // Reads the city guid stored under the key last_city_guid, with an empty default if
            // nothing was saved.
            guid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
            // The request type is fixed at 2, whatever the type argument holds. That argument only
            // comes back in the callback.
            this.type = 2
        }.let { request ->
            changeBatteryApi.getExchangeVersion(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(this.bindLifecycle())
                    .subscribe(object : BaseResponseObserver<CheckExChangeVersionBean?>(this@BaseCheckVersionPresenterImpl) {
                        // Calls super first so the base observer's data handling runs. The
                        // strategy name is null whenever data is null.
                        override fun onData(data: CheckExChangeVersionBean?) {
                            super.onData(data)
                            callBack.onVersionChecked(type, data?.strategyName)
                        }
                    })
        }
    }
}
