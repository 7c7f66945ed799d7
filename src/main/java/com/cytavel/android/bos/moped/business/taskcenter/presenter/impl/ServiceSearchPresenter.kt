/*
 * Looks up service points by name through GetEvBikeServiceListRequest, for the city stored under
 * "last_city_guid". Each station becomes a MopedSearchInfo row, and the full station is kept as
 * JSON. Every doSearch cancels the previous task before it builds and runs a new one. The page
 * argument is never sent, so paging through start and refresh repeats the same query.
 */
package com.cytavel.android.bos.moped.business.taskcenter.presenter.impl

import android.content.Context
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MopedSearchInfo
import com.cytavel.android.bos.moped.business.taskcenter.presenter.inter.ListPresenter
import com.cytavel.android.bos.moped.model.api.request.GetEvBikeServiceListRequest
import com.cytavel.android.bos.moped.model.api.response.EvBikeServiceListResponse
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.component.common.task.Task
import com.cytavel.mopedmaintain.R

class ServiceSearchPresenter(context: Context?, view: ListPresenter.ListView<MopedSearchInfo>) : BaseSearchPresenter<MopedSearchInfo>(context, view) {
    /**
     * Read once in init, so later changes to the preference are not seen by this presenter.
     */
    private var cityGuid: String? = null
    private var task: Task? = null

    init {
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
    }

    override fun doSearch(keywords: String, page: Int) {
        // Cancels the earlier search before the new request replaces it in task.
        task?.cancel()
        val request = GetEvBikeServiceListRequest()
        // Only cityGuid and serviceName get values. Every area, status and bounds field is null,
        // radius is 0 and convergeService is false.
        request.areaCityList = null
        request.bigAreaList = null
        request.smallAreaList = null
        request.cityGuid = cityGuid
        request.outOfWork = null
        request.lowerElec = null
        request.serviceName = keywords
        request.convergeService = false
        request.rightTop = null
        request.leftBottom = null
        request.radius = 0
        task = request.buildCmd(context, object : PresenterCommandCallback<EvBikeServiceListResponse>(this) {
            override fun onApiSuccess(response: EvBikeServiceListResponse?) {
                val searchInfos = mutableListOf<MopedSearchInfo>()
                // A null response, null data or an empty list empties the view and shows the empty
                // state.
                if (!CollectionUtils.isEmpty(response?.data)) {
                    response?.data?.forEach { station ->
                        val item = MopedSearchInfo()
                        item.id = station.id
                        item.name = station.serviceName
                        item.address = ResourceUtils.getString(R.string.parking_point)
                        // Service rows carry type 2. pointStation keeps the whole station as JSON.
                        item.type = 2
                        item.biz = 2
                        item.lat = station.lat
                        item.lng = station.lng
                        item.pointStation = JacksonUtils.toJson(station)
                        searchInfos.add(item)
                    }
                    view.onDataGet(searchInfos)
                    view.onListEmptyStateChange(false)
                } else {
                    view.clearData()
                    view.onListEmptyStateChange(true)
                }
            }
        })
        task?.execute()
    }

    override fun getBeanClass(): Class<MopedSearchInfo> {
        return MopedSearchInfo::class.java
    }
}
