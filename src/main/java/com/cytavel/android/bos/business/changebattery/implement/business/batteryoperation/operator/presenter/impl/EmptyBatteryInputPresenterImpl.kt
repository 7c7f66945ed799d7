/*
 * Backs the empty-battery entry screen. It fetches the list of entries for the saved city and,
 * when the user moves on, forwards the entries that have a count to the driver ID scan screen. The
 * city guid is read once from preferences at construction, so this presenter does not see a later
 * change to the saved city. The beans list is reused across calls to goToScanPage.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.EmptyBatteryInStoreScanDriverIdCardActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.EmptyInitPageBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.EmptyInitPageRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyInitListContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EmptyBatteryInputPresenterImpl(
    context: Context,
    view: EmptyInitListContract.EmptyInitListView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), EmptyInitListContract.EmptyInitListPresenter {
    val view: EmptyInitListContract.EmptyInitListView
    private val beans: ArrayList<EmptyInitPageBean>
    /**
     * Empty string when no city has been saved.
     */
    private val cityGuid: String?

    init {
        AppMethodBeat.i(111103)
        this.view = view
        this.beans = ArrayList()
        this.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        AppMethodBeat.o(111103)
    }

    /**
     * Requests the entry list with business type 4. No error override is given, so failures are
     * left to the base observer.
     */
    override fun loadInitPage() {
        AppMethodBeat.i(111102)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = EmptyInitPageRequest()
        request.businessType = 4
        request.cityGuid = cityGuid
        api.getEmptyInitPage(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<List<EmptyInitPageBean>>(this) {
                override fun onData(emptyInitPageBeans: List<EmptyInitPageBean>?) {
                    AppMethodBeat.i(111099)
                    super.onData(emptyInitPageBeans)
                    // The list, possibly null, goes to the view unchanged.
                    view.showEmptyInitList(emptyInitPageBeans)
                    AppMethodBeat.o(111099)
                }
            })
        AppMethodBeat.o(111102)
    }

    /**
     * Filters the given entries, opens the scan screen with no battery id and the kept entries,
     * then finishes this view.
     */
    override fun goToScanPage(pageBeans: ArrayList<EmptyInitPageBean>?) {
        AppMethodBeat.i(111101)
        // Cleared first so entries from an earlier call are not passed on again.
        beans.clear()
        if (pageBeans != null) {
            for (emptyInitPageBean in pageBeans) {
                // only entries with a set, non-zero count are passed on
                val num = emptyInitPageBean.num
                // For counts 3, 0 and null, only the entry with 3 is kept; a null input list
                // yields an empty one.
                if ((num == null || num != 0) && emptyInitPageBean.num != null) {
                    beans.add(emptyInitPageBean)
                }
            }
        }
        EmptyBatteryInStoreScanDriverIdCardActivity.start(context, null, beans)
        view.finish()
        AppMethodBeat.o(111101)
    }
}
