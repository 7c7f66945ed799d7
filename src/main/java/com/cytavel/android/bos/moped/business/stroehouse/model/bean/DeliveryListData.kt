/*
 * Carries a list of DepotMaterialBean items across a Parcel. It writes the items as a typed list
 * and rebuilds them with DepotMaterialBean.CREATOR through the CREATOR companion, so both element
 * types must be Parcelable.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class DeliveryListData(var list: List<DepotMaterialBean>) : Parcelable {


    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(DepotMaterialBean.CREATOR)) {
        AppMethodBeat.i(56305)
        // Uses the same tracing id as the i call above, with a distinct number for each method.
        AppMethodBeat.o(56305)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(56302)
        parcel.writeTypedList(list)
        AppMethodBeat.o(56302)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryListData> {
        override fun createFromParcel(parcel: Parcel): DeliveryListData {
            return DeliveryListData(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, which the platform then fills.
         */
        override fun newArray(size: Int): Array<DeliveryListData?> {
            return arrayOfNulls(size)
        }
    }
}
