/*
 * Drives a customer-service screen that looks up a user by an 11-digit mobile number and binds or
 * unbinds batteries and battery cabinets for that user. queryUserInfo caches the phone number and,
 * on success, the user's guid. Each successful bind or unbind calls queryUserInfo again with the
 * cached phone, so the view is refilled with fresh data. Every call builds a request, runs it on
 * the IO scheduler, delivers results on the main thread and is tied to the lifecycle through
 * bindLifecycle. Binding starts from onActivityResult, which routes a returned battery number by
 * request code.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.content.Intent

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.CustomerServiceRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.BindBatteryCabinetResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.BindBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.GetUserInfoListBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.UnBindBatteryCabinetResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.UnBindBatteryResultBean
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.BindBatteryCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.BindBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.GetUserInfoListRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.UnBindBatteryCabinetRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.UnBindBatteryRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract.CustomerServiceContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.util.ToastMaster
import com.cytavel.mapbundle.LocationManager
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Implements CustomerServiceContract itself, which contributes only lifecycle callbacks; all
 * results are pushed to the public view.
 */
class CustomerServicePresenterImpl(context: Context, val view: CustomerServiceContract.CustomerServiceView,
                                   lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), CustomerServiceContract {

    var bikeNo = ""

    // returned when no user is registered under the phone number
    private val noUserErrorCode = 112

    // shown as a toast instead of an alert when binding a cabinet
    private val toastErrorCode = 164

    /**
     * Stored by queryUserInfo even when the number fails the length check, and reused by every
     * refresh after a bind or unbind.
     */
    private var userPhone = ""

    /**
     * Holds the number read from the last matching activity result, written just before the bind
     * call that uses it.
     */
    private var batteryNumber = ""

    /**
     * Set only from a successful lookup. bindBattery and bindBatteryCabinet send this field, so
     * they depend on a prior lookup; before one, it keeps its initial value.
     */
    private var userGuid = ""

    fun queryUserInfo(userPhone: String) {
        this.userPhone = userPhone

        // Only input of exactly 11 characters is sent. For example, a 10-character string shows
        // the mobile-format message and no request goes out.
        if (userPhone.length != 11) {
            view.showMessage(ResourceUtils.getString(R.string.change_battery_mobile_message))
            return
        }
        val request = ServiceProvider.createService(CustomerServiceRequestService::class.java)
        val getUserInfoListRequest = GetUserInfoListRequest()
        getUserInfoListRequest.mobile = userPhone
        request.fetchUserInfoList(getUserInfoListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<GetUserInfoListBean>(this) {
                    override fun onData(data: GetUserInfoListBean?) {
                        // A null payload is ignored, leaving the view unchanged and unnotified.
                        if (data != null) {
                            view.updateViewStatus()
                            // The guid is captured before the views are filled, so a bind started
                            // from the refreshed screen targets this user.
                            userGuid = data.user.userGuid
                            view.updateUserInfo(data.user)
                            view.updateDeposit(data.deposit)
                            view.updatePackage(data.packageDetail)
                            view.updateBatteryList(data.batteryNo)
                            view.updateChangeBatteryHistory(data.orderList)
                            view.updateBatteryCabinet(data.bikeNo)
                        }
                    }

                    override fun onError2(errCode: Int, msg: String?) {
                        // 112 switches the view to its no-user state; any other failure just shows
                        // the server message.
                        if (errCode == noUserErrorCode) {
                            view.noUser()
                        } else {
                            view.showMessage(msg)
                        }
                    }
                })
    }

    /**
     * Uses the userGuid argument, not the cached field, so the caller decides whose cabinet is
     * unbound.
     */
    fun unBindBatteryCabinet(number: String, userGuid: String) {
        val request = UnBindBatteryCabinetRequest()
        request.bikeNo = number
        request.guid = userGuid
        ServiceProvider.createService(CustomerServiceRequestService::class.java)
                .unBindBatteryCabinet(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<UnBindBatteryCabinetResultBean>(this) {
                    override fun onData(data: UnBindBatteryCabinetResultBean?) {
                        // On success it shows the unbind-ok text and then reloads the user with
                        // the cached phone.
                        view.showError(context.getString(R.string.change_battery_battery_unbind_ok))
                        queryUserInfo(userPhone)
                    }

                    // Failures appear as a single-button alert with the server message and a
                    // got-it label.
                    override fun onError2(errCode: Int, msg: String?) {
                        view.showAlert("", "", msg,
                                getString(R.string.change_battery_got_it),
                                null, null, null)
                    }
                })
    }

    /**
     * Sends the cached guid plus the current city and area codes from LocationManager. It is
     * reached only through onActivityResult.
     */
    private fun bindBattery(batteryNo: String) {
        val request = BindBatteryRequest()
        request.guid = userGuid
        request.bindBatteryNo = batteryNo
        request.cityCode = LocationManager.getInstance().cityCode
        request.adCode = LocationManager.getInstance().adCode
        ServiceProvider.createService(CustomerServiceRequestService::class.java)
                .bindBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BindBatteryResultBean>(this) {
                    override fun onData(data: BindBatteryResultBean?) {
                        // No message of its own on success; the reload redraws the battery list.
                        queryUserInfo(userPhone)
                    }

                    override fun onError2(errCode: Int, msg: String?) {
                        view.showError(msg)
                    }
                })
    }

    /**
     * Binds the given cabinet number to the cached userGuid; on success it shows the bind-ok text
     * and reloads.
     */
    fun bindBatteryCabinet(number: String) {
        val request = BindBatteryCabinetRequest()
        request.bikeNo = number
        request.guid = userGuid
        ServiceProvider.createService(CustomerServiceRequestService::class.java)
                .bindBatteryCabinet(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<BindBatteryCabinetResultBean>(this) {
                    override fun onData(data: BindBatteryCabinetResultBean?) {
                        view.showError(context.getString(R.string.change_battery_battery_bind_ok))
                        queryUserInfo(userPhone)
                    }

                    override fun onError2(errCode: Int, msg: String?) {
                        // Code 164 gets a toast; every other failure gets the same alert used for
                        // unbinding a cabinet.
                        if (errCode == toastErrorCode) {
                            ToastMaster.showToast(msg)
                        } else {
                            view.showAlert("", "", msg,
                                    getString(R.string.change_battery_got_it),
                                    null, null, null)
                        }
                    }
                })
    }

    /**
     * Unbinds by the guid argument alone; no battery number goes into the request.
     */
    fun unBindBattery(userGuid: String) {
        val request = UnBindBatteryRequest()
        request.guid = userGuid
        ServiceProvider.createService(CustomerServiceRequestService::class.java)
                .unBindBattery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<UnBindBatteryResultBean>(this) {
                    override fun onData(data: UnBindBatteryResultBean?) {
                        queryUserInfo(userPhone)
                    }

                    override fun onError2(errCode: Int, msg: String?) {
                        view.showError(msg)
                    }
                })
    }

    /**
     * Base handling runs first. With a non-null intent, request code 1002 binds a battery and 1001
     * binds a cabinet, both using the batteryNumber extra. Any other code, or a null intent, does
     * nothing more.
     */
    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(intent, requestCode, resultCode)
        if (requestCode == 1002 && intent != null) {
            batteryNumber = intent.getStringExtra("batteryNumber")
            bindBattery(batteryNumber)
        } else if (requestCode == 1001 && intent != null) {
            batteryNumber = intent.getStringExtra("batteryNumber")
            bindBatteryCabinet(batteryNumber)
        }
    }

    companion object
}
