/*
 * Carries one area field (a guid, a field type, a value type and a string value) across Android
 * Parcels. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaFieldBean(
    var guid:String? = "",
    var fieldType:Int? = null,
    var fieldValueType:Int? = null,
    var fieldValueStr:String? = null
):Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. readValue gives back the
     * boxed Int or null, so a null fieldType or fieldValueType survives the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24558)
        with(parcel){
            writeString(guid)
            writeValue(fieldType)
            writeValue(fieldValueType)
            writeString(fieldValueStr)
        }
        AppMethodBeat.o(24558)
    }


    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<AreaFieldBean> {

        init {
            AppMethodBeat.i(24561)
            AppMethodBeat.o(24561)
        }

        override fun createFromParcel(parcel: Parcel): AreaFieldBean {
            return AreaFieldBean(parcel)
        }

        override fun newArray(size: Int): Array<AreaFieldBean?> {
            return arrayOfNulls(size)
        }
    }

}
