/*
 * Describes one request under the operation string "maint.location.getWarehouseSpotInfo". It
 * carries a city GUID, a spot GUID and an optional approval status, and names
 * CityManagerStorageInfoResponse as the type of the reply. Each setter returns this, so a request
 * can be built in one chained expression after the constructor. equals, hashCode and toString all
 * handle the three fields in the same order (cityGuid, spotGuid, approveStatus) after the base
 * class result. Each of the three fields may be null, and the code treats null as a distinct value
 * rather than an error.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CityManagerStorageInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetCityManagerStorageInfoRequest extends BaseApiRequest<CityManagerStorageInfoResponse> {
    private String spotGuid;
    private String cityGuid;
    /**
     * This is a boxed Integer, so it may be left null. A null status equals only another null
     * status and adds 0 to the hash.
     */
    private Integer approveStatus;


    public GetCityManagerStorageInfoRequest() {
        super("maint.location.getWarehouseSpotInfo");
    }

    /**
     * The compiler ties this return type to the class's type argument, so the two must change
     * together.
     */
    @Override
    public Class<CityManagerStorageInfoResponse> getResponseClazz() {
        return CityManagerStorageInfoResponse.class;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getSpotGuid() {
        return spotGuid;

    }

    public Integer getApproveStatus() {
        return approveStatus;
    }


    /**
     * Returning this allows chaining, for example new
     * GetCityManagerStorageInfoRequest().setCityGuid(c).setSpotGuid(s). No value is checked, so
     * null is stored as given.
     */
    public GetCityManagerStorageInfoRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetCityManagerStorageInfoRequest setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
        return this;
    }

    public GetCityManagerStorageInfoRequest setApproveStatus(Integer approveStatus) {
        this.approveStatus = approveStatus;
        return this;
    }

    /**
     * equals calls this on the other object, which keeps equality symmetric if a subclass narrows
     * it.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetCityManagerStorageInfoRequest;
    }

    /**
     * Checks run in this order: identity, type, the other side's canEqual, super.equals, then
     * cityGuid, spotGuid and approveStatus. Every early return is preceded by AppMethodBeat.o with
     * the id used in AppMethodBeat.i, so an added branch must do the same.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(88529);
        if (o == this) {
            AppMethodBeat.o(88529);
            return true;
        }
        if (!(o instanceof GetCityManagerStorageInfoRequest)) {
            AppMethodBeat.o(88529);
            return false;
        }
        GetCityManagerStorageInfoRequest other = (GetCityManagerStorageInfoRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88529);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88529);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(88529);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88529);
            return false;
        }
        Object this$spotGuid = getSpotGuid();
        Object other$spotGuid = other.getSpotGuid();
        if (this$spotGuid == null) {
            if (other$spotGuid != null) {
                AppMethodBeat.o(88529);
                return false;
            }
        } else if (!this$spotGuid.equals(other$spotGuid)) {
            AppMethodBeat.o(88529);
            return false;
        }
        // Integer.equals compares numeric value, so two distinct Integer objects holding the same
        // number count as equal.
        Object this$approveStatus = getApproveStatus();
        Object other$approveStatus = other.getApproveStatus();
        if (this$approveStatus == null) {
            if (other$approveStatus != null) {
                AppMethodBeat.o(88529);
                return false;
            }
        } else if (!this$approveStatus.equals(other$approveStatus)) {
            AppMethodBeat.o(88529);
            return false;
        }
        AppMethodBeat.o(88529);
        return true;
    }

    /**
     * Field hashes are folded in with the multiplier 59, and the int arithmetic may wrap. Worked
     * example: with super hash h, both GUIDs null and approveStatus 2, the result is (59 + h) * 59
     * * 59 * 59 + 2, because an Integer hashes to its own value.
     */
    public int hashCode() {
        AppMethodBeat.i(88530);
        int result = 1 * 59 + super.hashCode();
        Object $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $spotGuid = getSpotGuid();
        result = (result * 59) + ($spotGuid == null ? 0 : $spotGuid.hashCode());
        Object $approveStatus = getApproveStatus();
        result = (result * 59) + ($approveStatus == null ? 0 : $approveStatus.hashCode());
        AppMethodBeat.o(88530);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88528);
        // Null fields print as the text "null".
        String str = "GetCityManagerStorageInfoRequest(cityGuid=" + getCityGuid() + ", spotGuid=" + getSpotGuid() + ", approveStatus=" + getApproveStatus() + ")";
        AppMethodBeat.o(88528);
        return str;
    }
}
