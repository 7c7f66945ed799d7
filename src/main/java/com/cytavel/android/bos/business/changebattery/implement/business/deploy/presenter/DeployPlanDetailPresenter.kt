/*
 * Drives the deploy-plan detail screen: it loads one plan by id, loads the dealers under that
 * plan, and turns a dealer pick into a detail fetch that opens NetDotCreateInfoActivity. The three
 * methods are independent requests with no shared state. Each is built the same way: fill a
 * request object, call ChangeBatteryApi on the IO scheduler, observe on the main thread and pass
 * the chain through bindLifecycle() before subscribing. openDealerDetail and loadDealerList match
 * DealerDetailPresenter line for line, so a change to either behaviour has to be made in both
 * classes.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DeployPlanDetailContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DealerDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.DeployPlanDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDealerListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DealerListData
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.PlanInfoData
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.NetDotCreateInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.view.NetDotCreateInfoActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements DeployPlanDetailContract.Presenter rather than the dealer-list contract, yet carries
 * the same two dealer calls alongside the plan load.
 */
class DeployPlanDetailPresenter(
    context: Context,
    private val view: DeployPlanDetailContract.DeployPlanDetailView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DeployPlanDetailContract.Presenter {

    override fun loadDeployPlanDetail(planId: String) {
        AppMethodBeat.i(115616);
        ServiceProvider.createService(ChangeBatteryApi::class.java).getDeployPlanDetail(DeployPlanDetailRequest().apply {
            this.planId = planId
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<PlanInfoData>() {
                override fun onData(data: PlanInfoData) {
                    AppMethodBeat.i(115613);
                    // planInfo is passed on without a null check, unlike the dealer list, so the
                    // view receives whatever the response holds.
                    view.showDeployPlanDetail(data.planInfo)
                    AppMethodBeat.o(115613);
                }

                // The error code is dropped; only a non-null description reaches the view, so an
                // error without text shows nothing.
                override fun onError2(code: Int, desc: String?) {
                    AppMethodBeat.i(115615);
                    desc?.let { view.showError(it) }
                    AppMethodBeat.o(115615);
                }

            })
        AppMethodBeat.o(115616);
    }

    /**
     * planId is not part of the detail request; the closure keeps it and hands it, with the bean's
     * own id and the fixed value 3, to the next screen.
     */
    override fun openDealerDetail(id: String, planId: String) {
        AppMethodBeat.i(115618);
        ServiceProvider.createService(ChangeBatteryApi::class.java).getDealerDetail(DealerDetailRequest().apply {
            this.id = id
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<NetDotCreateInfoBean>() {
            override fun onData(data: NetDotCreateInfoBean) {
                AppMethodBeat.i(115607);
                // context resolves to the base presenter's member, because the constructor
                // parameter of that name is not stored.
                NetDotCreateInfoActivity.openActivity(context, 3, data.id, planId, data)
                AppMethodBeat.o(115607);
            }

            override fun onError2(code: Int, desc: String?) {
                AppMethodBeat.i(115609);
                desc?.let { view.showError(it) }
                AppMethodBeat.o(115609);
            }
        })
        AppMethodBeat.o(115618);
    }

    /**
     * Each call sends a new request; calling again while one is pending starts a second one, and
     * both results reach the view in whatever order they arrive.
     */
    override fun loadDealerList(planId: String) {
        AppMethodBeat.i(115617);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchDealerList(FetchDealerListRequest().apply {
            this.planId = planId
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DealerListData>() {
                override fun onData(data: DealerListData) {
                    AppMethodBeat.i(115610);
                    // With a null list the view is not called, so nothing replaces what it already
                    // shows.
                    data.list?.let { view.showDealerList(it) }
                    AppMethodBeat.o(115610);
                }

                override fun onError2(code: Int, desc: String?) {
                    AppMethodBeat.i(115612);
                    desc?.let { view.showError(it) }
                    AppMethodBeat.o(115612);
                }
            })
        AppMethodBeat.o(115617);
    }
}
