/*
 * Pairs two outbound apply statuses, one for full power and one for empty power, with a nullable
 * handover count held as text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class InitFullAndVirtualBatteryEntity(
      var fullPowerStatus: OutBoundApplyStatusEntity,
      var emptyPowerStatus: OutBoundApplyStatusEntity,
      var inputHandoverCount: String?
)
