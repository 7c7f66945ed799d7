/*
 * Looks up a cabinet summary by its number and city id; both fields start as empty strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.changebatterymap.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue("switchPower.BosService.getCabinetDigest")
class CBCabinetDataOnSearchRequest
{
  var cabinetNo = ""
  var cityGuid = ""
}
