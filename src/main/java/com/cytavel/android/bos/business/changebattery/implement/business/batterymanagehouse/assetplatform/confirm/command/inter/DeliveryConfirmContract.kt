/*
 * Declares the callback for a delivery confirmation call that requires login: onSuccess receives
 * the DeliveryConfirmResponse, and the rest comes from MustLoginApiListener.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.assetplatform.confirm.command.inter

import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.response.DeliveryConfirmResponse
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface DeliveryConfirmContract : MustLoginApi {

    interface DeliveryConfirmCallback : MustLoginApi.MustLoginApiListener {
        fun onSuccess(response: DeliveryConfirmResponse)
    }
}
