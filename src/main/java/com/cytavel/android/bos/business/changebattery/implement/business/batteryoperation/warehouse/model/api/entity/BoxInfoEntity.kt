/*
 * Summarises cabinets for one generation code, carrying the cabinet, battery and lost-box counts.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * The counts are held as Strings, so they must be parsed before any arithmetic.
 */
@Empty
data class BoxInfoEntity(
  /**
   * 换电柜标准代码
   */
  var generation: String,
  /**
   * 换电柜数量
   */
  var boxAmount: String,
  /**
   * 电池数量
   */
  var batteryAmount: String,
  /**
   * 丢失箱子数
   */
  var loseAmount: String
)
