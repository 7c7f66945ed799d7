/*
 * Coordinate bean that Jackson 1.x can parse, converting both ways to the AMap LatLng type through
 * convertFrom and convertToLatLnt.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity

import com.amap.api.maps.model.LatLng
import com.tencent.matrix.trace.core.AppMethodBeat

import kotlin.jvm.JvmStatic

import org.codehaus.jackson.annotate.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
class PosLatLng {

    companion object {
        /**
         * JvmStatic lets Java callers write PosLatLng.convertFrom without Companion; only latitude
         * and longitude are copied into a fresh instance.
         */
        @JvmStatic
        fun convertFrom(latLng: LatLng): PosLatLng {
            AppMethodBeat.i(117088);
            val posLatLng = PosLatLng()
            posLatLng.lat = latLng.latitude
            posLatLng.lng = latLng.longitude
            AppMethodBeat.o(117088);
            return posLatLng
        }
    }


    var lat: Double = 0.0

    var lng: Double = 0.0

    /**
     * 将PosLatLng转化为LatLng
     */
    fun convertToLatLnt(): LatLng {
        AppMethodBeat.i(117089);
        val latLng = LatLng(lat, lng)
        AppMethodBeat.o(117089);
        return latLng
    }

}
