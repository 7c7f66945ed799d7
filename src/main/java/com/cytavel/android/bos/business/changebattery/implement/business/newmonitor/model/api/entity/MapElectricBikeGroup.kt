/*
 * Describes a rectangular group of electric bikes on an AMap map, bounded by two corners, with
 * counts read from JSON. center and id are worked out from the corners each time they are read, so
 * changing either corner changes both. type is left out of JSON, so it stays 0 unless code sets it
 * to TYPE_B or TYPE_P.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.amap.api.maps.model.LatLng

import org.codehaus.jackson.annotate.JsonIgnore
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 电动车群
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MapElectricBikeGroup {
    /**
     * Both corners default to a new PosLatLng, so they are never null when JSON leaves them out.
     */
    var leftBottom: PosLatLng = PosLatLng()
    var rightTop: PosLatLng = PosLatLng()
    val center: LatLng
        get() {
            // Plain averaging of the corners: for example, (30.0, 120.0) and (30.2, 120.4) give a
            // center of (30.1, 120.2).
            return LatLng((leftBottom.lat + rightTop.lat) / 2, (leftBottom.lng + rightTop.lng) / 2)
        }
    /**
     * Built only from the corner coordinates, so groups with identical bounds share one id.
     */
    val id: String
        get() = "${leftBottom.lat},${leftBottom.lng}_${rightTop.lat},${rightTop.lng}"

    /**
     * 电动车保养群数量
     */
    var totalEvSerivce: Long = 0
    /**
     * 电动车无服务群数量
     */
    var totalNoSeriviceEvBike: Long = 0

    /**
     * 电动车告警群数量
     */
    var alert = 0

    /**
     * 电动车群总数量
     */
    var totalEvBike:Long = 0

    /**
     * 类型
     */
    @JsonIgnore
    var type: Int = 0

    /**
     * These are the values meant for the type field, which JSON never fills.
     */
    companion object {
        /**
         * 普通电车
         */
        const val TYPE_B = 1
        /**
         * 牌电车
         */
        const val TYPE_P = 2
    }
}
