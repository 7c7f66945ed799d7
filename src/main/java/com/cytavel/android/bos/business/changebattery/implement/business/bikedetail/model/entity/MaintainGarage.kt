/*
 * Carries two fields filled from JSON by Jackson, and unknown keys are skipped so extra fields do
 * not break parsing.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * @className MaintainGarage
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MaintainGarage {
    /**
     * Stays null when the key is absent, while markStatus falls back to 0.
     */
    var inTime: Long? = null
    var markStatus: Int = 0
}
