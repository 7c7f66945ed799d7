/*
 * Holds a list of work orders with total, valid and invalid counts. The counts are stored fields
 * and are not computed from orderList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import java.io.Serializable

@Empty
class WorkOrderSpecialBean : Serializable {
    var total: Int = 0
    var validCount: Int = 0
    var invalidCount: Int = 0
    var orderList: List<WorkOrderSpecialListItemBean>? = null
}
