/*
 * Request for power.asset.confirmPicking, with EmptyApiResponse as its response type, that submits
 * a list of picked materials along with the picking details.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.MaterialOrderBean
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse

/**
 * pickingDate starts at 0L, and pickingUserName and depotGuid start as empty strings, so these
 * three fields are never null.
 */
class MaterialConfirmPickingRequest : BaseApiRequest<EmptyApiResponse>("power.asset.confirmPicking") {
    /**
     * 领取时间
     */
    var pickingDate = 0L

    /**
     * 物料领取清单列表
     */
    var materialsList: List<MaterialOrderBean>? = null

    /**
     * 领取人名称
     */
    var pickingUserName: String = ""

    /**
     * 领取仓库标识
     */
    var depotGuid: String = ""

    /**
     * 备注
     */
    var userRemark: String? = null


    /**
     * Returns EmptyApiResponse, matching the generic argument given to BaseApiRequest.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }

}
