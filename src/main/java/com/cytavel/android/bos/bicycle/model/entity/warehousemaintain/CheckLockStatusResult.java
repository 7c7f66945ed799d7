/*
 * Holds the result of a lock-status check for one bike: its number, the current and the changed
 * status as code/description pairs, the city's guid and name, and a text flag about scanning the
 * frame number. Jackson binds it from JSON and skips unknown properties; int codes left out of the
 * JSON stay 0. Equality, hashing and the text form all cover the same eight fields in the same
 * order, and isScanFrameNoFlag turns the text flag into a boolean. Every traced method pairs
 * AppMethodBeat.i with a matching AppMethodBeat.o on each return path.
 */
package com.cytavel.android.bos.bicycle.model.entity.warehousemaintain;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckLockStatusResult implements Serializable {
    private String bikeNo;
    private int changeBikeStatusCode;
    private String changeBikeStatusDesc;
    private String cityGuid;
    private String cityName;
    private int currentBikeStatusCode;
    private String currentBikeStatusDesc;
    /**
     * Kept as text rather than a boolean; only the exact string "1" counts as set, as
     * isScanFrameNoFlag shows.
     */
    private String scanFrameNoFlag;


    public boolean canEqual(Object obj) {
        return obj instanceof CheckLockStatusResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(89151);
        if (o == this) {
            AppMethodBeat.o(89151);
            return true;
        } else if (!(o instanceof CheckLockStatusResult)) {
            AppMethodBeat.o(89151);
            return false;
        } else {
            CheckLockStatusResult other = (CheckLockStatusResult) o;
            // Checking canEqual from the other side too keeps equals symmetric if a subclass
            // narrows canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89151);
                return false;
            }
            Object this$bikeNo = getBikeNo();
            Object other$bikeNo = other.getBikeNo();
            // Fields are compared in the order bikeNo, currentBikeStatusCode,
            // currentBikeStatusDesc, changeBikeStatusCode, changeBikeStatusDesc, cityGuid,
            // cityName, scanFrameNoFlag, returning false at the first mismatch; two nulls count as
            // equal, a null against a non-null does not.
            if (this$bikeNo != null ? !this$bikeNo.equals(other$bikeNo) : other$bikeNo != null) {
                AppMethodBeat.o(89151);
                return false;
            } else if (getCurrentBikeStatusCode() != other.getCurrentBikeStatusCode()) {
                AppMethodBeat.o(89151);
                return false;
            } else {
                Object this$currentBikeStatusDesc = getCurrentBikeStatusDesc();
                Object other$currentBikeStatusDesc = other.getCurrentBikeStatusDesc();
                if (this$currentBikeStatusDesc != null ? !this$currentBikeStatusDesc.equals(other$currentBikeStatusDesc) : other$currentBikeStatusDesc != null) {
                    AppMethodBeat.o(89151);
                    return false;
                } else if (getChangeBikeStatusCode() != other.getChangeBikeStatusCode()) {
                    AppMethodBeat.o(89151);
                    return false;
                } else {
                    Object this$changeBikeStatusDesc = getChangeBikeStatusDesc();
                    Object other$changeBikeStatusDesc = other.getChangeBikeStatusDesc();
                    if (this$changeBikeStatusDesc != null ? !this$changeBikeStatusDesc.equals(other$changeBikeStatusDesc) : other$changeBikeStatusDesc != null) {
                        AppMethodBeat.o(89151);
                        return false;
                    }
                    Object this$cityGuid = getCityGuid();
                    Object other$cityGuid = other.getCityGuid();
                    if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                        AppMethodBeat.o(89151);
                        return false;
                    }
                    Object this$cityName = getCityName();
                    Object other$cityName = other.getCityName();
                    if (this$cityName != null ? !this$cityName.equals(other$cityName) : other$cityName != null) {
                        AppMethodBeat.o(89151);
                        return false;
                    }
                    Object this$scanFrameNoFlag = getScanFrameNoFlag();
                    Object other$scanFrameNoFlag = other.getScanFrameNoFlag();
                    if (this$scanFrameNoFlag != null ? !this$scanFrameNoFlag.equals(other$scanFrameNoFlag) : other$scanFrameNoFlag != null) {
                        AppMethodBeat.o(89151);
                        return false;
                    }
                    AppMethodBeat.o(89151);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public int getChangeBikeStatusCode() {
        return this.changeBikeStatusCode;
    }

    public String getChangeBikeStatusDesc() {
        return this.changeBikeStatusDesc;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public int getCurrentBikeStatusCode() {
        return this.currentBikeStatusCode;
    }

    public String getCurrentBikeStatusDesc() {
        return this.currentBikeStatusDesc;
    }

    public String getScanFrameNoFlag() {
        return this.scanFrameNoFlag;
    }

    /**
     * Every field has a setter and feeds this hash, so changing any of them after the object is
     * put in a hash-based set or map leaves it filed under its old hash.
     */
    public int hashCode() {
        AppMethodBeat.i(89152);
        Object $bikeNo = getBikeNo();
        // Starts from 59 plus the bikeNo hash (0 for null), then for each further field multiplies
        // by 59 and adds that field's hash or int value, in the order equals uses; with every
        // field null or 0 the running value goes 59, 3481, 205379 and onward by a factor of 59,
        // wrapping silently on int overflow.
        int result = ($bikeNo == null ? 0 : $bikeNo.hashCode()) + 59;
        result = (result * 59) + getCurrentBikeStatusCode();
        $bikeNo = getCurrentBikeStatusDesc();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        result = (result * 59) + getChangeBikeStatusCode();
        $bikeNo = getChangeBikeStatusDesc();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        $bikeNo = getCityGuid();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        $bikeNo = getCityName();
        result = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        $bikeNo = getScanFrameNoFlag();
        result = (result * 59) + ($bikeNo != null ? $bikeNo.hashCode() : 0);
        AppMethodBeat.o(89152);
        return result;
    }

    public boolean isScanFrameNoFlag() {
        AppMethodBeat.i(89150);
        // TextUtils.equals accepts null, so a null flag yields false instead of throwing; "1"
        // gives true, while "0", "true", " 1" or an empty string all give false.
        boolean equals = TextUtils.equals("1", this.scanFrameNoFlag);
        AppMethodBeat.o(89150);
        return equals;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setChangeBikeStatusCode(int changeBikeStatusCode) {
        this.changeBikeStatusCode = changeBikeStatusCode;
    }

    public void setChangeBikeStatusDesc(String changeBikeStatusDesc) {
        this.changeBikeStatusDesc = changeBikeStatusDesc;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCurrentBikeStatusCode(int currentBikeStatusCode) {
        this.currentBikeStatusCode = currentBikeStatusCode;
    }

    public void setCurrentBikeStatusDesc(String currentBikeStatusDesc) {
        this.currentBikeStatusDesc = currentBikeStatusDesc;
    }

    public void setScanFrameNoFlag(String scanFrameNoFlag) {
        this.scanFrameNoFlag = scanFrameNoFlag;
    }

    public String toString() {
        AppMethodBeat.i(89153);
        // Lists the fields in the same order as equals and hashCode and prints null fields as the
        // word null, so it also works on a partly filled result.
        String str = "CheckLockStatusResult(bikeNo=" + getBikeNo() + ", currentBikeStatusCode=" + getCurrentBikeStatusCode() + ", currentBikeStatusDesc=" + getCurrentBikeStatusDesc() + ", changeBikeStatusCode=" + getChangeBikeStatusCode() + ", changeBikeStatusDesc=" + getChangeBikeStatusDesc() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", scanFrameNoFlag=" + getScanFrameNoFlag() + ")";
        AppMethodBeat.o(89153);
        return str;
    }
}
