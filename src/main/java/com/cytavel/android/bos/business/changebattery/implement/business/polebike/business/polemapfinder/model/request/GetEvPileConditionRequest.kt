/*
 * Request with no fields of its own, naming the service method for filter conditions and typed to
 * return PoleBikeFilterResponse.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

/**
 * @Description 获取车桩筛选条件数据
 */
class GetEvPileConditionRequest : BusinessChangeBatteryBaseApiRequest<PoleBikeFilterResponse>("switch.maint.evBosPile.getEvPileCondition") {
    /**
     * Gives the response type as a runtime Class, because the base class's generic argument is
     * erased at runtime.
     */
    override fun getResponseClazz(): Class<PoleBikeFilterResponse> {
        return PoleBikeFilterResponse::class.java
    }
}
