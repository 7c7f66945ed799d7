/*
 * Carries one inbound storage order: its number, creator, creation time, expected battery and box
 * counts, and the abnormal battery count.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Every field, including the time and the counts, is a non-null mutable string.
 */
@Empty
data class InStorageEntity(
  /**
   * 入库单号
   */
  var orderNo: String,
  /**
   * 创建人
   */
  var creatorName: String,
  /**
   * 应入库电池个数
   */
  var num: String,
  /**
   * 应入库箱数
   */
  var pkgNum: String,
  /**
   * 创建时间
   */
  var createTime: String,
  /**
   * 异常电池
   */
  var abnormalNum: String
)
