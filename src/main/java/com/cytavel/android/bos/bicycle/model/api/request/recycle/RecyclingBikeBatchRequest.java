/*
 * Sends a batch of bike numbers to be recorded as recycled at one recycle point. It also carries
 * the location, address and device id of the report. The constructor fixes the request name
 * "maint.recycle.recycleBikeBatch", and getResponseClazz declares EmptyApiResponse, so the reply
 * is typed as carrying no data. equals and hashCode walk the superclass state and then the six
 * fields in declaration order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class RecyclingBikeBatchRequest extends BaseApiRequest<EmptyApiResponse> {
    /**
     * The bike numbers are kept as the caller's own list reference. Changing that list after
     * setBikeNos changes what equals, hashCode and toString see.
     */
    private List<String> bikeNos;
    private String bikeRecycleGuid;
    /**
     * lat and lng are primitives, so when they are never set they hold 0.0 rather than null and
     * still count in equality and hashing.
     */
    private double lat;
    private double lng;
    private String address;
    private String deviceId;

    public RecyclingBikeBatchRequest() {
        super("maint.recycle.recycleBikeBatch");
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    public String getBikeRecycleGuid() {
        return this.bikeRecycleGuid;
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

    /**
     * Unlike the map request's setters, these return void, so they cannot be chained.
     */
    public void setBikeNos(List<String> bikeNos) {
        this.bikeNos = bikeNos;
    }

    public void setBikeRecycleGuid(String bikeRecycleGuid) {
        this.bikeRecycleGuid = bikeRecycleGuid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String toString() {
        AppMethodBeat.i(88419);
        String str = "RecyclingBikeBatchRequest(bikeNos=" + getBikeNos() + ", bikeRecycleGuid=" + getBikeRecycleGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(88419);
        return str;
    }

    /**
     * Fields are checked in the order bikeNos, bikeRecycleGuid, lat, lng, address, deviceId after
     * the type, canEqual and superclass checks. The first difference returns false.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88420);
        boolean result;
        if (o == this) {
            AppMethodBeat.o(88420);
            return true;
        } else if (o instanceof RecyclingBikeBatchRequest) {
            RecyclingBikeBatchRequest recyclingBikeBatchRequest = (RecyclingBikeBatchRequest) o;
            if (!recyclingBikeBatchRequest.canEqual(this)) {
                AppMethodBeat.o(88420);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(88420);
                return false;
            } else {
                Object bikeNos = getBikeNos();
                Object bikeNos2 = recyclingBikeBatchRequest.getBikeNos();
                if (bikeNos == null) {
                    if (bikeNos2 != null) {
                        AppMethodBeat.o(88420);
                        return false;
                    }
                } else if (!bikeNos.equals(bikeNos2)) {
                    AppMethodBeat.o(88420);
                    return false;
                }
                bikeNos = getBikeRecycleGuid();
                bikeNos2 = recyclingBikeBatchRequest.getBikeRecycleGuid();
                if (bikeNos == null) {
                    if (bikeNos2 != null) {
                        AppMethodBeat.o(88420);
                        return false;
                    }
                } else if (!bikeNos.equals(bikeNos2)) {
                    AppMethodBeat.o(88420);
                    return false;
                }
                // Double.compare makes NaN equal to itself and keeps 0.0 distinct from -0.0,
                // matching how hashCode hashes the raw bits.
                if (Double.compare(getLat(), recyclingBikeBatchRequest.getLat()) != 0) {
                    AppMethodBeat.o(88420);
                    return false;
                } else if (Double.compare(getLng(), recyclingBikeBatchRequest.getLng()) != 0) {
                    AppMethodBeat.o(88420);
                    return false;
                } else {
                    Object address = getAddress();
                    Object address2 = recyclingBikeBatchRequest.getAddress();
                    if (address == null) {
                        if (address2 != null) {
                            AppMethodBeat.o(88420);
                            return false;
                        }
                    } else if (!address.equals(address2)) {
                        AppMethodBeat.o(88420);
                        return false;
                    }
                    Object deviceId = getDeviceId();
                    // bikeNos2 is reused here to hold the other request's device id.
                    bikeNos2 = recyclingBikeBatchRequest.getDeviceId();
                    if (deviceId == null) {
                        if (bikeNos2 != null) {
                            AppMethodBeat.o(88420);
                            return false;
                        }
                    } else if (!deviceId.equals(bikeNos2)) {
                        AppMethodBeat.o(88420);
                        return false;
                    }
                    result = true;
                    AppMethodBeat.o(88420);
                    return result;
                }
            }
        } else {
            AppMethodBeat.o(88420);
            return false;
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof RecyclingBikeBatchRequest;
    }

    /**
     * Each field's hash, or 0 when null, is added after the running total is multiplied by 59,
     * starting from super.hashCode() + 59 and following the same field order as equals.
     */
    public int hashCode() {
        AppMethodBeat.i(88421);
        int hashCode = super.hashCode() + 59;
        Object bikeNos = getBikeNos();
        hashCode = hashCode * 59;
        int hashCode2 = bikeNos == null ? 0 : bikeNos.hashCode();
        Object bikeRecycleGuid = getBikeRecycleGuid();
        int hashCode3 = (hashCode2 + hashCode) * 59;
        int hashCode4 = bikeRecycleGuid == null ? 0 : bikeRecycleGuid.hashCode();
        // Each double contributes its 64-bit pattern folded to 32 bits by XORing the high and low
        // halves. An unset lat of 0.0 therefore adds 0.
        long bits = Double.doubleToLongBits(getLat());
        int partial = ((hashCode3 + hashCode4) * 59) + ((int) (bits ^ (bits >>> 32)));
        bits = Double.doubleToLongBits(getLng());
        hashCode = (partial * 59) + ((int) (bits ^ (bits >>> 32)));
        Object address = getAddress();
        hashCode2 = hashCode * 59;
        hashCode3 = address == null ? 0 : address.hashCode();
        Object deviceId = getDeviceId();
        hashCode = (hashCode3 + hashCode2) * 59;
        hashCode2 = deviceId == null ? 0 : deviceId.hashCode();
        AppMethodBeat.o(88421);
        // deviceId's hash is added last with no further multiplication, which ends the chain.
        return hashCode + hashCode2;
    }

    /**
     * The reply for a batch is typed as EmptyApiResponse, so callers get no payload back beyond
     * what that class holds.
     */
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
