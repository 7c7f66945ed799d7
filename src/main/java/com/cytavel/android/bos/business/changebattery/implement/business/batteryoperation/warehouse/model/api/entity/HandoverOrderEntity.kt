/*
 * Carries one handover order: its number, the receiving name, and the expected battery and box
 * counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Counts are kept as strings, and only boxAmount may be null.
 */
@Empty
data class HandoverOrderEntity(
  /**
   * 交接单号
   */
  var handoverNO: String,
  /**
   * 应接收drt名称
   */
  var applyName: String,
  /**
   * 应接收电池个数
   */
  var batteryAmount: String,
  /**
   * 箱数量
   */
  var boxAmount: String?
)
