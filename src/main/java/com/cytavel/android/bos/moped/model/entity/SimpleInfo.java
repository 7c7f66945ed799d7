/*
 * Holds a short vehicle summary: bikeNo, bikeType, city code and name, an afterOperate flag and a
 * bikeStatus int. Unlike the other entities here it has no ignoreUnknown annotation. Equality
 * requires all six fields to match, with strings compared null-safely and primitives with !=. The
 * hash folds the same fields in the same order. AppMethodBeat.i and AppMethodBeat.o bracket each
 * traced method with one id per method.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

@Data
public class SimpleInfo {
    private String bikeNo;
    private int bikeType;
    private String cityCode;
    private String cityName;
    private boolean afterOperate;

    /**
     * 车辆状态
     */
    private int bikeStatus;

    public boolean canEqual(final Object other) {
        return other instanceof SimpleInfo;
    }

    public boolean equals(final Object o) {
        AppMethodBeat.i(52328);
        if (o == this) {
            AppMethodBeat.o(52328);
            return true;
        }
        if (!(o instanceof SimpleInfo)) {
            AppMethodBeat.o(52328);
            return false;
        }
        final SimpleInfo other = (SimpleInfo) o;
        // The reverse canEqual call keeps equality symmetric with subclasses that override
        // canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(52328);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        // The labeled blocks exit by break on a match. Any mismatch in bikeNo, cityCode or
        // cityName returns false at once.
        Label_0069:
        {
            if (this$bikeNo == null) {
                if (other$bikeNo == null) {
                    break Label_0069;
                }
            } else if (this$bikeNo.equals(other$bikeNo)) {
                break Label_0069;
            }
            AppMethodBeat.o(52328);
            return false;
        }
        if (this.getBikeType() != other.getBikeType()) {
            AppMethodBeat.o(52328);
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        Label_0119:
        {
            if (this$cityCode == null) {
                if (other$cityCode == null) {
                    break Label_0119;
                }
            } else if (this$cityCode.equals(other$cityCode)) {
                break Label_0119;
            }
            AppMethodBeat.o(52328);
            return false;
        }
        final Object this$CityName = this.getCityName();
        final Object other$CityName = other.getCityName();
        Label_0156:
        {
            if (this$CityName == null) {
                if (other$CityName == null) {
                    break Label_0156;
                }
            } else if (this$CityName.equals(other$CityName)) {
                break Label_0156;
            }
            AppMethodBeat.o(52328);
            return false;
        }
        // The last two fields are primitives. Both must match before the method falls through to
        // true.
        if (this.isAfterOperate() != other.isAfterOperate()) {
            AppMethodBeat.o(52328);
            return false;
        }
        if (this.getBikeStatus() != other.getBikeStatus()) {
            AppMethodBeat.o(52328);
            return false;
        }
        AppMethodBeat.o(52328);
        return true;
    }

    /**
     * Each step computes result*59 plus the field's value, with null strings adding 0. With every
     * field null, zero or false the steps give 59, 3481, 205379, 12117361, then 714924396 after
     * the boolean's 97. The final *59 overflows and wraps to -769133596.
     */
    public int hashCode() {
        AppMethodBeat.i(52329);
        int result = 1;
        final Object $bikeNo = this.getBikeNo();
        result = result * 59 + (($bikeNo == null) ? 0 : $bikeNo.hashCode());
        result = result * 59 + this.getBikeType();
        final Object $cityCode = this.getCityCode();
        result = result * 59 + (($cityCode == null) ? 0 : $cityCode.hashCode());
        final Object $CityName = this.getCityName();
        result = result * 59 + (($CityName == null) ? 0 : $CityName.hashCode());
        // The boolean adds 79 when true and 97 when false, so both states change the hash rather
        // than one adding 0.
        result = result * 59 + (this.isAfterOperate() ? 79 : 97);
        result = result * 59 + this.getBikeStatus();
        AppMethodBeat.o(52329);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(52330);
        String string = "SimpleInfo(bikeNo=" + this.getBikeNo() + ", bikeType=" + this.getBikeType() + ", cityCode=" + this.getCityCode() + ", cityName=" + this.getCityName() + ", afterOperate=" + this.isAfterOperate() + ", bikeStatus=" + this.getBikeStatus() + ")";
        AppMethodBeat.o(52330);
        return string;
    }
}
