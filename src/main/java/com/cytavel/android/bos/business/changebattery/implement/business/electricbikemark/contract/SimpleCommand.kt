/*
 * Declares a MustLoginApi command whose listener adds only onFinished, a completion signal with no
 * result.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface SimpleCommand : MustLoginApi {
    interface SimpleCallback : MustLoginApi.MustLoginApiListener {
        fun onFinished()
    }
}
