package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.request

import com.cytavel.networking.http.core.ActionValue

/**
 * 获取工作路线状态请求
 */
@ActionValue("switchTransport.user.work.status")
class UserWorkStatusRequest {
    // 城市Guid
    var cityGuid: String? = null

    // 工作路线来源
    var workPathSource: Int? = null
}
