/*
 * Describes a rectangular map group by its right-top and left-bottom corners plus a total. It
 * derives an id string and a center point from those corners. It parcels itself with the corners
 * written in the same order the Parcel constructor reads them.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import com.tencent.matrix.trace.core.AppMethodBeat

@NoArgNoFinal
data class AreaGroupBean(
    var rightTop:PosLatLng? = null,
    var leftBottom:PosLatLng? = null,
    var total:Double = 0.0
  ):Parcelable{
    constructor(source: Parcel) : this(
            source.readParcelable<PosLatLng>(PosLatLng::class.java.classLoader),
            source.readParcelable<PosLatLng>(PosLatLng::class.java.classLoader),
            source.readDouble()
    ){
        AppMethodBeat.i(24575)
        AppMethodBeat.o(24575)
    }

    /**
     * Joins the string forms of both corners with an underscore. Unlike getCenter, this throws a
     * NullPointerException if either corner is null.
     */
    fun getId(): String {
        AppMethodBeat.i(24571)
        val id = "${leftBottom!!}_${rightTop!!}"
        AppMethodBeat.o(24571)
        return id
    }

    /**
     * Returns the midpoint of the corners. For example, left-bottom (10.0, 20.0) and right-top
     * (12.0, 24.0) give (11.0, 22.0). A missing corner yields (0.0, 0.0) instead of failing.
     */
    fun getCenter(): PosLatLng {
        AppMethodBeat.i(24572)
        val location = if (leftBottom != null && rightTop != null) {
            PosLatLng(lat = ((leftBottom!!.lat + rightTop!!.lat) / 2), lng = ((leftBottom!!.lng + rightTop!!.lng) / 2))
        } else {
            PosLatLng(lat = 0.0, lng = 0.0)
        }
        AppMethodBeat.o(24572)
        return location
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        AppMethodBeat.i(24573)
        with(dest) {
            // rightTop is written first because the Parcel constructor reads the first parcelable
            // into the first parameter, rightTop.
            writeParcelable(rightTop, 0)
            writeParcelable(leftBottom, 0)
            writeDouble(total)
        }
        AppMethodBeat.o(24573)
    }

    companion object {

        init {
            AppMethodBeat.i(24576)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AreaGroupBean> = object : Parcelable.Creator<AreaGroupBean> {
            override fun createFromParcel(source: Parcel): AreaGroupBean = AreaGroupBean(source)
            override fun newArray(size: Int): Array<AreaGroupBean?> = arrayOfNulls(size)
        }

        init {
            AppMethodBeat.o(24576)
        }

    }
}
