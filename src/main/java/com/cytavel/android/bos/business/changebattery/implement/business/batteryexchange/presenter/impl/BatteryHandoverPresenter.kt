/*
 * Sends the operating battery count to the server and reports the outcome to the view. A response
 * with code 0 means success. Any other code passes the server message to the failure method. A
 * stream error passes the exception message to the same failure method. The call runs on io,
 * returns on the main thread and is bound to the presenter lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.model.request.UpdateOperatingBatteryNumRequest
import com.cytavel.android.bos.business.changebattery.implement.business.batteryexchange.presenter.contract.BatteryHandoverContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BatteryHandoverPresenter(context: Context?, view: BatteryHandoverContract.BatteryHandoverView, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), BatteryHandoverContract.BatteryNumPresenter {
    /**
     * Keeps the constructor view as a property so the callbacks below can reach it.
     */
    val view = view

    override fun updateBatteryNum(batteryNum: Int) {
        // Inside run, this is ServiceProvider, so createService resolves on it. The presenter's
        // bindLifecycle needs the labeled this@BatteryHandoverPresenter.
        ServiceProvider.run {
            val changeBatteryApi = createService(ChangeBatteryApi::class.java)
            UpdateOperatingBatteryNumRequest().apply {
                this.batteryNum = batteryNum
            }.let { updateOperatingBatteryNumRequest ->
                changeBatteryApi.updateOperatingBatteryNum(updateOperatingBatteryNumRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(this@BatteryHandoverPresenter.bindLifecycle())
                    .subscribe(
                        {
                            // Only code 0 counts as success. Plain lambdas are used here instead
                            // of BaseResponseObserver, so the code is checked in this method.
                            if (it.code == 0) {
                                view.showMessage("")
                                view.updateOperatingBatteryNumSuccess()
                            } else {
                                // The server msg may be null, which the view accepts.
                                view.updateOperatingBatteryNumFail(it.msg)
                            }
                        },
                        {
                            // Errors thrown in the stream land here. Their message may be null,
                            // and the stack trace is printed after the view is told.
                            view.updateOperatingBatteryNumFail(it.message)
                            it.printStackTrace()
                        }
                    )
            }
        }
    }


}
