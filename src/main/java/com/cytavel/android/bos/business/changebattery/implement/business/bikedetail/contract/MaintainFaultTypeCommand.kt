/*
 * Declares a command extending MustLoginApi whose callback receives a nullable mutable list of
 * MaintainFaultFixTypeItem, so listeners must cope with null as well as an empty list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.MaintainFaultFixTypeItem
import com.cytavel.android.bos.component.platform.command.base.MustLoginApi

interface MaintainFaultTypeCommand : MustLoginApi {

    interface Callback : MustLoginApi.MustLoginApiListener {

        fun onFaultTypes(faultTypes: MutableList<MaintainFaultFixTypeItem>?)

    }
}
