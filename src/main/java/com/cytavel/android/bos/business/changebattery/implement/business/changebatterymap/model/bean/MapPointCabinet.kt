/*
 * Serializable map point for one cabinet, parsed by Jackson with unknown fields ignored. Its tags
 * arrive in alertTypes, and address is marked to be ignored by Jackson. The companion constants
 * are codes for lowPowerType.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.bean

import org.codehaus.jackson.annotate.JsonIgnore
import org.codehaus.jackson.annotate.JsonIgnoreProperties
import java.io.Serializable

/**
 * 电柜图标点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MapPointCabinet : Serializable {

    var bikeId: String? = null

    var lat: Double = 0.toDouble()

    var lng: Double = 0.toDouble()

    var posTime: String? = null

    var posType: Int = 0

    /**
     * 地址
     */
    @JsonIgnore
    var address: String? = null

    var icon: Int = 0

    var color: Int = 0

    var batteryStatus: Int = 0

    var alertTypes: List<CabinetTag> = ArrayList()

    /**
     * Starts at -100, as runType below does, and keeps that value when the JSON lacks the field,
     * unlike the Int fields that default to 0.
     */
    var bikeStatus = -100

    var runType = -100

    /**
     * Null when the JSON lacks it.
     */
    var lowPowerType:Int? = null

    var isAlterFlag:Boolean = false

    var manualLabels:MutableList<String>? = null

    var idelDays:Int? = null

    var electric:Int? = null

    var reMark:String? = null

    var reMarkDate:String? = null

    var positionUpdateTime:String? = null



    /**
     * Codes for lowPowerType, from 0 to 3.
     */
    companion object{
        /**
         * 电量充足
         */
        const val LOW_POWER_TYPE_NONE = 0

        /**
         * 低电量
         */
        const val LOW_POWER_TYPE_LOW = 1
        /**
         * 0电量
         */
        const val LOW_POWER_TYPE_ZERO = 2
        /**
         * 失联
         */
        const val LOW_POWER_TYPE_LOST = 3
    }

}
