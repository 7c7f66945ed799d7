/*
 * Wraps a list of OrderMaterialBean items as a Parcelable. writeToParcel writes the list with
 * writeTypedList, and the secondary constructor reads it back through OrderMaterialBean.CREATOR.
 * Both sides must keep the same order because a parcel is read in the sequence it was written.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.android.bos.moped.util.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class ConfirmDeliveryData(var materialsList: List<OrderMaterialBean>) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(OrderMaterialBean.CREATOR)) {
        // Each matching AppMethodBeat i/o pair brackets one method body for Matrix tracing, so an
        // o call must follow its i call.
        AppMethodBeat.i(56294)
        AppMethodBeat.o(56294)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(56291)
        parcel.writeTypedList(materialsList)
        AppMethodBeat.o(56291)
    }

    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDeliveryData> {
        override fun createFromParcel(parcel: Parcel): ConfirmDeliveryData {
            return ConfirmDeliveryData(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmDeliveryData?> {
            return arrayOfNulls(size)
        }
    }
}
