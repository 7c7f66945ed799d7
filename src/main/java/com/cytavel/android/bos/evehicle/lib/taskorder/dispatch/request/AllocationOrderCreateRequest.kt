/*
 * Carries the fields for creating a dispatch order from an outbound spot to an inbound spot, and
 * expects plain String response data.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest

/**
 * 类描述:创建调度单
 */
class AllocationOrderCreateRequest : ApiRequest<String>("rent.bos.allocationOrder.create") {
    var inSpotId: String? = null//入库网点ID
    var inSpotType: String? = null//入库类型
    /**
     * The planned load count is sent as a String, not a number.
     */
    var loadPlanCount: String? = null// 计划装车数量
    var outSpotId: String? = null//出库网点ID
    var outSpotType: String? = null//出库类型
    var remark: String? = null//备注

    /**
     * Gives ApiRequest the runtime class of the data type, String here.
     */
    override fun getDataClazz(): Class<String> = (String::class.java)
}
