package com.cytavel.android.bos.business.changebattery.implement.business.incomestatistics.model.request

/**
 * 日收入数据的请求
 */
class IncomeDayListDataRequest
