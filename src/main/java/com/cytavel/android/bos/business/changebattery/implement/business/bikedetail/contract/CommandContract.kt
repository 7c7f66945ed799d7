/*
 * Extends the must-login API and its listener. The UI side adds only an onRetry callback.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface CommandContract : MustLoginApi {

    interface CommandUi : MustLoginApi.MustLoginApiListener {

        fun onRetry()

    }

}
