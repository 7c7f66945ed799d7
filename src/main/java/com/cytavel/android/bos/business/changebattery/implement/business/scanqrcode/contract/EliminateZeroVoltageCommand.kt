/*
 * Declares a login-required zero-voltage elimination command whose nested Callback receives the
 * outcome.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract

import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.ElectricBikeMarkEliminateZeroVoltageResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface EliminateZeroVoltageCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        /**
         * The result can be null, so listeners must check it before reading its message.
         */
        fun onEliminateZeroVoltageResult(result: ElectricBikeMarkEliminateZeroVoltageResult?)
    }
}
