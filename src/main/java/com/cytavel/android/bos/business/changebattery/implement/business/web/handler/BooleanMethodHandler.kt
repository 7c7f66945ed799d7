package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbridge.JsFunctionWhitelist
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.WebBean
import com.cytavel.android.bos.publicbundle.util.JsonUtils2

class BooleanMethodHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    // Parses data as a WebBean and replies with the JSON form of whether its method passes
    // JsFunctionWhitelist.isAllowed.
    function.onCallBack(
      JsonUtils2.toJson(
        JsFunctionWhitelist.isAllowed(
          JsonUtils2.fromJson(
            data,
            WebBean::class.java
          ).method
        )
      )
    )
  }
}
