/*
 * Fetches the depots the logged-in user may use in the last chosen city and hands them to a
 * DepotListContract view. loadUserDepotList reads the user from the session store and the city
 * from preferences each time it runs, so a change to either takes effect on the next call. The
 * reply is handled on the main thread. updateData gets the depot list, or null when the response
 * body is null, and a failure calls showError and then netError.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.presenter.contract.DepotListContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.GetUserDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.CityByDepotList
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WareHouseMainPresenterImpl(context: Context, view: DepotListContract.View,
                                 lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DepotListContract.Presenter {
    val view: DepotListContract.View

    override fun loadUserDepotList() {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = GetUserDepotListRequest()
        // Uses the current session's user; the request's userId is that user's guid.
        val userInfo: UserInfo = DbUserSessionStore.getInstance().userInfo
        request.userId = userInfo.guid
        val sp = PreferencesHelper.getPreferences(context)
        // Reads the city id saved under last_city_guid. When nothing is stored, the default given
        // in this call is sent as cityId.
        val guid = sp.getString("last_city_guid", "")
        request.cityId = guid
        // The request runs on the IO scheduler and the callbacks run on the main thread,
        // subscribed through bindLifecycle() from the base presenter.
        api.getUserDepotList(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<CityByDepotList?>() {
                override fun onData(data: CityByDepotList?) {
                    super.onData(data)
                    view.updateData(data?.depotList)
                }

                // Calls showError with the message, even a null one, and always calls netError
                // after it, so the view hears of every failure.
                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    view.showError(msg)
                    view.netError()
                }
            })
    }

    init {
        this.view = view
    }
}
