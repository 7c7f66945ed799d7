/*
 * Collects a bike maintenance record for the action "maint.user.addBikeMaintainInfo": location
 * text and coordinates, bike and city identifiers, a cause, images, fault sub-type ids, status and
 * source codes, two fault detail objects and a device id. Callers fill it through void setters one
 * field at a time, so calls cannot be chained. Every field is read back through its getter by
 * toString, equals and hashCode, always in the same fixed order. Lists and nested objects are held
 * by reference, so their contents and their own equals and hashCode rules decide whether two
 * requests match.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.AddMaintainInfoResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.JudgmentFaultProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.TechExchMaintainFaultGuid;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BicycleAddMaintainInfoRequest extends BaseApiRequest<AddMaintainInfoResponse> {

    private String address;

    private String bikeNo;

    private String cause;

    /**
     * Holds the caller's list itself, since the setter only assigns the reference; List.equals
     * then compares the elements pairwise in order using ImageItem's own equals.
     */
    private List<ImageItem> images;

    /**
     * Stays 0.0 until setLat is called, so an unset latitude cannot be told apart from an explicit
     * 0.0 in equals or hashCode.
     */
    private double lat;

    private double lng;

    /**
     * Compared in element order, so the same ids listed in a different order make two requests
     * unequal.
     */
    private List<String> faultSubTypeGuid;

    /**
     * Defaults to 0 when never set, which matches a request where 0 was set on purpose.
     */
    private int manageStatus;

    private String cityGuid;

    private String oldBikeNo;

    /**
     * Like manageStatus, an unset value reads as 0 and takes part in equals and hashCode as a
     * plain int.
     */
    private int fromType;

    /**
     * Compared and hashed through JudgmentFaultProcessFault's own equals and hashCode, so changes
     * to that class change when two requests match.
     */
    private JudgmentFaultProcessFault processFault;

    /**
     * Null here counts as 0 in the hash and equals only another null, the same rule as every other
     * reference field.
     */
    private TechExchMaintainFaultGuid techExchFaultDO;

    private String cityName;

    private String deviceId;

    public BicycleAddMaintainInfoRequest() {
        // Fixes the action name for every instance, since no setter changes it after construction.
        super("maint.user.addBikeMaintainInfo");
    }

    @Override
    public Class<AddMaintainInfoResponse> getResponseClazz() {
        return AddMaintainInfoResponse.class;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    /**
     * Later edits to the passed list show up in toString, equals and hashCode; changing it while
     * the request sits in a hash-based set or map key leaves it in the wrong bucket.
     */
    public void setImages(List<ImageItem> images) {
        this.images = images;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    /**
     * Stores the reference as given, so a null list and an empty list are different values: null
     * adds 0 to the hash, while an empty list adds the hash of an empty list.
     */
    public void setFaultSubTypeGuid(List<String> faultSubTypeGuid) {
        this.faultSubTypeGuid = faultSubTypeGuid;
    }

    public void setManageStatus(int manageStatus) {
        this.manageStatus = manageStatus;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setOldBikeNo(String oldBikeNo) {
        this.oldBikeNo = oldBikeNo;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setProcessFault(JudgmentFaultProcessFault processFault) {
        this.processFault = processFault;
    }

    public void setTechExchFaultDO(TechExchMaintainFaultGuid techExchFaultDO) {
        this.techExchFaultDO = techExchFaultDO;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88174);
        // Joins all fields in declaration order; null references print as "null", lists print
        // through their own toString, and an unset latitude prints as "lat=0.0".
        String string = "BicycleAddMaintainInfoRequest(address=" + this.getAddress() + ", bikeNo=" + this.getBikeNo() + ", cause=" + this.getCause() + ", images=" + this.getImages() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", faultSubTypeGuid=" + this.getFaultSubTypeGuid() + ", manageStatus=" + this.getManageStatus() + ", cityGuid=" + this.getCityGuid() + ", oldBikeNo=" + this.getOldBikeNo() + ", fromType=" + this.getFromType() + ", processFault=" + this.getProcessFault() + ", techExchFaultDO=" + this.getTechExchFaultDO() + ", cityName=" + this.getCityName() + ", deviceId=" + this.getDeviceId() + ")";
        AppMethodBeat.o(88174);
        return string;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof BicycleAddMaintainInfoRequest;
    }

    @Override
    public boolean equals(final Object o) {
        // Each return path below calls the matching exit hook with the same id first, so any new
        // early return must do the same to keep the enter and exit calls paired.
        AppMethodBeat.i(88175);
        if (o == this) {
            AppMethodBeat.o(88175);
            return true;
        }
        if (!(o instanceof BicycleAddMaintainInfoRequest)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final BicycleAddMaintainInfoRequest other = (BicycleAddMaintainInfoRequest) o;
        // Asking the other object keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88175);
            return false;
        }
        // Base-class state must match before any field here is checked.
        if (!super.equals(o)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$address = this.getAddress();
        final Object other$address = other.getAddress();
        if (this$address == null ? other$address != null : !this$address.equals(other$address)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$cause = this.getCause();
        final Object other$cause = other.getCause();
        if (this$cause == null ? other$cause != null : !this$cause.equals(other$cause)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$images = this.getImages();
        final Object other$images = other.getImages();
        if (this$images == null ? other$images != null : !this$images.equals(other$images)) {
            AppMethodBeat.o(88175);
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ; this
        // agrees with the bit pattern hashed in hashCode.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(88175);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$faultSubTypeGuid = this.getFaultSubTypeGuid();
        final Object other$faultSubTypeGuid = other.getFaultSubTypeGuid();
        if (this$faultSubTypeGuid == null ? other$faultSubTypeGuid != null : !this$faultSubTypeGuid.equals(other$faultSubTypeGuid)) {
            AppMethodBeat.o(88175);
            return false;
        }
        // Int codes are compared directly, with no boxing.
        if (this.getManageStatus() != other.getManageStatus()) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$oldBikeNo = this.getOldBikeNo();
        final Object other$oldBikeNo = other.getOldBikeNo();
        if (this$oldBikeNo == null ? other$oldBikeNo != null : !this$oldBikeNo.equals(other$oldBikeNo)) {
            AppMethodBeat.o(88175);
            return false;
        }
        if (this.getFromType() != other.getFromType()) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$processFault = this.getProcessFault();
        final Object other$processFault = other.getProcessFault();
        if (this$processFault == null ? other$processFault != null : !this$processFault.equals(other$processFault)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$techExchFaultDO = this.getTechExchFaultDO();
        final Object other$techExchFaultDO = other.getTechExchFaultDO();
        if (this$techExchFaultDO == null ? other$techExchFaultDO != null : !this$techExchFaultDO.equals(other$techExchFaultDO)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$cityName = this.getCityName();
        final Object other$cityName = other.getCityName();
        if (this$cityName == null ? other$cityName != null : !this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(88175);
            return false;
        }
        final Object this$deviceId = this.getDeviceId();
        final Object other$deviceId = other.getDeviceId();
        if (this$deviceId == null ? other$deviceId != null : !this$deviceId.equals(other$deviceId)) {
            AppMethodBeat.o(88175);
            return false;
        }
        AppMethodBeat.o(88175);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88176);
        final int PRIME = 59;
        // Begins with base hash h plus 59 and multiplies by 59 before each field, so moving a
        // field changes every hash computed; overflow wraps silently.
        int result = super.hashCode() + PRIME;
        final Object $address = this.getAddress();
        result = result * PRIME + ($address == null ? 0 : $address.hashCode());
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $cause = this.getCause();
        result = result * PRIME + ($cause == null ? 0 : $cause.hashCode());
        final Object $images = this.getImages();
        result = result * PRIME + ($images == null ? 0 : $images.hashCode());
        final long $lat = Double.doubleToLongBits(this.getLat());
        // Folds the 64 bits of the double by XOR of the high and low halves; 0.0 adds 0, while
        // -0.0, with only the sign bit set, adds -2147483648.
        result = result * PRIME + (int) ($lat >>> 32 ^ $lat);
        final long $lng = Double.doubleToLongBits(this.getLng());
        result = result * PRIME + (int) ($lng >>> 32 ^ $lng);
        final Object $faultSubTypeGuid = this.getFaultSubTypeGuid();
        result = result * PRIME + ($faultSubTypeGuid == null ? 0 : $faultSubTypeGuid.hashCode());
        // Int fields add their value directly, so a manageStatus of 1 adds 1 after the multiply.
        result = result * PRIME + this.getManageStatus();
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        final Object $oldBikeNo = this.getOldBikeNo();
        result = result * PRIME + ($oldBikeNo == null ? 0 : $oldBikeNo.hashCode());
        result = result * PRIME + this.getFromType();
        final Object $processFault = this.getProcessFault();
        result = result * PRIME + ($processFault == null ? 0 : $processFault.hashCode());
        final Object $techExchFaultDO = this.getTechExchFaultDO();
        result = result * PRIME + ($techExchFaultDO == null ? 0 : $techExchFaultDO.hashCode());
        final Object $cityName = this.getCityName();
        result = result * PRIME + ($cityName == null ? 0 : $cityName.hashCode());
        final Object $deviceId = this.getDeviceId();
        result = result * PRIME + ($deviceId == null ? 0 : $deviceId.hashCode());
        AppMethodBeat.o(88176);
        return result;
    }

    public String getAddress() {
        return address;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getCause() {
        return cause;
    }

    public List<ImageItem> getImages() {
        return images;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public List<String> getFaultSubTypeGuid() {
        return faultSubTypeGuid;
    }

    public int getManageStatus() {
        return manageStatus;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getOldBikeNo() {
        return oldBikeNo;
    }

    public int getFromType() {
        return fromType;
    }

    public JudgmentFaultProcessFault getProcessFault() {
        return processFault;
    }

    public TechExchMaintainFaultGuid getTechExchFaultDO() {
        return techExchFaultDO;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
