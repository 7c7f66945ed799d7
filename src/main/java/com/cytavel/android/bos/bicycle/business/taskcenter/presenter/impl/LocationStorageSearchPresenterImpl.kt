/*
 * Searches storage locations for a keyword through one of two sources, chosen once at construction
 * by usePoiSearch: an AMap POI search within the current city or a GetWarehouseSpotsRequest to the
 * backend. Each non-empty result has its cityGuid set to lastCityGuid before showStorages gets it.
 * An empty backend result calls onLoadFinished, and an empty or failed POI result calls onRefresh.
 * The city comes from shared preferences and is shown at init. It is replaced when
 * CitySelectActivity returns under request code 100, which reruns the last keyword.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetWarehouseSpotsRequest
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.GetWarehouseSpotsResponse
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.LocationStorageResultBean
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.LocationStorageListView
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper
import com.cytavel.android.bos.bicycle.model.entity.CityInService
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

/**
 * Description :位置库房管理
 *
 */
class LocationStorageSearchPresenterImpl constructor(context: Context, val mView: LocationStorageListView.LocationStorageListCallback, private val usePoiSearch: Boolean)
    : AbstractMustLoginPresenterImpl(context, mView), LocationStorageListView {
    /**
     * Last keyword given to setStorageStatus, rerun after a city change.
     */
    private var searchKey: String? = null

    /**
     * Read once at construction with an empty-string default and overwritten by
     * handleCitySelected.
     */
    private var lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "")
    private var lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "")

    /**
     * Only the success path is handled here; the PresenterCallback base receives this presenter
     * for anything else.
     */
    private fun searchWarehouseSpots(searchName: String) {
        val cmd = GetWarehouseSpotsRequest().apply{
            cityGuid = lastCityGuid
            this.searchName = searchName
        }
        cmd.buildCmd(context, object : PresenterCallback<GetWarehouseSpotsResponse>(this) {
            override fun onSuccess(t: GetWarehouseSpotsResponse) {
                mView.hideLoading()
                // Null entries are dropped, so null data or a list of only nulls ends in
                // onLoadFinished.
                val storages = t.data?.filterNotNull()?.toMutableList()
                if (storages.isNullOrEmpty()) {
                    mView.onLoadFinished()
                } else {
                    for (storage in storages) {
                        // Every storage is stamped with the current city guid, overwriting
                        // whatever the response carried.
                        storage.cityGuid = lastCityGuid
                    }
                    mView.showStorages(storages)
                }
            }

        }).execute()
    }

    /**
     * Same query shape as the backend path's city scope: first page of at most 30 POIs, limited to
     * lastCityName, answered through the shared poiSearchListener.
     */
    private fun searchPoi(keyword: String) {
        val query = PoiSearch.Query(keyword, "", lastCityName)
        query.pageSize = 30
        query.pageNum = 0
        query.cityLimit = true
        val poiSearch = PoiSearch(context, query)
        poiSearch.setOnPoiSearchListener(poiSearchListener)
        poiSearch.searchPOIAsyn()
    }

    /**
     * One listener serves every POI search, and its results go straight to the view with no
     * cancellation.
     */
    private val poiSearchListener = object : PoiSearch.OnPoiSearchListener {

        override fun onPoiItemSearched(item: PoiItem?, reCode: Int) {
            mView.hideLoading()
        }

        // Any reCode other than 1000, a missing query or no pois leaves the list empty, which
        // leads to onRefresh.
        override fun onPoiSearched(result: PoiResult?, reCode: Int) {
            mView.hideLoading()
            val list = arrayListOf<LocationStorageResultBean>()
            if (reCode == 1000) {
                if (result?.query != null) {
                    val pois = result.pois
                    if (!pois.isNullOrEmpty()) {
                        pois.forEach {
                            list.add(LocationStorageResultBean().apply {
                                spotName = it.title
                                address = it.snippet
                                lng = it.latLonPoint.longitude
                                lat = it.latLonPoint.latitude
                                cityGuid = lastCityGuid
                            })
                        }
                    }
                }
            }
            if (list.isEmpty()) {
                mView.onRefresh()
            } else {
                mView.showStorages(list)
            }
        }

    }

    /**
     * This view-interface callback opens the city picker with request code 100 instead of showing
     * a progress indicator.
     */
    override fun showLoading() {
        CitySelectActivity.launch(context as Activity, true, true, false, 100)
    }

    override fun setStorageStatus(key: String, showDialog: Boolean) {
        this.searchKey = key
        if (showDialog) {
            mView.showLoading()
        }
        // usePoiSearch is fixed per instance, so one presenter always uses the same source.
        if (usePoiSearch) {
            searchPoi(key)
        } else {
            searchWarehouseSpots(key)
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        // Cancelled results or a missing Intent are ignored.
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
     * An empty string or unparseable JSON leaves the city unchanged. Otherwise it reruns a
     * non-blank keyword with the loading dialog and then shows the new name; the `!!` throws if
     * that name is null.
     */
    private fun handleCitySelected(data: String) {
        if (!TextUtils.isEmpty(data)) {
            val fromJson = JacksonUtils.fromJson(data, CityInService::class.java)
            if (fromJson != null) {
                lastCityGuid = fromJson.cityGuid
                lastCityName = fromJson.name
                if (!searchKey.isNullOrBlank()) {
                    setStorageStatus(searchKey!!, true)
                }
                mView.showStorageName(lastCityName!!)
            }
        }
    }

    /**
     * Runs after the property initializers above, so lastCityName is already read from
     * preferences; the `!!` throws if preferences return null.
     */
    init {
        mView.showStorageName(lastCityName!!)
    }
}
