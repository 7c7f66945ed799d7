/*
 * Holds a bike's city name and code, bike number, status, type and an after-operate flag. Lombok
 * supplies the accessors, while equals, hashCode and toString are written out to cover all six
 * fields. Each written method brackets its work with paired AppMethodBeat.i and o calls, which
 * must stay balanced on every return path.
 */
package com.cytavel.android.bos.scenicspot.business.scan.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class ScenicSimpleInfo {
    private String cityName;
    private String bikeNo;
    private int bikeStatus;
    private int bikeType;
    private boolean afterOperate;
    private String cityCode;

    /**
     * equals asks the other object to accept this one, so a subclass overriding canEqual can
     * refuse equality with a plain instance and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ScenicSimpleInfo;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch, comparing
     * strings null-safely so two nulls match; each early return first closes its trace with
     * AppMethodBeat.o.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3071);
        if (o == this) {
            AppMethodBeat.o(3071);
            return true;
        }
        if (!(o instanceof ScenicSimpleInfo)) {
            AppMethodBeat.o(3071);
            return false;
        }
        ScenicSimpleInfo other = (ScenicSimpleInfo) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(3071);
            return false;
        }
        Object this$cityName = getCityName();
        Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(3071);
            return false;
        }
        Object this$bikeNo = getBikeNo();
        Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(3071);
            return false;
        }
        if (getBikeStatus() != other.getBikeStatus()) {
            AppMethodBeat.o(3071);
            return false;
        }
        if (getBikeType() != other.getBikeType()) {
            AppMethodBeat.o(3071);
            return false;
        }
        if (isAfterOperate() != other.isAfterOperate()) {
            AppMethodBeat.o(3071);
            return false;
        }
        Object this$cityCode = getCityCode();
        Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            AppMethodBeat.o(3071);
            return false;
        }
        AppMethodBeat.o(3071);
        return true;
    }

    /**
     * Folds the fields with multiplier 59, adding 0 for a null string and 79 or 97 for the
     * boolean, and lets int overflow wrap. With all strings null, status and type 0, and
     * afterOperate false, the steps give 59, 3481, 205379, 12117361, then 714924396, and the last
     * multiply wraps to -769133596.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(3072);
        final int PRIME = 59;
        int result = 1;
        final Object $cityName = getCityName();
        result = result * PRIME + ($cityName == null ? 0 : $cityName.hashCode());
        final Object $bikeNo = getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        result = result * PRIME + getBikeStatus();
        result = result * PRIME + getBikeType();
        result = result * PRIME + (isAfterOperate() ? 79 : 97);
        final Object $cityCode = getCityCode();
        result = result * PRIME + ($cityCode == null ? 0 : $cityCode.hashCode());
        AppMethodBeat.o(3072);
        return result;
    }

    /**
     * Lists all six fields through their getters, so null strings print as "null".
     */
    @Override
    public String toString() {
        AppMethodBeat.i(3073);
        String text = "ScenicSimpleInfo(cityName=" + this.getCityName() + ", bikeNo=" + this.getBikeNo() + ", bikeStatus=" + this.getBikeStatus() + ", bikeType=" + this.getBikeType() + ", afterOperate=" + this.isAfterOperate() + ", cityCode=" + this.getCityCode() + ")";
        AppMethodBeat.o(3073);
        return text;
    }
}
