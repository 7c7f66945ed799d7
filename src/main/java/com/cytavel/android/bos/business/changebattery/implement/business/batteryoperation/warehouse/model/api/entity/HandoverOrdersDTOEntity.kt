/*
 * Carries one handover order with its number, the receiving name, and the expected box and battery
 * counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * All four fields are non-null strings, so the counts need parsing before any arithmetic.
 */
@Empty
data class HandoverOrdersDTOEntity(
  /**
   * 交接单号
   */
  var handoverNO: String,
  /**
   * 应接收drt名称
   */
  var applyName: String,
  /**
   * 应收箱数
   */
  var boxAmount: String,
  /**
   * 应收电池数
   */
  var batteryAmount: String
)
