/*
 * Holds one battery percentage; the annotation leaves ignoreUnknown at false, so it does not make
 * Jackson skip extra fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties
class PoleBatteryBean {
    var eletricPercent: Int = 0
}
