/*
 * Request for cabinets around a map point: a city id, coordinates, a radius in meters and integer
 * filter codes, all starting at empty or zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.BosService.getCabinetAroundUserOPS")
class CBCabinetDataOnMapRequest
{
  var cityGuid = ""
  var lat: Double = 0.0
  var lng: Double = 0.0
  var radiusOfMeter: Int = 0
  var operationState: Int = 0
  var cabinetBatteryCondition: Int = 0
  var gridMaintainStatus: Int = 0
  var onLineStatus: Int = 0
}
