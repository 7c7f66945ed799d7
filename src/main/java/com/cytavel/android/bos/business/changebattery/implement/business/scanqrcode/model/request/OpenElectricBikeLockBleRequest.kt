/*
 * Request bound to switch.power.operation.openLockByBluetooth that expects a StringResponse. Its
 * coordinates are Double and default to 0.0.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.StringResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class OpenElectricBikeLockBleRequest : BusinessChangeBatteryBaseApiRequest<StringResponse>("switch.power.operation.openLockByBluetooth") {
  var cityGuid: String? = null
  var lat: Double = 0.0
  var lng: Double = 0.0
  var noAssist = false
  var bikeNo: String? = null
  /**
   * Non-null here, unlike the nullable sync in the close-lock Bluetooth request, so it can only be
   * true or false.
   */
  var sync: Boolean = true
  var openLockMode:Int = 0
  override fun getResponseClazz(): Class<StringResponse> {
    return StringResponse::class.java

  }
}
