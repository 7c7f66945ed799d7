/*
 * Describes a start and an end, each as a nullable Long with a nullable text description, plus a
 * list of HourBean entries, and makes the whole Parcelable. writeToParcel and the Parcel
 * constructor must keep the same five-field order, and CREATOR rebuilds instances through that
 * constructor. BikeTakeDate nests a list of these, and equals and hashCode cover all five fields.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class DateBean(var startDate: Long? = null,
                    var startDateDesc: String? = null,
                    var endDate: Long? = null,
                    var endDateDesc: String? = null,
                    var time: MutableList<HourBean> = mutableListOf()) : Parcelable {
    init {
        AppMethodBeat.i(24757)
        AppMethodBeat.o(24757)
    }

    /**
     * readValue returns what writeValue stored, including null, and as? Long turns any other type
     * into null instead of throwing; the HourBean list is read last, and if it comes back null the
     * !! throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as? Long,
            parcel.readString(),
            parcel.createTypedArrayList(HourBean.CREATOR)!!) {
        AppMethodBeat.i(24759)
        AppMethodBeat.o(24759)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        AppMethodBeat.i(24755)
        // writeValue is used instead of writeLong so that a null startDate or endDate survives the
        // round trip.
        parcel.writeValue(startDate)
        parcel.writeString(startDateDesc)
        parcel.writeValue(endDate)
        parcel.writeString(endDateDesc)
        parcel.writeTypedList(time)
        AppMethodBeat.o(24755)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DateBean> {
        init {
            AppMethodBeat.i(24760)
            AppMethodBeat.o(24760)
        }

        override fun createFromParcel(parcel: Parcel): DateBean {
            return DateBean(parcel)
        }

        override fun newArray(size: Int): Array<DateBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        AppMethodBeat.i(24770)
        val z: Boolean
        // Fields are compared in declaration order and the check stops at the first mismatch; the
        // time lists must match element by element, in the same order.
        if (this !== other) {
            if (other is DateBean) {
                z = startDate == other.startDate &&
                        startDateDesc == other.startDateDesc &&
                        endDate == other.endDate &&
                        endDateDesc == other.endDateDesc &&
                        time == other.time
            } else {
                z = false
            }
        } else {
            z = true
        }
        AppMethodBeat.o(24770)
        return z
    }

    override fun hashCode(): Int {
        AppMethodBeat.i(24769)
        // A null field adds 0 at its step, and each step multiplies the running value by 31, so
        // with startDate 1 and every other field null or empty the result is 31^4 * 1 + 1 =
        // 923522.
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (startDateDesc?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (endDateDesc?.hashCode() ?: 0)
        result = 31 * result + time.hashCode()
        AppMethodBeat.o(24769)
        return result
    }

    override fun toString(): String {
        AppMethodBeat.i(24768)
        val str = "DateBean(startDate=$startDate, startDateDesc=$startDateDesc, endDate=$endDate, endDateDesc=$endDateDesc, time=$time)"
        AppMethodBeat.o(24768)
        return str
    }
}
