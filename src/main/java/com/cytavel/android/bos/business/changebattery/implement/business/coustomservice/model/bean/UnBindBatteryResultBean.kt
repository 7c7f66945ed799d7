/*
 * Holds the integer result returned for a battery unbind and carries the Empty annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class UnBindBatteryResultBean(val result : Int)
