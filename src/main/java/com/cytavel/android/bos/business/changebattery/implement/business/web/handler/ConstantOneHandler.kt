/*
 * Replies to every bridge call with the string "1" and never reads the request data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback

class ConstantOneHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    function.onCallBack("1")
  }
}
