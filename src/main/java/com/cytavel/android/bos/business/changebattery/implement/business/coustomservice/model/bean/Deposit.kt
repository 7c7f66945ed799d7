/*
 * Holds an integer auth type and a deposit flag, both mutable vars.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class Deposit(
        var authType: Int,
        var isDeposit: Boolean
)
