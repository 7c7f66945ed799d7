/*
 * Request model for the unlockMasterPileBattery action; PoleChangeBatteryScanPresenterImpl fills
 * its single mpileNo field before sending it.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.model.request

import com.cytavel.networking.http.core.ActionValue

@ActionValue(value = "switch.maint.bos.powerbike.pile.unlockMasterPileBattery")
class UnlockMasterPileBatteryRequest {

    var mpileNo: String? = null

}
