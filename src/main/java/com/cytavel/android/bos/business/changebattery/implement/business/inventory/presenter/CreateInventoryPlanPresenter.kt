/*
 * Presenter for the screen that creates an inventory plan. The user picks a depot through a picker
 * activity, and the result stores that depot's id in whSn. createPlan then sends the chosen time
 * range, an optional order number and that whSn to the inventory service. loadPlanDetails fetches
 * an existing plan and also overwrites whSn, so createPlan uses whichever value was set last: a
 * loaded plan's or a picked depot's. Each request is subscribed on the IO scheduler and observed
 * on the main thread, and its outcome goes back to the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.presenter

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.contract.PlanContract
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.InventoryService
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.CreateInventoryPlanRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.api.request.QueryInventoryPlanDetailsRequest
import com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry.InventoryPlan
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateInventoryPlanPresenter(context: Context,
                                   private val view: PlanContract.PlanView,
                                   lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), PlanContract.PlanPresenter {

    /**
     * The warehouse id shared by all three flows. It starts as "", is written by loadPlanDetails
     * and onActivityResult, and is read only by createPlan. It can become null when the picker
     * returns no "depotId" extra.
     */
    private var whSn: String? = ""

    override fun selectDepot(activity: Activity) {
        // 4097: request code for picking a depot, handled in onActivityResult
        EleStoreSelectActivity.launchWithUserGuid(activity, 4097)
    }

    override fun createPlan(orderNo: String?,
                            startTime: Long,
                            endTime: Long) {
        // Both callbacks below call hideLoading, so the indicator is cleared whether the request
        // succeeds or fails.
        view.showLoading()

        val inventoryService: InventoryService = ServiceProvider.createService(InventoryService::class.java)
        val request = CreateInventoryPlanRequest().apply {
            // orderNo is copied only when it is non-null, so a null argument leaves the request's
            // own default orderNo in place.
            orderNo?.let {
                this.orderNo = it
            }
            this.startTime = startTime
            this.endTime = endTime
            // The qualified this is required because inside apply a bare whSn refers to the
            // request's own property. Without it, the line would assign the request's field to
            // itself.
            this.whSn = this@CreateInventoryPlanPresenter.whSn
        }

        inventoryService.createInventoryPlan(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onData(data: Any?) {
                        view.hideLoading()
                        view.createInventoryPlanSuccess()
                    }

                    // When errorMsg is null, the loading indicator is hidden but nothing is shown
                    // to the user.
                    override fun onError2(errorCode: Int, errorMsg: String?) {
                        view.hideLoading()
                        errorMsg?.let {
                            view.showError(errorMsg)
                        }
                    }
                })

    }

    override fun loadPlanDetails(planId: String, whSn: String?) {
        // whSn is stored before the query is sent, so it changes even if the details request later
        // fails.
        this.whSn = whSn
        val inventoryService: InventoryService = ServiceProvider.createService(InventoryService::class.java)

        val request = QueryInventoryPlanDetailsRequest().apply {
            orderNo = planId
            // The function parameter takes precedence over the receiver's member in name lookup,
            // so the right-hand side is the argument passed in.
            this.whSn = whSn
        }

        inventoryService.queryInventoryPlanDetails(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<InventoryPlan>() {
                    override fun onData(data: InventoryPlan) {
                        view.showInventoryPlanDetails(data)
                    }

                    override fun onError2(errorCode: Int, errorMsg: String?) {

                        errorMsg?.let {
                            view.showError(it)
                        }
                    }
                })
    }

    /**
     * super runs first, so the base presenter sees every result, including ones this method
     * ignores.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // Only the depot-picker request code from selectDepot, together with RESULT_OK, is
        // handled. A cancelled pick leaves both the shown name and whSn unchanged.
        if (requestCode != 4097 || resultCode != Activity.RESULT_OK) return
        view.updateDepotName(data?.getStringExtra("depotName"))
        // If data is null or the extra is missing, whSn becomes null, and the next createPlan
        // sends null.
        whSn = data?.getStringExtra("depotId")
    }

    companion object
}
