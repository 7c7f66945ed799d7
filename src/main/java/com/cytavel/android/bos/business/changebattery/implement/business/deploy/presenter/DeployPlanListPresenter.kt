/*
 * Pages through deploy plans for one city and separately loads the supported cities. It keeps two
 * pieces of state, the city code and a page number, and every plan load reads both when it builds
 * its request. refreshPlans and reloadPlans reset to page 1 and pass isRefresh as true.
 * loadNextPage advances one page and steps back if the request fails, so a retry asks for the same
 * page again. setCityCode only stores the code, and nothing is fetched until one of the load
 * methods runs.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.deploy.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.contract.DeployPlanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchDeployPlanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.api.request.FetchSupportCityRequest
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.DeployPlanList
import com.cytavel.android.bos.business.changebattery.implement.business.deploy.model.entry.SupportCityList
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeployPlanListPresenter(
    context: Context,
    private val view: DeployPlanListContract.DeployPlanListView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DeployPlanListContract.Presenter {

    companion object {
        /**
         * Number of plans requested per page; it is sent with every plan request.
         */
        const val PAGE_SIZE = 20
    }

    // Defaults to the city of the current location until a city is picked
    private var cityCode = LocationManager.getInstance().adCode
    /**
     * Starts at 0, so a first loadNextPage without a refresh asks for page 1; refreshPlans sets it
     * to 1 and each next page adds one.
     */
    private var pageIndex = 0

    /**
     * Reads pageIndex from the field when building the request, so callers set it before calling;
     * the cityCode parameter shadows the field.
     */
    private fun loadDeployPlans(cityCode: String, isRefresh: Boolean) {
        AppMethodBeat.i(115631);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchDeployPlanList(FetchDeployPlanListRequest().apply {
            this.cityCode = cityCode
            // The qualified this is needed because plain this inside apply is the request object,
            // whose own pageIndex would be read instead.
            this.pageIndex = this@DeployPlanListPresenter.pageIndex
            this.pageSize = PAGE_SIZE
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<DeployPlanList>() {
                override fun onData(data: DeployPlanList) {
                    AppMethodBeat.i(115620);
                    view.showDeployPlanList(data.planList, isRefresh)
                    AppMethodBeat.o(115620);
                }

                override fun onError2(code: Int, desc: String?) {
                    AppMethodBeat.i(115622);
                    // Example: after a successful page 3, a failed next-page load for page 4 sets
                    // pageIndex back to 3, so the next loadNextPage asks for 4 again. A failed
                    // refresh leaves it at 1.
                    if (!isRefresh) this@DeployPlanListPresenter.pageIndex -= 1
                    desc?.let { view.showError(it) }
                    AppMethodBeat.o(115622);
                }

            })
        AppMethodBeat.o(115631);
    }

    /**
     * Independent of the city and paging state; the city list goes to the view as received, even
     * if it is empty.
     */
    override fun loadSupportCities() {
        AppMethodBeat.i(115626);
        ServiceProvider.createService(ChangeBatteryApi::class.java).fetchSupportCity(FetchSupportCityRequest()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<SupportCityList>() {
                override fun onData(data: SupportCityList) {
                    AppMethodBeat.i(115623);
                    view.showDeploySupportCity(data.cityList)
                    AppMethodBeat.o(115623);
                }

                override fun onError2(code: Int, desc: String?) {
                    AppMethodBeat.i(115625);
                    desc?.let { view.showError(it) }
                    AppMethodBeat.o(115625);
                }
            })
        AppMethodBeat.o(115626);
    }

    /**
     * Takes effect on the next load; loadNextPage right after a change would continue the old page
     * count for the new city, so refresh first.
     */
    override fun setCityCode(cityCode: String) {
        AppMethodBeat.i(115627);
        this.cityCode = cityCode
        AppMethodBeat.o(115627);
    }

    override fun refreshPlans() {
        AppMethodBeat.i(115628);
        pageIndex = 1
        loadDeployPlans(cityCode, true)
        AppMethodBeat.o(115628);
    }

    override fun loadNextPage() {
        AppMethodBeat.i(115629);
        pageIndex += 1
        loadDeployPlans(cityCode, false)
        AppMethodBeat.o(115629);
    }

    /**
     * Same steps as refreshPlans: page 1 with isRefresh true.
     */
    override fun reloadPlans() {
        AppMethodBeat.i(115630);
        pageIndex = 1
        loadDeployPlans(cityCode, true)
        AppMethodBeat.o(115630);
    }
}
