/*
 * Describes a paged query for battery change records, filtered by a user GUID and a start and end
 * time, typed to GetElectricBikeChangeBatteryRecordResponse. Callers fill the fields through
 * setters after construction; the two times and the GUID stay null when unset, while pageIndex and
 * pageSize default to 0. equals and hashCode cover the same five fields in the same order,
 * userGuid, startTime, endTime, pageIndex, pageSize, so equal requests hash alike, and toString
 * prints them in that order too.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetElectricBikeChangeBatteryRecordResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeChangeBatteryRecordRequest extends BaseApiRequest<GetElectricBikeChangeBatteryRecordResponse> {
    /**
     * Boxed Long so an unset bound stays null and is distinguishable from zero; this class does
     * not fix the unit of the value.
     */
    private Long endTime;
    /**
     * Primitive, so an unset page index reads as 0 and two requests that never set it compare
     * equal on this field.
     */
    private int pageIndex;
    private int pageSize;
    private Long startTime;
    private String userGuid;

    public GetElectricBikeChangeBatteryRecordRequest() {
        super("power.evBosData.getBatteryRecordV2");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetElectricBikeChangeBatteryRecordRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51895);
        if (obj == this) {
            AppMethodBeat.o(51895);
            return true;
        } else if (!(obj instanceof GetElectricBikeChangeBatteryRecordRequest)) {
            AppMethodBeat.o(51895);
            return false;
        } else {
            GetElectricBikeChangeBatteryRecordRequest getElectricBikeChangeBatteryRecordRequest = (GetElectricBikeChangeBatteryRecordRequest) obj;
            if (!getElectricBikeChangeBatteryRecordRequest.canEqual(this)) {
                AppMethodBeat.o(51895);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(51895);
                return false;
            } else {
                // Each nullable field is checked the same way: null matches only null, otherwise
                // equals decides, and the first mismatch returns false at once without looking at
                // later fields.
                String userGuid = getUserGuid();
                String otherUserGuid = getElectricBikeChangeBatteryRecordRequest.getUserGuid();
                if (userGuid == null) {
                    if (otherUserGuid != null) {
                        AppMethodBeat.o(51895);
                        return false;
                    }
                } else if (!userGuid.equals(otherUserGuid)) {
                    AppMethodBeat.o(51895);
                    return false;
                }
                // Long.equals compares the numeric values, so two distinct Long objects holding
                // the same time count as equal, which == would not guarantee for large values.
                Long startTime = getStartTime();
                Long otherStartTime = getElectricBikeChangeBatteryRecordRequest.getStartTime();
                if (startTime == null) {
                    if (otherStartTime != null) {
                        AppMethodBeat.o(51895);
                        return false;
                    }
                } else if (!startTime.equals(otherStartTime)) {
                    AppMethodBeat.o(51895);
                    return false;
                }
                Long endTime = getEndTime();
                Long otherEndTime = getElectricBikeChangeBatteryRecordRequest.getEndTime();
                if (endTime == null) {
                    if (otherEndTime != null) {
                        AppMethodBeat.o(51895);
                        return false;
                    }
                } else if (!endTime.equals(otherEndTime)) {
                    AppMethodBeat.o(51895);
                    return false;
                }
                // The int page fields are compared with != directly, since primitives have no null
                // case.
                if (getPageIndex() != getElectricBikeChangeBatteryRecordRequest.getPageIndex()) {
                    AppMethodBeat.o(51895);
                    return false;
                } else if (getPageSize() != getElectricBikeChangeBatteryRecordRequest.getPageSize()) {
                    AppMethodBeat.o(51895);
                    return false;
                } else {
                    AppMethodBeat.o(51895);
                    return true;
                }
            }
        }
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public Class<GetElectricBikeChangeBatteryRecordResponse> getResponseClazz() {
        return GetElectricBikeChangeBatteryRecordResponse.class;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51896);
        int hashCode = super.hashCode() + 59;
        String userGuid = getUserGuid();
        int userGuidHash;
        if (userGuid == null) {
            userGuidHash = 0;
        } else {
            userGuidHash = userGuid.hashCode();
        }
        hashCode = (hashCode * 59) + userGuidHash;
        Long startTime = getStartTime();
        int startTimeHash;
        if (startTime == null) {
            startTimeHash = 0;
        } else {
            startTimeHash = startTime.hashCode();
        }
        hashCode = (hashCode * 59) + startTimeHash;
        Long endTime = getEndTime();
        // Starts at 0 so a null endTime contributes nothing, matching how the two fields above
        // treat null.
        int endTimeHash = 0;
        if (endTime != null) {
            endTimeHash = endTime.hashCode();
        }
        // Folds in endTime, pageIndex and pageSize, multiplying by 59 before each term; for
        // example with a running hash of 1 going in, endTime null, pageIndex 2 and pageSize 20,
        // the result is ((1 * 59 + 0) * 59 + 2) * 59 + 20 = 205517.
        hashCode = (((((hashCode * 59) + endTimeHash) * 59) + getPageIndex()) * 59) + getPageSize();
        AppMethodBeat.o(51896);
        return hashCode;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51894);
        String str = "GetElectricBikeChangeBatteryRecordRequest(userGuid=" + getUserGuid() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(51894);
        return str;
    }
}
