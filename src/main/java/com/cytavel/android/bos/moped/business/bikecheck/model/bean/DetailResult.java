/*
 * Holds one record read from JSON with two parallel groups of fields, an "ago" group and a "later"
 * group, each holding an address, an image list, a latitude, a longitude and a Long time, plus a
 * parking name and address, a remark, an int validity code and invalidReason. Jackson fills it
 * through the setters. Two @JsonIgnore getters turn validity and invalidReason into display text
 * taken from string resources. equals, hashCode and toString cover all fifteen fields in
 * declaration order. Every method that opens an AppMethodBeat trace closes it with the same id on
 * each return path.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.bean;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown = true lets the JSON carry keys with no matching field; such keys are dropped
 * instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailResult {
    private String agoAddress;
    private List<ImageItem> agoImages;
    /**
     * Primitive coordinates stay 0.0 when the JSON omits them, while the boxed times below stay
     * null.
     */
    private double agoLat;
    private double agoLng;
    /**
     * Boxed, so a missing time stays null; equals and hashCode test for null before calling the
     * Long's own methods.
     */
    private Long agoTime;
    private String laterAddress;
    private List<ImageItem> laterImages;
    private double laterLat;
    private double laterLng;
    private Long laterTime;
    private String parkingName;
    private String parkingAddress;
    private String remark;
    /**
     * Read by getValidityString and getUnValidityResult. The codes 0, 1 and 2 map to text and any
     * other value maps to an empty string. As an int it is 0 when never set, which
     * getValidityString shows as the valid text.
     */
    private int validity;
    private String invalidReason;

    @JsonIgnore
    public String getValidityString() {
        AppMethodBeat.i(41704);
        String result;
        // Each case stores its text and closes the trace before break, so the single return below
        // runs with the trace already closed. For example, validity 2 returns the
        // item_work_valid_none_2 string and validity 5 returns "".
        switch (validity) {
            case 0:
                result = ResourceUtils.getString(R.string.item_work_valid_valid);
                AppMethodBeat.o(41704);
                break;
            case 1:
                result = ResourceUtils.getString(R.string.item_work_valid_invalid);
                AppMethodBeat.o(41704);
                break;

            case 2:
                result = ResourceUtils.getString(R.string.item_work_valid_none_2);
                AppMethodBeat.o(41704);
                break;

            // Any code outside 0 to 2, negatives included, ends here with an empty string rather
            // than null.
            default:
                result = "";
                AppMethodBeat.o(41704);
                break;
        }
        return result;
    }

    /**
     * Also kept out of JSON; derived from validity and invalidReason on each call, never stored.
     */
    @JsonIgnore
    public String getUnValidityResult() {
        AppMethodBeat.i(41705);
        String result;
        // TextUtils.isEmpty is true for both null and "", so validity 1 with a null reason falls
        // through to the dash. A reason is shown only for code 1: validity 0 with a reason set
        // still gives the dash.
        if (validity == 1 && !TextUtils.isEmpty(invalidReason)) {
            result = invalidReason;
            AppMethodBeat.o(41705);
        } else {
            // Placeholder en dash returned for every case the condition above rejects.
            result = "–";
            AppMethodBeat.o(41705);
        }
        return result;
    }

    public String getAgoAddress() {
        return agoAddress;
    }

    /**
     * Returns the stored list itself. A caller that changes it also changes this object's equals
     * and hashCode results.
     */
    public List<ImageItem> getAgoImages() {
        return agoImages;
    }

    public double getAgoLat() {
        return agoLat;
    }

    public double getAgoLng() {
        return agoLng;
    }

    public Long getAgoTime() {
        return agoTime;
    }

    public String getLaterAddress() {
        return laterAddress;
    }

    public List<ImageItem> getLaterImages() {
        return laterImages;
    }

    public double getLaterLat() {
        return laterLat;
    }

    public double getLaterLng() {
        return laterLng;
    }

    public Long getLaterTime() {
        return laterTime;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingAddress() {
        return parkingAddress;
    }

    public String getRemark() {
        return remark;
    }

    public int getValidity() {
        return validity;
    }

    public String getInvalidReason() {
        return invalidReason;
    }

    public void setAgoAddress(String agoAddress) {
        this.agoAddress = agoAddress;
    }

    /**
     * Stores the caller's list reference as given; null is accepted and handled by equals,
     * hashCode and toString.
     */
    public void setAgoImages(List<ImageItem> agoImages) {
        this.agoImages = agoImages;
    }

    public void setAgoLat(double agoLat) {
        this.agoLat = agoLat;
    }

    public void setAgoLng(double agoLng) {
        this.agoLng = agoLng;
    }

    public void setAgoTime(Long agoTime) {
        this.agoTime = agoTime;
    }

    public void setLaterAddress(String laterAddress) {
        this.laterAddress = laterAddress;
    }

    public void setLaterImages(List<ImageItem> laterImages) {
        this.laterImages = laterImages;
    }

    public void setLaterLat(double laterLat) {
        this.laterLat = laterLat;
    }

    public void setLaterLng(double laterLng) {
        this.laterLng = laterLng;
    }

    public void setLaterTime(Long laterTime) {
        this.laterTime = laterTime;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setParkingAddress(String parkingAddress) {
        this.parkingAddress = parkingAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setValidity(int validity) {
        this.validity = validity;
    }

    public void setInvalidReason(String invalidReason) {
        this.invalidReason = invalidReason;
    }

    /**
     * Compares field by field and returns false at the first difference. Reference fields count as
     * equal when both are null, and each exit closes the trace.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(41706);
        if (o == this) {
            AppMethodBeat.o(41706);
            return true;
        }
        if (!(o instanceof DetailResult)) {
            AppMethodBeat.o(41706);
            return false;
        }
        DetailResult other = (DetailResult) o;
        // Asking the other object's canEqual keeps the check symmetric. A subclass that overrides
        // canEqual to reject plain DetailResult instances makes the comparison false in both
        // directions.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$agoAddress = getAgoAddress();
        Object other$agoAddress = other.getAgoAddress();
        if (this$agoAddress != null ? !this$agoAddress.equals(other$agoAddress) : other$agoAddress != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$agoImages = getAgoImages();
        Object other$agoImages = other.getAgoImages();
        if (this$agoImages != null ? !this$agoImages.equals(other$agoImages) : other$agoImages != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits values that hashCode uses, so equal objects hash alike.
        if (Double.compare(getAgoLat(), other.getAgoLat()) != 0) {
            AppMethodBeat.o(41706);
            return false;
        }
        if (Double.compare(getAgoLng(), other.getAgoLng()) != 0) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$agoTime = getAgoTime();
        Object other$agoTime = other.getAgoTime();
        if (this$agoTime != null ? !this$agoTime.equals(other$agoTime) : other$agoTime != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$laterAddress = getLaterAddress();
        Object other$laterAddress = other.getLaterAddress();
        if (this$laterAddress != null ? !this$laterAddress.equals(other$laterAddress) : other$laterAddress != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$laterImages = getLaterImages();
        Object other$laterImages = other.getLaterImages();
        if (this$laterImages != null ? !this$laterImages.equals(other$laterImages) : other$laterImages != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        if (Double.compare(getLaterLat(), other.getLaterLat()) != 0) {
            AppMethodBeat.o(41706);
            return false;
        }
        if (Double.compare(getLaterLng(), other.getLaterLng()) != 0) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$laterTime = getLaterTime();
        Object other$laterTime = other.getLaterTime();
        if (this$laterTime != null ? !this$laterTime.equals(other$laterTime) : other$laterTime != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$parkingName = getParkingName();
        Object other$parkingName = other.getParkingName();
        if (this$parkingName != null ? !this$parkingName.equals(other$parkingName) : other$parkingName != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$parkingAddress = getParkingAddress();
        Object other$parkingAddress = other.getParkingAddress();
        if (this$parkingAddress != null ? !this$parkingAddress.equals(other$parkingAddress) : other$parkingAddress != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark != null ? !this$remark.equals(other$remark) : other$remark != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        // The validity code is compared as a plain int, after every reference field before it has
        // matched.
        if (getValidity() != other.getValidity()) {
            AppMethodBeat.o(41706);
            return false;
        }
        Object this$invalidReason = getInvalidReason();
        Object other$invalidReason = other.getInvalidReason();
        if (this$invalidReason != null ? !this$invalidReason.equals(other$invalidReason) : other$invalidReason != null) {
            AppMethodBeat.o(41706);
            return false;
        }
        AppMethodBeat.o(41706);
        return true;
    }

    /**
     * Public so that a subclass can narrow equality; equals calls it on the other object.
     */
    public boolean canEqual(Object other) {
        return other instanceof DetailResult;
    }

    /**
     * Starts at 1 and, for each field in the same order equals checks them, multiplies by 59 and
     * adds that field's hash. Null fields add 0, and int overflow wraps silently.
     */
    public int hashCode() {
        AppMethodBeat.i(41707);
        int result = 1;
        Object $agoAddress = getAgoAddress();
        result = result * 59 + ($agoAddress == null ? 0 : $agoAddress.hashCode());
        Object $agoImages = getAgoImages();
        result = result * 59 + ($agoImages == null ? 0 : $agoImages.hashCode());
        // Folds the 64 bits of the double into 32 by XOR of the high and low halves. 0.0
        // contributes 0, while -0.0 (bits 0x8000000000000000) contributes Integer.MIN_VALUE.
        long $agoLat = Double.doubleToLongBits(getAgoLat());
        result = result * 59 + (int) ($agoLat >>> 32 ^ $agoLat);
        long $agoLng = Double.doubleToLongBits(getAgoLng());
        result = result * 59 + (int) ($agoLng >>> 32 ^ $agoLng);
        Object $agoTime = getAgoTime();
        result = result * 59 + ($agoTime == null ? 0 : $agoTime.hashCode());
        Object $laterAddress = getLaterAddress();
        result = result * 59 + ($laterAddress == null ? 0 : $laterAddress.hashCode());
        Object $laterImages = getLaterImages();
        result = result * 59 + ($laterImages == null ? 0 : $laterImages.hashCode());
        long $laterLat = Double.doubleToLongBits(getLaterLat());
        result = result * 59 + (int) ($laterLat >>> 32 ^ $laterLat);
        long $laterLng = Double.doubleToLongBits(getLaterLng());
        result = result * 59 + (int) ($laterLng >>> 32 ^ $laterLng);
        Object $laterTime = getLaterTime();
        result = result * 59 + ($laterTime == null ? 0 : $laterTime.hashCode());
        Object $parkingName = getParkingName();
        result = result * 59 + ($parkingName == null ? 0 : $parkingName.hashCode());
        Object $parkingAddress = getParkingAddress();
        result = result * 59 + ($parkingAddress == null ? 0 : $parkingAddress.hashCode());
        Object $remark = getRemark();
        result = result * 59 + ($remark == null ? 0 : $remark.hashCode());
        // Adds the raw code, so validity 1 adds exactly 1 after the multiply.
        result = result * 59 + getValidity();
        Object $invalidReason = getInvalidReason();
        result = result * 59 + ($invalidReason == null ? 0 : $invalidReason.hashCode());
        AppMethodBeat.o(41707);
        return result;
    }

    /**
     * Null fields print as "null", and the image lists print through their own toString.
     */
    public String toString() {
        AppMethodBeat.i(41708);
        String str = "DetailResult(agoAddress=" + getAgoAddress() + ", agoImages=" + getAgoImages() + ", agoLat=" + getAgoLat() + ", agoLng=" + getAgoLng() + ", agoTime=" + getAgoTime() + ", laterAddress=" + getLaterAddress() + ", laterImages=" + getLaterImages() + ", laterLat=" + getLaterLat() + ", laterLng=" + getLaterLng() + ", laterTime=" + getLaterTime() + ", parkingName=" + getParkingName() + ", parkingAddress=" + getParkingAddress() + ", remark=" + getRemark() + ", validity=" + getValidity() + ", invalidReason=" + getInvalidReason() + ")";
        AppMethodBeat.o(41708);
        return str;
    }
}
