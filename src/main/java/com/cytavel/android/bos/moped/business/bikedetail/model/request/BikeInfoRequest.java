/*
 * Describes one request holding the fields sent for a bike lookup, and declares BikeInfoResponse
 * as its expected reply type through the generic parameter and getResponseClazz. Callers create an
 * instance with the no-argument constructor and fill it through setters; this class checks nothing
 * and requires no field before use. equals, hashCode and toString all read the same ten fields
 * through their getters, so a new field must be added to all three to keep them in step. Each of
 * those three methods brackets its body with AppMethodBeat.i and AppMethodBeat.o under one id per
 * method, calling o on every return path.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.response.BikeInfoResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoRequest extends BaseApiRequest<BikeInfoResponse> {
    private String bikeNo;
    private String cityGuid;
    /**
     * These boxed Boolean and Double fields start as null, a state distinct from false or 0.0;
     * equals and hashCode keep null apart from any set value, while the primitive flags always
     * hold a value.
     */
    private Boolean details;
    private Boolean findBike;
    private Double lat;
    private Double lng;
    private String roleName;
    private boolean withPath;
    /**
     * Starts true, so a new request asks for it unless setLastOrderInfo(false) is called; withPath
     * and withBikePath start false.
     */
    private boolean lastOrderInfo = true;
    private boolean withBikePath = false;

    public BikeInfoRequest() {
        // Every instance passes this same fixed string to the BaseApiRequest constructor, and no
        // setter here changes it.
        super("maint.powerbike.info");
    }

    /**
     * Returns true for this class and any subclass; equals calls it on the other object rather
     * than on this one.
     */
    @Override
    public boolean canEqual(Object o) {
        return o instanceof BikeInfoRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(41917);
        if (o == this) {
            AppMethodBeat.o(41917);
            return true;
        } else if (!(o instanceof BikeInfoRequest)) {
            AppMethodBeat.o(41917);
            return false;
        } else {
            BikeInfoRequest bikeInfoRequest = (BikeInfoRequest) o;
            // Asking the other object's canEqual keeps a.equals(b) and b.equals(a) in agreement
            // when one side is a subclass that overrides canEqual to refuse plain instances.
            if (!bikeInfoRequest.canEqual(this)) {
                AppMethodBeat.o(41917);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(41917);
                return false;
            } else {
                Object bikeNo = getBikeNo();
                Object bikeNo2 = bikeInfoRequest.getBikeNo();
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(41917);
                    return false;
                }
                Double lat = getLat();
                Double lat2 = bikeInfoRequest.getLat();
                // Double.equals compares bit patterns, so two NaN latitudes count as equal while
                // 0.0 and -0.0 do not; the same holds for lng below.
                if (lat != null ? !lat.equals(lat2) : lat2 != null) {
                    AppMethodBeat.o(41917);
                    return false;
                }
                Double lng = getLng();
                Double lng2 = bikeInfoRequest.getLng();
                if (lng != null ? !lng.equals(lng2) : lng2 != null) {
                    AppMethodBeat.o(41917);
                    return false;
                }
                Object cityGuid = getCityGuid();
                Object cityGuid2 = bikeInfoRequest.getCityGuid();
                if (cityGuid != null ? !cityGuid.equals(cityGuid2) : cityGuid2 != null) {
                    AppMethodBeat.o(41917);
                    return false;
                }
                Object roleName = getRoleName();
                Object roleName2 = bikeInfoRequest.getRoleName();
                if (roleName != null ? !roleName.equals(roleName2) : roleName2 != null) {
                    AppMethodBeat.o(41917);
                    return false;
                } else if (isWithPath() != bikeInfoRequest.isWithPath()) {
                    AppMethodBeat.o(41917);
                    return false;
                } else if (isLastOrderInfo() != bikeInfoRequest.isLastOrderInfo()) {
                    AppMethodBeat.o(41917);
                    return false;
                } else if (isWithBikePath() != bikeInfoRequest.isWithBikePath()) {
                    AppMethodBeat.o(41917);
                    return false;
                } else {
                    Boolean details = getDetails();
                    Boolean details2 = bikeInfoRequest.getDetails();
                    if (details != null ? !details.equals(details2) : details2 != null) {
                        AppMethodBeat.o(41917);
                        return false;
                    }
                    Boolean findBike = getFindBike();
                    Boolean findBike2 = bikeInfoRequest.getFindBike();
                    if (findBike != null ? !findBike.equals(findBike2) : findBike2 != null) {
                        AppMethodBeat.o(41917);
                        return false;
                    }
                    AppMethodBeat.o(41917);
                    return true;
                }
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Boolean getDetails() {
        return this.details;
    }

    public Boolean getFindBike() {
        return this.findBike;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        // Returns the class literal matching the generic type argument, so the two must be changed
        // together.
        return BikeInfoResponse.class;
    }

    public String getRoleName() {
        return this.roleName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41918);
        // Starts from the superclass hash, then for each field multiplies by 59 and adds that
        // field's hash, or 0 for null; int overflow wraps silently. The same fields as equals feed
        // in, so equal requests give equal hashes.
        int hashCode = (super.hashCode() + 59) * 59;
        Object bikeNo = getBikeNo();
        int hashCode2 = hashCode + (bikeNo == null ? 0 : bikeNo.hashCode());
        Double lat = getLat();
        hashCode2 = (hashCode2 * 59) + (lat == null ? 0 : lat.hashCode());
        Double lng = getLng();
        hashCode2 = ((hashCode2 * 59) + (lng == null ? 0 : lng.hashCode())) * 59;
        Object cityGuid = getCityGuid();
        hashCode2 = hashCode2 + (cityGuid == null ? 0 : cityGuid.hashCode());
        Object roleName = getRoleName();
        // Each primitive flag adds 79 when true and 97 when false, so flipping any flag changes
        // the result, unlike a null boxed field, which adds 0.
        int hashCode3 = (((((((hashCode2 * 59) + (roleName == null ? 0 : roleName.hashCode())) * 59) + (isWithPath() ? 79 : 97)) * 59) + (isLastOrderInfo() ? 79 : 97)) * 59) + (isWithBikePath() ? 79 : 97);
        Boolean details = getDetails();
        hashCode = hashCode3 * 59;
        int i = 0;
        hashCode3 = hashCode + (details == null ? 0 : details.hashCode());
        Boolean findBike = getFindBike();
        int i2 = hashCode3 * 59;
        // findBike contributes 0 when null, the same as every other unset boxed field.
        if (findBike != null) {
            i = findBike.hashCode();
        }
        AppMethodBeat.o(41918);
        return i2 + i;
    }

    public boolean isLastOrderInfo() {
        return this.lastOrderInfo;
    }

    public boolean isWithBikePath() {
        return this.withBikePath;
    }

    public boolean isWithPath() {
        return this.withPath;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setDetails(Boolean details) {
        this.details = details;
    }

    public void setFindBike(Boolean findBike) {
        this.findBike = findBike;
    }

    public void setLastOrderInfo(boolean lastOrderInfo) {
        this.lastOrderInfo = lastOrderInfo;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setWithBikePath(boolean withBikePath) {
        this.withBikePath = withBikePath;
    }

    public void setWithPath(boolean withPath) {
        this.withPath = withPath;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(41916);
        // Null fields print as the word null, so an unset Boolean or Double reads differently from
        // false or 0.0.
        String str = "BikeInfoRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", cityGuid=" + getCityGuid() + ", roleName=" + getRoleName() + ", withPath=" + isWithPath() + ", lastOrderInfo=" + isLastOrderInfo() + ", withBikePath=" + isWithBikePath() + ", details=" + getDetails() + ", findBike=" + getFindBike() + ")";
        AppMethodBeat.o(41916);
        return str;
    }
}
