/*
 * Pairs a required Int count, getOutBatteryCount, with a PageInfo, both mutable.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebattery.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class CabinetRecordBean(var getOutBatteryCount: Int,
                             var pageInfo: PageInfo)
