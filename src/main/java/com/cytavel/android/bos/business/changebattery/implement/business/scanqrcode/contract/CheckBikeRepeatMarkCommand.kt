/*
 * Declares a login-required command whose nested Callback receives the outcome of a bike
 * repeat-mark check.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.CheckBikeRepeatMarkResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface CheckBikeRepeatMarkCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        /**
         * The result is nullable, so listeners must handle a missing payload.
         */
        fun onRepeatMarkChecked(result: CheckBikeRepeatMarkResult?)
    }
}
