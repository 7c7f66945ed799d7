/*
 * Pairs an optional MapPointBike with an optional MapPointElectricBikeServiceStation. Both default
 * to null, so a result may hold either, both or neither, and callers must null-check each one.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointBike
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MapPointElectricBikeServiceStation
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class EvAlertInMonitorResult(
    var evBikeInfo : MapPointBike? = null,
    var evServiceInfo : MapPointElectricBikeServiceStation? = null,
)
