/*
 * Searches map points of interest through the AMap PoiSearch service for the keywords the base
 * class passes in. Each hit becomes a MopedSearchInfo row in the list view. doSearch starts an
 * asynchronous query with this object as listener. onPoiSearched later pushes either the mapped
 * rows or an empty state to the view.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ListPresenter
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.DecimalUtils
import com.cytavel.mapbundle.LocationManagerImpl

class PoiSearchPresenter(context: Context?, view: ListPresenter.ListView<MopedSearchInfo>) : BaseSearchPresenter<MopedSearchInfo>(context, view), PoiSearch.OnPoiSearchListener {
    override fun doSearch(keywords: String, page: Int) {
        // Keywords made only of digits start no query, and the view is left as it was.
        if (!DecimalUtils.isDigits(keywords)) {
            view.onListEmptyStateChange(false)
            val cityName = LocationManagerImpl.getInstance().getCity()
            val query = PoiSearch.Query(keywords, "", cityName)
            val pageSize = 20
            query.pageSize = pageSize
            // The page argument is ignored; each query asks for page 0 with 20 results.
            query.pageNum = 0
            // Results are limited to the city reported by LocationManagerImpl.
            query.cityLimit = true
            val poiSearch = PoiSearch(context, query)
            poiSearch.setOnPoiSearchListener(this)
            poiSearch.searchPOIAsyn()
        }
    }

    override fun getBeanClass(): Class<MopedSearchInfo> {
        return MopedSearchInfo::class.java
    }

    /**
     * doSearch only calls searchPOIAsyn, so this single-item callback is left empty.
     */
    override fun onPoiItemSearched(poiItem: PoiItem?, i: Int) {
    }

    override fun onPoiSearched(result: PoiResult, rCode: Int) {
        // Any other code, or a result without a query, empties the list and shows the empty state.
        if (rCode == 1000 && result.query != null) {
            val pois = result.pois
            if (!CollectionUtils.isEmpty(pois)) {
                val searchInfos = mutableListOf<MopedSearchInfo>()
                for ((_, poiItem) in pois.withIndex()) {
                    val item = MopedSearchInfo()
                    item.name = poiItem?.title
                    item.id = poiItem?.poiId
                    item.address = poiItem?.snippet
                    // A POI without a coordinate point keeps MopedSearchInfo's default lat and
                    // lng.
                    poiItem?.latLonPoint?.let {
                        item.lng = it.longitude
                        item.lat = it.latitude
                    }
                    // POI rows carry type 0; ServiceSearchPresenter builds its rows with type 2
                    // and the same biz value.
                    item.type = 0
                    item.biz = 2
                    searchInfos.add(item)
                }
                view.onDataGet(searchInfos)
                view.onListEmptyStateChange(false)
            } else {
                view.clearData()
                view.onListEmptyStateChange(true)
            }
        } else {
            view.clearData()
            view.onListEmptyStateChange(true)
        }
    }
}
