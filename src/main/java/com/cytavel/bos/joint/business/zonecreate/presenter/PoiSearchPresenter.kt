/*
 * Backs a search screen that shows either stored search history or live POI results from the AMap
 * search service. An empty query loads recent history for this biz and clears the results. A
 * non-empty query hides history and starts an asynchronous POI search limited to one city. The
 * callback turns the first page of POIs into SearchHisInfo entries tagged with biz and passes them
 * to the view. History is read, added and cleared through the app component's search database
 * accessor.
 */
package com.cytavel.bos.joint.business.zonecreate.presenter

import android.content.Context
import android.text.TextUtils
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cytavel.android.bos.component.datamanagement.model.SearchHisInfo
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.bos.joint.application.JointApp
import com.cytavel.bos.joint.storage.MaintainPrefs
import com.cytavel.mapbundle.LocationManager

class PoiSearchPresenter(private val context: Context, private val biz: Int, private val view: SearchHistoryContract.SearchHistoryView): LoginAwarePresenter(context, view), SearchHistoryContract {
    /**
     * Holds the latest query, which only searchPoi sets. The result callback compares each reply
     * against it, so replies to earlier searches are dropped.
     */
    private lateinit var query: PoiSearch.Query
    private fun searchPoi(keyword: String) {
        // The city comes from the saved last_city_name preference and falls back to the current
        // location's city when that is empty.
        var city = MaintainPrefs.getPrefs(JointApp.getInstance()).getString("last_city_name", "")
        if (TextUtils.isEmpty(city)) {
            city = LocationManager.getInstance().city
        }
        query = PoiSearch.Query(keyword, "", city)
        // Requests page 0 with up to 20 items, restricted to the chosen city.
        query.pageSize = 20
        query.pageNum = 0
        query.cityLimit = true
        val poiSearch = PoiSearch(JointApp.getInstance(), query)
        poiSearch.setOnPoiSearchListener(object: PoiSearch.OnPoiSearchListener{
            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
            }

            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                // Only rCode 1000 is handled; any other code, a null query, or a reply to a query
                // other than the latest leaves the view unchanged.
                if (rCode == 1000) {
                    if (result?.query != null && result.query == query) {  // 搜索poi的结果

                        val poiItems = result.pois // 取得第一页的poiitem数据，页数从数字0开始

                        val list= arrayListOf<SearchHisInfo>()
                        // When POIs came back, history is hidden. When none did, history is
                        // reloaded, and the view still gets the empty list below.
                        if (poiItems.isNotEmpty()) {
                            for (item in poiItems) {
                                val info = SearchHisInfo()
                                info.name = item.title
                                info.address = item.snippet
                                info.lng = item.latLonPoint.longitude
                                info.lat = item.latLonPoint.latitude
                                info.type = 0
                                info.biz = biz
                                list.add(info)
                            }
                            view.showHistory(null)
                        } else {
                            loadHistory()
                        }

                        view.showResults(list)
                    }
                }
            }
        })
        poiSearch.searchPOIAsyn()
    }
    override fun loadHistory() {
        val searchHis = JointApp.component().searchDBAccessor.queryRecent(biz)
        view.showHistory(searchHis)
    }

    override fun saveHistory(hisInfo: SearchHisInfo) {
        JointApp.component().searchDBAccessor.add(hisInfo)
    }

    override fun search(content: String) {
       if (TextUtils.isEmpty(content)) {
            loadHistory()
            view.showResults(null)
        } else {
            view.showHistory(null)
            searchPoi(content)
        }
    }

    override fun close() {
        view.finish()
    }

    /**
     * Branches the same way as search, so each text change either restores history or starts a new
     * POI search.
     */
    override fun onQueryChanged(content: String) {
        if (TextUtils.isEmpty(content)) {
            loadHistory()
            view.showResults(null)
        } else {
            view.showHistory(null)
            searchPoi(content)
        }
    }

    override fun clearHistory() {
        // Removes the stored history for this biz, then reloads it so the view shows what remains.
        JointApp.component().searchDBAccessor.removeByType(biz, false)
        loadHistory()
    }
}
