/*
 * Fetches the detail of one battery-change work order and hands it to an EBikeDetailContract view.
 * loadWorkOrderDetail is the single entry point: it fills a request from its three arguments, runs
 * the call off the main thread and delivers a non-null result on the main thread.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.ChangeBatteryWorkOrderDetailRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.EBikeDetailContract
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.callback.BaseResponseObserver

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeBatteryWorkOrderDetailPresenterImpl(context: Context, mView: EBikeDetailContract.View, lifecycleOwner: LifecycleOwner)
    : AbsLifeMustLoginPresenter(context, mView, lifecycleOwner), EBikeDetailContract.Presenter
{
    private val view: EBikeDetailContract.View = mView

    // subClass and smallWorkType are sent as decimal strings, so 3 becomes "3", while guid is sent
    // unchanged. No loading indicator is shown or hidden here.
    fun loadWorkOrderDetail(subClass: Int, smallWorkType: Int, guid: String)
    {
        val api: ChangeBatteryApi = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = ChangeBatteryWorkOrderDetailRequest()
        request.guid = guid
        request.subClass = subClass.toString()
        request.smallWorkType = smallWorkType.toString()
        // bindLifecycle ties the call to the lifecycle owner. There is no onError2 override, so a
        // failure gets only what BaseResponseObserver does by itself.
        api.getChangeBatteryWorkOrderDetail(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<EBikeNewWorkOrderDetailBean>(this)
                {
                    override fun onData(data: EBikeNewWorkOrderDetailBean?)
                    {
                        super.onData(data)
                        // A null result is dropped without any view call, so the view receives
                        // nothing in that case.
                        if (data != null)
                        {
                            view.assertData(data)
                        }
                    }
                })
    }
}
