/*
 * Declares a MustLoginApi subtype whose nested listener receives a nullable String value through
 * onStringResult.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface StringCallback : MustLoginApi {
    interface StringListener : MustLoginApi.MustLoginApiListener {
        fun onStringResult(value: String?)
    }
}
