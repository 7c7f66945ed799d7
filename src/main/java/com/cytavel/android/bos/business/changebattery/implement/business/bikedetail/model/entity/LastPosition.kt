/*
 * One recorded bike position. It is Serializable so it can sit inside LastOrderInfo.path.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LastPosition : Serializable {
    var bikeNo: String? = null
    var lng: Double = 0.toDouble()
    var lat: Double = 0.toDouble()
    var pointTime: Long = 0
    /**
     * A numeric code with posDesc as its text. No check links the two.
     */
    var posType: Int = 0
    var posDesc: String? = null
    var bikeStatus: Int = 0
    var bikeStatusName: String? = null
}
