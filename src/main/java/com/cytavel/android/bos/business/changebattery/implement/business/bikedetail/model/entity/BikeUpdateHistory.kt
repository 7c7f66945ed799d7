/*
 * Holds a bike number with its current and old firmware versions, each null until set; unknown
 * JSON keys are ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BikeUpdateHistory {
    var bikeNo: String? = null
    var firmwareVersion: String? = null
    var oldfirmwareVersion: String? = null
}
