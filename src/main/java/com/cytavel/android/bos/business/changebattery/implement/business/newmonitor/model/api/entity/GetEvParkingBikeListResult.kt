package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 车辆监控地图模块实体类
 */

/**
 * 停放区车辆实体类
 */
@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
data class GetEvParkingBikeListResult(
        var parkingName: String,
        var bikes: MutableList<MapPointBike>?
)
