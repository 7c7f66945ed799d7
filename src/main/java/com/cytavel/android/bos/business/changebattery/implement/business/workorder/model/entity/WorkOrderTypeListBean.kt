/*
 * Groups work-order types with a numeric total order count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import java.io.Serializable

class WorkOrderTypeListBean : Serializable {

    val orderCount = 0
    val orderTypeList: List<WorkOrderTypeBean>? = null
}
