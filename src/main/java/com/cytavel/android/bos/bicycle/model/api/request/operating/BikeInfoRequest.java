/*
 * Carries a bike number together with an optional position, city, role, path flag and input type
 * for the "maint.bike.info" call, whose reply is read as a BikeInfoResponse. Setters fill the
 * fields one by one with no checks. equals, hashCode and toString all walk the same seven fields
 * in the same order after the base class state. This keeps equal requests hashing alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoRequest extends BaseApiRequest<BikeInfoResponse> {
    private String bikeNo;
    /**
     * lat and lng are boxed, so null means no position was given, unlike the primitive coordinates
     * in CallBikeBellRequest, which default to 0.0.
     */
    private Double lat;
    private Double lng;
    private String cityGuid;
    private String roleName;
    /**
     * Being primitive, withPath defaults to false and cannot be left unset.
     */
    private boolean withPath;
    /**
     * Boxed, so null stands for no input type and is told apart from any number.
     */
    private Integer inputType;

    public BikeInfoRequest() {
        super("maint.bike.info");
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }

    /**
     * The other object's canEqual is asked in equals, so a subclass overriding this can refuse
     * equality with a plain BikeInfoRequest and keep equals symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof BikeInfoRequest;
    }

    @Override
    public boolean equals(Object other) {
        // Every early return calls AppMethodBeat.o with the same id as this i call, keeping trace
        // entry and exit paired; new returns must follow suit.
        AppMethodBeat.i(88261);
        if (other == this) {
            AppMethodBeat.o(88261);
            return true;
        }
        if (!(other instanceof BikeInfoRequest)) {
            AppMethodBeat.o(88261);
            return false;
        }
        BikeInfoRequest request = (BikeInfoRequest) other;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88261);
            return false;
        }
        // Fields held by BaseApiRequest are compared by its own equals before any field of this
        // class.
        if (!super.equals(other)) {
            AppMethodBeat.o(88261);
            return false;
        }
        // value and otherValue are reused as Object for every boxed field, so each comparison runs
        // the runtime type's equals, such as String, Double or Integer.
        Object value = getBikeNo();
        Object otherValue = request.getBikeNo();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        // Double.equals compares bit patterns, so two NaN values match while 0.0 and -0.0 do not.
        value = getLat();
        otherValue = request.getLat();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        value = getLng();
        otherValue = request.getLng();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        value = getCityGuid();
        otherValue = request.getCityGuid();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        value = getRoleName();
        otherValue = request.getRoleName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        // withPath is compared with != because it is a primitive and has no null case.
        if (isWithPath() != request.isWithPath()) {
            AppMethodBeat.o(88261);
            return false;
        }
        value = getInputType();
        otherValue = request.getInputType();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88261);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88261);
            return false;
        }
        AppMethodBeat.o(88261);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Integer getInputType() {
        return this.inputType;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    public String getRoleName() {
        return this.roleName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88262);
        // The hash starts from the base hash plus 59, then for each field multiplies by 59 and
        // adds that field's hash, with 0 for null. int overflow wraps silently, which is allowed
        // for hash codes.
        int result = super.hashCode() + 59;
        String bikeNo = getBikeNo();
        result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        Double lat = getLat();
        result = result * 59 + (lat == null ? 0 : lat.hashCode());
        Double lng = getLng();
        result = result * 59 + (lng == null ? 0 : lng.hashCode());
        String cityGuid = getCityGuid();
        result = result * 59 + (cityGuid == null ? 0 : cityGuid.hashCode());
        String roleName = getRoleName();
        result = result * 59 + (roleName == null ? 0 : roleName.hashCode());
        // True adds 79 and false adds 97, so the flag always changes the sum even though it has no
        // object hash.
        result = result * 59 + (isWithPath() ? 79 : 97);
        Integer inputType = getInputType();
        result = result * 59 + (inputType == null ? 0 : inputType.hashCode());
        AppMethodBeat.o(88262);
        return result;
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

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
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

    public void setWithPath(boolean withPath) {
        this.withPath = withPath;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88260);
        // Null fields print as "null", so an unset lat shows as "lat=null" rather than 0.
        String str = "BikeInfoRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", cityGuid=" + getCityGuid() + ", roleName=" + getRoleName() + ", withPath=" + isWithPath() + ", inputType=" + getInputType() + ")";
        AppMethodBeat.o(88260);
        return str;
    }
}
