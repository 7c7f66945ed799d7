package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeChangeDetailDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeDayListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeChangeDetailDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeDayListDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.inter.ChangeBatteryIncomeDetailPresenter
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads a day's income and a hand-work item's changes.
 */
class ChangeBatteryIncomeDetailPresenterImpl(
    context: Context,
    private val view: ChangeBatteryIncomeDetailPresenter.IncomeDetailView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ChangeBatteryIncomeDetailPresenter {

    override fun requestDayDetail(dateMillis: Long, userGuid: String) {
        view.showLoading()
        val request = IncomeDayListDataRequest()
        request.date = dateMillis
        request.userGuid = userGuid.ifEmpty { null }
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        ServiceProvider.createService(ChangeBatteryApi::class.java).getIncomeDayList(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<IncomeDayListDataBean>(this) {
                override fun onData(data: IncomeDayListDataBean?) {
                    super.onData(data)
                    view.hideLoading()
                    view.refreshDayDetailView(data)
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.showError(msg)
                    view.refreshDayDetailView(null)
                }
            })
    }

    override fun requestHandWorkDetail(handworkSalaryGuid: String?) {
        val request = IncomeChangeDetailDataRequest()
        request.handworkSalaryGuid = handworkSalaryGuid
        ServiceProvider.createService(ChangeBatteryApi::class.java).getIncomeChangeDetail(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<List<IncomeChangeDetailDataBean>>(this) {
                override fun onData(data: List<IncomeChangeDetailDataBean>?) {
                    super.onData(data)
                    view.showTipDialog(data?.toMutableList())
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    view.showError(msg)
                }
            })
    }
}
