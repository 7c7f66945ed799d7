/*
 * Declares a MustLoginApi subtype whose nested listener adds one completion callback,
 * onActionDone, which carries no result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface ActionCallback : MustLoginApi {
    interface ActionListener : MustLoginApi.MustLoginApiListener {
        fun onActionDone()
    }
}
