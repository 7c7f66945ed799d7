/*
 * Submits an accessory receive to maint.accessory.accessoryReceive. It carries receiver, operator
 * and repertory GUIDs along with their names.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class ReceiveGoodsRequest : BaseApiRequest<EmptyApiResponse>("maint.accessory.accessoryReceive") {

    var receiveUserGuid: String? = null

    var repertoryGuid: String? = null

    var receiverUserName: String? = null

    var operatorGuid: String? = null

    var operatorName: String? = null

    var repertoryName: String? = null

    /**
     * The accessories being received are listed here as AccessoryDetail entries. The list stays
     * null unless a caller assigns it.
     */
    var accessoryArray: ArrayList<AccessoryDetail>? = null

    /**
     * The reply is an EmptyApiResponse, so a success returns no data to read.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
