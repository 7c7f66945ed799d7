/*
 * Request tied to a fixed separate lock replacement key and answered with EmptyApiResponse. It
 * carries old and new numbers, a changeLockType, a fromType, the bike number, a coordinate pair
 * and a deviceId. Callers fill it through chaining setters that return the same instance.
 * toString, equals and hashCode share one field order: newNo, oldNo, changeLockType, fromType,
 * bikeNo, lat, lng, deviceId. That order differs from the declaration order. A field added to one
 * of the three methods belongs in the other two, so that equal instances keep matching hashes.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReplaceSeparateLockRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * changeLockType and fromType default to 0 when unset, and 0 is compared and hashed like any
     * other value.
     */
    private int changeLockType;
    private int fromType;
    private String newNo;
    private String oldNo;
    private String bikeNo;
    private double lat;
    private double lng;
    /**
     * deviceId is compared and hashed like the other strings, so requests that differ only in
     * deviceId are unequal.
     */
    private String deviceId;

    public ReplaceSeparateLockRequest() {
        super("maint.fiveLockMaintain.replaceSeparateLock");
    }

    public int getChangeLockType() {
        return changeLockType;
    }

    public int getFromType() {
        return fromType;
    }

    public String getNewNo() {
        return newNo;
    }

    public String getOldNo() {
        return oldNo;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Each setter returns this, so a caller can write new
     * ReplaceSeparateLockRequest().setOldNo(a).setNewNo(b).setBikeNo(c) in one expression.
     */
    public ReplaceSeparateLockRequest setChangeLockType(int changeLockType) {
        this.changeLockType = changeLockType;
        return this;
    }

    public ReplaceSeparateLockRequest setFromType(int fromType) {
        this.fromType = fromType;
        return this;
    }

    public ReplaceSeparateLockRequest setNewNo(String newNo) {
        this.newNo = newNo;
        return this;
    }

    public ReplaceSeparateLockRequest setOldNo(String oldNo) {
        this.oldNo = oldNo;
        return this;
    }

    public ReplaceSeparateLockRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public ReplaceSeparateLockRequest setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public ReplaceSeparateLockRequest setLng(double lng) {
        this.lng = lng;
        return this;
    }

    public ReplaceSeparateLockRequest setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88195);
        // Starts with newNo and oldNo rather than the declared first field, matching the order
        // used by equals and hashCode.
        String str = "ReplaceSeparateLockRequest(newNo=" + getNewNo() + ", oldNo=" + getOldNo() + ", changeLockType=" + getChangeLockType() + ", fromType=" + getFromType() + ", bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(88195);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ReplaceSeparateLockRequest;
    }

    @Override
    public boolean equals(Object o) {
        // AppMethodBeat.i and AppMethodBeat.o share one number, and each of the return paths below
        // calls o first.
        AppMethodBeat.i(88196);
        if (o == this) {
            AppMethodBeat.o(88196);
            return true;
        }
        if (!(o instanceof ReplaceSeparateLockRequest)) {
            AppMethodBeat.o(88196);
            return false;
        }
        ReplaceSeparateLockRequest request = (ReplaceSeparateLockRequest) o;
        // Consulting the other side's canEqual keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88196);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88196);
            return false;
        }
        String newNo = getNewNo();
        String otherNewNo = request.getNewNo();
        // Null-safe: a pair of nulls matches, while a null against a value does not; oldNo, bikeNo
        // and deviceId are checked the same way.
        if (newNo == null ? otherNewNo != null : !newNo.equals(otherNewNo)) {
            AppMethodBeat.o(88196);
            return false;
        }
        String oldNo = getOldNo();
        String otherOldNo = request.getOldNo();
        if (oldNo == null ? otherOldNo != null : !oldNo.equals(otherOldNo)) {
            AppMethodBeat.o(88196);
            return false;
        }
        if (getChangeLockType() != request.getChangeLockType()) {
            AppMethodBeat.o(88196);
            return false;
        }
        if (getFromType() != request.getFromType()) {
            AppMethodBeat.o(88196);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = request.getBikeNo();
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88196);
            return false;
        }
        // Double.compare rather than == makes NaN match NaN and separates 0.0 from -0.0, in step
        // with doubleToLongBits in hashCode.
        if (Double.compare(getLat(), request.getLat()) != 0) {
            AppMethodBeat.o(88196);
            return false;
        }
        if (Double.compare(getLng(), request.getLng()) != 0) {
            AppMethodBeat.o(88196);
            return false;
        }
        String deviceId = getDeviceId();
        String otherDeviceId = request.getDeviceId();
        if (deviceId == null ? otherDeviceId != null : !deviceId.equals(otherDeviceId)) {
            AppMethodBeat.o(88196);
            return false;
        }
        AppMethodBeat.o(88196);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88197);
        int i = super.hashCode() + 59;
        String newNo = getNewNo();
        i = i * 59 + (newNo == null ? 0 : newNo.hashCode());
        String oldNo = getOldNo();
        // Take a base hash of 0, newNo and oldNo null, changeLockType 1 and fromType 0. i goes 59,
        // then 3481, then (3481 * 59 + 0) * 59 + 1 = 12117362, then 12117362 * 59 + 0 = 714924358.
        i = ((i * 59 + (oldNo == null ? 0 : oldNo.hashCode())) * 59 + getChangeLockType()) * 59 + getFromType();
        String bikeNo = getBikeNo();
        i = i * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        long l1 = Double.doubleToLongBits(getLat());
        long l2 = Double.doubleToLongBits(getLng());
        String deviceId = getDeviceId();
        // Later steps exceed the int range and wrap silently, which does not affect consistency
        // with equals. Each double folds its high and low 32 bits together through l ^ (l >>> 32).
        i = ((i * 59 + (int) (l1 ^ l1 >>> 32)) * 59 + (int) (l2 ^ l2 >>> 32)) * 59
                + (deviceId != null ? deviceId.hashCode() : 0);
        AppMethodBeat.o(88197);
        return i;
    }
}
