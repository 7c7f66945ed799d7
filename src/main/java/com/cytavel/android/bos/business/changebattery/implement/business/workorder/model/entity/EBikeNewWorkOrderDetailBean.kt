/*
 * Holds the detail of one bike work order and gathers nested objects: bike and work-order
 * positions, step entries with their sub-items, alert tags and the working user.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
class EBikeNewWorkOrderDetailBean {
    var bikeNo: String? = null
    /**无效原因**/
    var invalidityReason: String? = null
    var validityName: String? = null
    var validity: Int = 0

    var handoverNo: String? = null
    var bikePosition: BikePosition? = null
    /**
     * The start and end positions share the WorkOrderPosition type, so each carries its own
     * coordinates and currentDate.
     */
    var startWorkOrderPosition: WorkOrderPosition? = null
    var endWorkOrderPosition: WorkOrderPosition? = null
    /**
     * dynamicPrice and workOrderDifficulty are nullable Floats, so an absent value stays null
     * instead of reading as 0.
     */
    var dynamicPrice: Float? = null
    var workOrderDifficulty: Float? = null
    var stepNameLists: List<WorkOrderDetailStepNameBean>? = null
    var alertList: List<BikeFaultTag>? = null
    var workUser: WorkUser? = null
}
