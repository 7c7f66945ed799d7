/*
 * Presenter for the inventory plan list, which shows pages of 20 plans filtered by the warehouse
 * id whSn. It also deletes single plans and loads the user's depot list for a city. cityId is read
 * once from preferences at construction and is used only by the depot request. whSn changes only
 * through changeWarehouse, which immediately reloads from page 1. Paging is split between
 * reloadPlanList, loadNextPage and fetchPlanList. Failed next-page fetches roll pageIndex back, so
 * a retry asks for the same page again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.PlanListContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.InventoryService
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.DeleteInventoryPlanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.GetUserDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.InventoryPlanListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.CityByDepotList
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlanData
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InventoryPlanPresenter(context: Context, private var view: PlanListContract.PlanListView, private val lifecycleOwner: LifecycleOwner) :
        AbsLifeMustLoginPresenter(context, view, lifecycleOwner), PlanListContract.PlanListPresenter {
    /**
     * Page number sent with each list request. reloadPlanList, changeWarehouse and refreshDepots set it to 1, and
     * loadNextPage advances it before fetching.
     */
    private var pageIndex: Int = 0
    /**
     * Only loadDepotList reads this value. The init block at the end of the class overwrites the
     * "" initial value.
     */
    private var cityId: String? = ""
    /**
     * The warehouse filter sent with both list and delete requests. It starts as "" until
     * changeWarehouse supplies a value.
     */
    private var whSn: String? = ""
    override fun refreshDepots() {
        pageIndex = 1
        loadDepotList()
    }

    /**
     * Builds the request from the logged-in user's guid in the session store and the stored
     * cityId, then sends the depot list to the view. Failures are passed to showError even when
     * msg is null.
     */
    private fun loadDepotList() {
        val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = GetUserDepotListRequest()
        val userInfo = DbUserSessionStore.getInstance().userInfo
        request.userId = userInfo.guid

        request.cityId = cityId
        changeBatteryApi.getUserDepotList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CityByDepotList>() {
                    override fun onData(cityByDepotList: CityByDepotList?) {
                        super.onData(cityByDepotList)
                        // The depot list is read through a safe call, so a null body reaches the
                        // view as null.
                        view?.refreshBatteryDepotList(cityByDepotList?.depotList)
                    }

                    override fun onError2(code: Int, msg: String?) {
                        super.onError2(code, msg)
                        view?.showError(msg)

                    }
                })
    }


    override fun deletePlan(plan: InventoryPlan) {
        val inventoryService: InventoryService = ServiceProvider.createService(InventoryService::class.java)
        val request = DeleteInventoryPlanRequest().apply {
            orderNo = plan.orderNo
            // The qualified this reads the presenter's warehouse filter rather than the request's
            // own whSn property.
            whSn = this@InventoryPlanPresenter.whSn
        }

        inventoryService.deleteInventoryPlan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onData(data: Any?) {
                        // The same plan instance that was passed in is handed back, so the view
                        // can identify which row was deleted.
                        view.deleteInventoryPlanSuccess(plan)
                    }

                    override fun onError2(errorCode: Int, errorMsg: String?) {
                        errorMsg?.let { view.showError(it) }
                    }
                })
    }

    override fun changeWarehouse(whSn: String?) {
        this.whSn = whSn
        reloadPlanList()
    }

    /**
     * Requests the page currently in pageIndex for the current whSn. refresh is passed to the view
     * unchanged and also decides whether a failure rolls pageIndex back.
     */
    fun fetchPlanList(refresh: Boolean) {

        val inventoryService: InventoryService = ServiceProvider.createService(InventoryService::class.java)

        val request = InventoryPlanListRequest().apply {
            this.pageIndex = this@InventoryPlanPresenter.pageIndex
            // The page size is fixed at 20 for every request.
            pageSize = 20
            this.whSn = this@InventoryPlanPresenter.whSn
        }

        inventoryService.fetchInventoryPlanList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<InventoryPlanData>() {
                    override fun onData(data: InventoryPlanData) {
                        view.showInventoryPlanList(data.data, refresh)
                    }

                    override fun onError2(code: Int, msg: String?) {
                        // The rollback applies only to next-page loads. For example, when on page
                        // 3, loadNextPage moves to 4; if that fails, pageIndex returns to 3, so
                        // the next attempt asks for 4 again. A failed refresh stays at 1.
                        if (!refresh) pageIndex--
                        view.fetchInventoryPlanListFail(msg)
                    }
                })

    }

    override fun loadNextPage() {
        // Advanced before the request. A failed fetch steps it back.
        pageIndex++
        fetchPlanList(false)
    }

    /**
     * Resets to the first page and marks the fetch as a refresh.
     */
    override fun reloadPlanList() {
        pageIndex = 1
        fetchPlanList(true)
    }

    /**
     * Initializers and init blocks run in the order they are declared, so this block runs after
     * cityId is set to "". If the preference key is absent, cityId stays "".
     */
    init {

        cityId = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    }

    companion object
}
