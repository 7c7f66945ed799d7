/*
 * Holds an inventory SKU code, its display name and its unit, each starting as an empty string;
 * every setter wraps the assignment in AppMethodBeat enter and exit calls that share one ID.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.maintain

import com.tencent.matrix.trace.core.AppMethodBeat

class BatterySpuInfo {
    var inventorySku: String = ""
        set(value) {
            AppMethodBeat.i(112888)
            field = value
            AppMethodBeat.o(112888)
        }
    var inventorySkuName: String = ""
        set(value) {
            AppMethodBeat.i(112889)
            field = value
            AppMethodBeat.o(112889)
        }
    var unit: String = ""
        set(value) {
            AppMethodBeat.i(112890)
            field = value
            AppMethodBeat.o(112890)
        }
}
