package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.request

/**
 * 电池架业务请求
 */
class ChargingRackRequest
