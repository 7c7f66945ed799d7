/*
 * Answers a bridge call by parsing the JSON request into WebBean, taking only its method, and
 * sending back the JSON form of what JsFunctionWhitelist.isAllowed returns for that name.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbridge.JsFunctionWhitelist
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.WebBean
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

class BooleanMethodHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    // The request's other WebBean fields are ignored, so only the method name affects the reply.
    function.onCallBack(
      JacksonUtils.toJson(
        JsFunctionWhitelist.isAllowed(
          JacksonUtils.fromJson(
            data,
            WebBean::class.java
          ).method
        )
      )
    )
  }
}
