/*
 * Reply body of the battery-binding call, holding only an integer result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BindBatteryResultBean(val result: Int) {}
