/*
 * Paged result: a nullable list of MaintainSubEntity rows plus paging counters, each null until
 * filled.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

class MaintainResponseEntity {
    var data: MutableList<MaintainSubEntity>? = null
    var pageCount: Int? = null
    var pageNum: Int? = null
    var pageSize: Int? = null
    var recordsCount: Int? = null
}
