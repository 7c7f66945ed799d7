/*
 * Replies with the session user's job properties as plain toString text, not JSON.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore

class UserJobHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    // If userInfo or userJobProperties is null, i is null and the reply is the text "null".
    val i = DbUserSessionStore.getInstance().userInfo?.userJobProperties
    function.onCallBack(i.toString())
  }
}
