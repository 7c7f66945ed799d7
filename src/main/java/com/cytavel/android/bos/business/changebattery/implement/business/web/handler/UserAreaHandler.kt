/*
 * Replies with the style and layout resources of the moped business service's user author
 * controller, wrapped in UserAreaBean and serialized to JSON, and ignores the request data.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.UserAreaBean
import com.cytavel.android.bos.publicbundle.application.BaseApplication
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.bos.moped.business.MopedBusinessLocator

class UserAreaHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    // The service and controller are looked up once per field. If either lookup returns null, the
    // safe calls leave that field null, which UserAreaBean's nullable Int fields accept. styleRes
    // fills operateUnit and layoutRes fills operateType, by position.
    function.onCallBack(
      JacksonUtils.toJson(
        UserAreaBean(
          MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(
            BaseApplication.getInstance()
          )?.styleRes,
          MopedBusinessLocator.getMopedBusinessService()?.getUserAuthorController(
            BaseApplication.getInstance()
          )?.layoutRes
        )
      )
    )
  }
}
