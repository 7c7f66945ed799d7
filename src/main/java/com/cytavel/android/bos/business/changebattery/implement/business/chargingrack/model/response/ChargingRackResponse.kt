package com.cytavel.android.bos.business.changebattery.implement.business.chargingrack.model.response

/**
 * 充电架
 *
 */
class ChargingRackResponse {

}
