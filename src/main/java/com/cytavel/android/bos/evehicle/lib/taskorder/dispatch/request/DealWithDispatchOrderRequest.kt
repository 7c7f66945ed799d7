/*
 * Submits the handling of a dispatch order, with bike numbers, an entered count, type, remark and
 * three picture lists, and expects a FailBikeBean reply.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.request

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.FailBikeBean

class DealWithDispatchOrderRequest : ApiRequest<FailBikeBean>("rent.bos.allocationOrder.handing") {
    var allocationOrderId: String = ""
    /**
     * Each BikeInfo entry holds one bike number.
     */
    var bikesInfo: List<BikeInfo>? = null
    /**
     * The count is sent as a String; strings here default to empty and lists to null.
     */
    var enterCount: String = ""
    var type: String = ""
    var remark: String = ""

    var bikePics: List<String>? = null
    var positionPics: List<String>? = null
    var completedPics: List<String>? = null

    override fun getDataClazz(): Class<FailBikeBean> = (FailBikeBean::class.java)
}
