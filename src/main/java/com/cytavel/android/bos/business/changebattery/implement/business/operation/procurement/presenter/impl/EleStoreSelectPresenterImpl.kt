/*
 * Backs a depot picker screen: it loads a depot list, shows it through the view and returns the
 * chosen depot to the caller as an OK result. loadStores filters by a city id that starts from the
 * last_city_guid preference and can be replaced by setCityId. setAllDepots picks which endpoint
 * loadStores calls. The setters take effect only if they run before loadStores. Every load shows a
 * loading state, then on the main thread hides it and either updates the list or shows the error
 * message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.WarehouseRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request.GetDepotListByUserRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.EleStoreListBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.entity.StoreInfoBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.GetEleAllDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.model.request.GetEleDepotListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.presenter.contract.StoreListContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat
import io.reactivex.android.schedulers.AndroidSchedulers

class EleStoreSelectPresenterImpl(context: Context, val view: StoreListContract.View, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), StoreListContract.Presenter {
    /**
     * Holds an empty string when the preference is absent, and is sent as-is in both city-filtered
     * requests.
     */
    private var cityId: String?
    private var allDepots = false

    init {
        AppMethodBeat.i(118332);
        cityId = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        AppMethodBeat.o(118332);
    }

    public override fun loadStores() {
        AppMethodBeat.i(118330);
        view.showLoading()
        // With allDepots false, getEleDepotList is used and the list is read from
        // EleStoreListBean.depotList; with true, getEleAllDepotList returns the list directly.
        if (!allDepots) {
            ServiceProvider.createService(ChangeBatteryApi::class.java).getEleDepotList(GetEleDepotListRequest().apply {
                this.cityId = this@EleStoreSelectPresenterImpl.cityId
            }).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<EleStoreListBean>() {
                public override fun onData(bean: EleStoreListBean?) {
                    AppMethodBeat.i(118320);
                    this@EleStoreSelectPresenterImpl.view.hideLoading()
                    this@EleStoreSelectPresenterImpl.view.updateData(bean?.depotList)
                    AppMethodBeat.o(118320);
                }

                override fun onError2(errorCode: Int, message: String?) {
                    AppMethodBeat.i(118322);
                    this@EleStoreSelectPresenterImpl.view.hideLoading()
                    this@EleStoreSelectPresenterImpl.view.showError(message)
                    super.onError2(errorCode, message)
                    AppMethodBeat.o(118322);
                }
            })
            // The early return keeps the all-depots request from firing as well.
            AppMethodBeat.o(118330);
            return;
        }
        ServiceProvider.createService(ChangeBatteryApi::class.java).getEleAllDepotList(GetEleAllDepotListRequest().apply {
            cityId = this@EleStoreSelectPresenterImpl.cityId
        }).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<List<StoreInfoBean>>() {
            public override fun onData(list: List<StoreInfoBean>?) {
                AppMethodBeat.i(118323);
                this@EleStoreSelectPresenterImpl.view.hideLoading()
                this@EleStoreSelectPresenterImpl.view.updateData(list)
                AppMethodBeat.o(118323);
            }

            override fun onError2(errorCode: Int, message: String?) {
                AppMethodBeat.i(118325);
                this@EleStoreSelectPresenterImpl.view.hideLoading()
                this@EleStoreSelectPresenterImpl.view.showError(message)
                super.onError2(errorCode, message)
                AppMethodBeat.o(118325);
            }
        })
        AppMethodBeat.o(118330);
    }

    /**
     * The extra keys depotName, depotId and depotAddress must match what
     * CreateProcurementApplyInOrderPresenterImpl reads for request code 1001, and the store's guid
     * travels as depotId. A null bean still returns RESULT_OK, with null extras that the reader
     * then stores as nulls.
     */
    public override fun returnSelectedStore(bean: StoreInfoBean?) {
        AppMethodBeat.i(118329);
        val intent = Intent()
        intent.putExtra("depotName", bean?.depotName)
        intent.putExtra("depotId", bean?.guid)
        intent.putExtra("depotAddress", bean?.depotAddress)
        view.setResult(Activity.RESULT_OK, intent)
        view.finish()
        AppMethodBeat.o(118329);
    }

    public final override fun setCityId(cityId: String?) {
        this.cityId = cityId
    }

    public final override fun setAllDepots(allDepots: Boolean) {
        this.allDepots = allDepots
    }

    /**
     * Ignores cityId and allDepots and lists the depots tied to the current user through
     * GetDepotListByUserRequest(context). The reply is read from the same depotList field as the
     * city-filtered query.
     */
    public override fun loadUserDepots() {
        AppMethodBeat.i(118331);
        view.showLoading()
        ServiceProvider.createService(WarehouseRequestService::class.java).fetchGetDepotListByUser(GetDepotListByUserRequest(context)).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<EleStoreListBean>() {
            override fun onData(bean: EleStoreListBean?) {
                AppMethodBeat.i(118326);
                view.hideLoading()
                view.updateData(bean?.depotList)
                AppMethodBeat.o(118326);
            }

            override fun onError2(errorCode: Int, message: String?) {
                AppMethodBeat.i(118328);
                this@EleStoreSelectPresenterImpl.view.hideLoading()
                this@EleStoreSelectPresenterImpl.view.showError(message)
                super.onError2(errorCode, message)
                AppMethodBeat.o(118328);
            }
        })
        AppMethodBeat.o(118331);
    }
}
