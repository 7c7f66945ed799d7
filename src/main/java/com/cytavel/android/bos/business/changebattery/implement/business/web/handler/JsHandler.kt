/*
 * Contract for bridge handlers: each gets the raw request string, which may be null, and replies
 * through the given callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback

interface JsHandler {

  fun handler(data: String?, function: BridgeCallback)

}
