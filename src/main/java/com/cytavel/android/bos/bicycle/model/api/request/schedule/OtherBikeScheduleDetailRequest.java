/*
 * Builds the request for the "maint.schedule.getOtherBikeSchedule" action and names
 * SchedulingDetailResponse as the class its reply is read into. The query is a creation date, a
 * creating user GUID and a city GUID. All three start as null and are filled through setters after
 * the no-argument constructor runs. equals and hashCode first defer to the base class and then
 * compare or fold these three fields in a fixed order. toString prints only these three fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 其他车
 */
public class OtherBikeScheduleDetailRequest extends BaseApiRequest<SchedulingDetailResponse> {
    /**
     * Kept as a plain String; no date format is checked or parsed here.
     */
    private String createDate;
    private String createUserGuid;
    private String cityGuid;

    /**
     * The action name is fixed here; unlike the other schedule requests, there is no electric
     * variant.
     */
    public OtherBikeScheduleDetailRequest() {
        super("maint.schedule.getOtherBikeSchedule");
    }

    /**
     * equals calls this on the other object, so a subclass that narrows it can refuse equality in
     * both directions and keep equals symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof OtherBikeScheduleDetailRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below calls AppMethodBeat.o with the same id passed to i, so each
        // traced entry has a matching exit.
        AppMethodBeat.i(88475);
        if (o == this) {
            AppMethodBeat.o(88475);
            return true;
        }
        if (!(o instanceof OtherBikeScheduleDetailRequest)) {
            AppMethodBeat.o(88475);
            return false;
        }
        OtherBikeScheduleDetailRequest request = (OtherBikeScheduleDetailRequest) o;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88475);
            return false;
        }
        // Base-class state is compared before any field of this class, so a difference there ends
        // the check early.
        if (!super.equals(o)) {
            AppMethodBeat.o(88475);
            return false;
        }
        String this$createDate = getCreateDate();
        String other$createDate = request.getCreateDate();
        // The comparison is null-safe: two nulls count as equal, and null against a value counts
        // as unequal; the next two fields follow the same rule.
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) {
            AppMethodBeat.o(88475);
            return false;
        }
        String this$createUserGuid = getCreateUserGuid();
        String other$createUserGuid = request.getCreateUserGuid();
        if (this$createUserGuid == null ? other$createUserGuid != null : !this$createUserGuid.equals(other$createUserGuid)) {
            AppMethodBeat.o(88475);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = request.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88475);
            return false;
        }
        AppMethodBeat.o(88475);
        return true;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public String getCreateUserGuid() {
        return this.createUserGuid;
    }

    /**
     * Shares its response type with SchedulingDetailRequest, so both replies are read into the
     * same structure.
     */
    @Override
    public Class<SchedulingDetailResponse> getResponseClazz() {
        return SchedulingDetailResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88476);
        // Starts from 59 plus the base hash, then folds each field as result * 59 + fieldHash,
        // with null adding 0. With a base hash of 0 and all fields null, this gives 59 * 59 =
        // 3481, then 205379, then 12117361.
        int PRIME = 1 * 59 + super.hashCode();
        String $createDate = getCreateDate();
        int result = PRIME * 59 + ($createDate == null ? 0 : $createDate.hashCode());
        String $createUserGuid = getCreateUserGuid();
        result = result * 59 + ($createUserGuid == null ? 0 : $createUserGuid.hashCode());
        String $cityGuid = getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(88476);
        return result;
    }

    /**
     * Plain setters that return nothing, so calls cannot be chained as they can on
     * SchedulingListRequest.
     */
    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserGuid(String createUserGuid) {
        this.createUserGuid = createUserGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88474);
        // Null fields print as "null", and base-class state is left out.
        String str = "OtherBikeScheduleDetailRequest(createDate=" + getCreateDate() + ", createUserGuid=" + getCreateUserGuid() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88474);
        return str;
    }
}
