/*
 * Holds the fields for an outbound confirmation, built on BaseParams with a Context. Most
 * properties are non-null strings that default to empty and have setters that only store the value
 * between AppMethodBeat entry and exit calls. Assigning one field has no effect on the others, so
 * callers may set them in any order.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.request

import android.content.Context

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity
import com.cytavel.networking.http.core.ActionValue
import com.tencent.matrix.trace.core.AppMethodBeat

@ActionValue("switchWarehouse.outbound.order.confirm")
class BatteryOutConfirm(context: Context) : BaseParams(context) {
    /**
     * Paired with the exit call in the final init block. Because Kotlin runs initializers in
     * declaration order, the pair brackets all the property defaults below.
     */
    init {
        AppMethodBeat.i(112920)
    }

    var sourceOrderNo: String = ""
        set(value) {
            AppMethodBeat.i(112911)
            field = value
            AppMethodBeat.o(112911)
        }
    var orderNo: String = ""
        set(value) {
            AppMethodBeat.i(112912)
            field = value
            AppMethodBeat.o(112912)
        }
    /**
     * This is the only nullable field here and the only one without a traced setter. It starts as
     * an empty string, not null.
     */
    var virtualOrderNo: String? = ""
    var applyUser: String = ""
        set(value) {
            AppMethodBeat.i(112913)
            field = value
            AppMethodBeat.o(112913)
        }
    var applyUserName: String = ""
        set(value) {
            AppMethodBeat.i(112914)
            field = value
            AppMethodBeat.o(112914)
        }
    var applyUserMobile: String = ""
        set(value) {
            AppMethodBeat.i(112915)
            field = value
            AppMethodBeat.o(112915)
        }
    /**
     * Coordinates are held as strings, so lat and lng carry no numeric range check in this class.
     */
    var lat: String = ""
        set(value) {
            AppMethodBeat.i(112916)
            field = value
            AppMethodBeat.o(112916)
        }
    var lng: String = ""
        set(value) {
            AppMethodBeat.i(112917)
            field = value
            AppMethodBeat.o(112917)
        }
    var cityGuid: String = ""
        set(value) {
            AppMethodBeat.i(112918)
            field = value
            AppMethodBeat.o(112918)
        }
    /**
     * Starts as an empty ArrayList. The setter stores whatever list reference it is given.
     */
    var skuVOList: List<SkuVOEntity> = ArrayList()
        set(value) {
            AppMethodBeat.i(112919)
            field = value
            AppMethodBeat.o(112919)
        }

    /**
     * Closes the trace pair opened in the first init block, after every initializer above has run.
     */
    init {
        AppMethodBeat.o(112920)
    }
}
