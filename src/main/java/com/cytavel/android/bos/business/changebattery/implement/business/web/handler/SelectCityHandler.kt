/*
 * Replies with the last selected city from app preferences, as a JSON SelectCityInfoBean with
 * guid, name and code. The three values are read separately from the same preferences, and the
 * request data is ignored.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.handler

import com.cytavel.android.bos.business.changebattery.implement.business.web.jsbirdge.BridgeCallback
import com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity.SelectCityInfoBean
import com.cytavel.android.bos.publicbundle.application.BaseApplication
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.android.bos.publicbundle.util.JacksonUtils

class SelectCityHandler : JsHandler {

  override fun handler(data: String?, function: BridgeCallback) {

    // A missing key gives the empty-string default, and the elvis fallback turns a null result
    // into an empty string too, so the bean's non-null String fields are always filled.
    var cityGuid =
        PreferencesHelper.getPreferences(BaseApplication.getInstance()).getString("last_city_guid", "") ?:""
    var cityName =
        PreferencesHelper.getPreferences(BaseApplication.getInstance()).getString("last_city_name", "") ?:""
    var cityCode =
        PreferencesHelper.getPreferences(BaseApplication.getInstance()).getString("last_city_code", "") ?:""
    function.onCallBack(JacksonUtils.toJson(SelectCityInfoBean(cityGuid, cityName, cityCode)))
  }
}
