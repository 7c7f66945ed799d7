/*
 * Groups three lists about a bike with a fault flag. All values are fixed at construction and can
 * later be replaced through setters.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeMarkType
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.MaintainChildFaultItem
import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty
import com.tencent.matrix.trace.core.AppMethodBeat

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@Empty
@JsonIgnoreProperties(ignoreUnknown = true)
class GetBikeFaultsResult(alertTypes: List<BikeMarkType>,
                          userFault: List<MaintainChildFaultItem>,
                          maintainItem: List<Int>,
                          isBikeFaultTag: Boolean = false) {

    /**
     * Each list setter brackets the assignment with Matrix trace calls under its own id. Reads
     * stay plain field access.
     */
    var alertTypes: List<BikeMarkType> = alertTypes
        set(value) {
            AppMethodBeat.i(113601)
            field = value
            AppMethodBeat.o(113601)
        }
    var userFault: List<MaintainChildFaultItem> = userFault
        set(value) {
            AppMethodBeat.i(113602)
            field = value
            AppMethodBeat.o(113602)
        }
    var maintainItem: List<Int> = maintainItem
        set(value) {
            AppMethodBeat.i(113603)
            field = value
            AppMethodBeat.o(113603)
        }
    /**
     * Unlike the lists, this flag has a plain setter with no trace calls.
     */
    var isBikeFaultTag: Boolean = isBikeFaultTag
}
