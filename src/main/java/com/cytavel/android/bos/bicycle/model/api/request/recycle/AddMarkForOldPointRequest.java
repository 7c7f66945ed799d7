/*
 * Holds the parameters for the "maint.recycle.addMarkForOldPoint" call: a recycle record
 * identifier, bike numbers, bike entries, the user's position and address, a mark type and a
 * device id. Its declared response type is EmptyApiResponse. Callers create it with the
 * no-argument constructor and fill it through the setters; nothing is checked or defaulted beyond
 * Java's own null and zero defaults. equals, hashCode and toString walk the same eight fields in
 * the same order. equals and hashCode also fold in the superclass result, so two requests match
 * only when the inherited state and every field agree.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMarkForOldPointRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * bikeNos holds plain bike numbers while bikes holds BikeMarkEntryTypeBean entries; both are
     * compared and hashed through List.equals and List.hashCode, so element order matters.
     */
    private List<String> bikeNos;
    private String bikeRecycleGuid;
    private List<BikeMarkEntryTypeBean> bikes;
    private String deviceId;
    /**
     * The primitive fields markType, userLat and userLng can never be null: they hold 0 and 0.0
     * until set, and two unset requests compare equal on them.
     */
    private int markType;
    private String userAddress;
    private double userLat;
    private double userLng;

    public AddMarkForOldPointRequest() {
        // Passes this call's method name to the BaseApiRequest constructor; every instance of this
        // class uses the same name.
        super("maint.recycle.addMarkForOldPoint");
    }

    /**
     * equals asks the other object whether it accepts this one, which keeps equality symmetric if
     * a subclass overrides canEqual to refuse plain instances.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof AddMarkForOldPointRequest;
    }

    public boolean equals(Object obj) {
        // AppMethodBeat.i and AppMethodBeat.o mark entry and exit of this method for the Matrix
        // tracer; every return path calls o with the same id given to i, so any new early return
        // must do the same to keep the pair balanced.
        AppMethodBeat.i(88398);
        if (obj == this) {
            AppMethodBeat.o(88398);
            return true;
        } else if (!(obj instanceof AddMarkForOldPointRequest)) {
            AppMethodBeat.o(88398);
            return false;
        } else {
            AddMarkForOldPointRequest addMarkForOldPointRequest = (AddMarkForOldPointRequest) obj;
            if (!addMarkForOldPointRequest.canEqual(this)) {
                AppMethodBeat.o(88398);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88398);
                return false;
            } else {
                String bikeRecycleGuid = getBikeRecycleGuid();
                String bikeRecycleGuid2 = addMarkForOldPointRequest.getBikeRecycleGuid();
                // Every reference field follows this null-safe pattern: two nulls match, a null
                // against a value fails, and otherwise the field's own equals decides.
                if (bikeRecycleGuid == null) {
                    if (bikeRecycleGuid2 != null) {
                        AppMethodBeat.o(88398);
                        return false;
                    }
                } else if (!bikeRecycleGuid.equals(bikeRecycleGuid2)) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                List bikeNos = getBikeNos();
                List bikeNos2 = addMarkForOldPointRequest.getBikeNos();
                if (bikeNos == null) {
                    if (bikeNos2 != null) {
                        AppMethodBeat.o(88398);
                        return false;
                    }
                } else if (!bikeNos.equals(bikeNos2)) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                List bikes = getBikes();
                List bikes2 = addMarkForOldPointRequest.getBikes();
                if (bikes == null) {
                    if (bikes2 != null) {
                        AppMethodBeat.o(88398);
                        return false;
                    }
                } else if (!bikes.equals(bikes2)) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0
                // apart, which agrees with the doubleToLongBits hashing in hashCode.
                if (Double.compare(getUserLat(), addMarkForOldPointRequest.getUserLat()) != 0) {
                    AppMethodBeat.o(88398);
                    return false;
                } else if (Double.compare(getUserLng(), addMarkForOldPointRequest.getUserLng()) != 0) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                String userAddress = getUserAddress();
                String userAddress2 = addMarkForOldPointRequest.getUserAddress();
                if (userAddress == null) {
                    if (userAddress2 != null) {
                        AppMethodBeat.o(88398);
                        return false;
                    }
                } else if (!userAddress.equals(userAddress2)) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                if (getMarkType() != addMarkForOldPointRequest.getMarkType()) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                String deviceId = getDeviceId();
                String deviceId2 = addMarkForOldPointRequest.getDeviceId();
                if (deviceId == null) {
                    if (deviceId2 != null) {
                        AppMethodBeat.o(88398);
                        return false;
                    }
                } else if (!deviceId.equals(deviceId2)) {
                    AppMethodBeat.o(88398);
                    return false;
                }
                AppMethodBeat.o(88398);
                return true;
            }
        }
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
    }

    public List<BikeMarkEntryTypeBean> getBikes() {
        return this.bikes;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getMarkType() {
        return this.markType;
    }

    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public String getUserAddress() {
        return this.userAddress;
    }

    public double getUserLat() {
        return this.userLat;
    }

    public double getUserLng() {
        return this.userLng;
    }

    public int hashCode() {
        AppMethodBeat.i(88399);
        // Starts from the superclass hash plus 59. For each field it then multiplies the running
        // total by 59 and adds that field's hash, counting null as 0. With a superclass hash of 0
        // and a null guid, the total after the guid step is 59 * 59 = 3481.
        int hashCode = super.hashCode() + 59;
        String bikeRecycleGuid = getBikeRecycleGuid();
        int i = hashCode * 59;
        int hashCode2 = bikeRecycleGuid == null ? 0 : bikeRecycleGuid.hashCode();
        List bikeNos = getBikeNos();
        hashCode = (hashCode2 + i) * 59;
        hashCode2 = bikeNos == null ? 0 : bikeNos.hashCode();
        List bikes = getBikes();
        int hashCode3 = bikes == null ? 0 : bikes.hashCode();
        // Each double becomes its 64-bit pattern and is folded to an int by XORing the high and
        // low 32 bits, the same scheme Double.hashCode uses.
        long doubleToLongBits = Double.doubleToLongBits(getUserLat());
        long doubleToLongBits2 = Double.doubleToLongBits(getUserLng());
        String userAddress = getUserAddress();
        i = userAddress == null ? 0 : userAddress.hashCode();
        // This single expression chains bikes, userLat, userLng and userAddress onto the running
        // total, in the same order that equals checks them.
        hashCode3 = ((((((hashCode3 + ((hashCode2 + hashCode) * 59)) * 59) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 59) + ((int) (doubleToLongBits2 ^ (doubleToLongBits2 >>> 32)))) * 59) + i;
        i = getMarkType();
        String deviceId = getDeviceId();
        hashCode = (hashCode3 * 59 + i) * 59;
        int i2 = 0;
        if (deviceId != null) {
            i2 = deviceId.hashCode();
        }
        // deviceId is added last, as 0 when null, with no further multiply by 59.
        i2 += hashCode;
        AppMethodBeat.o(88399);
        return i2;
    }

    public void setBikeNos(List<String> bikeNos) {
        this.bikeNos = bikeNos;
    }

    public void setBikeRecycleGuid(String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
    }

    public void setBikes(List<BikeMarkEntryTypeBean> bikes) {
        this.bikes = bikes;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }

    public void setUserAddress(String userAddress) {
        this.userAddress = userAddress;
    }

    public void setUserLat(double userLat) {
        this.userLat = userLat;
    }

    public void setUserLng(double userLng) {
        this.userLng = userLng;
    }

    public String toString() {
        AppMethodBeat.i(88397);
        // Concatenation prints "null" for unset references, and the lists render through their own
        // toString.
        String str = "AddMarkForOldPointRequest(bikeRecycleGuid=" + getBikeRecycleGuid() + ", bikeNos=" + getBikeNos() + ", bikes=" + getBikes() + ", userLat=" + getUserLat() + ", userLng=" + getUserLng() + ", userAddress=" + getUserAddress() + ", markType=" + getMarkType() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(88397);
        return str;
    }
}
