/*
 * Request for the action maint.evBosTask.approve, which is passed to the BaseApiRequest
 * constructor; its response type is EmptyApiResponse, and every field is nullable and starts as
 * null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.CreateSiteRequestBean
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse

class BosTaskApproveRequest : BaseApiRequest<EmptyApiResponse>("maint.evBosTask.approve") {

    var cityGuid: String? = null
    var cityName: String? = null
    /**
     * flowType, taskScene, taskSource and taskType are raw Int codes, and nothing in this class
     * maps them to meanings.
     */
    var flowType: Int? = null
    /**
     * 站点信息
     */
    var approveList: List<CreateSiteRequestBean>? = null

    /**
     * 是否强制新建
     */
    var forceCreate: Int? = null
    /**
     * 驳回原因
     */
    var reason: String? = null
    /**
     * 驳回分类
     */
    var reasonType: Int? = null
    var taskScene: Int? = null
    /**
     * 任务来源
     */
    var taskSource: Int? = null
    var taskType: Int? = null

    /**
     * Returns the class object for the response, and it must match the generic argument given to
     * BaseApiRequest.
     */
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java
    }
}
