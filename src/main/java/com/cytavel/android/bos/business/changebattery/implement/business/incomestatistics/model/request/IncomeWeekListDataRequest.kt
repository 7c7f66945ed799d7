package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

/**
 * 周数据的请求
 */
class IncomeWeekListDataRequest
