package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

/**
 * 获取当月薪资明细的请求
 */
class IncomeChangeDetailDataRequest
