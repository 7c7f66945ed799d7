/*
 * Runs the screen for creating or editing a borrow-apply order. It loads the starting SKU list,
 * checks the applicant fields, sends a create or edit request, then opens the order detail screen
 * and closes this one. The city and depot are picked in a chain: openCitySelect opens the city
 * picker with code 1002. onActivityResult stores the chosen city and opens the depot picker with
 * code 1001. The depot result fills the depot fields. submitCreateOrder reads those stored fields.
 * submitEditOrder takes the depot as arguments and overwrites the fields. Both submits call show()
 * before the request and cancel() when it completes or fails.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.impl

import android.app.Activity
import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.talrelia.cknetworking.utils.JsonUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.city.model.api.entity.CityInService
import com.cytavel.android.bos.business.changebattery.implement.business.city.view.CitySelectActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowCreateBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity.BorrowOrReceiveApplyInitBean
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.BorrowOrReceiveApplyInitRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.CreateBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.request.EditBorrowOrReceiveApplyOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.presenter.contract.DepotContract
import com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.view.BorrowApplyOrderDetailActivity
import com.cytavel.android.bos.business.changebattery.implement.business.operation.procurement.view.EleStoreSelectActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.HiResponse
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import com.tencent.matrix.trace.core.AppMethodBeat

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

/**
 * The view given to the constructor is kept in a public field and receives every list update,
 * depot name, error and finish call this presenter makes.
 */
class CreateBorrowApplyOrderPresenterImpl(view: DepotContract.View, context: Context?, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), DepotContract.Presenter {
    val view: DepotContract.View = view
    /**
     * Starts as "" and is set from the depot picker result (request 1001) or overwritten by
     * submitEditOrder. submitCreateOrder sends it unchecked and only requires depotName to be
     * non-empty.
     */
    private var depotId: String? = ""
    private var depotName: String? = ""
    private var depotAddress: String? = ""
    private var cityGuid: String? = ""
    private var cityName = ""

    init {
        // The AppMethodBeat.i and .o calls with the same id bracket a method body, so any early
        // return added later should keep them paired.
        AppMethodBeat.i(117523);
        // The city is seeded from the last saved city, with "" as the default for both guid and
        // name, until the city picker gives one.
        cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        cityName = PreferencesHelper.getPreferences(context).getString("last_city_name", "")
        AppMethodBeat.o(117523);
    }

    /**
     * Fetches the initial SKU rows on the IO scheduler and delivers them on the main thread. The
     * subscription is bound to the lifecycle owner. The view gets response?.data, so a null
     * response or null data reaches updateList as null.
     */
    override fun loadInitData() {
        AppMethodBeat.i(117519);
        ServiceProvider.createService(ChangeBatteryApi::class.java).initBorrowOrReceiveApply(BorrowOrReceiveApplyInitRequest()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<List<BorrowOrReceiveApplyInitBean>?>(this@CreateBorrowApplyOrderPresenterImpl) {
            override fun onResponse(response: HiResponse<List<BorrowOrReceiveApplyInitBean>?>?) {
                AppMethodBeat.i(117517);
                super.onResponse(response)
                view.updateList(response?.data)
                AppMethodBeat.o(117517);
            }
        })
        AppMethodBeat.o(117519);
    }

    /**
     * Request code 1002 is what onActivityResult matches to parse the city and then start the
     * depot picker.
     */
    override fun openCitySelect(activity: Activity) {
        AppMethodBeat.i(117518);
        CitySelectActivity.launch(activity, 1002)
        AppMethodBeat.o(117518);
    }

    /**
     * The depot arguments are stored in the fields first, even when validation then fails.
     * Validation checks name, then phone, then back time, and the first empty one shows its error.
     * In that case show() is not called and nothing is sent. Unlike create, there is no depot
     * check and no city is sent.
     */
    override fun submitEditOrder(orderNo: String?, depotId: String?, depotName: String?, remark: String?, applicantName: String?, applicantPhone: String?, logisticsSn: String?, logisticsName: String?, backTime: String?, dataSource: MutableList<BorrowOrReceiveApplyInitBean>?, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(117521);
        this.depotId = depotId
        this.depotName = depotName
        if (TextUtils.isEmpty(applicantName)) {
            view.showError(getString(R.string.change_battery_please_input_borrow_person))
        } else if (TextUtils.isEmpty(applicantPhone)) {
            view.showError(getString(R.string.change_battery_please_input_borrow_person_phone))
        } else if (TextUtils.isEmpty(backTime)) {
            view.showError(getString(R.string.change_battery_please_input_back_time))
        } else {
            show()
            var request = EditBorrowOrReceiveApplyOrderRequest()
            request.orderNo = orderNo
            request.whSn = this.depotId
            request.whName = this.depotName
            // The position is read from the LocationManager singleton at submit time, not when the
            // screen opened.
            request.lat = LocationManager.getInstance().latLng.latitude
            request.lng = LocationManager.getInstance().latLng.longitude
            request.remark = remark

            // skuVoList is set only when dataSource is non-null. Rows with an empty or null num
            // are dropped, and only sku, name, unit and num are copied. For example, rows with num
            // "2", "" and null produce a list of one entry.
            dataSource?.run {
                request.skuVoList = ArrayList(dataSource.size)
                for (repateItem in 0..dataSource.lastIndex) {
                    if (!TextUtils.isEmpty(dataSource.get(repateItem).num)) {
                        var bean = BorrowOrReceiveApplyInitBean(dataSource.get(repateItem).inventorySku, dataSource.get(repateItem).inventorySkuName, dataSource.get(repateItem).unit, dataSource.get(repateItem).num, null, null, null, null)
                        (request.skuVoList as? ArrayList<BorrowOrReceiveApplyInitBean>)?.add(bean)
                    }
                }
            }
            request.businessType = 1
            request.applicantName = applicantName
            request.applicantPhone = applicantPhone
            request.logisticsSn = logisticsSn
            request.logisticsName = logisticsName
            request.backTime = backTime

            // The edit call returns the order number as a plain string.
            ServiceProvider.createService(ChangeBatteryApi::class.java).editBorrowOrReceiveApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<String>(this@CreateBorrowApplyOrderPresenterImpl) {
                // The detail screen opens with request code 7041 only for a non-null number, but
                // the view finishes in every case. The launch comes before finish so the detail
                // screen starts from a live context.
                override fun onData(data: String?) {
                    AppMethodBeat.i(117514);
                    var orderNo: String? = data
                    if (orderNo != null) {
                        BorrowApplyOrderDetailActivity.launch(context, 7041, orderNo)
                    }
                    view.finish()
                    super.onData(data)
                    AppMethodBeat.o(117514);
                }

                // cancel() undoes whatever show() displayed. It runs here after a successful
                // stream and in onError2 on failure, so one of the two paths reaches it.
                override fun onComplete() {
                    AppMethodBeat.i(117516);
                    cancel()
                    AppMethodBeat.o(117516);
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    cancel()
                }
            })
        }
        AppMethodBeat.o(117521);
    }

    /**
     * Runs the same three checks as edit, in the same order, and then requires depotName to be
     * non-empty. The depot error therefore appears only once all other fields are filled. The
     * depot and city come from the fields set by the picker chain, not from arguments.
     */
    override fun submitCreateOrder(applicantName: String?, applicantPhone: String?, logisticsSn: String?, logisticsName: String?, backTime: String?, remark: String?, dataSource: List<BorrowOrReceiveApplyInitBean>, show: () -> Unit, cancel: () -> Unit) {
        AppMethodBeat.i(117520);
        if (TextUtils.isEmpty(applicantName)) {
            view.showError(getString(R.string.change_battery_please_input_borrow_person))
        } else if (TextUtils.isEmpty(applicantPhone)) {
            view.showError(getString(R.string.change_battery_please_input_borrow_person_phone))
        } else if (TextUtils.isEmpty(backTime)) {
            view.showError(getString(R.string.change_battery_please_input_back_time))
        } else if (!TextUtils.isEmpty(depotName)) {
            show()
            var request = CreateBorrowOrReceiveApplyOrderRequest()
            // Each assignment uses ?. on orderMainVo, so if the request's orderMainVo is null,
            // every header field is skipped and the request is sent without them.
            request.orderMainVo?.logisticsSn = logisticsSn
            request.orderMainVo?.logisticsName = logisticsName
            request.orderMainVo?.applicantPhone = applicantPhone
            request.orderMainVo?.applicantName = applicantName
            request.orderMainVo?.lat = LocationManager.getInstance().latLng.latitude
            request.orderMainVo?.lng = LocationManager.getInstance().latLng.longitude
            request.orderMainVo?.backTime = backTime
            request.orderMainVo?.source = 5
            request.orderMainVo?.subType = "09"
            request.orderMainVo?.whSn = this.depotId
            request.orderMainVo?.whName = this.depotName
            request.orderMainVo?.remark = remark
            // The city is the one picked before the depot, else the one loaded from preferences
            // in init. It may be "" if neither gave one.
            request.orderMainVo?.cityId = this.cityGuid
            request.orderMainVo?.cityName = this.cityName

            // dataSource is non-null here, so skuVoList is always set, and it is an empty list
            // when every row lacks a num.
            request.skuVoList = ArrayList(dataSource.size)
            for (repateItem in 0..dataSource.lastIndex) {
                if (!TextUtils.isEmpty(dataSource.get(repateItem).num)) {
                    var bean = BorrowOrReceiveApplyInitBean(dataSource.get(repateItem).inventorySku, dataSource.get(repateItem).inventorySkuName, dataSource.get(repateItem).unit, dataSource.get(repateItem).num, null, null, null, null)
                    (request.skuVoList as? ArrayList<BorrowOrReceiveApplyInitBean>)?.add(bean)
                }
            }
            request.businessType = 1
            // The create call returns a BorrowCreateBean, and its orderNo drives the same
            // detail-launch-then-finish sequence as the edit path.
            ServiceProvider.createService(ChangeBatteryApi::class.java).createBorrowOrReceiveApplyOrder(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseResponseObserver<BorrowCreateBean>(this@CreateBorrowApplyOrderPresenterImpl) {
                override fun onData(data: BorrowCreateBean?) {
                    AppMethodBeat.i(117511);
                    var orderNo: String? = data?.orderNo
                    if (orderNo != null) {
                        BorrowApplyOrderDetailActivity.launch(context, 7041, orderNo)
                    }
                    view.finish()
                    super.onData(data)
                    AppMethodBeat.o(117511);
                }

                override fun onComplete() {
                    AppMethodBeat.i(117513);
                    cancel()
                    AppMethodBeat.o(117513);
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    cancel()
                }
            })
        } else {
            view.showError(getString(R.string.change_battery_please_select_depot))
        }
        AppMethodBeat.o(117520);
    }

    /**
     * super runs first. The depot branch (1001) does not check resultCode, only that data is
     * non-null, so any of the three extras may come back null. The city branch needs a successful
     * result and non-empty JSON.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(117522);
        super.onActivityResult(data, requestCode, resultCode)
        if (requestCode == 1001 && data != null) {
            depotId = data?.getStringExtra("depotId")
            depotName = data?.getStringExtra("depotName")
            depotAddress = data?.getStringExtra("depotAddress")
            view.updateDepotName(depotName)
        } else if (requestCode == 1002 && CitySelectActivity.isSelectOk(resultCode) && data != null) {
            val json = data.getStringExtra("selectedCity")
            if (!TextUtils.isEmpty(json)) {
                // If parsing yields null or the city has no cityGuid, nothing is stored and the
                // depot picker is not opened, so the earlier city stays in use.
                val cityInService = JsonUtils.fromJson<CityInService>(json, CityInService::class.java)
                if (cityInService != null) {
                    cityInService.cityGuid?.let {
                        // The create request sends the city whose depot is picked next.
                        cityGuid = it
                        // A missing city name becomes "" while the guid is still kept.
                        cityName = cityInService.name ?: ""
                        // The context here must be an Activity, or the cast throws. The depot
                        // picker is filtered by the new city's guid, and its result returns under
                        // request code 1001.
                        EleStoreSelectActivity.launchWithCityGuid(context as Activity, it, 1001)
                    }
                }
            }
        }
        AppMethodBeat.o(117522);
    }

    companion object
}
