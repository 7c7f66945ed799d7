/*
 * Fetches a plan's dealer list for the view and, when a dealer is chosen, fetches that dealer's
 * details and opens NetDotCreateInfoActivity with them. Both methods fill a request object, run
 * the ChangeBatteryApi call on the IO scheduler and observe on the main thread, so every view call
 * happens on the UI thread. Failures reach the view only as a message, and a null description
 * shows nothing. The two methods share no state and can be called in any order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DealerListContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DealerDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDealerListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerListData
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * context and lifecycleOwner are only handed to the base class, while the view is also kept here
 * because every callback reports to it.
 */
class DealerDetailPresenter(
    context: Context,
    private val view: DealerListContract.DealerListView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DealerListContract.DealerListPresenter {

    override fun loadDealerList(planId: String) {
        AppMethodBeat.i(115605);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchDealerList(FetchDealerListRequest().apply {
            this.planId = planId
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DealerListData>() {
                override fun onData(data: DealerListData) {
                    AppMethodBeat.i(115601);
                    // A null list from the server skips the view call rather than showing an empty
                    // list.
                    data.list?.let { view.showDealerList(it) }
                    AppMethodBeat.o(115601);
                }

                // The error code is ignored; only a non-null description is shown.
                override fun onError2(code: Int, desc: String?) {
                    AppMethodBeat.i(115603);
                    desc?.let { view.showError(it) }
                    AppMethodBeat.o(115603);
                }
            })
        AppMethodBeat.o(115605);
    }

    /**
     * Only id goes into the request; planId waits in the closure and is passed on to the next
     * screen once the details arrive.
     */
    override fun openDealerDetail(id: String, planId: String) {
        AppMethodBeat.i(115604);
        ServiceProvider.createService(ChangeBatteryApi::class.java).getDealerDetail(DealerDetailRequest().apply {
            this.id = id
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<NetDotCreateInfoBean>() {
            override fun onData(data: NetDotCreateInfoBean) {
                AppMethodBeat.i(115598);
                // Opens the screen with the fetched bean, its own id, the fixed value 3 and the
                // caller's planId. context here resolves to the base presenter's member, since the
                // constructor parameter of that name is not stored as a property.
                NetDotCreateInfoActivity.openActivity(context, 3, data.id, planId, data)
                AppMethodBeat.o(115598);
            }

            override fun onError2(code: Int, desc: String?) {
                AppMethodBeat.i(115600);
                desc?.let { view.showError(it) }
                AppMethodBeat.o(115600);
            }
        })
        AppMethodBeat.o(115604);
    }
}
