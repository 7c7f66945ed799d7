/*
 * Describes one work-order type with its count, kept as text, and lists of filter options for
 * validity and work type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import java.io.Serializable

class WorkOrderTypeBean : Serializable {

    val count: String? = null
    val orderType = 0
    val orderTypeName: String? = null
    val validityList: List<WorkOrderFilterBean>? = null
    val workTypeList: List<WorkOrderFilterBean>? = null
}
