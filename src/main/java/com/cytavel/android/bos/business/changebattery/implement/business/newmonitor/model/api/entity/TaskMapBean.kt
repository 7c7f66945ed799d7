/*
 * Task shown on the map with its guid, location, type codes and extra data, parsed by Jackson 1.x
 * with unknown fields ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class TaskMapBean {

    var dispatchTaskResourceType: Int = 0
    var taskGuid: String? = null
    var taskGis: PosLatLng? = null
    var taskGroup: Int = 0
    var taskType: Int = 0
    var taskTypeName: String? = null
    var recommendType: Int = 0
    var taskExtraData: TaskMapExtraData? = null


}
