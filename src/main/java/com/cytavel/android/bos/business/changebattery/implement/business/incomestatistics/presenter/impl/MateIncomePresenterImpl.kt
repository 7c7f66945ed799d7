/*
 * Loads a paged list of subordinates' incomes for one city and pushes each reply into
 * MateIncomeView, which may replace the list, append to it, or fill a separate search list.
 * loadFirstPage, searchByName and refresh all call loadSubordinates. It builds one request from
 * the shared fields pageIndex, searchName and cityGuid, runs it on the io scheduler and handles
 * the reply on the main thread. A successful page load advances pageIndex, refresh rewinds it to
 * 1, and a search reply with data clears searchName.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean.PersonIncomeBean
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request.GetSalarySuborDinateRequest
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.presenter.contract.MateIncomeContract
import com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.view.activity.ChangeBatteryIncomeActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MateIncomePresenterImpl(
        context: Context,
        private val view: MateIncomeContract.MateIncomeView,
        lifecycleOwner: LifecycleOwner
) : AbsLifeMustLoginPresenter(context, view, lifecycleOwner), MateIncomeContract.MateIncomePresenter {
    /**
     * The next page to request, counting from 1. Only a non-search reply with data increments it,
     * so after two loaded pages the next request is for page 3.
     */
    private var pageIndex = 1
    /**
     * The pending name filter. It is kept until a search reply with data arrives, so onError2 and
     * getSearchName still see it after a failure.
     */
    private var searchName: String? = null
    /**
     * Read at construction and replaced by a non-null city passed to refresh. It is empty when no city has been stored.
     */
    private var cityGuid: String = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")

    private fun loadSubordinates(showLoading: Boolean) {
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = GetSalarySuborDinateRequest()
        request.cityGuid = cityGuid
        // a search always requests the first page
        request.pageIndex = if (TextUtils.isEmpty(searchName)) pageIndex else 1
        // This size matches the full-page threshold of 30 in onData.
        request.pageSize = 30
        if (!TextUtils.isEmpty(searchName)) {
            request.name = searchName
        }
        api.getSalarySubordinates(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<List<PersonIncomeBean>>(this@MateIncomePresenterImpl) {
                    override fun onData(data: List<PersonIncomeBean>?) {
                        super.onData(data)
                        // Loading is hidden here only if the caller showed it, while onError2
                        // hides it in every case.
                        if (showLoading) {
                            view.hideLoading()
                        }
                        view.onLoadFinish()
                        if (data != null) {
                            // Search replies return early, so pageIndex and the load-more state
                            // stay unchanged.
                            if (!TextUtils.isEmpty(searchName)) {
                                view.updateSearchList(data)
                                searchName = null

                                if (CollectionUtils.isEmpty(data)) {
                                    view.onShowSearchEmptyView(true)
                                }
                                return
                            }
                            if (pageIndex == 1) {
                                view.updateMateIncomeList(data)
                            } else {
                                if (CollectionUtils.isEmpty(data)) {
                                    view.showMessage(getString(R.string.change_battery_no_more))
                                } else {
                                    view.addMateIncomeList(data)
                                }
                            }

                            // Only a full page keeps load-more on: 30 items enable it, while 12
                            // items or none disable it.
                            view.onLoadMoreEnable(!CollectionUtils.isEmpty(data) && data.size >= 30)
                            pageIndex++
                        }
                    }

                    override fun onError2(code: Int, desc: String?) {
                        super.onError2(code, desc)
                        view.hideLoading()
                        view.showError(desc)

                        // A failed search leaves searchName set and skips onLoadFinish; a failed
                        // page load still calls it.
                        if (TextUtils.isEmpty(searchName)) {
                            view.onLoadFinish()
                        }
                    }
                })
    }

    override fun loadFirstPage() {
        // Requests the current pageIndex without resetting it, so repeated calls move forward
        // through the pages.
        loadSubordinates(false)
    }

    override fun searchByName(name: String?) {
        // A null or empty name makes this an ordinary page load at pageIndex, shown with the
        // loading indicator.
        searchName = name
        loadSubordinates(true)
    }

    override fun openIncomeDetail(guid: String, name: String) {
        ChangeBatteryIncomeActivity.launcher(context, guid, name)
    }

    override fun refresh(showLoading: Boolean, cityGuid: String?) {
        pageIndex = 1
        // A null city keeps the current cityGuid, so paging restarts in the same city.
        if (cityGuid != null) {
            this.cityGuid = cityGuid
        }
        loadSubordinates(showLoading)
    }

    override fun getSearchName(): String? {
        return searchName
    }
}
