/*
 * Reply to LocationMonitorRequest, carrying the list of monitored stations.
 */
package com.cytavel.android.bos.moped.model.api.request

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

import java.util.Collections

class LocationMonitorResponse : BaseApiResponse<LocationMonitorResponse>() {

    /**
     * Starts empty, not null.
     */
    var siteList: List<LocationMonitor>? = Collections.emptyList()

}
