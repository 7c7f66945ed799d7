/*
 * Request bound to switch.power.operation.closeLockByBluetooth that expects a StringResponse.
 * Unlike the callback requests, it holds coordinates as Double.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.StringResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class CloseElectronicBikeLockBleRequest : BusinessChangeBatteryBaseApiRequest<StringResponse>("switch.power.operation.closeLockByBluetooth") {
  var cityGuid: String? = null
  /**
   * Both coordinates default to 0.0, so an unset position stays 0.0 rather than null.
   */
  var lat: Double = 0.0
  var lng: Double = 0.0
  var tempParking = false
  var bikeNo: String? = null
  var sync: Boolean? = true
  var openLockMode:Int = 0
  override fun getResponseClazz(): Class<StringResponse> {
    return StringResponse::class.java

  }
}
