/*
 * Request for a relay box exception under the batteryerrbindrelaybox action, carrying the box
 * number, the exception type and the business, user and order context described in the comment
 * above the fields, with the reply decoded as CBExceptionCodeResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.response.CBExceptionCodeResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest
import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * ignoreUnknown makes Jackson skip properties that have no matching field instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class CBExcetionCodeRequest : BusinessChangeBatteryBaseApiRequest<CBExceptionCodeResponse>("switchtransport.ordersweep.batteryerrbindrelaybox") {

//    cityGuid 城市guid
//    cityName 城市名称
//    relayBoxNo 转运箱编号
//    businessType 业务类型
//    type 转运箱异常编码
//    userType 用户类型
//    virtualOrderNo 订单虚拟号

    var cityGuid: String = ""
    var cityName: String = ""
    /**
     * relayBoxNo and virtualOrderNo accept null but start as empty strings.
     */
    var relayBoxNo: String? = ""
    /**
     * The three Int fields start at -1 rather than 0, so an unassigned value can be told apart
     * from a 0 code.
     */
    var businessType: Int = -1
    var type: Int = -1
    var userType: Int = -1
    var virtualOrderNo: String? = ""


    override fun getResponseClazz(): Class<CBExceptionCodeResponse> {
        return CBExceptionCodeResponse::class.java
    }
}
