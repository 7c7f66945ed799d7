/*
 * Holds the bike number, position and sync flag for the battery-lock opening call, and ties it to
 * ObjectApiResponse through the generic argument and getResponseClazz. A caller creates it with
 * the no-argument constructor, which fixes the operation string and sets sync to true, then sets
 * the rest. equals, hashCode and toString cover the same four fields, read through the getters,
 * and equality and hashing also include BaseApiRequest state.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.ObjectApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockRequest extends BaseApiRequest<ObjectApiResponse> {
    private String bikeNo;
    private double lat;
    private double lng;
    private Boolean sync;   //默认true

    public OpenBatteryLockRequest() {
        // The operation string is the only argument given to the base constructor, so all
        // instances target the same call.
        super("power.bike.openBatteryLock");
        AppMethodBeat.i(2013);
        // A new Boolean field holds null, and this replaces it. getSync returns true until setSync
        // is called, and it returns null after setSync(null).
        this.sync = true;
        AppMethodBeat.o(2013);
    }

    public boolean canEqual(Object other) {
        return other instanceof OpenBatteryLockRequest;
    }

    /**
     * Stops at the first mismatch, and each return path closes the trace with the id opened on
     * entry. lat and lng are compared with Double.compare, so NaN matches NaN.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2015);
        if (o == this) {
            AppMethodBeat.o(2015);
            return true;
        } else if (!(o instanceof OpenBatteryLockRequest)) {
            AppMethodBeat.o(2015);
            return false;
        } else {
            OpenBatteryLockRequest other = (OpenBatteryLockRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2015);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2015);
                return false;
            } else {
                String this$bikeNo = this.getBikeNo();
                String other$bikeNo = other.getBikeNo();
                // Both null counts as a match, and null on one side only is a mismatch.
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(2015);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(2015);
                    return false;
                }

                if (Double.compare(this.getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(2015);
                    return false;
                } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(2015);
                    return false;
                } else {
                    Boolean this$sync = this.getSync();
                    Boolean other$sync = other.getSync();
                    if (this$sync == null) {
                        if (other$sync != null) {
                            AppMethodBeat.o(2015);
                            return false;
                        }
                    } else if (!this$sync.equals(other$sync)) {
                        AppMethodBeat.o(2015);
                        return false;
                    }

                    AppMethodBeat.o(2015);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    /**
     * Must name the same class as BaseApiRequest's type argument.
     */
    public Class<ObjectApiResponse> getResponseClazz() {
        return ObjectApiResponse.class;
    }

    public Boolean getSync() {
        return this.sync;
    }

    /**
     * Seeds with 59 plus the base hash, then for bikeNo, lat, lng and sync in turn multiplies by
     * 59 and adds that field's part, wrapping on overflow. A lat of 0.0 has all bits 0 and adds 0.
     * A lat of -0.0 sets the sign bit and adds a nonzero amount, which matches how equals
     * separates the two.
     */
    public int hashCode() {
        AppMethodBeat.i(2016);
        int result = 59 + super.hashCode();
        String $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        Boolean $sync = this.getSync();
        result = result * 59 + ($sync == null ? 0 : $sync.hashCode());
        AppMethodBeat.o(2016);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public String toString() {
        AppMethodBeat.i(2014);
        String bikeNo = this.getBikeNo();
        String str = "OpenBatteryLockRequest(bikeNo=" + bikeNo + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", sync=" + this.getSync() + ")";
        AppMethodBeat.o(2014);
        return str;
    }
}
