/*
 * Runs a paged keyword search for site tags in the last stored city and pushes each page to the
 * view. search resets or advances pageIndex, cancels any running request, queries on the IO
 * scheduler and delivers on the main thread, where handleSearchResponse or the error callback
 * updates the view. pageIndex, pageCount and searchDisposable are shared between these calls, and
 * onDestroy disposes the pending request.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor

import android.arch.lifecycle.LifecycleOwner
import android.content.Context

import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.QuerySiteTagRequest
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteTagResponse
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.SearchSiteTagPresenter
import com.cytavel.android.bos.bicycle.service.api.DeliverySpotApi
import com.cytavel.android.bos.comopent.base.contract.ErrorView
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.networking.http.core.HiResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class SearchSiteTagPresenterImpl(context: Context, val view: SearchSiteTagPresenter.SiteTagListView) : AbsLifeMustLoginPresenter(context, view as ErrorView, view as LifecycleOwner), SearchSiteTagPresenter {
    private val taskApiService by lazy { ApiServiceProvider.createService(DeliverySpotApi::class.java) }

    /**
     * One-based page that was last requested; load more increments it before the request, and a
     * failed load steps it back.
     */
    private var pageIndex: kotlin.Int = 1

    private val pageSize: kotlin.Int = 20

    /**
     * Total number of pages reported by the last successful response.
     */
    private var pageCount: kotlin.Int = 1

    private var searchDisposable: Disposable? = null

    /**
     * A failed response or one without data shows the message; a failed load more steps pageIndex
     * back so the same page is asked for again.
     */
    private fun handleSearchResponse(response: HiResponse<SiteTagResponse>, loadMore: kotlin.Boolean) {
        if (response.isSuccess && response.data != null) {
            pageCount = response.data.pageCount
            if (loadMore) {
                view.showSelectedSiteTags(response.data.data)
            } else {
                view.showSiteTags(response.data.data)
            }
            // Once the current page reaches the reported total, for example pageIndex 3 with
            // pageCount 3, the view's clearSiteTags is called.
            if (pageCount <= pageIndex) {
                view.clearSiteTags()
            }
            return
        }
        if (loadMore) {
            pageIndex--
        }
        view.showError(response.msg)
    }

    override fun search(keyWord: String, loadMore: kotlin.Boolean) {
        // An empty keyword sends no request: paging is reset and the view gets a null list.
        if (android.text.TextUtils.isEmpty(keyWord)) {
            pageIndex = 1
            pageCount = 1
            view.showSiteTags(null)
        } else {
            if (loadMore) {
                pageIndex++
            } else {
                pageIndex = 1
                pageCount = 1
            }
            // Cancels the previous request so its reply cannot arrive after this one.
            searchDisposable?.dispose()
            val cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
            val querySiteTagObservable = taskApiService
                    .querySiteTag(QuerySiteTagRequest(listOf(cityGuid), keyWord, pageIndex, pageSize))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            // Errors mirror a failed response: loading is hidden, and a failed load more steps
            // pageIndex back before the message is shown.
            searchDisposable = querySiteTagObservable
                    .subscribe(Consumer<HiResponse<SiteTagResponse>> { view.hideLoading(); handleSearchResponse(it, loadMore) }) { view.hideLoading(); it.printStackTrace(); if (loadMore) pageIndex--; view.showError(it.message ?: "") }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        searchDisposable?.dispose()
    }

}
