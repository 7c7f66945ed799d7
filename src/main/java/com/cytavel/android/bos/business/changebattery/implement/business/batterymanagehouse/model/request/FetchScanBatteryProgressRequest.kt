/*
 * Request object for maint.evBattery.getBatterySweepCodeAmount. It names a delivery by number and
 * guid, gives delivery, battery and quality types, and is typed to a
 * FetchScanBatteryProgressResponse reply.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.FetchScanBatteryProgressResponse
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest

class FetchScanBatteryProgressRequest :
  BusinessChangeBatteryBaseApiRequest<FetchScanBatteryProgressResponse>("maint.evBattery.getBatterySweepCodeAmount") {

  var deliveryNo: String? = null
  /**
   * Number and guid are separate nullable fields, and nothing here requires either one to be set.
   */
  var deliveryGuid: String? = null
  //0逆向调配直接撤回，1逆向调配申请撤回，2逆向交割，3故障电池，4正向调配 5逆运营申请报废 6逆运营逆向调配
  var deliveryType: Int? = null
  //1逆向调配撤回(包括逆向调配交割),2逆向交割，3故障电池,4正向调配
  var batteryType: String? = null

  /**
   * Int like deliveryType, while batteryType above is a String even though its codes are numbers.
   */
  var batteryQualityType: Int? = null

  /**
   * Returns the reply class matching the generic argument.
   */
  override fun getResponseClazz(): Class<FetchScanBatteryProgressResponse> {
    return FetchScanBatteryProgressResponse::class.java
  }
}
