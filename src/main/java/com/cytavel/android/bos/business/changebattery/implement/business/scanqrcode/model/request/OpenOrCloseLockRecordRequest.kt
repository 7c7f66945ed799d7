/*
 * Request bound to switch.maint.powerbike.addBikeBosLockUserRecord, with EmptyApiResponse as its
 * response type. It holds a user GUID, a bike number and a lock-operation type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.EmptyApiResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OpenOrCloseLockRecordRequest : BusinessChangeBatteryBaseApiRequest<EmptyApiResponse>(
    "switch.maint.powerbike.addBikeBosLockUserRecord") {

    var userGuid:String? = null
    //车辆编号
    var bikeNo:String? = null
    //操作蓝牙锁类型
    var bosLockType  =0
    override fun getResponseClazz(): Class<EmptyApiResponse> {
        return EmptyApiResponse::class.java

    }
}
