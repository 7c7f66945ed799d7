package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.bean

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * 类描述：单个员工工资信息
 */
@Empty
data class PersonIncomeBean(
  var guid: String,
  var userName: String,
  var userOffice: String,
  var userOfficeName: String,
  var salaryStr: String
)
