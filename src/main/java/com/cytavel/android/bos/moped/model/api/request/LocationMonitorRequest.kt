/*
 * Station monitor query for the action "maint.evlocation.getAllStationMonitor". Callers set the
 * map corners and type filter. buildCmd then fills cityGuid from preferences before the base class
 * builds the task.
 */
package com.cytavel.android.bos.moped.model.api.request

import android.content.Context

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest
import com.cytavel.android.bos.moped.helpers.PreferenceUtil
import com.cytavel.android.bos.moped.command.base.ApiCallback
import com.cytavel.android.bos.moped.model.entity.PosLatLng
import com.cytavel.android.component.common.task.Task
import com.tencent.matrix.trace.core.AppMethodBeat

// Station type ids, see StationTypeDef
const val RECYCLING_AREA = 1
const val MANAGEMENT_HOUSE = 2
const val WAREHOUSE = 3
/**
 * Ids are not contiguous: no constant is defined for 4.
 */
const val LOST_LINK = 5

class LocationMonitorRequest : AuthorOperateRequest<LocationMonitorResponse>(
    "maint.evlocation.getAllStationMonitor") {

    /**
     * Lower-left and upper-right corners of the queried area.
     */
    var leftBottom: PosLatLng? = null
    var rightTop: PosLatLng? = null
    var cityGuid: String? = ""
    var typeList: List<Int>? = null

    /**
     * Tells the base class which type to parse the reply into.
     */
    override fun getResponseClazz(): Class<LocationMonitorResponse> {
        return LocationMonitorResponse::class.java
    }

    override fun buildCmd(context: Context?, callback: ApiCallback<LocationMonitorResponse>?): Task {
        AppMethodBeat.i(58444)
        // Replaces any cityGuid the caller set, and becomes "" if none is saved. It must run
        // before super.buildCmd so the built task carries the value.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "")
        val task = super.buildCmd(context, callback)
        AppMethodBeat.o(58444)
        return task
    }

}
