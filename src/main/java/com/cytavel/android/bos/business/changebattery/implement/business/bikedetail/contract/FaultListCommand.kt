/*
 * Declares a command extending MustLoginApi whose callback delivers a FaultListResult through
 * onFaultList. The result is nullable and must be checked.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.FaultListResult
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface FaultListCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onFaultList(faultList: FaultListResult?)
    }
}
