/*
 * Searches dispatch order places by a text query and expects a DispatchOrderQueryBean back.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderQueryBean

/**
 * 类描述:调度单地点搜索
 */
class AllocationOrderQueryPlaceRequest : ApiRequest<DispatchOrderQueryBean>("rent.bos.allocationOrder.frunyQueryPostion") {
    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, so set it first.
     */
    lateinit var search: String

    override fun getDataClazz(): Class<DispatchOrderQueryBean> = DispatchOrderQueryBean::class.java
}
