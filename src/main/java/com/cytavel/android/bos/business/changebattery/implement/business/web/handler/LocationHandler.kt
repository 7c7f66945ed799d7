/*
 * Replies to a bridge call with the position held by the LocationManagerImpl singleton, serialized
 * to JSON, and ignores the request data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.mapbundle.LocationManagerImpl

class LocationHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    val locationManager = LocationManagerImpl.getInstance()
    // latLng is read at call time, so this handler keeps no copy of it.
    function.onCallBack(JacksonUtils.toJson(locationManager.latLng))

  }

}
