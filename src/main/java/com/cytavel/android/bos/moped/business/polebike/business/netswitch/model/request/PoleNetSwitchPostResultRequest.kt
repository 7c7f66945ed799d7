/*
 * Describes the request sent under the method name maint.powerbike.antennaResultParse, carrying a
 * command string, bike number and operation code, and pairs it with
 * PolenetSwitchPostResultResponse.
 */
package com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.request

import com.cytavel.android.bos.moped.business.polebike.business.netswitch.model.respones.PolenetSwitchPostResultResponse
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest

/**
 * 桩车网络开关的信息请求封装类
 */
class PoleNetSwitchPostResultRequest : BaseApiRequest<PolenetSwitchPostResultResponse>("maint.powerbike.antennaResultParse") {


    /**
     * Nullable and empty by default, like the bike number.
     */
    var commandString: String? = ""
    var bikeNo: String? = ""   //车辆编号
    /**
     * Defaults to -1 until the caller sets it.
     */
    var operationCode: Int? = -1   //操作码

    override fun getResponseClazz(): Class<PolenetSwitchPostResultResponse> {
        return PolenetSwitchPostResultResponse::class.java
    }

}
