/*
 * Presenter for the operator's in-store battery input screen. It loads the battery SPU list for
 * the last-used city, lets the operator pick a store, and submits an apply order that combines the
 * list with that store. The selected store is the shared state: selectStore launches the picker,
 * onActivityResult stores the result, and submitApplyOrder refuses to send until a store is set.
 * Both requests run on the io scheduler, deliver on the main thread, and pass through the
 * superclass's bindLifecycle().
 */
package com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.BatterySpuListBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.CreateApplyOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.entity.OperatorInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.CreateApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OperatorInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.model.request.OrderMainVo
import com.cytavel.android.bos.business.changebattery.implement.business.aroundoperation.presenter.contract.BatteryListContract
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.BatteryBackToStoreApplicationFormActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.StoreSelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.StoreListBean
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OperatorInStoreInputPresenterImpl(
    context: Context,
    view: BatteryListContract.View,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), BatteryListContract.Presenter {

    companion object {
        /**
         * Extra key under which the store picker returns the selected store in its result intent.
         */
        private const val KEY_STORE = "store_info"
    }

    /**
     * Stays null until a store pick comes back with RESULT_OK. While it is null, submitApplyOrder
     * only shows an error.
     */
    private var storeInfo: StoreListBean.StoreInfoBean? = null
    /**
     * Same view as the one handed to the superclass, kept here under its contract type; the cast
     * to ErrorView throws if the view lacks that interface.
     */
    val view: BatteryListContract.View

    init {
        AppMethodBeat.i(108104)
        this.view = view
        AppMethodBeat.o(108104)
    }

    /**
     * Fetches the operator's initial data for a fixed order type and the city guid from
     * preferences, which is an empty string if none was saved. It then hands the battery SPU list
     * to the view.
     */
    override fun loadOperatorInit() {
        AppMethodBeat.i(108101)
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = OperatorInitRequest()
        request.orderType = 7
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        api.initOperator(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<OperatorInitBean>(this) {
                override fun onData(bean: OperatorInitBean?) {
                    AppMethodBeat.i(108098)
                    super.onData(bean)
                    // A null response leaves the list on screen unchanged.
                    if (bean != null) {
                        view.updateList(bean.batterySpuList)
                    }
                    AppMethodBeat.o(108098)
                }
            })
        AppMethodBeat.o(108101)
    }

    override fun selectStore(activity: Activity) {
        AppMethodBeat.i(108100)
        // 1001 is the request code that onActivityResult checks; changing one without the other
        // means the picked store is never recorded.
        StoreSelectActivity.start(activity, 1001)
        AppMethodBeat.o(108100)
    }

    /**
     * The list is sent exactly as given, including null. Only the store is validated before the
     * request is built.
     */
    override fun submitApplyOrder(list: List<BatterySpuListBean>?) {
        AppMethodBeat.i(108102)
        if (storeInfo == null) {
            view.showError(ResourceUtils.getString(R.string.change_battery_please_select_depot))
        } else {
            val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
            val request = CreateApplyOrderRequest(context)
            request.skuVOList = list
            // A fresh OrderMainVo is set just above, so the following ?. assignments always reach
            // it. The store's guid goes into whSn, and its name goes into whName.
            request.orderMainVo = OrderMainVo()
            request.orderMainVo?.whSn = storeInfo?.guid
            request.orderMainVo?.depotAddress = storeInfo?.depotAddress
            request.orderMainVo?.whName = storeInfo?.depotName
            api.createApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<CreateApplyOrderBean>(this) {
                    override fun onData(bean: CreateApplyOrderBean?) {
                        AppMethodBeat.i(108096)
                        super.onData(bean)
                        if (bean != null) {
                            // The form is opened only when the response has a body. The screen is
                            // closed in either case, so a null response finishes it without
                            // opening a form.
                            BatteryBackToStoreApplicationFormActivity.start(context, bean.orderNo)
                        }
                        view.finish()
                        AppMethodBeat.o(108096)
                    }
                })
        }
        AppMethodBeat.o(108102)
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(108103)
        super.onActivityResult(intent, requestCode, resultCode)
        // A cancelled pick or a missing intent keeps the previously
        // chosen store.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && intent != null) {
            // A new pick replaces any earlier store, and the view's store name is updated to
            // match.
            storeInfo = intent.getSerializableExtra(KEY_STORE) as StoreListBean.StoreInfoBean
            view.updateStoreName(storeInfo?.depotName)
        }
        AppMethodBeat.o(108103)
    }
}
