/*
 * Loads the check work order list for the last stored city in pages of 30, runs name searches
 * through the same request, and delivers results to the view on the main thread. refresh,
 * searchWorkOrders and loadNextPage all go through loadWorkOrders, sharing currentPage and
 * searchKey. A pending search always fetches page one, and a successful search result clears the
 * key without advancing the page. Each non-search response with a non-null body increments
 * currentPage, so the next call asks for the following page.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.impl

import android.arch.lifecycle.LifecycleOwner
import android.content.Context
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.api.ChangeBatteryApi
import com.cytavel.android.bos.business.changebattery.implement.business.ServiceProvider
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.NewCheckWorkOrderBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.request.CheckWorkOrderRequest
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.presenter.contract.CheckWorkOrderContract
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.view.activity.PersonalWorkOrderActivity
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.networking.http.core.callback.BaseResponseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChangeBatteryCheckWorkOrderPresenterImpl(mContext: Context, mView: CheckWorkOrderContract.View, lifecycleOwner: LifecycleOwner) : AbsLifeMustLoginPresenter(mContext, mView, lifecycleOwner), CheckWorkOrderContract {

    private val context: Context = mContext
    private val view: CheckWorkOrderContract.View = mView

    /**
     * Next page to fetch, starting at 1; reset by refresh and advanced only after a non-search
     * response with a non-null body.
     */
    private var currentPage: Int = 1
    /**
     * Pending search term; readable from outside but set only here. A search result clears it,
     * while an error leaves it set.
     */
    var searchKey: String? = null
        private set
    /**
     * Read once at construction with "" as the default, and sent unchanged as the city filter on
     * every request.
     */
    private val cityGuid: String? = PreferencesHelper.getPreferences(context).getString(LAST_CITY_GUID, "")

    /**
     * Builds the request from currentPage and searchKey, runs the call on the io scheduler, and
     * handles the response on the main thread through bindLifecycle.
     */
    private fun loadWorkOrders(showLoading: Boolean) {
        if (showLoading) {
            view.showLoading()
        }
        val api = ServiceProvider.createService(ChangeBatteryApi::class.java)
        val request = CheckWorkOrderRequest()
        request.cityGuid = this.cityGuid
        // A search always asks for the first page
        request.pageIndex = if (!TextUtils.isEmpty(searchKey)) 1 else currentPage
        // This size must stay equal to the 30 in the load-more check below, or load-more will
        // switch off too early or stay on.
        request.pageSize = 30
        if (!TextUtils.isEmpty(this.searchKey)) {
            request.name = this.searchKey
        }
        api.checkWorkOrder(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(bindLifecycle())
                .subscribe(object : BaseResponseObserver<MutableList<NewCheckWorkOrderBean>>(this) {
                    override fun onData(bean: MutableList<NewCheckWorkOrderBean>?) {
                        super.onData(bean)
                        if (showLoading) {
                            view.hideLoading()
                        }
                        // Called before the null check, so the load indicator ends even when the
                        // body is null.
                        view.onLoadFinish()
                        bean ?: return
                        // Search results replace the list and clear the pending search
                        if (!TextUtils.isEmpty(searchKey)) {
                            view.updateSearchList(bean)
                            searchKey = null
                            return
                        }
                        // Page one either replaces the list or shows the empty view; later pages
                        // append, and an empty later page only shows a no-more message.
                        if (currentPage == 1) {
                            if (CollectionUtils.isEmpty(bean)) {
                                view.onShowEmptyView(true)
                            } else {
                                view.onShowEmptyView(false)
                                view.updateTaskList(bean)
                            }
                        } else {
                            view.onShowEmptyView(false)
                            if (CollectionUtils.isEmpty(bean)) {
                                view.showMessage(getString(R.string.change_battery_no_more))
                            } else {
                                view.addTaskList(bean)
                            }
                        }
                        // Load-more stays on only after a full page: 30 items enable it, while 29
                        // items or an empty list disable it.
                        view.onLoadMoreEnable(!CollectionUtils.isEmpty(bean) && bean.size >= 30)
                        // Also runs when a later page comes back empty, so the next loadNextPage
                        // asks for the page after that one.
                        currentPage++
                    }

                    // Hides the loading view whatever showLoading was, and leaves currentPage and
                    // searchKey unchanged; onLoadFinish is skipped while a search key is still
                    // pending.
                    override fun onError2(code: Int, error: String?) {
                        super.onError2(code, error)
                        view.hideLoading()
                        view.showError(error)
                        if (TextUtils.isEmpty(searchKey)) {
                            view.onLoadFinish()
                        }
                    }
                })
    }

    /**
     * Starts over at page one; a non-empty keyword makes this a search, while null or empty makes
     * it a plain first-page load.
     */
    fun refresh(showLoading: Boolean, keyword: String?) {
        currentPage = 1
        this.searchKey = keyword
        loadWorkOrders(showLoading)
    }

    /**
     * Leaves currentPage as it is; the request still asks for page one because the key is set, and
     * the result does not advance the page.
     */
    fun searchWorkOrders(searchKey: String) {
        this.searchKey = searchKey
        loadWorkOrders(true)
    }

    fun openPersonalWorkOrder(name: String, phone: String, guid: String) {
        PersonalWorkOrderActivity.openActivity(context, name, phone, 0L, guid)
    }

    /**
     * Fetches currentPage without a loading view; if a key is still set after a failed search,
     * this repeats that search instead.
     */
    fun loadNextPage() {
        loadWorkOrders(false)
    }

    companion object {
        private const val LAST_CITY_GUID = "last_city_guid"
    }
}
