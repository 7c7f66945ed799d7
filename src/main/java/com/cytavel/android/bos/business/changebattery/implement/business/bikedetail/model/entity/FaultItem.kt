/*
 * Holds one fault report about a bike as plain fields that Jackson fills from JSON, with status
 * and type codes kept beside their display names. The class is Serializable, so the whole report
 * can go through Java serialization. Only the two contact setters do extra work: they bracket the
 * assignment with Matrix trace calls.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity

import com.tencent.matrix.trace.core.AppMethodBeat

import java.io.Serializable

import org.codehaus.jackson.annotate.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped, so extra server fields do not make deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FaultItem : Serializable {
    /**
     * Nullable, unlike the other Int fields, so a missing value stays null instead of becoming 0.
     */
    var fixResult: Int? = null
    var mobilePhone: String = ""
        set(value) {
            AppMethodBeat.i(113591)
            field = value
            AppMethodBeat.o(113591)
        }
    var realName: String = ""
        set(value) {
            AppMethodBeat.i(113592)
            field = value
            AppMethodBeat.o(113592)
        }
    /**
     * Missing coordinates read as 0.0, not null, so callers cannot tell absent from zero.
     */
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var guid: String? = null
    var faultDesc: String? = null
    var priority: Int = 0
    var priorityName: String? = null
    var bikeNo: String? = null
    var exceptionType: String? = null
    var faultSource: String? = null
    var faultSourceName: String? = null
    var exceptionTypeName: String? = null
    var faultType: Int = 0
    var faultTypeName: String? = null
    var reportTime: Long = 0
    var reportTimeName: String? = null
    /**
     * Stored as a raw Int. Any value from JSON is kept, even one outside the companion constants.
     */
    var processStatus: Int = 0
    var processStatusName: String? = null
    var userGuid: String? = null
    var onlineTime: Long = 0
    var onlineTimeName: String? = null
    var bikePhoto1: String? = null
    var bikePhoto2: String? = null
    var faultInfoJsonb: String? = null
    var distance: Long = 0
    var isSubScore: Boolean = false
    var isErrorFault: Boolean = false
    var isPlusScore: Boolean = false
    var bikeStatus: Int = 0
    var bikeAlarmSwitch: String? = null
    var csDesc: String? = null
    var bikeStatusName: String? = null

    /**
     * Plain Int constants. Nothing in this class checks processStatus or faultType against them.
     * Note that going is 1 and success is 2, so the declaration order is not numeric order.
     */
    companion object {
        const val STATUS_PROCESS_DEFAULT = 0
        const val STATUS_PROCESS_SUCCESS = 2
        const val STATUS_PROCESS_GOING = 1

        const val FAULTTYPE_UNLOCK = 0
        const val FAULTTYPE_RESTORATION = 1
        const val FAULTTYPE_ILLEGAL_PARKING = 2
        const val FAULTTYPE_BIKE_BREAKDOWN = 3
        const val FAULTTYPE_BIKE_LOCK_FAULT = 4
        const val FAULTTYPE_OTHERS = 5
    }
}
