/*
 * Holds the parameters for the close-lock call on an electric bike, and ties that call to
 * CloseElectronicBikeLockResponse through both the generic type argument and getResponseClazz. A
 * caller creates it with the no-argument constructor, which fixes the operation string and turns
 * sync on, then fills the remaining fields through the setters. equals, hashCode and toString all
 * read the same eight fields through the getters, and equality and hashing also take in whatever
 * state BaseApiRequest compares and hashes. Each traced method opens with AppMethodBeat.i and
 * calls AppMethodBeat.o with the same id before every return.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.CloseElectronicBikeLockResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseElectronicBikeLockRequest extends BaseApiRequest<CloseElectronicBikeLockResponse> {
    private String address;
    private String bikeNo;
    private String cityGuid;
    private double lat;
    private double lng;
    private int openLockMode;//关锁模式
    private boolean tempParking;//是否临时停放
    /**
     * Boxed, so it can be null as well as true or false. equals matches null only with null,
     * hashCode counts null as 0, and toString prints "null".
     */
    private Boolean sync;   //默认true

    public CloseElectronicBikeLockRequest() {
        // A constructor must call super before anything else, so the trace opens only after it.
        // Every instance of this class targets the same operation string.
        super("power.operation.closeLock");
        AppMethodBeat.i(2002);
        this.sync = true;
        AppMethodBeat.o(2002);
    }

    /**
     * equals calls this on the other object, not on this one. A subclass that narrows it can
     * therefore refuse equality in both directions, which keeps a.equals(b) and b.equals(a) in
     * agreement.
     */
    public boolean canEqual(Object other) {
        return other instanceof CloseElectronicBikeLockRequest;
    }

    /**
     * Checks identity, type, the other side's canEqual and base-class state, then each field here.
     * It returns false at the first mismatch and covers the same fields that hashCode folds in.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2004);
        if (o == this) {
            AppMethodBeat.o(2004);
            return true;
        } else if (!(o instanceof CloseElectronicBikeLockRequest)) {
            AppMethodBeat.o(2004);
            return false;
        } else {
            CloseElectronicBikeLockRequest other = (CloseElectronicBikeLockRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2004);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2004);
                return false;
            } else {
                String this$bikeNo = this.getBikeNo();
                String other$bikeNo = other.getBikeNo();
                // Two null bike numbers count as a match. A null on only one side is a mismatch,
                // and otherwise String.equals decides.
                if (this$bikeNo == null) {
                    if (other$bikeNo != null) {
                        AppMethodBeat.o(2004);
                        return false;
                    }
                } else if (!this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(2004);
                    return false;
                }

                String this$cityGuid = this.getCityGuid();
                String other$cityGuid = other.getCityGuid();
                if (this$cityGuid == null) {
                    if (other$cityGuid != null) {
                        AppMethodBeat.o(2004);
                        return false;
                    }
                } else if (!this$cityGuid.equals(other$cityGuid)) {
                    AppMethodBeat.o(2004);
                    return false;
                }

                // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from
                // -0.0. This is the same bit-level view of doubles that hashCode takes through
                // doubleToLongBits.
                if (Double.compare(this.getLat(), other.getLat()) != 0) {
                    AppMethodBeat.o(2004);
                    return false;
                } else if (Double.compare(this.getLng(), other.getLng()) != 0) {
                    AppMethodBeat.o(2004);
                    return false;
                } else if (this.getOpenLockMode() != other.getOpenLockMode()) {
                    AppMethodBeat.o(2004);
                    return false;
                } else if (this.isTempParking() != other.isTempParking()) {
                    AppMethodBeat.o(2004);
                    return false;
                } else {
                    Boolean this$sync = this.getSync();
                    Boolean other$sync = other.getSync();
                    if (this$sync == null) {
                        if (other$sync != null) {
                            AppMethodBeat.o(2004);
                            return false;
                        }
                    } else if (!this$sync.equals(other$sync)) {
                        AppMethodBeat.o(2004);
                        return false;
                    }

                    String this$address = this.getAddress();
                    String other$address = other.getAddress();
                    if (this$address == null) {
                        if (other$address != null) {
                            AppMethodBeat.o(2004);
                            return false;
                        }
                    } else if (!this$address.equals(other$address)) {
                        AppMethodBeat.o(2004);
                        return false;
                    }

                    AppMethodBeat.o(2004);
                    return true;
                }
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public int getOpenLockMode() {
        return this.openLockMode;
    }

    public Class<CloseElectronicBikeLockResponse> getResponseClazz() {
        return CloseElectronicBikeLockResponse.class;
    }

    public Boolean getSync() {
        return this.sync;
    }

    /**
     * Seeds the result with 59 plus the base hash, then for each field multiplies by 59 and adds
     * that field's part, letting int overflow wrap. If the base hash were 1, the seed is 60, and a
     * null bikeNo makes it 60 × 59 + 0 = 3540. The result depends on mutable fields, so changing
     * one while the object is a key in a HashMap or HashSet leaves it in the wrong bucket.
     */
    public int hashCode() {
        AppMethodBeat.i(2005);
        int result = 59 + super.hashCode();
        String $bikeNo = this.getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        long $lat = Double.doubleToLongBits(this.getLat());
        result = result * 59 + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * 59 + (int) ($lng >>> 32 ^ $lng);
        result = result * 59 + this.getOpenLockMode();
        // true adds 79 and false adds 97, so a false flag never adds 0 the way a null field does.
        result = result * 59 + (this.isTempParking() ? 79 : 97);
        Boolean $sync = this.getSync();
        result = result * 59 + ($sync == null ? 0 : $sync.hashCode());
        String $address = this.getAddress();
        result = result * 59 + ($address == null ? 0 : $address.hashCode());
        AppMethodBeat.o(2005);
        return result;
    }

    public boolean isTempParking() {
        return this.tempParking;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOpenLockMode(int openLockMode) {
        this.openLockMode = openLockMode;
    }

    public void setSync(Boolean sync) {
        this.sync = sync;
    }

    public void setTempParking(boolean tempParking) {
        this.tempParking = tempParking;
    }

    /**
     * Lists only this class's fields, not BaseApiRequest state. The address and coordinates appear
     * exactly as set.
     */
    public String toString() {
        AppMethodBeat.i(2003);
        String bikeNo = this.getBikeNo();
        String str = "CloseElectronicBikeLockRequest(bikeNo=" + bikeNo + ", cityGuid=" + this.getCityGuid() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", openLockMode=" + this.getOpenLockMode() + ", tempParking=" + this.isTempParking() + ", sync=" + this.getSync() + ", address=" + this.getAddress() + ")";
        AppMethodBeat.o(2003);
        return str;
    }
}
