/*
 * Describes one log entry linking a battery to a relay box, with its company, generation, operator
 * and time.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * createTime is a Long and bindStatus an Int code whose values are not defined here; every other
 * field is a non-null String.
 */
@Empty
data class BoxLogDTOBean(
  /**
   * 中继箱编号
   */
  var relayBoxNo: String,
  /**
   * 电池编号
   */
  var batteryNo: String,
  /**
   * 公司
   */
  var companyNo: String,
  /**
   * 标准
   */
  var generation: String,
  /**
   * 操作人id
   */
  var createUserId: String,
  /**
   * 操作人姓名
   */
  var createUserName: String,
  /**
   * 操作时间
   */
  var createTime: Long,
  /**
   * 操作类型
   */
  var bindStatus: Int
)
