/*
 * Routes the user from an initial screen into one of four work screens, chosen by an integer work
 * path source from 1 to 4. handleWorkPath first reads a boolean preference. When the preference is
 * false or unset, the target screen opens straight away with a false flag. Otherwise the user's
 * work status is fetched for the last saved city, and the reply decides between opening the screen
 * and opening a Flutter off-work or on-work route. Network results are observed on the main
 * thread. Once a decision is made the view is finished, even when the source is outside 1 to 4 and
 * nothing opens; only a null reply leaves it open.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.driver.DriverActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorAroundActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.activity.OperatorStoreActivity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean.UserWorkStatusBean
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request.UserWorkStatusRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyStateContract.EmptyStatePresenter
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.presenter.contract.EmptyStateContract.EmptyStateView
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.view.activity.WareHouseMainActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.flutter.router.FlutterRouter
import com.cytavel.flutter.router.URL
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OperationInitPagePresenterImpl(
    context: Context,
    val view: EmptyStateView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), EmptyStatePresenter {

    /**
     * workPathSource is expected to be 1 to 4; any other value matches no branch, so no screen
     * opens, yet the view is still finished.
     */
    override fun handleWorkPath(workPathSource: Int) {
        val sharedPreferences = PreferencesHelper.getPreferences(context)
        // A missing preference counts as false, so without it the status request is skipped
        // entirely and no Flutter route can open.
        if (!sharedPreferences.getBoolean("on_off_work_grey", false)) {
            when (workPathSource) {
                1 -> WareHouseMainActivity.launch(context, false)
                //open站点
                2 -> OperatorStoreActivity.startWithOffWork(context, false)
                3 -> OperatorAroundActivity.openWithFlag(context, false)
                4 -> DriverActivity.start(context, false)
            }
            // Runs even when no branch of the when matched.
            view.finish()
        } else {
            val changeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
            val request = UserWorkStatusRequest()
            // Falls back to an empty city guid when none has been saved.
            request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
            request.workPathSource = workPathSource
            changeBatteryApi.getUserWorkStatus(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(bindLifecycle())
                    .subscribe(object : BaseResponseObserver<UserWorkStatusBean>(this) {
                        override fun onData(data: UserWorkStatusBean?) {
                            super.onData(data)
                            // A null reply opens nothing and leaves the view open, because finish
                            // sits inside this check.
                            if (data != null) {
                                // forceOffline is checked before status, so a reply with
                                // forceOffline true and status 1 still goes to the off-work route;
                                // the source travels as a string, for example 3 becomes "3".
                                if (data.forceOffline) {
                                    val hashMap = HashMap<String, Any>()
                                    hashMap["workPathSource"] = workPathSource.toString()
                                    val url = URL("switch/offWork", hashMap)
                                    FlutterRouter.open(context, url)
                                } else {
                                    // Only status 1 opens the work screen directly, here without
                                    // the false flag passed in the preference-off branch; any
                                    // other status goes to the on-work route.
                                    if (data.status == 1) {
                                        when (workPathSource) {
                                            1 -> WareHouseMainActivity.launch(context)
                                            //open站点
                                            2 -> OperatorStoreActivity.start(context)
                                            3 -> OperatorAroundActivity.open(context)
                                            4 -> DriverActivity.start(context)
                                        }
                                    } else {
                                        val hashMap = HashMap<String, Any>()
                                        hashMap["workPathSource"] = workPathSource.toString()
                                        val url = URL("switch/onWork", hashMap)
                                        FlutterRouter.open(context, url)
                                    }
                                }
                                view.finish()
                            }
                        }

                        // On failure the screen opens as if status were 1, so a failed status
                        // check does not keep the user out of the work screen.
                        override fun onError2(errorCode: Int, errorMsg: String?) {
                            //直接open对应的页面，而不重试
                            when (workPathSource) {
                                1 -> WareHouseMainActivity.launch(context)
                                //open站点
                                2 -> OperatorStoreActivity.start(context)
                                3 -> OperatorAroundActivity.open(context)
                                4 -> DriverActivity.start(context)
                            }
                            view.finish()
                        }
                    })
        }
    }

}
