/*
 * Keeps a fixed list of fourteen JavaScript bridge function names. The list is filled once, when
 * the object is first accessed, and is only read afterwards. isAllowed reports whether a given
 * name is in it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.jsbridge

object JsFunctionWhitelist {

    private val functionNames = mutableListOf<String>()

    init {
        with(functionNames) {
            add("configStatus")
            add("getUserInfo")
            add("closeWebView")
            add("onLeftAction")
            add("setAppBar")
            add("changeStatusBarBgColor")
            add("getLocation")
            add("getSelectedCityInfo")
            add("canIUse")
            add("openActivity")
            add("maintanenceScan")
            add("checkAuth")
            add("getUserRole")
            add("getUserAreaAuth")
        }
    }

    /**
     * Exact, case-sensitive match found by a linear scan.
     */
    @JvmStatic
    fun isAllowed(function: String): Boolean {
        for (s in functionNames) {
            if (s == function) return true
        }
        return false
    }

}
