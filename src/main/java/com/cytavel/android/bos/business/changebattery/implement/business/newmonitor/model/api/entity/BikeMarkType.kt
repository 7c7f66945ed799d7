/*
 * Serializable bike tag that adds a cancel flag, which defaults to true.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class BikeMarkType : BikeTag() {
    var isCancel = true
}
