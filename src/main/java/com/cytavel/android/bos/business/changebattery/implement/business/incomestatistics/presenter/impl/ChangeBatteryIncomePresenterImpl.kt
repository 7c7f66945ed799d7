package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.IncomeWeekListDataBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.IncomeWeekListDataRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract.ChangeBatteryIncomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity.ChangeBatteryIncomeDetailActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the income weeks and opens a day's detail. An empty answer or a failure shows the empty
 * state.
 */
class ChangeBatteryIncomePresenterImpl(
    context: Context,
    private val view: ChangeBatteryIncomeContract.ChangeBatteryIncomeView,
    lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), ChangeBatteryIncomeContract.IncomePresenter {

    private fun loadWeeks(userGuid: String?) {
        view.showLoading()
        val request = IncomeWeekListDataRequest()
        request.userGuid = userGuid
        request.cityGuid = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
        ServiceProvider.createService(ChangeBatteryApi::class.java).getIncomeWeekList(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle())
            .subscribe(object : BaseResponseObserver<List<IncomeWeekListDataBean>>(this) {
                override fun onData(data: List<IncomeWeekListDataBean>?) {
                    super.onData(data)
                    view.hideLoading()
                    view.refreshWeekDataListView(data)
                }

                override fun onError2(code: Int, msg: String?) {
                    super.onError2(code, msg)
                    view.hideLoading()
                    view.showError(msg)
                    view.showNoData()
                }
            })
    }

    override fun loadData() = loadWeeks(null)

    override fun loadFirstPage() = loadWeeks(null)

    override fun loadUserIncome(userGuid: String) = loadWeeks(userGuid)

    override fun selectDate(dateTimestamp: Long) {
        ChangeBatteryIncomeDetailActivity.openActivity(context, dateTimestamp)
    }

    override fun openDayDetail(dateTimestamp: Long, userGuid: String) {
        if (userGuid.isEmpty()) {
            ChangeBatteryIncomeDetailActivity.openActivity(context, dateTimestamp)
        } else {
            ChangeBatteryIncomeDetailActivity.openActivity(context, dateTimestamp, userGuid, "")
        }
    }
}
