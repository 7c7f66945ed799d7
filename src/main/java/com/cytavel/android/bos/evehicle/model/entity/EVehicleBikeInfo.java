/*
 * Carries the identifying numbers of one bike and its city as strings, with value semantics:
 * equals, hashCode and toString all use the same five fields. The class annotation makes Jackson
 * 1.x skip JSON properties that have no matching field instead of failing. equals and hashCode
 * must stay in step, so a field added to one belongs in the other.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EVehicleBikeInfo {
    private String batteryNo;
    private String bikeNo;
    private String cityGuid;
    private String frameNo;
    private String plateNo;

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this class
     * keeps equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof EVehicleBikeInfo;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(123184);
        if (obj == this) {
            AppMethodBeat.o(123184);
            return true;
        } else if (!(obj instanceof EVehicleBikeInfo)) {
            AppMethodBeat.o(123184);
            return false;
        } else {
            EVehicleBikeInfo eVehicleBikeInfo = (EVehicleBikeInfo) obj;
            // Asks the other side rather than this one, which is what makes the subclass check
            // work in both directions.
            if (!eVehicleBikeInfo.canEqual(this)) {
                AppMethodBeat.o(123184);
                return false;
            }
            String bikeNo = getBikeNo();
            String bikeNo2 = eVehicleBikeInfo.getBikeNo();
            // Null-safe: two nulls match, null against a value does not. Fields are compared in
            // the order bikeNo, batteryNo, plateNo, frameNo, cityGuid, and the first mismatch
            // returns false.
            if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                AppMethodBeat.o(123184);
                return false;
            }
            bikeNo = getBatteryNo();
            bikeNo2 = eVehicleBikeInfo.getBatteryNo();
            if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                AppMethodBeat.o(123184);
                return false;
            }
            bikeNo = getPlateNo();
            bikeNo2 = eVehicleBikeInfo.getPlateNo();
            if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                AppMethodBeat.o(123184);
                return false;
            }
            bikeNo = getFrameNo();
            bikeNo2 = eVehicleBikeInfo.getFrameNo();
            if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                AppMethodBeat.o(123184);
                return false;
            }
            bikeNo = getCityGuid();
            bikeNo2 = eVehicleBikeInfo.getCityGuid();
            if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                AppMethodBeat.o(123184);
                return false;
            }
            AppMethodBeat.o(123184);
            return true;
        }
    }

    public String getBatteryNo() {
        return this.batteryNo;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getFrameNo() {
        return this.frameNo;
    }

    public String getPlateNo() {
        return this.plateNo;
    }

    public int hashCode() {
        AppMethodBeat.i(123185);
        String bikeNo = getBikeNo();
        // Starts from 1*59 plus the first hash, with 43 standing for null. With all fields null:
        // 59+43=102, then 102*59+43=6061, 357642, 21100921, and finally 1244954382. Non-null
        // strings can push the product past the int range, where it wraps without error.
        int hashCode = (bikeNo == null ? 43 : bikeNo.hashCode()) + 59;
        String batteryNo = getBatteryNo();
        hashCode = hashCode * 59 + (batteryNo == null ? 43 : batteryNo.hashCode());
        String plateNo = getPlateNo();
        hashCode = hashCode * 59 + (plateNo == null ? 43 : plateNo.hashCode());
        String frameNo = getFrameNo();
        hashCode = hashCode * 59 + (frameNo == null ? 43 : frameNo.hashCode());
        String cityGuid = getCityGuid();
        hashCode = hashCode * 59 + (cityGuid == null ? 43 : cityGuid.hashCode());
        AppMethodBeat.o(123185);
        return hashCode;
    }

    public void setBatteryNo(String batteryNo) {
        this.batteryNo = batteryNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String toString() {
        AppMethodBeat.i(123186);
        // String concatenation prints an unset field as the text null; the field order matches
        // equals and hashCode.
        String str = "EVehicleBikeInfo(bikeNo=" + getBikeNo() + ", batteryNo=" + getBatteryNo() + ", plateNo=" + getPlateNo() + ", frameNo=" + getFrameNo() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(123186);
        return str;
    }
}
