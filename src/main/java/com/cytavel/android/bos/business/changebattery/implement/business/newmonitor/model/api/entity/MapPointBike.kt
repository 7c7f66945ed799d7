/*
 * Holds one bike plotted on the monitoring map, filled by Jackson from server JSON with unknown
 * keys skipped, and Serializable so it can be passed through Java serialization. bikeStatus and
 * runType start at -100 when the JSON leaves them out, and most other numbers start at 0. The
 * nullable Int fields stay null when the server leaves them out, so a missing value can be told
 * apart from a zero. address is skipped by Jackson, so it stays null until code sets it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnore
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 地图车实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MapPointBike: Serializable{

    /**
     * 车辆编码
     */
    var bikeId: String? = ""
    /**
     * 车辆属性
     */
    var bikeStatus: Int = -100

    /**
     * 车辆经度
     */
    var lng : Double = 0.0

    /**
     * 车辆纬度
     */
    var lat : Double = 0.0

    /**
     * 摆放状态
     */
    var posType : Int = 0

    /**
     * 滞停天数
     */
    var idelDays : Int? = null

    /**
     * 骑行状态
     */
    var runType : Int = -100

    /**
     * 车辆状态图标
     */
    var icon: Int = 0

    /**
     * 摆放状态文字颜色
     */
    var color : Int = 0

    /**
     * 定位时间
     */
    var posTime : String? = null

    /**
     * 电量
     */
    var electric : Int? = null

    /**
     * 是否在前端做缓存
     * false 缓存，true 非缓存
     */
    var isAlterFlag: Boolean = false

    /**
     * 车辆备注
     */
    var reMark: String? = null

    /**
     * 车辆备注日期
     */
    var reMarkDate: String? = null

    /**
     * 告警标签
     */
    var alertTypes: List<BikeTag> = arrayListOf()

    /**
     * 地址信息，前端做地址转码
     */
    @JsonIgnore
    var address: String? = null

    /**
     * 位置更新时间
     */
    var positionUpdateTime: String? = null

    /**
     * 客户备注 手动标签
     */
    var manualLabels: MutableList<String>? = null

    /**
     * 电量状态
     */
    var lowPowerType: Int? = null

    /**
     * 仓内电池状态 0-不处理 1-电量不足 2-仓内无电池 3-电池离线
     */
    var batteryStatus =0

    /**
     * The four values match the batteryStatus codes 0 to 3 in that field's comment. lowPowerType
     * is nullable, so null means the server sent no value.
     */
    companion object {
        /**
         * 电量处理，不需要处理
         */
        const val LOW_POWER_TYPE_NONE = 0;
        /**
         * 电量不足，显示低电量
         */
        const val LOW_POWER_TYPE_LOW = 1;
        /**
         * 仓内无电池
         */
        const val LOW_POWER_TYPE_ZERO = 2;

        /**
         * 仓内电池状态离线
         */
        const val LOW_POWER_TYPE_LOST = 3;
    }
}
