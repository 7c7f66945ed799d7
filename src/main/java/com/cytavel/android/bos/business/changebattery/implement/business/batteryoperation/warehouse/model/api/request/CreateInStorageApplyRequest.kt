/*
 * Holds the parameters for the request annotated with the createStorageApply action: a main-info
 * entity, a list of SKU entities and a city id. All three are non-null with placeholder defaults.
 * The constructor and setters carry AppMethodBeat trace markers.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.MainInfoEntity
import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue(value = "switchWarehouse.storageApply.createStorageApply")
class CreateInStorageApplyRequest(context: Context) : BaseParams(context) {
    init {
        AppMethodBeat.i(112973);
    }

    /**
     * Defaults to an entity built from empty strings and a zero, so the property is never null
     * before a caller replaces it.
     */
    var orderMainReq: MainInfoEntity = MainInfoEntity("", "", "", "", "", "", "", "", "", "", 0, "")
        set(value) {
            AppMethodBeat.i(112970);
            field = value
            AppMethodBeat.o(112970);
        }
    var orderSkuReqList: List<SkuVOEntity> = ArrayList()
        set(value) {
            AppMethodBeat.i(112971);
            field = value
            AppMethodBeat.o(112971);
        }
    var cityGuid = ""
        set(value) {
            AppMethodBeat.i(112972);
            field = value
            AppMethodBeat.o(112972);
        }

    init {
        AppMethodBeat.o(112973);
    }
}
