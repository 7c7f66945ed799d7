/*
 * Holds the data for a request object whose action string, passed to BaseApiRequest, is
 * maint.normalScene.rebindLock, and whose reply class is EmptyApiResponse. Values go in through
 * setters that return this, so they can be chained, and come out through plain getters. equals,
 * hashCode and toString all cover the eleven fields, including historyBikeNo. equals and hashCode
 * also bring in the superclass's result, so requests built from the same values compare and hash
 * alike.
 */
package com.cytavel.android.bos.bicycle.business.depositorymaintain.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RebindSmartLockRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String bikeFrameNo;
    private String bikeNo;
    private String cityGuid;
    private String cityName;
    private String deviceId; //设备ID
    /**
     * Int and double fields that are never set stay 0 and still count in equals and hashCode, so
     * an unset value matches an explicit 0.
     */
    private int fromType;
    /**
     * historyBikeNo is set only through setHistoryBikeNo. It is compared and hashed after address
     * and before deviceId.
     */
    private String historyBikeNo;
    private double lat;
    private double lng;
    private String oldBikeNo; //原车辆编号

    public RebindSmartLockRequest() {
        // The constructor takes no arguments, so every instance carries this same action string.
        super("maint.normalScene.rebindLock");
    }

    /**
     * Each setter assigns one field and returns this, so a request can be built in one chained
     * expression.
     */
    public RebindSmartLockRequest setOldBikeNo(String str) {
        this.oldBikeNo = str;
        return this;
    }

    public RebindSmartLockRequest setBikeFrameNo(String str) {
        this.bikeFrameNo = str;
        return this;
    }

    public RebindSmartLockRequest setBikeNo(String str) {
        this.bikeNo = str;
        return this;
    }

    public RebindSmartLockRequest setCityGuid(String str) {
        this.cityGuid = str;
        return this;
    }

    public RebindSmartLockRequest setCityName(String str) {
        this.cityName = str;
        return this;
    }

    public RebindSmartLockRequest setFromType(int i) {
        this.fromType = i;
        return this;
    }

    public RebindSmartLockRequest setLat(double d) {
        this.lat = d;
        return this;
    }

    public RebindSmartLockRequest setLng(double d) {
        this.lng = d;
        return this;
    }

    public RebindSmartLockRequest setAddress(String str) {
        this.address = str;
        return this;
    }

    public RebindSmartLockRequest setHistoryBikeNo(String str) {
        this.historyBikeNo = str;
        return this;
    }

    public RebindSmartLockRequest setDeviceId(String str) {
        this.deviceId = str;
        return this;
    }

    /**
     * This matches the superclass's generic parameter, so the declared reply type and the returned
     * class agree.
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

    public int getFromType() {
        return this.fromType;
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

    public String getHistoryBikeNo() {
        return this.historyBikeNo;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    @Override
    public String toString() {
        // Null string fields appear as null in the text, and doubles print in Java's default
        // double form.
        AppMethodBeat.i(84264);
        String str = "RebindSmartLockRequest(oldBikeNo=" + getOldBikeNo() + ", bikeFrameNo=" + getBikeFrameNo() + ", bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", fromType=" + getFromType() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ", historyBikeNo=" + getHistoryBikeNo() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(84264);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(84265);
        if (obj == this) {
            AppMethodBeat.o(84265);
            return true;
        } else if (!(obj instanceof RebindSmartLockRequest)) {
            AppMethodBeat.o(84265);
            return false;
        } else {
            RebindSmartLockRequest rebindSmartLockRequest = (RebindSmartLockRequest) obj;
            // Asking the other object keeps equality symmetric when a subclass narrows canEqual.
            if (!rebindSmartLockRequest.canEqual(this)) {
                AppMethodBeat.o(84265);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(84265);
                return false;
            } else {
                String oldBikeNo = getOldBikeNo();
                String oldBikeNo2 = rebindSmartLockRequest.getOldBikeNo();
                // Two nulls compare equal, but a null against a non-null value does not.
                if (oldBikeNo != null ? !oldBikeNo.equals(oldBikeNo2) : oldBikeNo2 != null) {
                    AppMethodBeat.o(84265);
                    return false;
                }
                String bikeFrameNo = getBikeFrameNo();
                String bikeFrameNo2 = rebindSmartLockRequest.getBikeFrameNo();
                if (bikeFrameNo != null ? !bikeFrameNo.equals(bikeFrameNo2) : bikeFrameNo2 != null) {
                    AppMethodBeat.o(84265);
                    return false;
                }
                String bikeNo = getBikeNo();
                String bikeNo2 = rebindSmartLockRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(84265);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = rebindSmartLockRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(84265);
                    return false;
                }
                String cityName = getCityName();
                String cityName2 = rebindSmartLockRequest.getCityName();
                if (cityName != null ? !cityName.equals(cityName2) : cityName2 != null) {
                    AppMethodBeat.o(84265);
                    return false;
                } else if (getFromType() != rebindSmartLockRequest.getFromType()) {
                    AppMethodBeat.o(84265);
                    return false;
                } else if (Double.compare(getLat(), rebindSmartLockRequest.getLat()) != 0) {
                    AppMethodBeat.o(84265);
                    return false;
                } else if (Double.compare(getLng(), rebindSmartLockRequest.getLng()) != 0) {
                    AppMethodBeat.o(84265);
                    return false;
                } else {
                    String address = getAddress();
                    String address2 = rebindSmartLockRequest.getAddress();
                    if (address != null ? !address.equals(address2) : address2 != null) {
                        AppMethodBeat.o(84265);
                        return false;
                    }
                    String historyBikeNo = getHistoryBikeNo();
                    String historyBikeNo2 = rebindSmartLockRequest.getHistoryBikeNo();
                    if (historyBikeNo != null ? !historyBikeNo.equals(historyBikeNo2) : historyBikeNo2 != null) {
                        AppMethodBeat.o(84265);
                        return false;
                    }
                    String deviceId = getDeviceId();
                    String deviceId2 = rebindSmartLockRequest.getDeviceId();
                    if (deviceId != null ? !deviceId.equals(deviceId2) : deviceId2 != null) {
                        AppMethodBeat.o(84265);
                        return false;
                    }
                    AppMethodBeat.o(84265);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof RebindSmartLockRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84266);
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
        // cityName and fromType are folded in one expression. For example, if the running value
        // after cityName is 3, fromType 4 gives 3 * 59 + 4 = 181.
        int hashCode6 = (((hashCode5 * 59) + (cityName == null ? 0 : cityName.hashCode())) * 59) + getFromType();
        // Each double is hashed by XORing the upper and lower halves of its 64-bit pattern, and
        // the two operand orders used for lat and lng give the same value. A lng of -1.0 has the
        // bits 0xBFF0000000000000, which fold to 0xBFF00000, or -1074790400 as an int.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        long doubleToLongBits2 = Double.doubleToLongBits(getLng());
        String address = getAddress();
        int hashCode7 = (((((hashCode6 * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59) + ((int) ((doubleToLongBits2 >>> 32) ^ doubleToLongBits2))) * 59) + (address == null ? 0 : address.hashCode());
        String historyBikeNo = getHistoryBikeNo();
        int hashCode8 = (hashCode7 * 59) + (historyBikeNo == null ? 0 : historyBikeNo.hashCode());
        String deviceId = getDeviceId();
        // deviceId reuses i, which stays 0 when deviceId is null.
        int i2 = hashCode8 * 59;
        if (deviceId != null) {
            i = deviceId.hashCode();
        }
        int i3 = i2 + i;
        AppMethodBeat.o(84266);
        return i3;
    }
}
