/*
 * Declares a login-required recycle submission command whose Callback reports either a nullable
 * success result or a failure message.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.SubmitRecycleResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface SubmitRecycleCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onSubmitRecycleSuccess(result: SubmitRecycleResult?)

        /**
         * The failure message may be null.
         */
        fun onSubmitRecycleFailed(message: String?)
    }
}
