/*
 * Holds one swap cabinet's number and generation code, together with the list of battery entries
 * that belong to it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BoxEntity(
  /**
   * 换电柜编号
   */
  var boxNo: String,
  /**
   * 换电柜标准代码
   */
  var generation: String,
  /**
   * 电池信息
   */
  var batteryInfoList: List<BatteryInfoEntity>
)
