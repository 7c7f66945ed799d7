/*
 * Builds the list of address candidates for a keyword. It zips an AMap POI search, limited to the
 * current city, with a backend delivery-spot query and hands the view one list with delivery spots
 * first and POIs after. The city guid and name start from shared preferences. They are replaced
 * when CitySelectActivity returns under request code 100, which reruns the last keyword. One
 * searchDisposable tracks the running search, and a new search or onPause disposes it.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LaunchSpotAddress
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LaunchSpotAddressView
import com.cytavel.android.bos.bicycle.exception.AddressNotFoundException
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.api.request.QueryDeliverySpotsRequest
import com.cytavel.android.bos.bicycle.model.api.response.DeliverySpotInfo
import com.cytavel.android.bos.bicycle.model.entity.CityInService
import com.cytavel.android.bos.bicycle.network.ApiServiceProvider
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity
import com.cytavel.android.bos.bicycle.service.api.DeliverySpotApi
import com.cytavel.android.bos.comopent.base.presenter.AbsLifeMustLoginPresenter
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.networking.http.core.HiResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Description :投放网点地址
 */
class LaunchPointAddressPresenterImpl constructor(context: Context, val mView: LaunchSpotAddressView.LaunchSpotAddressListCallback)
    : AbsLifeMustLoginPresenter(context, mView, mView), LaunchSpotAddressView {

    /**
     * Last keyword passed to showSpotStatus; handleCitySelected reuses it to rerun the search in
     * the new city.
     */
    private var searchKey: String? = null
    private val taskApiService by lazy {
        ApiServiceProvider.createService(DeliverySpotApi::class.java)
    }

    /**
     * Read once at construction with an empty-string default and overwritten only by
     * handleCitySelected; the guid is stamped on every result, and the name scopes the POI search.
     */
    private var lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    private var lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")

    /**
     * Turns the callback-based POI search into an Observable that emits one list and completes. It
     * errors with AddressNotFoundException(reCode) when reCode is not 1000 or the result has no
     * query. Because zip needs both sources, such an error fails the whole combined search.
     */
    private fun searchPoi(keyword: String): Observable<List<LaunchSpotAddress>> {
        return Observable.create { emitter ->
            val query = PoiSearch.Query(keyword, "", lastCityName)
            // Only the first page of at most 30 POIs is requested, and cityLimit keeps results
            // inside lastCityName.
            query.pageSize = 30
            query.pageNum = 0
            query.cityLimit = true
            val poiSearch = PoiSearch(context, query)
            poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
                override fun onPoiSearched(result: PoiResult?, reCode: Int) {
                    // A callback arriving after a newer search or onPause disposed this emitter is
                    // dropped.
                    if (emitter.isDisposed) {
                        return
                    }
                    val list = arrayListOf<LaunchSpotAddress>()
                    if (reCode == 1000) {
                        if (result?.query != null) {
                            val pois = result.pois
                            // Null or empty pois still emit an empty list, so zip can complete and
                            // the backend spots still appear.
                            if (!pois.isNullOrEmpty()) {
                                pois.forEach {
                                    // POI entries get a null guid, while backend spots carry their
                                    // guid, which is how the two kinds differ in the merged list.
                                    list.add(LaunchSpotAddress(it.latLonPoint.latitude,
                                            it.latLonPoint.longitude,
                                            it.snippet,
                                            lastCityGuid
                                                    ?: "", null, it.title))
                                }
                            }
                            emitter.onNext(list)
                            emitter.onComplete()
                        } else {
                            emitter.onError(AddressNotFoundException(reCode))
                        }
                    } else {
                        emitter.onError(AddressNotFoundException(reCode))
                    }
                }

                // Single-item lookups are never started here, so this callback does nothing.
                override fun onPoiItemSearched(item: PoiItem?, reCode: Int) {
                }
            })
            // Starts the search asynchronously; all emission happens in the listener above.
            poiSearch.searchPOIAsyn()
        }
    }

    /**
     * This view-interface callback pushes the current city name to the view rather than showing a
     * progress indicator.
     */
    override fun showLoading() {
        mView.showSpotName(lastCityName ?: "")
    }

    private var searchDisposable: Disposable? = null

    /**
     * The returned Disposable is kept in searchDisposable, so the unused-result lint is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    override fun showSpotStatus(key: String, showDialog: Boolean) {
        searchKey = key
        if (showDialog) {
            mView.showLoading()
        }
        // Cancels any earlier search so that its late result cannot overwrite this one.
        searchDisposable?.dispose()
        // Delivery spots come first, followed by the POI search results
        val d = Observable.zip(searchPoi(key), taskApiService
                .queryDeliverySpots(QueryDeliverySpotsRequest(key, lastCityGuid
                        ?: "")),
                BiFunction { its: List<LaunchSpotAddress>, itr: HiResponse<List<DeliverySpotInfo>> ->
                    val list = arrayListOf<LaunchSpotAddress>()
                    // A backend response with isSuccess false adds nothing and does not fail the
                    // zip, so only POIs are shown.
                    if (itr.isSuccess) {
                        itr.data?.forEach {
                            list.add(LaunchSpotAddress(it.lat,
                                    it.lng,
                                    it.address ?: "",
                                    lastCityGuid ?: "",
                                    it.guid,
                                    it.spotName))
                        }
                    }
                    // Order is spots then POIs: for example, 2 spots and 30 POIs give 32 entries
                    // with the spots at indices 0 and 1.
                    list.addAll(its)
                    list
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list ->
                    mView.hideLoading()
                    mView.showSpotAddresses(list)
                }, Consumer {
                    // An error from either source hides loading and calls onRefresh instead of
                    // showing a list.
                    mView.hideLoading()
                    mView.onRefresh()
                })
        searchDisposable = d
    }

    override fun hideLoading() {
        // Opens the city picker with request code 100, which onActivityResult matches.
        CitySelectActivity.launch(context as Activity, true, true, false, 100)
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // Cancelled results or a missing Intent leave the city unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                100 -> {
                    val selectCityResultJson = data.getStringExtra("selectedCity")
                    handleCitySelected(selectCityResultJson)
                }
            }

        }
    }

    /**
     * An empty string or JSON that fails to parse leaves the city as it was. Otherwise it updates
     * guid and name, reruns a non-blank previous keyword with the loading dialog, then shows the
     * new name. The `!!` throws if the parsed name is null.
     */
    private fun handleCitySelected(data: String) {
        if (!TextUtils.isEmpty(data)) {
            val fromJson = JacksonUtils.fromJson(data, CityInService::class.java)
            if (fromJson != null) {
                lastCityGuid = fromJson.cityGuid
                lastCityName = fromJson.name
                if (!searchKey.isNullOrBlank()) {
                    showSpotStatus(searchKey!!, true)
                }
                mView.showSpotName(lastCityName!!)
            }
        }
    }

    /**
     * Disposes before super so that a pending search cannot reach the view after pause.
     */
    override fun onPause() {
        searchDisposable?.dispose()
        super.onPause()
    }

}
