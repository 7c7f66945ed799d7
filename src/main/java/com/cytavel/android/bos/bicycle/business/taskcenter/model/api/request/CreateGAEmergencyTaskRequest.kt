/*
 * Builds the taskCenter.bos.createTask request for an emergency task, holding the executor, bike
 * count, photos, location, timing, fee and contact fields. Every field except lng and lat is
 * nullable and starts null, and the reply type is CreateGAEmergencyTaskResponse.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.CreateGAEmergencyTaskResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.entity.ImageItem

class CreateGAEmergencyTaskRequest : BaseApiRequest<CreateGAEmergencyTaskResponse>("taskCenter.bos.createTask") {

    var executorName: String? = null

    var executorGuid: String? = null

    var bikeCount: Int? = null

    var files: List<ImageItem>? = null

    var remark: String? = null

    /**
     * lng and lat default to 0.0 rather than null, so an unset position still sends a number.
     */
    var lng: Double = 0.0

    var lat: Double = 0.0

    var address: String? = null

    var fetchTime: Long? = null

    var taskCode: String? = null

    var cityGuid: String? = null

    var spotGuid: String? = null

    var fetchFee: Int? = null

    var limitTime: Long? = null

    /**
     * 联系人
     */
    var contactName: String? = null

    /**
     * 联系电话
     */
    var contactPhone: String? = null

    var userJobProperties: Int? = null

    override fun getResponseClazz() = CreateGAEmergencyTaskResponse::class.java
}
