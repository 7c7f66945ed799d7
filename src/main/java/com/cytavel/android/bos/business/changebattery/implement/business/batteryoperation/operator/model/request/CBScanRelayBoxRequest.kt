/*
 * Request that binds a battery to a relay box through the batterybindrelaybox action, with the
 * same business, user and order fields as the exception-code request, and the reply decoded as
 * CBScanRelayBoxResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBScanRelayBoxResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * 绑定转运箱
 */

@JsonIgnoreProperties(ignoreUnknown = true)
class CBScanRelayBoxRequest : BusinessChangeBatteryBaseApiRequest<CBScanRelayBoxResponse>(
    "switchtransport.ordersweep.batterybindrelaybox") {

    /**
     * cityGuid 城市guid
     * cityName 城市名称
     * batteryNo 电池编号
     * relayBoxNo 转运箱编号
     * businessType 业务类型
     * type 绑定类型
     * userType 用户类型
     * virtualOrderNo 订单虚拟号
     */
    var batteryNo: String? = ""
    /**
     * Both identifiers are nullable with empty-string defaults, so a caller may set either one to
     * null.
     */
    var relayBoxNo: String? = ""
    var cityGuid: String = ""
    var cityName: String = ""
    /**
     * businessType, type and userType default to -1 and are not validated here.
     */
    var businessType: Int = -1
    var type: Int = -1
    var userType: Int = -1
    var virtualOrderNo: String? = ""

    /**
     * Returning the class object gives the base request the concrete reply type at runtime, which
     * the generic parameter alone does not keep after erasure.
     */
    override fun getResponseClazz(): Class<CBScanRelayBoxResponse> {
        return CBScanRelayBoxResponse::class.java
    }


}
