/*
 * Holds the query for one bike's base information, passes a fixed method string to the base
 * request, and names BikeInfoResponse as the type the reply is read into. Callers fill the six
 * fields through setters. equals, hashCode and toString cover all six fields on top of the base
 * class's own check. Each of those three methods brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o calls that share one id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.operating;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.operating.BikeInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeInfoRequest extends BaseEvehicleApiRequest<BikeInfoResponse> {
    private String bikeNo;
    /**
     * Boxed Double, so a coordinate can stay null when no position is set; equals and hashCode
     * treat null as a value of its own.
     */
    private Double lat;
    private Double lng;
    private String cityGuid;
    private String roleName;
    private boolean withPath;

    public BikeInfoRequest() {
        super("rent.power.operation.getBikeBaseInfo");
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public Double getLat() {
        return this.lat;
    }

    public Double getLng() {
        return this.lng;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public boolean isWithPath() {
        return this.withPath;
    }

    /**
     * Tells the base request which class the reply is read into; it must stay in step with the
     * type parameter on the class declaration.
     */
    public Class<BikeInfoResponse> getResponseClazz() {
        return BikeInfoResponse.class;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setWithPath(boolean withPath) {
        this.withPath = withPath;
    }

    public String toString() {
        AppMethodBeat.i(122827);
        // Builds the text through the getters rather than the fields, so overriding a getter
        // changes the printed text too.
        String str = "BikeInfoRequest(bikeNo=" + this.getBikeNo() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", cityGuid=" + this.getCityGuid() + ", roleName=" + this.getRoleName() + ", withPath=" + this.isWithPath() + ")";
        AppMethodBeat.o(122827);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof BikeInfoRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(122828);
        if(o == this) {
            // Every return path in equals calls AppMethodBeat.o with the id passed to
            // AppMethodBeat.i at entry; any new early return must do the same.
            AppMethodBeat.o(122828);
            return true;
        } else if(!(o instanceof BikeInfoRequest)) {
            AppMethodBeat.o(122828);
            return false;
        } else {
            BikeInfoRequest request = (BikeInfoRequest)o;
            if(!request.canEqual(this)) {
                AppMethodBeat.o(122828);
                return false;
            } else if(!super.equals(o)) {
                AppMethodBeat.o(122828);
                return false;
            } else {
                String bikeNo = this.getBikeNo();
                String otherBikeNo = request.getBikeNo();
                // Two nulls count as equal; a null against a non-null value does not.
                if(bikeNo == null) {
                    if(otherBikeNo != null) {
                        AppMethodBeat.o(122828);
                        return false;
                    }
                } else if(!bikeNo.equals(otherBikeNo)) {
                    AppMethodBeat.o(122828);
                    return false;
                }

                Double lat = this.getLat();
                Double otherLat = request.getLat();
                if(lat == null) {
                    if(otherLat != null) {
                        AppMethodBeat.o(122828);
                        return false;
                    }
                } else if(!lat.equals(otherLat)) {
                    AppMethodBeat.o(122828);
                    return false;
                }

                Double lng = this.getLng();
                Double otherLng = request.getLng();
                if(lng == null) {
                    if(otherLng != null) {
                        AppMethodBeat.o(122828);
                        return false;
                    }
                } else if(!lng.equals(otherLng)) {
                    AppMethodBeat.o(122828);
                    return false;
                }

                String cityGuid = this.getCityGuid();
                String otherCityGuid = request.getCityGuid();
                if(cityGuid == null) {
                    if(otherCityGuid != null) {
                        AppMethodBeat.o(122828);
                        return false;
                    }
                } else if(!cityGuid.equals(otherCityGuid)) {
                    AppMethodBeat.o(122828);
                    return false;
                }

                String roleName = this.getRoleName();
                String otherRoleName = request.getRoleName();
                if(roleName == null) {
                    if(otherRoleName != null) {
                        AppMethodBeat.o(122828);
                        return false;
                    }
                } else if(!roleName.equals(otherRoleName)) {
                    AppMethodBeat.o(122828);
                    return false;
                }

                if(this.isWithPath() != request.isWithPath()) {
                    AppMethodBeat.o(122828);
                    return false;
                } else {
                    AppMethodBeat.o(122828);
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(122829);
        int result = super.hashCode();
        String text = this.getBikeNo();
        // Each field multiplies the running value by 59 and adds its own hash, with 43 standing in
        // for null; int overflow wraps silently.
        int partial = result * 59 + (text == null?43:text.hashCode());
        Double coordinate = this.getLat();
        partial = partial * 59 + (coordinate == null?43:coordinate.hashCode());
        coordinate = this.getLng();
        partial = partial * 59 + (coordinate == null?43:coordinate.hashCode());
        text = this.getCityGuid();
        partial = partial * 59 + (text == null?43:text.hashCode());
        text = this.getRoleName();
        int withRoleName = partial * 59 + (text == null?43:text.hashCode());
        byte withPathHash;
        // The flag adds 79 when true and 97 when false. With a base hash of 0, all five reference
        // fields null and withPath false, the steps give 43, 2580, 152263, 8983560 and 530030083.
        // The last step, 530030083 * 59 + 97, then wraps to 1207003922.
        if(this.isWithPath()) {
            withPathHash = 79;
        } else {
            withPathHash = 97;
        }

        result = withRoleName * 59 + withPathHash;
        AppMethodBeat.o(122829);
        return result;
    }
}
