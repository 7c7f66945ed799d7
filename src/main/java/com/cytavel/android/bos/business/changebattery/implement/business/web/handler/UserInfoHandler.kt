/*
 * Replies with the stored session user's info from DbUserSessionStore, serialized to JSON, and
 * ignores the request data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

class UserInfoHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    val data2 = DbUserSessionStore.getInstance().userInfo
    // The whole userInfo object is serialized as it is, so its fields decide the shape of the
    // reply.
    function.onCallBack(JacksonUtils.toJson(data2))

  }
}
