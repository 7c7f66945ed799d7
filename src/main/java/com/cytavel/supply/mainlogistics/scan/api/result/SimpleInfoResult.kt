/*
 * Jackson-mapped bike summary. The input-code presenter reads bikeType, cityCode and cityName from
 * it to decide whether to reject the bike, warn first, or return its number.
 */
package com.cytavel.supply.mainlogistics.scan.api.result

import android.support.annotation.Keep

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
class SimpleInfoResult {
    var bikeNo: String? = null

    /**
     * 车辆类型
     */
    var bikeType: Int = 0

    /**
     * 城市code
     */
    var cityCode: String? = null

    /**
     * 城市名称
     */
    var cityName: String? = null

    /**
     * 车辆状态
     */
    var bikeStatus: Int = 0

    var afterOperate: Boolean = false
}
