/*
 * Submits an accessory return to maint.accessory.accessoryReturn. It carries the returning user,
 * the target repertory and the returned items.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReturnGoodsInfo
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse

class ReturnGoodsRequest : BaseApiRequest<EmptyApiResponse>("maint.accessory.accessoryReturn") {

    /**
     * 退库退件人员GUID
     */
    var userGuid: String? = null

    /**
     * 库房GUID
     */
    var repertoryGuid: String? = null

    /**
     * 退库配件
     */
    var backAccessories: List<ReturnGoodsInfo>? = null

    /**
     * 退库人姓名
     */
    var userName: String? = null

    /**
     * 库房名称
     */
    var repertoryName: String? = null

    /**
     * The reply is an EmptyApiResponse, so a caller learns only whether the call succeeded and
     * gets no payload. Every field defaults to null.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
