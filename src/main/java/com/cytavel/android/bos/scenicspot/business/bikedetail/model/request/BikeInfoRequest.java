/*
 * An API request for "maint.powerbike.info" that expects a BikeInfoResponse and carries a bike
 * number, optional coordinates, a city guid, a role name and a withPath flag. It is built with no
 * arguments and filled through setters. equals checks canEqual and super.equals, then compares
 * bikeNo, lat, lng, cityGuid, roleName and withPath in that order, returning false at the first
 * mismatch. hashCode folds the same fields in the same order onto super.hashCode() with multiplier
 * 59, so equal requests hash alike.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoRequest
        extends BaseApiRequest<BikeInfoResponse>
{
    private String bikeNo;
    private String cityGuid;
    /**
     * Boxed Double so a coordinate can be absent; null lat or lng counts as a value in its own
     * right in equals and hashCode.
     */
    private Double lat;
    private Double lng;
    private String roleName;
    /**
     * Defaults to false until setWithPath is called.
     */
    private boolean withPath;

    public BikeInfoRequest() {
        super("maint.powerbike.info");
    }

    /**
     * Object fields are compared null-safely: null matches only null, otherwise the field's own
     * equals decides.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(1496);
        if (o == this) {
            AppMethodBeat.o(1496);
            return true;
        }
        if (!(o instanceof BikeInfoRequest)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final BikeInfoRequest bikeInfoRequest = (BikeInfoRequest)o;
        if (!bikeInfoRequest.canEqual(this)) {
            AppMethodBeat.o(1496);
            return false;
        }
        // Inherited state must match before any field of this class is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final String bikeNo = this.getBikeNo();
        final String bikeNo2 = bikeInfoRequest.getBikeNo();
        if (bikeNo == null) {
            if (bikeNo2 != null) {
                AppMethodBeat.o(1496);
                return false;
            }
        }
        else if (!bikeNo.equals(bikeNo2)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final Double lat = this.getLat();
        final Double lat2 = bikeInfoRequest.getLat();
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal here while NaN equals
        // NaN, unlike the == operator.
        if (lat == null) {
            if (lat2 != null) {
                AppMethodBeat.o(1496);
                return false;
            }
        }
        else if (!lat.equals(lat2)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final Double lng = this.getLng();
        final Double lng2 = bikeInfoRequest.getLng();
        if (lng == null) {
            if (lng2 != null) {
                AppMethodBeat.o(1496);
                return false;
            }
        }
        else if (!lng.equals(lng2)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final String cityGuid = this.getCityGuid();
        final String cityGuid2 = bikeInfoRequest.getCityGuid();
        if (cityGuid == null) {
            if (cityGuid2 != null) {
                AppMethodBeat.o(1496);
                return false;
            }
        }
        else if (!cityGuid.equals(cityGuid2)) {
            AppMethodBeat.o(1496);
            return false;
        }
        final String roleName = this.getRoleName();
        final String roleName2 = bikeInfoRequest.getRoleName();
        if (roleName == null) {
            if (roleName2 != null) {
                AppMethodBeat.o(1496);
                return false;
            }
        }
        else if (!roleName.equals(roleName2)) {
            AppMethodBeat.o(1496);
            return false;
        }
        // The primitive flag is compared last, matching its place at the end of the hash chain.
        if (this.isWithPath() != bikeInfoRequest.isWithPath()) {
            AppMethodBeat.o(1496);
            return false;
        }
        AppMethodBeat.o(1496);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    @Override
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }

    public String getRoleName() {
        return this.roleName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1497);
        // Each step multiplies the running value by 59 and adds the next field's hash, 0 for null,
        // in the same field order equals uses; ints overflow and wrap without error.
        final int n = super.hashCode() + 59;
        final String bikeNo = this.getBikeNo();
        final int n2 = n * 59 + ((bikeNo == null) ? 0 : bikeNo.hashCode());
        final Double lat = this.getLat();
        final int n3 = n2 * 59 + ((lat == null) ? 0 : lat.hashCode());
        final Double lng = this.getLng();
        final int n4 = n3 * 59 + ((lng == null) ? 0 : lng.hashCode());
        final String cityGuid = this.getCityGuid();
        final int n5 = n4 * 59 + ((cityGuid == null) ? 0 : cityGuid.hashCode());
        final String roleName = this.getRoleName();
        final int n6 = n5 * 59 + ((roleName == null) ? 0 : roleName.hashCode());
        int n7;
        // True adds 79 and false adds 97, so the flag changes the hash either way rather than
        // adding 0 for false.
        if (this.isWithPath()) {
            n7 = 79;
        }
        else {
            n7 = 97;
        }
        // Example: with super.hashCode() = h, all object fields null and withPath false, the
        // result is (h + 59) * 59^5 * 59 + 97, wrapped to int.
        final int n8 = n6 * 59 + n7;
        AppMethodBeat.o(1497);
        return n8;
    }

    public boolean isWithPath() {
        return this.withPath;
    }

    public void setBikeNo(final String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCityGuid(final String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(final Double lat) {
        this.lat = lat;
    }

    public void setLng(final Double lng) {
        this.lng = lng;
    }

    public void setRoleName(final String roleName) {
        this.roleName = roleName;
    }

    public void setWithPath(final boolean withPath) {
        this.withPath = withPath;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1495);
        // Lists all six fields of this class but none from the superclass.
        final String string = "BikeInfoRequest(bikeNo=" + this.getBikeNo() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", cityGuid=" + this.getCityGuid() + ", roleName=" + this.getRoleName() + ", withPath=" + this.isWithPath() + ")";
        AppMethodBeat.o(1495);
        return string;
    }

    @Override
    public boolean canEqual(final Object o) {
        return o instanceof BikeInfoRequest;
    }
}
