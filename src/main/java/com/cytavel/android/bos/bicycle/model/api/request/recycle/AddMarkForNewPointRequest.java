/*
 * Collects the data for one request whose result type is EmptyApiResponse: two coordinate sets
 * (lat and lng with address, userLat and userLng with userAddress), lists of bike numbers, bike
 * entries and images, a city guid, a device id, a remark and an optional mark type. The
 * no-argument constructor fixes the string passed to BaseApiRequest, and every other field is
 * filled through its setter. equals, hashCode and toString walk all thirteen fields through the
 * getters in one shared order that differs from declaration order, with markType and deviceId
 * last.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class AddMarkForNewPointRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    /**
     * bikeNos and bikes are separate lists that nothing here keeps in step, and each is held by
     * reference as passed to its setter.
     */
    private List<String> bikeNos;
    private List<BikeMarkEntryTypeBean> bikes;
    private String cityGuid;
    private String deviceId;
    private List<ImageItem> imageUrl;
    /**
     * The four coordinates are primitives that read 0.0 until set, so an unset position cannot be
     * told apart from an explicit 0.0.
     */
    private double lat;
    private double lng;
    /**
     * Boxed Integer, unlike the other number fields: null and 0 are different values, and equals
     * uses Integer.equals, so a request with markType null never equals one with markType 0.
     */
    private Integer markType;
    private String remark;
    private String userAddress;
    private double userLat;
    private double userLng;

    public AddMarkForNewPointRequest() {
        super("maint.recycle.addMarkForNewPoint");
    }

    @Override
    public boolean canEqual(Object object) {
        return object instanceof AddMarkForNewPointRequest;
    }

    @Override
    public boolean equals(Object object) {
        AppMethodBeat.i(88395);
        // Each return calls AppMethodBeat.o with the id given to AppMethodBeat.i, so every exit
        // closes the trace the method opened.
        if (object == this) {
            AppMethodBeat.o(88395);
            return true;
        } else if (!(object instanceof AddMarkForNewPointRequest)) {
            AppMethodBeat.o(88395);
            return false;
        } else {
            AddMarkForNewPointRequest addMarkForNewPointRequest = (AddMarkForNewPointRequest) object;
            // Checks that the other object accepts this one through its canEqual, keeping equals
            // symmetric when either side is a subclass that narrows it.
            if (!addMarkForNewPointRequest.canEqual(this)) {
                AppMethodBeat.o(88395);
                return false;
            } else if (!super.equals(object)) {
                AppMethodBeat.o(88395);
                return false;
            } else {
                String address = getAddress();
                String address2 = addMarkForNewPointRequest.getAddress();
                if (address != null ? !address.equals(address2) : address2 != null) {
                    AppMethodBeat.o(88395);
                    return false;
                }
                List<String> bikeNos = getBikeNos();
                List<String> bikeNos2 = addMarkForNewPointRequest.getBikeNos();
                // List fields match only when both are null or List.equals holds: same size and
                // equal elements at each index, so order matters.
                if (bikeNos != null ? !bikeNos.equals(bikeNos2) : bikeNos2 != null) {
                    AppMethodBeat.o(88395);
                    return false;
                }
                List<BikeMarkEntryTypeBean> bikes = getBikes();
                List<BikeMarkEntryTypeBean> bikes2 = addMarkForNewPointRequest.getBikes();
                if (bikes != null ? !bikes.equals(bikes2) : bikes2 != null) {
                    AppMethodBeat.o(88395);
                    return false;
                }
                String cityGuid = getCityGuid();
                String cityGuid2 = addMarkForNewPointRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(88395);
                    return false;
                }
                List<ImageItem> imageUrl = getImageUrl();
                List<ImageItem> imageUrl2 = addMarkForNewPointRequest.getImageUrl();
                if (imageUrl != null ? !imageUrl.equals(imageUrl2) : imageUrl2 != null) {
                    AppMethodBeat.o(88395);
                    return false;
                } else if (Double.compare(getLat(), addMarkForNewPointRequest.getLat()) != 0) {
                    AppMethodBeat.o(88395);
                    return false;
                } else if (Double.compare(getLng(), addMarkForNewPointRequest.getLng()) != 0) {
                    AppMethodBeat.o(88395);
                    return false;
                } else {
                    String remark = getRemark();
                    String remark2 = addMarkForNewPointRequest.getRemark();
                    if (remark != null ? !remark.equals(remark2) : remark2 != null) {
                        AppMethodBeat.o(88395);
                        return false;
                    }
                    String userAddress = getUserAddress();
                    String userAddress2 = addMarkForNewPointRequest.getUserAddress();
                    if (userAddress != null ? !userAddress.equals(userAddress2) : userAddress2 != null) {
                        AppMethodBeat.o(88395);
                        return false;
                    } else if (Double.compare(getUserLat(), addMarkForNewPointRequest.getUserLat()) != 0) {
                        AppMethodBeat.o(88395);
                        return false;
                    } else if (Double.compare(getUserLng(), addMarkForNewPointRequest.getUserLng()) != 0) {
                        AppMethodBeat.o(88395);
                        return false;
                    } else {
                        // markType is compared after the user coordinates, the same place hashCode
                        // gives it, though the order of checks does not change the outcome.
                        Integer markType = getMarkType();
                        Integer markType2 = addMarkForNewPointRequest.getMarkType();
                        if (markType != null ? !markType.equals(markType2) : markType2 != null) {
                            AppMethodBeat.o(88395);
                            return false;
                        }
                        String deviceId = getDeviceId();
                        String deviceId2 = addMarkForNewPointRequest.getDeviceId();
                        if (deviceId != null ? !deviceId.equals(deviceId2) : deviceId2 != null) {
                            AppMethodBeat.o(88395);
                            return false;
                        }
                        AppMethodBeat.o(88395);
                        return true;
                    }
                }
            }
        }
    }

    public String getAddress() {
        return this.address;
    }

    public List<String> getBikeNos() {
        return this.bikeNos;
    }

    public List<BikeMarkEntryTypeBean> getBikes() {
        return this.bikes;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public List<ImageItem> getImageUrl() {
        return this.imageUrl;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public Integer getMarkType() {
        return this.markType;
    }

    public String getRemark() {
        return this.remark;
    }

    @Override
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

    @Override
    public int hashCode() {
        AppMethodBeat.i(88396);
        // Seeded with the parent's hash and chained as running * 59 + fieldHash in the equals
        // order, with null fields adding 0 and int overflow wrapping. With super.hashCode() = 0
        // and address null, the value is (0 + 59) * 59 = 3481, then 3481 * 59 = 205379 before
        // bikeNos is added.
        int hashCode = (super.hashCode() + 59) * 59;
        String address = getAddress();
        hashCode = (hashCode + (address == null ? 0 : address.hashCode())) * 59;
        List<String> bikeNos = getBikeNos();
        hashCode = (hashCode + (bikeNos == null ? 0 : bikeNos.hashCode())) * 59;
        List<BikeMarkEntryTypeBean> bikes = getBikes();
        hashCode = (hashCode + (bikes == null ? 0 : bikes.hashCode())) * 59;
        String cityGuid = getCityGuid();
        hashCode = (hashCode + (cityGuid == null ? 0 : cityGuid.hashCode())) * 59;
        List<ImageItem> imageUrl = getImageUrl();
        // hashCode2 is reused as a scratch slot: here it holds the image list's hash, later the
        // remark's, and finally the running total before deviceId.
        int hashCode2 = imageUrl == null ? 0 : imageUrl.hashCode();
        // Each double becomes an int by XORing the upper and lower halves of its 64-bit pattern:
        // 0.0 adds 0, while -0.0, with only the sign bit set, adds Integer.MIN_VALUE.
        long doubleToLongBits = Double.doubleToLongBits(getLat());
        hashCode = ((hashCode + hashCode2) * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        doubleToLongBits = Double.doubleToLongBits(getLng());
        hashCode = ((hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits))) * 59;
        String remark = getRemark();
        hashCode2 = remark == null ? 0 : remark.hashCode();
        String userAddress = getUserAddress();
        hashCode = ((hashCode + hashCode2) * 59) + (userAddress == null ? 0 : userAddress.hashCode());
        doubleToLongBits = Double.doubleToLongBits(getUserLat());
        hashCode = (hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        doubleToLongBits = Double.doubleToLongBits(getUserLng());
        hashCode = (hashCode * 59) + ((int) ((doubleToLongBits >>> 32) ^ doubleToLongBits));
        Integer markType = getMarkType();
        // Integer.hashCode of a non-null value is the int itself, so markType 2 adds 2 while null
        // adds 0, the same as an explicit 0 in the hash even though equals tells them apart.
        hashCode2 = ((hashCode * 59) + (markType == null ? 0 : markType.hashCode())) * 59;
        String deviceId = getDeviceId();
        int hashCode3 = deviceId == null ? 0 : deviceId.hashCode();
        AppMethodBeat.o(88396);
        // deviceId's hash is added last, with no trailing multiply.
        return hashCode2 + hashCode3;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBikeNos(List<String> bikeNos) {
        // Stores the reference as given; changing the list afterwards changes equals and hashCode,
        // so it must not change while the request sits in a hash-based collection.
        this.bikeNos = bikeNos;
    }

    public void setBikes(List<BikeMarkEntryTypeBean> bikes) {
        this.bikes = bikes;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImageUrl(List<ImageItem> imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMarkType(Integer markType) {
        this.markType = markType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    @Override
    public String toString() {
        AppMethodBeat.i(88394);
        // Lists print through their own toString and null fields print as null; the field order
        // follows equals, not declaration order.
        String str = "AddMarkForNewPointRequest(address=" + getAddress() + ", bikeNos=" + getBikeNos() + ", bikes=" + getBikes() + ", cityGuid=" + getCityGuid() + ", imageUrl=" + getImageUrl() + ", lat=" + getLat() + ", lng=" + getLng() + ", remark=" + getRemark() + ", userAddress=" + getUserAddress() + ", userLat=" + getUserLat() + ", userLng=" + getUserLng() + ", markType=" + getMarkType() + ", deviceId=" + getDeviceId() + ")";
        AppMethodBeat.o(88394);
        return str;
    }
}
