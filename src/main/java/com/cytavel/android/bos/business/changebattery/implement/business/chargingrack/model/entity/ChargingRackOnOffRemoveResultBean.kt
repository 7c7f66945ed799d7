package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

/**
 *
 *  挂架上还是下架取消
 *
 */
class ChargingRackOnOffRemoveResultBean(
        /**
         * 返回
         */
        val result: String?
)
