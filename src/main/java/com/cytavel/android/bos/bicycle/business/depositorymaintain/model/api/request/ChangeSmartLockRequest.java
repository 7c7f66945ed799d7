/*
 * Holds the data for a request object whose action string, passed to BaseApiRequest, is
 * maint.normalScene.replaceLocks, and whose reply class is EmptyApiResponse. Callers fill it
 * through setters that each return this, so the values can be chained in one expression, and read
 * it back through plain getters. equals, hashCode and toString all cover the twelve fields. equals
 * and hashCode also bring in the superclass's own result, so two requests built with the same
 * values match as keys in maps and sets.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ChangeSmartLockRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String bikeFrameNo;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    private String deviceId;
    /**
     * setFaultSubTypeGuid stores the caller's list reference as is. Later changes to that list
     * therefore also change what equals, hashCode and toString report.
     */
    private List<String> faultSubTypeGuid;
    /**
     * Int and double fields that are never set stay 0 and still take part in equals and hashCode,
     * so an unset value matches an explicit 0.
     */
    private int fromType;
    private double lat;
    private double lng;
    private int manageStatus;
    private String oldBikeNo; //原车辆编号

    public ChangeSmartLockRequest() {
        // The constructor takes no arguments, so every instance carries this same action string.
        super("maint.normalScene.replaceLocks");
    }

    /**
     * Each setter assigns one field and returns this, so calls chain, as in new
     * ChangeSmartLockRequest().setBikeNo(no).setLat(lat).setLng(lng).
     */
    public ChangeSmartLockRequest setOldBikeNo(String str) {
        this.oldBikeNo = str;
        return this;
    }

    public ChangeSmartLockRequest setBikeFrameNo(String str) {
        this.bikeFrameNo = str;
        return this;
    }

    public ChangeSmartLockRequest setBikeNo(String str) {
        this.bikeNo = str;
        return this;
    }

    public ChangeSmartLockRequest setCityGuid(String str) {
        this.cityGuid = str;
        return this;
    }

    public ChangeSmartLockRequest setCityName(String str) {
        this.cityName = str;
        return this;
    }

    public ChangeSmartLockRequest setFaultSubTypeGuid(List<String> list) {
        this.faultSubTypeGuid = list;
        return this;
    }

    public ChangeSmartLockRequest setFromType(int i) {
        this.fromType = i;
        return this;
    }

    public ChangeSmartLockRequest setManageStatus(int i) {
        this.manageStatus = i;
        return this;
    }

    public ChangeSmartLockRequest setLat(double d) {
        this.lat = d;
        return this;
    }

    public ChangeSmartLockRequest setLng(double d) {
        this.lng = d;
        return this;
    }

    public ChangeSmartLockRequest setAddress(String str) {
        this.address = str;
        return this;
    }

    public ChangeSmartLockRequest setDeviceId(String str) {
        this.deviceId = str;
        return this;
    }

    /**
     * This is the same type as the superclass's generic parameter, so the reply class and the
     * declared type agree.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getOldBikeNo() {
        return this.oldBikeNo;
    }

    public String getBikeFrameNo() {
        return this.bikeFrameNo;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    public List<String> getFaultSubTypeGuid() {
        return this.faultSubTypeGuid;
    }

    public int getFromType() {
        return this.fromType;
    }

    public int getManageStatus() {
        return this.manageStatus;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getAddress() {
        return this.address;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String toString() {
        // Null string fields print as null, and the list prints through its own toString.
        AppMethodBeat.i(84261);
        String str = "ChangeSmartLockRequest(oldBikeNo=" + getOldBikeNo() + ", bikeFrameNo=" + getBikeFrameNo() + ", bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", faultSubTypeGuid=" + getFaultSubTypeGuid() + ", fromType=" + getFromType() + ", manageStatus=" + getManageStatus() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(84261);
        return str;
    }

    /**
     * equals checks identity first, then the type, then lets the other object's canEqual refuse,
     * then calls super.equals, and then compares each field in turn, returning false at the first
     * mismatch. Each exit calls AppMethodBeat.o before returning, so any new exit needs the same
     * call to keep the trace pair balanced.
     */
    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84262);
        if (obj == this) {
            AppMethodBeat.o(84262);
            return true;
        } else if (!(obj instanceof ChangeSmartLockRequest)) {
            AppMethodBeat.o(84262);
            return false;
        } else {
            ChangeSmartLockRequest changeSmartLockRequest = (ChangeSmartLockRequest) obj;
            // Asking the other object, not this one, keeps equality symmetric when a subclass
            // narrows canEqual.
            if (!changeSmartLockRequest.canEqual(this)) {
                AppMethodBeat.o(84262);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(84262);
                return false;
            } else {
                String oldBikeNo = getOldBikeNo();
                String oldBikeNo2 = changeSmartLockRequest.getOldBikeNo();
                // Two null values count as equal, but a null and a non-null value do not.
                if (oldBikeNo != null ? !oldBikeNo.equals(oldBikeNo2) : oldBikeNo2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                }
                String bikeFrameNo = getBikeFrameNo();
                String bikeFrameNo2 = changeSmartLockRequest.getBikeFrameNo();
                if (bikeFrameNo != null ? !bikeFrameNo.equals(bikeFrameNo2) : bikeFrameNo2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                }
                String bikeNo = getBikeNo();
                String bikeNo2 = changeSmartLockRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = changeSmartLockRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                }
                String cityName = getCityName();
                String cityName2 = changeSmartLockRequest.getCityName();
                if (cityName != null ? !cityName.equals(cityName2) : cityName2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                }
                List faultSubTypeGuid = getFaultSubTypeGuid();
                List faultSubTypeGuid2 = changeSmartLockRequest.getFaultSubTypeGuid();
                // The lists are compared with List.equals, so the same elements in a different
                // order do not match.
                if (faultSubTypeGuid != null ? !faultSubTypeGuid.equals(faultSubTypeGuid2) : faultSubTypeGuid2 != null) {
                    AppMethodBeat.o(84262);
                    return false;
                } else if (getFromType() != changeSmartLockRequest.getFromType()) {
                    AppMethodBeat.o(84262);
                    return false;
                } else if (getManageStatus() != changeSmartLockRequest.getManageStatus()) {
                    AppMethodBeat.o(84262);
                    return false;
                } else if (Double.compare(getLat(), changeSmartLockRequest.getLat()) != 0) {
                    AppMethodBeat.o(84262);
                    return false;
                } else if (Double.compare(getLng(), changeSmartLockRequest.getLng()) != 0) {
                    AppMethodBeat.o(84262);
                    return false;
                } else {
                    String address = getAddress();
                    String address2 = changeSmartLockRequest.getAddress();
                    if (address != null ? !address.equals(address2) : address2 != null) {
                        AppMethodBeat.o(84262);
                        return false;
                    }
                    String deviceId = getDeviceId();
                    String deviceId2 = changeSmartLockRequest.getDeviceId();
                    if (deviceId != null ? !deviceId.equals(deviceId2) : deviceId2 != null) {
                        AppMethodBeat.o(84262);
                        return false;
                    }
                    AppMethodBeat.o(84262);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof ChangeSmartLockRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84263);
        // This is the same as starting from 1 and adding super.hashCode() after multiplying by 59.
        int hashCode = super.hashCode() + 59;
        String oldBikeNo = getOldBikeNo();
        int i = 0;
        int hashCode2 = (hashCode * 59) + (oldBikeNo == null ? 0 : oldBikeNo.hashCode());
        String bikeFrameNo = getBikeFrameNo();
        int hashCode3 = (hashCode2 * 59) + (bikeFrameNo == null ? 0 : bikeFrameNo.hashCode());
        String bikeNo = getBikeNo();
        int hashCode4 = (hashCode3 * 59) + (bikeNo == null ? 0 : bikeNo.hashCode());
        String cityGuid = getCityGuid();
        int hashCode5 = (hashCode4 * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        String cityName = getCityName();
        int hashCode6 = (hashCode5 * 59) + (cityName == null ? 0 : cityName.hashCode());
        List faultSubTypeGuid = getFaultSubTypeGuid();
        // Several fields are folded in one expression. For example, if the running value after the
        // list is 10, fromType 2 gives 10 * 59 + 2 = 592, and manageStatus 1 then gives 592 * 59 +
        // 1 = 34929.
        int hashCode7 = (((((hashCode6 * 59) + (faultSubTypeGuid == null ? 0 : faultSubTypeGuid.hashCode())) * 59) + getFromType()) * 59) + getManageStatus();
        // Each double is hashed by XORing the upper and lower 32 bits of its bit pattern. A lat of
        // 1.0 has the bits 0x3FF0000000000000, which fold to 0x3FF00000, or 1072693248, while 0.0
        // folds to 0.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        String address = getAddress();
        int hashCode8 = (((((hashCode7 * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 59) + (address == null ? 0 : address.hashCode());
        String deviceId = getDeviceId();
        // deviceId reuses i, which stays 0 when deviceId is null.
        int i2 = hashCode8 * 59;
        if (deviceId != null) {
            i = deviceId.hashCode();
        }
        int i3 = i2 + i;
        AppMethodBeat.o(84263);
        return i3;
    }
}
