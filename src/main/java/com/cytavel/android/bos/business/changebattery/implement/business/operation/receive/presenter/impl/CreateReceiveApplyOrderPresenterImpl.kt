/*
 * Runs the screen that creates or edits a receive application order: it collects a city and a
 * depot through picker screens, checks the applicant fields, and sends the create or edit request.
 * Requests run on the IO scheduler and deliver on the main thread, bound to the lifecycle owner.
 * openCitySelect starts the city picker with code 1002, and onActivityResult then stores the city
 * and opens the depot picker with code 1001. The depot result fills the depot fields that
 * createOrder later reads, while submitEditOrder overwrites those fields with its own arguments.
 * On success both submit paths open the order detail screen with the returned order number and
 * finish the view.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveApplyInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.CreateBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.EditBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveApplyContract.ReceiveApplyPresenter
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.presenter.contract.ReceiveApplyContract.ReceiveApplyView
import com.cytavel.android.bos.business.changebattery.implement.business.operation.receive.view.ReceiveApplyOrderDetailActivity
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CreateReceiveApplyOrderPresenterImpl(view: ReceiveApplyView, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view as ErrorView, lifecycleOwner), ReceiveApplyPresenter {
    /**
     * Keeps the contract-typed view so contract methods such as updateList and finish can be
     * called; the base class only receives it as an ErrorView.
     */
    private var view: ReceiveApplyView = view
    /**
     * The depot fields start empty, so createOrder refuses to submit until a depot picker result
     * or a submitEditOrder call sets depotName.
     */
    private var depotId: String? = ""
    private var depotName: String? = ""
    private var depotAddress: String? = ""
    private var cityGuid: String? = ""
    private var cityName: String? = ""

    init {
        AppMethodBeat.i(118615);
        // The city defaults to the last city saved in preferences, or to an empty string if none
        // was saved, until the city picker result replaces it.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
        AppMethodBeat.o(118615);
    }

    /**
     * Sends an init request built with no fields set and passes the response data, which may be
     * null, straight to view.updateList after the base observer has handled the response.
     */
    override fun loadInitData() {
        AppMethodBeat.i(118611);
        ServiceProvider.createService<ChangeBatteryApi>(ChangeBatteryApi::class.java).initBorrowOrReceiveApply(BorrowOrReceiveApplyInitRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<List<BorrowOrReceiveApplyInitBean>?>(this) {
            override fun onResponse(response: HiResponse<List<BorrowOrReceiveApplyInitBean>?>?) {
                AppMethodBeat.i(118609);
                super.onResponse(response)
                view.updateList(response?.getData())
                AppMethodBeat.o(118609);
            }
        })
        AppMethodBeat.o(118611);
    }

    override fun openCitySelect(activity: Activity) {
        AppMethodBeat.i(118610);
        // Code 1002 is what routes the picker's result to the city branch of onActivityResult.
        CitySelectActivity.launch(activity, 1002)
        AppMethodBeat.o(118610);
    }

    /**
     * The depot arguments are stored in the fields before validation, so even a rejected call
     * replaces a depot chosen earlier. The checks run in the order name, phone, depot; the first
     * empty one shows its message and returns before show is called.
     */
    override fun submitEditOrder(orderNo: String?, depotId: String?, depotName: String?, remark: String?, applicantName: String?, applicantPhone: String?, skuVoList: List<BorrowOrReceiveApplyInitBean>?, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(118613);
        this.depotId = depotId
        this.depotName = depotName
        if (TextUtils.isEmpty(applicantName)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_input_receive_person))

            // Each early return closes the trace opened at entry, the same as the normal exit.
            AppMethodBeat.o(118613);
            return
        }
        if (TextUtils.isEmpty(applicantPhone)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_input_receive_person_phone))

            AppMethodBeat.o(118613);
            return
        }
        if (TextUtils.isEmpty(this.depotName)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_select_depot))

            AppMethodBeat.o(118613);
            return
        }
        // show runs only after every check passes, so each show is matched by exactly one cancel
        // from onComplete or onError2.
        show()
        var request = EditBorrowOrReceiveApplyOrderRequest()
        request.orderNo = orderNo
        request.whSn = this.depotId
        request.whName = this.depotName
        // The position is read from the LocationManager singleton at submit time, not when the
        // screen opened.
        request.lat = LocationManager.getInstance().getLatLng().latitude
        request.lng = LocationManager.getInstance().getLatLng().longitude
        request.remark = remark
        request.skuVoList = skuVoList
        // Uses the same business type value 2 as createOrder and the list query in
        // ReceiveApplyInOrderPresenterImpl.
        request.businessType = 2
        request.applicantName = applicantName
        request.applicantPhone = applicantPhone

        ServiceProvider.createService<ChangeBatteryApi>(ChangeBatteryApi::class.java).editBorrowOrReceiveApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String?>(this) {
            // onComplete and onError2 both call cancel, because RxJava delivers only one of them
            // for a request.
            override fun onComplete() {
                AppMethodBeat.i(118608);
                cancel()
                AppMethodBeat.o(118608);
            }

            override fun onError2(code: Int, msg: String?) {
                super.onError2(code, msg)
                cancel()
            }

            // The returned string is taken as the order number; a null skips the detail screen,
            // but the view still finishes.
            override fun onData(s: String?) {
                AppMethodBeat.i(118606);
                if (s != null) ReceiveApplyOrderDetailActivity.launch(context, 7041, s)
                view.finish()
                super.onData(s)
                AppMethodBeat.o(118606);
            }
        })
        AppMethodBeat.o(118613);
    }

    /**
     * Unlike submitEditOrder, the depot here comes only from the fields set by the picker, and the
     * city from the city picker, or from preferences when none was picked.
     */
    override fun createOrder(etRemark: String, applicantName: String, applicantPhone: String, dataSource: List<BorrowOrReceiveApplyInitBean>, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(118612);
        // Uses the same check order as submitEditOrder, but as an else-if chain, so every path
        // reaches the single trace exit at the end.
        if (TextUtils.isEmpty(applicantName)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_input_receive_person))
        } else if (TextUtils.isEmpty(applicantPhone)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_input_receive_person_phone))
        } else if (TextUtils.isEmpty(depotName)) {
            view.showError(getString(com.cytavel.android.bos.business.changebattery.implement.R.string.change_battery_please_select_depot))
        } else {
            show()
            var request = CreateBorrowOrReceiveApplyOrderRequest()
            request.orderMainVo?.remark = etRemark
            request.orderMainVo?.applicantName = applicantName
            request.orderMainVo?.applicantPhone = applicantPhone
            request.orderMainVo?.whName = depotName
            request.orderMainVo?.whSn = depotId
            // The city is the one picked before the depot, or the preference default when the
            // picker was never used.
            request.orderMainVo?.cityId = cityGuid
            request.orderMainVo?.cityName = cityName
            request.orderMainVo?.lat = LocationManager.getInstance().getLatLng().latitude
            request.orderMainVo?.lng = LocationManager.getInstance().getLatLng().longitude
            // The whole dataSource list is sent as the SKU list, without filtering.
            request.skuVoList = dataSource
            request.businessType = 2
            ServiceProvider.createService<ChangeBatteryApi>(ChangeBatteryApi::class.java).createBorrowOrReceiveApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<BorrowCreateBean?>(this) {
                override fun onComplete() {
                    AppMethodBeat.i(118605);
                    cancel()
                    AppMethodBeat.o(118605);
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    cancel()
                }

                override fun onData(bean: BorrowCreateBean?) {
                    AppMethodBeat.i(118603);
                    if (bean != null) {
                        // The detail screen opens only when the returned bean has a non-null
                        // orderNo; the view finishes in every case.
                        bean.orderNo?.let { ReceiveApplyOrderDetailActivity.launch(context, 7041, it) }
                    }
                    view.finish()
                    super.onData(bean)
                    AppMethodBeat.o(118603);
                }
            })

        }
        AppMethodBeat.o(118612);
    }

    fun getView(): ReceiveApplyView {
        return view
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(118614);
        // The base presenter sees the result first; the branches below only add to its handling.
        super.onActivityResult(intent, requestCode, resultCode)
        // 1001: depot picked; 1002: city picked, then depot selection opens for that city
        if (requestCode == 1001 && intent != null) {
            // Any result for 1001 that carries an intent overwrites all three depot fields, without
            // checking resultCode.
            depotId = intent?.getStringExtra("depotId")
            depotName = intent?.getStringExtra("depotName")
            depotAddress = intent?.getStringExtra("depotAddress")
            // The view receives the depot name as read, even when the extra was missing and the
            // value is null.
            view.updateDepotName(depotName)
        } else if (requestCode == 1002 && CitySelectActivity.isSelectOk(resultCode) && intent != null) {
            // The extra holds CityInService JSON. If it is empty, cannot be parsed, or has no
            // cityGuid, the stored city stays as it was and no depot picker opens.
            val selectedCity = intent.getStringExtra("selectedCity")
            if (!android.text.TextUtils.isEmpty(selectedCity)) {
                val cityInService = JsonUtils.fromJson(selectedCity, CityInService::class.java)
                if (cityInService != null) {
                    cityInService.cityGuid?.let {
                        // The create request sends the city whose depot is picked next.
                        cityGuid = it
                        cityName = cityInService.name
                        // The cast requires this presenter to be built with an Activity context;
                        // any other context throws here.
                        EleStoreSelectActivity.launchWithCityGuid(context as Activity, it, 1001)
                    }
                }
            }
        }
        AppMethodBeat.o(118614);
    }
}
