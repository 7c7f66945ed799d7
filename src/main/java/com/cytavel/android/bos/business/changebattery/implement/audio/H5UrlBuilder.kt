/*
 * Builds the web addresses of H5 pages, one function per page, each returning a finished string.
 * Most functions read the login token from ChangeBatteryConfig.userDBAccessor and a city id stored
 * in preferences under "last_city_guid". They then match ChangeBatteryConfig.appEnv to pick a
 * template and fill it with String.format positional arguments such as %1$s. Nothing is cached:
 * each call reads config, preferences and the session store again, so the result reflects what is
 * stored at that moment. The functions share no state of their own and can be called in any order.
 */
package com.cytavel.android.bos.business.changebattery.implement.audio

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.ChangeBatteryConfig
import com.cytavel.android.bos.component.datamanagement.model.UserInfo
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper
import com.cytavel.mapbundle.LocationManagerImpl

/**
 * Builds the URLs of H5 pages for the current app environment. Each page is served under a path
 * that contains "uat", "fat" or "dev" for those environments. "pro" and any other value use the
 * path with no environment segment. Most values are put in through String.format as they are,
 * without URL encoding.
 */
object H5UrlBuilder {

  /**
   * Reads no token or city. The result depends only on the environment: an http address under
   * AppPlatformAdminH5 that differs from getWorkflowTypeOneUrl only in type=2.
   */
  fun getWorkflowTypeTwoUrl(): String {
    // Matching is exact and case-sensitive, so "UAT" falls to the else branch. This function has
    // no "pro" branch of its own, so "pro" also takes the else address.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> "http://m.h5portal.example/AppPlatformAdminH5/uat/latest/index.html#/workflow/process?type=2"
      "fat" -> "http://m.h5portal.example/AppPlatformAdminH5/fat/latest/index.html#/workflow/process?type=2"
      "dev" -> "http://m.h5portal.example/AppPlatformAdminH5/dev/latest/index.html#/workflow/process?type=2"
      else -> "http://m.h5portal.example/AppPlatformAdminH5/latest/index.html#/workflow/process?type=2"
    }
  }

  /**
   * 网格管理
   */
  fun getGridDataUrl(context: Context): String {
    // loginInfo supplies the token. It is fetched again on each call rather than kept in this
    // object.
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    // When the key is absent the default "" is used, so the URL still carries cityguid, with an
    // empty value, rather than leaving the parameter out.
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // Unlike the other pages, token and cityguid sit in the query string before "#", and a "/"
    // follows the cityguid value ahead of the #/grid-data route. For example, token t1 and city c9
    // give ...index.html?token=t1&cityguid=c9/#/grid-data.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html?token=%1\$s&cityguid=%2\$s/#/grid-data", userInfo.token, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html?token=%1\$s&cityguid=%2\$s/#/grid-data", userInfo.token, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html?token=%1\$s&cityguid=%2\$s/#/grid-data", userInfo.token, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html?token=%1\$s&cityguid=%2\$s/#/grid-data", userInfo.token, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html?token=%1\$s&cityguid=%2\$s/#/grid-data", userInfo.token, city)
    }
  }

  /**
   *移位温编辑页
   */
  fun getMoveInventoryEditUrl(context: Context, whSn: String): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // Here the parameters come after #/move-inventory/edit, inside the fragment, so by URL rules
    // they are not sent to the server in the HTTP request. Order is token, city, then whSn,
    // matching %1$s to %3$s.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/move-inventory/edit?token=%1\$s&cityguid=%2\$s&whSn=%3\$s", userInfo.token, city, whSn)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/move-inventory/edit?token=%1\$s&cityguid=%2\$s&whSn=%3\$s", userInfo.token, city, whSn)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/move-inventory/edit?token=%1\$s&cityguid=%2\$s&whSn=%3\$s", userInfo.token, city, whSn)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/move-inventory/edit?token=%1\$s&cityguid=%2\$s&whSn=%3\$s", userInfo.token, city, whSn)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/move-inventory/edit?token=%1\$s&cityguid=%2\$s&whSn=%3\$s", userInfo.token, city, whSn)
    }
  }

  /**
   * 电池维保页
   */
  fun getMaintainBatteryUrl(context: Context, orderNo: String, groupId: String): String {
    // Only the token is read: this page's URL carries no city. The context parameter is not used.
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    // orderNo and groupId become path segments of the route rather than query values. For example,
    // orderNo 88 and groupId g2 give #/maintain/88/batterys/g2?token=... .
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/maintain/%1\$s/batterys/%2\$s?token=%3\$s", orderNo, groupId, userInfo.token)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/maintain/%1\$s/batterys/%2\$s?token=%3\$s", orderNo, groupId, userInfo.token)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/maintain/%1\$s/batterys/%2\$s?token=%3\$s", orderNo, groupId, userInfo.token)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/maintain/%1\$s/batterys/%2\$s?token=%3\$s", orderNo, groupId, userInfo.token)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/maintain/%1\$s/batterys/%2\$s?token=%3\$s", orderNo, groupId, userInfo.token)
    }
  }

  /**
   * 上报丢失
   */
  fun getLoseReportUrl(context: Context, vehicleNo: String?, genCode: String, depotGuid: String, depotName: String, cityName: String): String {
    // The environment is read once into env, so every branch below is chosen from the same value.
    val env: String = ChangeBatteryConfig.appEnv
    // loginInfo supplies the token, while userInfo, a separate object from the same accessor,
    // supplies the reporter name.
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // latitude and longitude are written with %f. That prints six decimals using the default
    // locale, so 31.2304 becomes 31.230400.
    val location = LocationManagerImpl.getInstance().latLng
    val user: UserInfo = ChangeBatteryConfig.userDBAccessor.userInfo
    // Names are encoded so they stay whole inside the query.
    val userName = Uri.encode(user.userName)
    // Redeclaring the name shadows the parameter, so the format calls below only see the encoded
    // depot name; cityName on the next line works the same way.
    val depotName = Uri.encode(depotName)
    val cityName = Uri.encode(cityName)
    // vehicleNo may be null, and %s then writes the text "null". genCode, depotGuid, city and
    // token go in as given; only the three names are encoded. Indexes run up to %10$s, so every
    // template and its argument list must stay in step.
    return when (env) {
      "uat" -> String.format(
          "https://m.h5portal.example/AppSwitchBosH5/uat/latest/index.html#/lose-report?vehicleNo=%1\$s&reportName=%2\$s&cityGuid=%3\$s" +
              "&token=%4\$s&lat=%5\$f&lng=%6\$f&genCode=%7\$s&depotGuid=%8\$s&depotName=%9\$s&cityName=%10\$s",
          vehicleNo, userName, city, userInfo.token, location.latitude, location.longitude,
          genCode, depotGuid, depotName, cityName)
      "pro" -> String.format(
          "https://m.h5portal.example/AppSwitchBosH5/latest/index.html#/lose-report?vehicleNo=%1\$s&reportName=%2\$s&cityGuid=%3\$s" +
              "&token=%4\$s&lat=%5\$f&lng=%6\$f&genCode=%7\$s&depotGuid=%8\$s&depotName=%9\$s&cityName=%10\$s",
          vehicleNo, userName, city, userInfo.token, location.latitude, location.longitude,
          genCode, depotGuid, depotName, cityName)
      "fat" -> String.format(
          "https://m.h5portal.example/AppSwitchBosH5/fat/latest/index.html#/lose-report?vehicleNo=%1\$s&reportName=%2\$s&cityGuid=%3\$s" +
              "&token=%4\$s&lat=%5\$f&lng=%6\$f&genCode=%7\$s&depotGuid=%8\$s&depotName=%9\$s&cityName=%10\$s",
          vehicleNo, userName, city, userInfo.token, location.latitude, location.longitude,
          genCode, depotGuid, depotName, cityName)
      "dev" -> String.format(
          "https://m.h5portal.example/AppSwitchBosH5/dev/latest/index.html#/lose-report?vehicleNo=%1\$s&reportName=%2\$s&cityGuid=%3\$s" +
              "&token=%4\$s&lat=%5\$f&lng=%6\$f&genCode=%7\$s&depotGuid=%8\$s&depotName=%9\$s&cityName=%10\$s",
          vehicleNo, userName, city, userInfo.token, location.latitude, location.longitude,
          genCode, depotGuid, depotName, cityName)
      else -> String.format(
          "https://m.h5portal.example/AppSwitchBosH5/latest/index.html#/lose-report?vehicleNo=%1\$s&reportName=%2\$s&cityGuid=%3\$s" +
              "&token=%4\$s&lat=%5\$f&lng=%6\$f&genCode=%7\$s&depotGuid=%8\$s&depotName=%9\$s&cityName=%10\$s",
          vehicleNo, userName, city, userInfo.token, location.latitude, location.longitude,
          genCode , depotGuid, depotName, cityName)
    }
  }

  /**
   * Fixed http address chosen by environment alone, identical to getWorkflowTypeTwoUrl apart from
   * type=1. Like that function, it has no "pro" branch.
   */
  fun getWorkflowTypeOneUrl(): String {
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> "http://m.h5portal.example/AppPlatformAdminH5/uat/latest/index.html#/workflow/process?type=1"
      "fat" -> "http://m.h5portal.example/AppPlatformAdminH5/fat/latest/index.html#/workflow/process?type=1"
      "dev" -> "http://m.h5portal.example/AppPlatformAdminH5/dev/latest/index.html#/workflow/process?type=1"
      else -> "http://m.h5portal.example/AppPlatformAdminH5/latest/index.html#/workflow/process?type=1"
    }
  }


  /**
   * 跳转丢失上报我的丢失单
   */
  fun getMyLoseReportUrl(context: Context): String {
    // Same preference key and "" default as the other pages, so a missing city gives an empty
    // cityGuid value.
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    // The query key here is cityGuid, camel-cased as on the lose-report page, whereas most other
    // pages use cityguid. The two spellings are distinct keys to the receiving page.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/index.html#/my-lose-report?cityGuid=%1\$s&token=%2\$s", city, userInfo.token)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/index.html#/my-lose-report?cityGuid=%1\$s&token=%2\$s", city, userInfo.token)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/index.html#/my-lose-report?cityGuid=%1\$s&token=%2\$s", city, userInfo.token)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/index.html#/my-lose-report?cityGuid=%1\$s&token=%2\$s", city, userInfo.token)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/index.html#/my-lose-report?cityGuid=%1\$s&token=%2\$s", city, userInfo.token)
    }
  }

  /**
   * 移位温验收页
   * @param orderNo 工单id
   */
  fun getMoveInventoryUrl(context: Context, orderNo: String): String {
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    // Arguments run token, city, orderNo, matching %1$s, %2$s and %3$s. The city and token are
    // read in the opposite order above, but that does not affect the result.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/move-inventory?token=%1\$s&cityguid=%2\$s&orderNo=%3\$s", userInfo.token, city, orderNo)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/move-inventory?token=%1\$s&cityguid=%2\$s&orderNo=%3\$s", userInfo.token, city, orderNo)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/move-inventory?token=%1\$s&cityguid=%2\$s&orderNo=%3\$s", userInfo.token, city, orderNo)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/move-inventory?token=%1\$s&cityguid=%2\$s&orderNo=%3\$s", userInfo.token, city, orderNo)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/move-inventory?token=%1\$s&cityguid=%2\$s&orderNo=%3\$s", userInfo.token, city, orderNo)
    }
  }

  /**
   * 电柜操作页面
   */
  fun getCabinetWorkOrderUrl(context: Context): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // Same token-and-cityguid shape as getOtherCabinetRecordUrl and getParamsConfigUrl; only the
    // route name after "#/" differs between them.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/cabinet-work-order?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/cabinet-work-order?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/cabinet-work-order?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/cabinet-work-order?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/cabinet-work-order?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
    }
  }

  /**
   *其他仓扫描记录页
   */
  fun getOtherCabinetRecordUrl(context: Context): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // Query values are inserted as read, without encoding, and both parameters always appear even
    // when the city is "".
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/other-cabinet-record?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/other-cabinet-record?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/other-cabinet-record?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/other-cabinet-record?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/other-cabinet-record?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
    }
  }

  /**
   * 运维首页
   */
  fun getMaintainListUrl(context: Context): String {
    // The token placed in the URL comes from ChangeBatteryConfig.userDBAccessor, but the
    // preference keys below are built from the token in DbUserSessionStore.
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // Each key is the token plus a suffix, so each login token has its own stored pair. For
    // example, token abc gives the keys abcID for whsn and abcNAME for whname.
    val key = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    val key1 = DbUserSessionStore.getInstance().loginInfo.token + "NAME"
    // The default here is null, unlike the "" default in getTransferApprovalUrl. The two checks
    // below turn both null and an empty value into "".
    var whsn = PreferencesHelper.getPreferences(context).getString(key, null)
    var whname = PreferencesHelper.getPreferences(context).getString(key1, null)
    if (TextUtils.isEmpty(whname)) {
      whname = ""
    }
    if (TextUtils.isEmpty(whsn)) {
      whsn = ""
    }
    // Only whname is encoded; whsn, the token and the city are inserted as read.
    whname = Uri.encode(whname)
    // Argument order is token, whsn, whname, city, matching %1$s to %4$s in each template.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/maintain/list?token=%1\$s&whsn=%2\$s&whname=%3\$s&cityguid=%4\$s", userInfo.token, whsn, whname, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/maintain/list?token=%1\$s&whsn=%2\$s&whname=%3\$s&cityguid=%4\$s", userInfo.token, whsn, whname, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/maintain/list?token=%1\$s&whsn=%2\$s&whname=%3\$s&cityguid=%4\$s", userInfo.token, whsn, whname, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/maintain/list?token=%1\$s&whsn=%2\$s&whname=%3\$s&cityguid=%4\$s", userInfo.token, whsn, whname, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/maintain/list?token=%1\$s&whsn=%2\$s&whname=%3\$s&cityguid=%4\$s", userInfo.token, whsn, whname, city)
    }
  }

  /**
   * 文章页
   */
  fun getEbikeArticleUrl(context: Context): String {
    // Returns one fixed address: it ignores appEnv and the context, so every environment gets the
    // same article page.
    return "https://m.h5portal.example/ebike-h5/latest/article.html?guid=76987840aff9446b86f1426f1442c8e2"
  }

  /**
   *库存盘点中心路由
   */
  fun getInventoryCenterUrl(context: Context): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // userguid comes from loginInfo.guid, whereas getTransferApprovalUrl takes its guid from the
    // userInfo object instead.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/inventory-center?token=%1\$s&userguid=%2\$s&cityguid=%3\$s", userInfo.token, userInfo.guid, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/inventory-center?token=%1\$s&userguid=%2\$s&cityguid=%3\$s", userInfo.token, userInfo.guid, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/inventory-center?token=%1\$s&userguid=%2\$s&cityguid=%3\$s", userInfo.token, userInfo.guid, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/inventory-center?token=%1\$s&userguid=%2\$s&cityguid=%3\$s", userInfo.token, userInfo.guid, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/inventory-center?token=%1\$s&userguid=%2\$s&cityguid=%3\$s", userInfo.token, userInfo.guid, city)
    }
  }

  /**
   * Builds the params-config route with token and cityguid inside the fragment. It uses the same
   * environment switch and the same "" default for a missing city as the pages above.
   */
  fun getParamsConfigUrl(context: Context): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/params-config?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/params-config?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/params-config?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/params-config?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/params-config?token=%1\$s&cityguid=%2\$s", userInfo.token, city)
    }
  }

  /**
   * 调拨审核列表页
   */
  fun getTransferApprovalUrl(context: Context): String {
    val userInfo = ChangeBatteryConfig.userDBAccessor.loginInfo
    // userInfo1 provides guid and userName for this page, while the token still comes from
    // loginInfo.
    val userInfo1 = ChangeBatteryConfig.userDBAccessor.userInfo
    val city = PreferencesHelper.getPreferences(context).getString("last_city_guid", "")
    // The city name is read from "last_city_name" and encoded, while the city guid beside it is
    // inserted unencoded.
    val cityName = Uri.encode(PreferencesHelper.getPreferences(context).getString("last_city_name", ""))
    val userName = Uri.encode(userInfo1.userName)
    // These two variables hold preference keys, not values. A missing warehouse name or serial is
    // read as "", as in getMaintainListUrl.
    val whName = DbUserSessionStore.getInstance().loginInfo.token + "NAME"
    val whSN = DbUserSessionStore.getInstance().loginInfo.token + "ID"
    // whname is encoded before use; whsn on the next line is inserted as read.
    val whname = Uri.encode(PreferencesHelper.getPreferences(context).getString(whName, ""))
    val whsn = PreferencesHelper.getPreferences(context).getString(whSN, "")
    // Seven positional values in the order token, userguid, username, cityguid, cityname, whname,
    // whsn. Reordering a template's parameters without reordering this argument list would put
    // values under the wrong names.
    return when (ChangeBatteryConfig.appEnv) {
      "uat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/uat/latest/" +
          "index.html#/transfer-approval/list?token=%1\$s&userguid=%2\$s&username=%3\$s&cityguid=%4\$s&cityname=%5\$s&whname=%6\$s&whsn=%7\$s",
          userInfo.token, userInfo1.guid, userName, city, cityName, whname, whsn)
      "pro" -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/transfer-approval/list?token=%1\$s&userguid=%2\$s&username=%3\$s&cityguid=%4\$s&cityname=%5\$s&whname=%6\$s&whsn=%7\$s",
          userInfo.token, userInfo1.guid, userName, city, cityName, whname, whsn)
      "fat" -> String.format("https://m.h5portal.example/AppSwitchBosH5/fat/latest/" +
          "index.html#/transfer-approval/list?token=%1\$s&userguid=%2\$s&username=%3\$s&cityguid=%4\$s&cityname=%5\$s&whname=%6\$s&whsn=%7\$s",
          userInfo.token, userInfo1.guid, userName, city, cityName, whname, whsn)
      "dev" -> String.format("https://m.h5portal.example/AppSwitchBosH5/dev/latest/" +
          "index.html#/transfer-approval/list?token=%1\$s&userguid=%2\$s&username=%3\$s&cityguid=%4\$s&cityname=%5\$s&whname=%6\$s&whsn=%7\$s",
          userInfo.token, userInfo1.guid, userName, city, cityName, whname, whsn)
      else -> String.format("https://m.h5portal.example/AppSwitchBosH5/latest/" +
          "index.html#/transfer-approval/list?token=%1\$s&userguid=%2\$s&username=%3\$s&cityguid=%4\$s&cityname=%5\$s&whname=%6\$s&whsn=%7\$s",
          userInfo.token, userInfo1.guid, userName, city, cityName, whname, whsn)
    }
  }
}
