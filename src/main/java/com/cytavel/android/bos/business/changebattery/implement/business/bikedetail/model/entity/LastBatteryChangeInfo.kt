/*
 * Describes the last battery change as three nullable strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LastBatteryChangeInfo : Serializable {
    /**
     * The time is kept as a String, not an epoch Long like other entities here, so it cannot be
     * compared numerically without parsing.
     */
    var time: String? = null//	time,String	上次换电时间
    var mobilePhone: String? = null//	mobilePhone,String	上次修换电人手机号
    /**
     * Null when the JSON omits it.
     */
    var userName: String? = null
}
