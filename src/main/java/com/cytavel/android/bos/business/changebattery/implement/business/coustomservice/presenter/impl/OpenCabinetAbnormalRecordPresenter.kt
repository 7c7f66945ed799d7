/*
 * Loads the open-cabinet abnormal records for a mobile number and hands the list straight to the
 * view. The request runs on the IO scheduler, the result arrives on the main thread, and the
 * subscription is bound to the lifecycle.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.CustomerServiceRequestService
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean.AbnormalInfo
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.request.OpenCabinetAbnormalRecordRequest
import com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.presenter.contract.AbnormalRecordContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 开仓异常信息
 */
class OpenCabinetAbnormalRecordPresenter(context: Context, val view: AbnormalRecordContract.AbnormalRecordView,
                                         lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), AbnormalRecordContract.AbnormalRecordPresenter {

    /**
     * The number is sent as given, with no length check, unlike the customer-service lookup.
     */
    fun fetchAbnormalRecords(mobile: String) {
        val service = ServiceProvider.createService(CustomerServiceRequestService::class.java)
        val request = OpenCabinetAbnormalRecordRequest()
        request.mobilePhone = mobile
        service.fetchOpenCabinetAbnormalRecordList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<List<AbnormalInfo>>() {
                    override fun onData(data: List<AbnormalInfo>) {
                        view.showAbnormalRecordList(data)
                    }

                    override fun onError2(errCode: Int, msg: String?) {
                        // Errors with a null message are dropped without telling the view.
                        if (msg != null) {
                            view.showError(msg)
                        }
                    }
                })
    }
}
