/*
 * Holds one lock action record filled by Jackson: a time, a lock type code, an open or close value
 * and the acting user's name and phone, with unknown JSON keys ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * @className OpenOrCloseRecord
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class OpenOrCloseRecord {
    /**
     * Defaults to 0, so a missing time looks the same as an explicit 0.
     */
    var actionTime: Long = 0
    var bosLockType: Int = 0
    var openOrClose: String? = null
    var userName: String? = null
    var userPhone: String? = null
}
