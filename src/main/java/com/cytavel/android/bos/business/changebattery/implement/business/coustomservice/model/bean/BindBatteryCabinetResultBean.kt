/*
 * Reply body of the cabinet-binding call, holding a single integer result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.coustomservice.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BindBatteryCabinetResultBean(val result: Int)
