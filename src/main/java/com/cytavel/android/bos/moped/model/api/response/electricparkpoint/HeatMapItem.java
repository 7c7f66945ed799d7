/*
 * Holds one count paired with a latitude and longitude. equals and hashCode compare and hash the
 * same three fields, and toString prints them.
 */
package com.cytavel.android.bos.moped.model.api.response.electricparkpoint;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HeatMapItem {
    private int count;
    private double lat;
    private double lng;

    public boolean canEqual(Object obj) {
        return obj instanceof HeatMapItem;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(52172);
        if (obj == this) {
            AppMethodBeat.o(52172);
            return true;
        }
        if (!(obj instanceof HeatMapItem)) {
            AppMethodBeat.o(52172);
            return false;
        }
        HeatMapItem other = (HeatMapItem) obj;
        // Calling the other object's canEqual lets a subclass refuse equality, which keeps the
        // comparison symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52172);
            return false;
        } else if (getCount() != other.getCount()) {
            AppMethodBeat.o(52172);
            return false;
        } else if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(52172);
            return false;
        } else if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(52172);
            return false;
        } else {
            AppMethodBeat.o(52172);
            return true;
        }
    }

    public int getCount() {
        return this.count;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52173);
        // The seed is 59 plus the count, so a zero count starts the hash at 59.
        int i = getCount() + 59;
        long lat = Double.doubleToLongBits(getLat());
        // The 64-bit pattern of the double is folded into an int by XORing its high and low
        // halves, the same scheme Double.hashCode uses.
        int result = (i * 59) + ((int) (lat ^ (lat >>> 32)));
        long lng = Double.doubleToLongBits(getLng());
        AppMethodBeat.o(52173);
        return (result * 59) + ((int) (lng ^ (lng >>> 32)));
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52174);
        String str = "HeatMapItem(count=" + getCount() + ", lat=" + getLat() + ", lng=" + getLng() + ")";
        AppMethodBeat.o(52174);
        return str;
    }
}
