/*
 * Holds one chart point, a bike count for an hour, stored as doubles that default to zero. Jackson
 * skips unknown JSON fields.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.servicestation.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class LineBikeBean {
    var bikeNums: Double = 0.0
    var hour: Double = 0.0
}
