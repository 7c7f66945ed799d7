/*
 * Mutable data holder with nullable color and route, an integer show defaulting to zero, and
 * empty-string method and orderNo.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class WebBean(
  var color: String? = null,
  var route: String? = null,
  var show: Int = 0,
  var method: String = "",
  var orderNo: String = ""
) {

}
