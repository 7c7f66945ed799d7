/*
 * Declares an API contract that requires login, with a Callback listener that receives a
 * SimpleInfo through onSimpleInfo or a retry signal through onRetry.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inputcode.contract

import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.model.api.entity.SimpleInfo
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface InputCodeContract : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onSimpleInfo(simpleInfo: SimpleInfo)

        fun onRetry()

    }

}
