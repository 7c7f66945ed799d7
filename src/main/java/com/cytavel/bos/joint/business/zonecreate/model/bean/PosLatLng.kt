/*
 * Carries a latitude and longitude pair in a small Parcelable form and converts it to and from the
 * AMap LatLng. Both coordinates are written as boxed values, lat first, and read back in that
 * order.
 */
package com.cytavel.bos.joint.business.zonecreate.model.bean

import android.os.Parcel
import android.os.Parcelable
import com.amap.api.maps.model.LatLng
import com.cytavel.bos.joint.kotlin.NoArgNoFinal
import kotlin.jvm.JvmField

/**
 * 用于传值的体积小的坐标bean
 *
 */
@NoArgNoFinal
data class PosLatLng(var lat: Double = 0.toDouble(), var lng: Double = 0.toDouble()) : Parcelable {
    /**
     * A missing or non-Double value makes the !! throw, so the parcel must come from
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readValue(Double::class.java.classLoader) as? Double)!!,
        (parcel.readValue(Double::class.java.classLoader) as? Double)!!
    ) {
    }

    /**
     * 转为LatLng
     */
    fun convertToLatLnt(): LatLng {
        return LatLng(lat, lng)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lat)
        parcel.writeValue(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Builds a new instance and copies both coordinates into it; the source LatLng is not
         * kept.
         */
        fun convertFrom(latLng: LatLng): PosLatLng {
            return PosLatLng().apply {
                lat = latLng.latitude
                lng = latLng.longitude
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<PosLatLng> {
            override fun createFromParcel(parcel: Parcel): PosLatLng {
                return PosLatLng(parcel)
            }

            override fun newArray(size: Int): Array<PosLatLng?> {
                return arrayOfNulls(size)
            }
        }
    }
}
