/*
 * Plain value bean for a bike's summary: number, type code, city code and name, an after-operate
 * flag and a status code. equals, hashCode and toString each cover all six fields, so two
 * instances with identical field values are interchangeable as map keys.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SimpleInfo {

    /**
     * Compared with String.equals, so it is case-sensitive, and null equals only null.
     */
    private String bikeNo;

    /**
     * Integer code compared by value. Its meaning is defined outside this class.
     */
    private int bikeType;

    private String cityCode;

    private String cityName;

    /**
     * In hashCode, true contributes 79 and false contributes 97, so flipping it changes the hash.
     */
    private boolean afterOperate;

    /**
     * Integer code compared exactly; it is the last field checked by equals and the last folded
     * into hashCode.
     */
    private int bikeStatus;

    public boolean canEqual(Object o) {
        return o instanceof SimpleInfo;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88873);
        if (o == this) {
            AppMethodBeat.o(88873);
            return true;
        }
        if (!(o instanceof SimpleInfo)) {
            AppMethodBeat.o(88873);
            return false;
        }
        // The cast is safe only because of the instanceof check above. The canEqual call then
        // rejects subclasses that opt out.
        SimpleInfo other = (SimpleInfo) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88873);
            return false;
        }
        // The fields are checked in declaration order, and the method returns false at the first
        // mismatch. Later fields are not read once one differs.
        String thisBikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88873);
            return false;
        }
        if (getBikeType() != other.getBikeType()) {
            AppMethodBeat.o(88873);
            return false;
        }
        String thisCityCode = getCityCode();
        String otherCityCode = other.getCityCode();
        if (thisCityCode == null ? otherCityCode != null : !thisCityCode.equals(otherCityCode)) {
            AppMethodBeat.o(88873);
            return false;
        }
        String thisCityName = getCityName();
        String otherCityName = other.getCityName();
        if (thisCityName == null ? otherCityName != null : !thisCityName.equals(otherCityName)) {
            AppMethodBeat.o(88873);
            return false;
        }
        if (isAfterOperate() != other.isAfterOperate()) {
            AppMethodBeat.o(88873);
            return false;
        }
        if (getBikeStatus() != other.getBikeStatus()) {
            AppMethodBeat.o(88873);
            return false;
        }
        AppMethodBeat.o(88873);
        return true;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public int getBikeType() {
        return bikeType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88874);
        String thisBikeNo = getBikeNo();
        // The hash starts from bikeNo (null counts as 0), adds 59 and multiplies by 59 before each
        // later field. With every field null or zero and afterOperate false, the steps run 3481,
        // 205379, 12117361, then 714924396 after adding 97. The final multiply by 59 exceeds the
        // int range, and the result wraps silently, which is acceptable for a hash.
        int result = ((thisBikeNo == null ? 0 : thisBikeNo.hashCode()) + 59) * 59 + getBikeType();
        String thisCityCode = getCityCode();
        result = result * 59 + (thisCityCode == null ? 0 : thisCityCode.hashCode());
        String thisCityName = getCityName();
        result = ((result * 59 + (thisCityName != null ? thisCityName.hashCode() : 0)) * 59
                + (isAfterOperate() ? 79 : 97)) * 59 + getBikeStatus();
        AppMethodBeat.o(88874);
        return result;
    }

    public boolean isAfterOperate() {
        return afterOperate;
    }

    public void setAfterOperate(boolean afterOperate) {
        this.afterOperate = afterOperate;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88875);
        // Builds the text from the getters, so a null string field prints as "null".
        String s = "SimpleInfo(bikeNo=" + getBikeNo() + ", bikeType=" + getBikeType() + ", cityCode=" + getCityCode()
                + ", cityName=" + getCityName() + ", afterOperate=" + isAfterOperate() + ", bikeStatus="
                + getBikeStatus() + ")";
        AppMethodBeat.o(88875);
        return s;
    }
}
