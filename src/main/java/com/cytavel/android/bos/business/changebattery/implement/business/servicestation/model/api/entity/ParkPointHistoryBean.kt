/*
 * Holds one open or close record of a park point, filled by Jackson, which skips unknown fields.
 * The companion constants name recordType's two values, 0 for open and 1 for close.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class ParkPointHistoryBean {
    var createDate: Long = 0
    var recordType: Int = 0 //记录类型 0 电摩停车点开启记录 1 电摩停车点关闭记录
    var recordReason: String? = "" //门店关闭原因
    var recordTypeString: String? = ""
    var createUserName: String? = ""

    companion object {
        const val PARK_POINT_OPEN = 0
        const val PARK_POINT_CLOSE = 1
    }
}
