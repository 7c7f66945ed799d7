/*
 * Ignores the request and always replies with the same fixed text through the callback, whatever
 * data arrives.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback

class DefaultHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    function.onCallBack("DefaultHandler response data")
  }
}
