/*
 * Holds the bike number, position and sync flag for the command-string call on a battery lock, and
 * ties the call to StringResponse through the generic argument and getResponseClazz. The
 * constructor fixes the operation string and sets sync to true, and the setters fill in the rest.
 * equals, hashCode and toString read the same four fields through the getters, and equality and
 * hashing also fold in BaseApiRequest state.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockGetCommandStringRequest extends BaseApiRequest<StringResponse> {
    private String bikeNo;
    /**
     * Primitive doubles default to 0.0, so an unset position cannot be told apart from one set to
     * 0.0.
     */
    private double lat;
    private double lng;
    /**
     * Boxed, so it may be null. equals matches null only with null, and hashCode counts it as 0.
     */
    private Boolean sync;   //默认true

    public OpenBatteryLockGetCommandStringRequest() {
        // A constructor must call super before anything else, which is why the trace opens only
        // after this call.
        super("power.bike.getCommandString");
        AppMethodBeat.i(2009);
        this.sync = true;
        AppMethodBeat.o(2009);
    }

    /**
     * equals calls this on the other object, so a subclass that narrows it can refuse equality
     * while keeping equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OpenBatteryLockGetCommandStringRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2011);
        if (o == this) {
            AppMethodBeat.o(2011);
            return true;
        } else if (!(o instanceof OpenBatteryLockGetCommandStringRequest)) {
            AppMethodBeat.o(2011);
            return false;
        } else {
            OpenBatteryLockGetCommandStringRequest other = (OpenBatteryLockGetCommandStringRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2011);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2011);
                return false;
            } else {
                String this$bikeNo = this.getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(2011);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(2011);
                    return false;
                }

                // Double.compare makes NaN equal to NaN and separates 0.0 from -0.0, matching the
                // bit-level view that hashCode uses.
                if (Double.compare(this.getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(2011);
                    return false;
                } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(2011);
                    return false;
                } else {
                    Boolean this$sync = this.getSync();
                    Boolean other$sync = other.getSync();
                    if (this$sync == null) {
                        if (other$sync != null) {
                            AppMethodBeat.o(2011);
                            return false;
                        }
                    } else if (!this$sync.equals(other$sync)) {
                        AppMethodBeat.o(2011);
                        return false;
                    }

                    AppMethodBeat.o(2011);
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

    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    public Boolean getSync() {
        return this.sync;
    }

    /**
     * Folds the fields in order into a running total, multiplying by 59 at each step and wrapping
     * on overflow. Each double's 64 bits are reduced to 32 by XOR-ing the high half onto the low
     * half. A sync of true adds Boolean.TRUE.hashCode(), which is 1231, while null adds 0.
     */
    public int hashCode() {
        AppMethodBeat.i(2012);
        int result = 59 + super.hashCode();
        String $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        Boolean $sync = this.getSync();
        result = result * 59 + ($sync == null ? 0 : $sync.hashCode());
        AppMethodBeat.o(2012);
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

    /**
     * Lists only this class's fields, not base-class state.
     */
    public String toString() {
        AppMethodBeat.i(2010);
        String bikeNo = this.getBikeNo();
        String str = "OpenBatteryLockGetCommandStringRequest(bikeNo=" + bikeNo + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", sync=" + this.getSync() + ")";
        AppMethodBeat.o(2010);
        return str;
    }
}
