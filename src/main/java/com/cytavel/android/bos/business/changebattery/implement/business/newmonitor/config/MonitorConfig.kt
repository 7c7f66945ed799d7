/*
 * Holds three value-and-text pairs read from JSON by the codehaus Jackson mapper, which skips
 * unknown properties.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.config

import com.tencent.matrix.trace.core.AppMethodBeat
import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class MonitorConfig {

    /**
     * Setters are private, so outside code can only read these fields. Values start at 0 and text
     * starts at null until filled.
     */
    var firstValue: Int = 0
        private set

    var firstText: String? = null
        private set

    var secondValue: Int = 0
        private set

    var secondText: String? = null
        private set

    var thirdValue: Int = 0
        private set

    var thirdText: String? = null
        private set

    companion object {
        init {
            AppMethodBeat.i(116980)
            AppMethodBeat.o(116980)
        }
    }
}
