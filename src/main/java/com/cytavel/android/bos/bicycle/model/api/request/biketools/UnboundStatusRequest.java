/*
 * Request object for a fixed API method string that carries a bike number, a latitude and
 * longitude, an address and a source type, and types its reply as EmptyApiResponse. Every field is
 * a boxed or reference type, so any of them can stay null when its setter is skipped. The setters
 * return this, so a caller builds the request in one chain. equals and hashCode walk the five
 * fields in declaration order after the base class's own check. Each of equals, hashCode and
 * toString is wrapped in an AppMethodBeat enter/exit pair.
 */
package com.cytavel.android.bos.bicycle.model.api.request.biketools;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UnboundStatusRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 纬度
     */
    private Double openLat;

    /**
     * 经度
     */
    private Double openLng;

    /**
     * 地址
     */
    private String openLockAddress;

    /**
     * 来源类型
     */
    private Integer fromType;

    /**
     * The API method string is fixed here; callers can only supply the fields.
     */
    public UnboundStatusRequest() {
        super("maint.bikeFrame.unbindFrame");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * All five setters return this, e.g. new
     * UnboundStatusRequest().setBikeNo(no).setOpenLat(lat).setOpenLng(lng).setFromType(t).
     */
    public UnboundStatusRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    /**
     * The boxed Double lets latitude stay absent; a primitive double argument is autoboxed.
     */
    public UnboundStatusRequest setOpenLat(Double openLat) {
        this.openLat = openLat;
        return this;
    }

    public UnboundStatusRequest setOpenLng(Double openLng) {
        this.openLng = openLng;
        return this;
    }

    public UnboundStatusRequest setOpenLockAddress(String openLockAddress) {
        this.openLockAddress = openLockAddress;
        return this;
    }

    /**
     * fromType is an Integer, so equals below compares it by value rather than by reference.
     */
    public UnboundStatusRequest setFromType(Integer fromType) {
        this.fromType = fromType;
        return this;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public Double getOpenLat() {
        return openLat;
    }

    public Double getOpenLng() {
        return openLng;
    }

    public String getOpenLockAddress() {
        return openLockAddress;
    }

    public Integer getFromType() {
        return fromType;
    }

    @Override
    public boolean equals(final Object o) {
        // Every return below closes the trace with this same id.
        AppMethodBeat.i(87980);
        if (o == this) {
            AppMethodBeat.o(87980);
            return true;
        }
        if (!(o instanceof UnboundStatusRequest)) {
            AppMethodBeat.o(87980);
            return false;
        }
        final UnboundStatusRequest other = (UnboundStatusRequest) o;
        // Asking the other object's canEqual keeps the relation symmetric if a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87980);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87980);
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false after the
        // trace exit.
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(87980);
            return false;
        }
        final Object this$openLat = this.getOpenLat();
        final Object other$openLat = other.getOpenLat();
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ, unlike
        // the == operator.
        if (this$openLat == null ? other$openLat != null : !this$openLat.equals(other$openLat)) {
            AppMethodBeat.o(87980);
            return false;
        }
        final Object this$openLng = this.getOpenLng();
        final Object other$openLng = other.getOpenLng();
        if (this$openLng == null ? other$openLng != null : !this$openLng.equals(other$openLng)) {
            AppMethodBeat.o(87980);
            return false;
        }
        final Object this$openLockAddress = this.getOpenLockAddress();
        final Object other$openLockAddress = other.getOpenLockAddress();
        if (this$openLockAddress == null ? other$openLockAddress != null : !this$openLockAddress.equals(other$openLockAddress)) {
            AppMethodBeat.o(87980);
            return false;
        }
        final Object this$fromType = this.getFromType();
        final Object other$fromType = other.getFromType();
        // Integer.equals compares values, so two separately boxed 1000s still match.
        if (this$fromType == null ? other$fromType != null : !this$fromType.equals(other$fromType)) {
            AppMethodBeat.o(87980);
            return false;
        }
        AppMethodBeat.o(87980);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof UnboundStatusRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87981);
        final int PRIME = 59;
        // Each field then folds in as result*59 + hash, with null as 0. With all fields null and
        // super.hashCode() of 0 the value is 59^6 = 42,180,533,641, which exceeds int range and
        // wraps to -769,139,319; wrapping is normal Java int arithmetic and gives the same result
        // every run.
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $openLat = this.getOpenLat();
        // Double.hashCode mixes the high and low halves of the bit pattern, consistent with the
        // bitwise comparison in equals.
        result = result * PRIME + ($openLat == null ? 0 : $openLat.hashCode());
        final Object $openLng = this.getOpenLng();
        result = result * PRIME + ($openLng == null ? 0 : $openLng.hashCode());
        final Object $openLockAddress = this.getOpenLockAddress();
        result = result * PRIME + ($openLockAddress == null ? 0 : $openLockAddress.hashCode());
        final Object $fromType = this.getFromType();
        result = result * PRIME + ($fromType == null ? 0 : $fromType.hashCode());
        AppMethodBeat.o(87981);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(87979);
        // Null fields print as "null"; coordinates print in Double's default decimal form.
        String obj = "UnboundStatusRequest(bikeNo=" + this.getBikeNo() + ", openLat=" + this.getOpenLat() + ", openLng=" + this.getOpenLng() + ", openLockAddress=" + this.getOpenLockAddress() + ", fromType=" + this.getFromType() + ")";
        AppMethodBeat.o(87979);
        return obj;
    }
}
