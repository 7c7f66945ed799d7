/*
 * Strips the city, province, district and township names out of a reverse-geocoded address's
 * formatted text and returns what is left; a null address returns an empty string.
 */
package com.cytavel.android.bos.evehicle.utils;

import com.amap.api.services.geocoder.RegeocodeAddress;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Remove city / province / district / township names from a full address,
 * producing the detailed address portion only.
 */
public final class AddressFormatter {

    public static String getDetailAddress(RegeocodeAddress geocodeAddress) {
        AppMethodBeat.i(129277);
        if (geocodeAddress == null) {
            AppMethodBeat.o(129277);
            return "";
        }
        // String.replace removes every occurrence of each name, so a name that repeats inside the
        // street part is stripped there too.
        String detail = geocodeAddress.getFormatAddress()
                .replace(geocodeAddress.getCity(), "")
                .replace(geocodeAddress.getProvince(), "")
                .replace(geocodeAddress.getDistrict(), "")
                .replace(geocodeAddress.getTownship(), "");
        AppMethodBeat.o(129277);
        return detail;
    }
}
