/*
 * Describes the request sent under the method name maint.powerbike.antennaBleOpenOrCloseNet,
 * carrying an operation code and bike number, and pairs it with PolenetSwitchInformationResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.request

import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.respones.PolenetSwitchInformationResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

/**
 * 桩车网络开关的信息请求封装类
 */
class PoleNetSwitchInformationRequest : BaseApiRequest<PolenetSwitchInformationResponse>("maint.powerbike.antennaBleOpenOrCloseNet") {
    /**
     * Starts at -1, so a caller that never sets it sends -1 rather than a chosen operation code.
     */
    var operationCode: Int? = -1   //操作码
    var bikeNo: String? = ""   //车辆编号
    override fun getResponseClazz(): Class<PolenetSwitchInformationResponse> {
        return PolenetSwitchInformationResponse::class.java
    }

}
