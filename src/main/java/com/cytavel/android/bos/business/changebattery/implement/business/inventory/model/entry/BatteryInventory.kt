package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 电池盘存结果
 */
@Empty
data class BatteryInventory(
        /**
         * 盘存数量
         */
        val num: Int
)
