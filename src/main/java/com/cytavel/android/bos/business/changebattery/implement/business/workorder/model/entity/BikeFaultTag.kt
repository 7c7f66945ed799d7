/*
 * Holds one alert attached to a bike. The code and level default to 0, while maintainTime is kept
 * as a nullable String rather than a number.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class BikeFaultTag {
    /**
     * 告警码
     */
    var code: Int = 0
    /**
     * 告警级别
     */
    var level: Int = 0
    /**
     * 开始检修时间
     */
    var maintainTime: String? = null
    /**
     * 告警名称
     */
    var name: String? = null
}
