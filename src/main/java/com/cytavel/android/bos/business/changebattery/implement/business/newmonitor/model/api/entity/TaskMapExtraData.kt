/*
 * Extra task data holding a bike number and service info; unknown JSON fields are ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TaskMapExtraData {
    var bikeNo: String? = null
    var serviceInfo: ServiceInfoBean? = null
}
