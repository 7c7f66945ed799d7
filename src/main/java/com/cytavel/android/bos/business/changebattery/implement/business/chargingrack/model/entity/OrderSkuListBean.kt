/*
 * Holds one battery type's order tally: a generation string with a box count and a battery count,
 * all non-null and reassignable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class OrderSkuListBean(
        /**
         * 电池型号
         */
        var generation: String,

        /**
         * 数量
         */

        var boxAmount: Int,

        /**
         * 电池数量
         */
        var batteryAmount: Int
)
