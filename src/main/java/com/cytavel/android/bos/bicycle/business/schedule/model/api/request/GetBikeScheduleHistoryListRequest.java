/*
 * Builds the request for one user's daily bike schedule history in a city. The constructor names
 * the remote method and getResponseClazz names the response type. Callers fill the two filters
 * through chained setters, then call the inherited buildCmd and execute, as
 * ScheduleRecordsPresenterImpl does. equals and hashCode cover both filters plus the base class's
 * own equals and hashCode, while toString shows only the two filters.
 */
package com.cytavel.android.bos.bicycle.business.schedule.model.api.request;

import com.cytavel.android.bos.bicycle.business.schedule.model.api.response.BikeScheduleHistoryResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeScheduleHistoryListRequest extends BaseApiRequest<BikeScheduleHistoryResponse> {

    //城市
    private String cityGuid;
    /**
     * Either filter may stay null; equals and hashCode treat null as a value of its own rather
     * than throwing.
     */
    private String createUserGuid;


    public GetBikeScheduleHistoryListRequest() {
        super("maint.schedule.getMyBikeScheduleHistoryList");
    }

    @Override
    public Class<BikeScheduleHistoryResponse> getResponseClazz() {
        return BikeScheduleHistoryResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetBikeScheduleHistoryListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(84469);
        if (o == this) {
            AppMethodBeat.o(84469);
            return true;
        }
        if (!(o instanceof GetBikeScheduleHistoryListRequest)) {
            AppMethodBeat.o(84469);
            return false;
        }
        GetBikeScheduleHistoryListRequest other = (GetBikeScheduleHistoryListRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(84469);
            return false;
        }
        // Base-class state is compared before the two filters, so requests with equal filters
        // still differ when the base equals says they differ.
        if (!super.equals(o)) {
            AppMethodBeat.o(84469);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(84469);
            return false;
        }
        String this$createUserGuid = this.getCreateUserGuid();
        String other$createUserGuid = other.getCreateUserGuid();
        if (this$createUserGuid == null ? other$createUserGuid != null : !this$createUserGuid.equals(other$createUserGuid)) {
            AppMethodBeat.o(84469);
            return false;
        }
        AppMethodBeat.o(84469);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84470);
        int PRIME = 59;
        // Seeds with 59 plus the base hash, then folds in each filter with null as 0. With both
        // filters null the result is (59 + base) * 3481, wrapping on int overflow.
        int result = PRIME + super.hashCode();
        String $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $createUserGuid = this.getCreateUserGuid();
        result = result * PRIME + ($createUserGuid == null ? 0 : $createUserGuid.hashCode());
        AppMethodBeat.o(84470);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84468);
        // Lists only the two filters, not base-class fields.
        String str = "GetBikeScheduleHistoryListRequest(cityGuid=" + this.getCityGuid() + ", createUserGuid=" + this.getCreateUserGuid() + ")";
        AppMethodBeat.o(84468);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCreateUserGuid() {
        return this.createUserGuid;
    }

    public GetBikeScheduleHistoryListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public GetBikeScheduleHistoryListRequest setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
        return this;
    }
}
