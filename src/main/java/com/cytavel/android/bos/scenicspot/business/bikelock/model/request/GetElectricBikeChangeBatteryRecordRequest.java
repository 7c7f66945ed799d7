/*
 * Carries the user, time range and paging values for the battery-change record query, and ties
 * that query to GetElectricBikeChangeBatteryRecordResponse through the generic argument and
 * getResponseClazz. Callers build it with the no-argument constructor and fill it through setters.
 * equals, hashCode and toString all read the same five fields through the getters, and equality
 * and hashing also include BaseApiRequest's own state.
 */
package com.cytavel.android.bos.scenicspot.business.bikelock.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikelock.model.response.GetElectricBikeChangeBatteryRecordResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeChangeBatteryRecordRequest extends BaseApiRequest<GetElectricBikeChangeBatteryRecordResponse> {
    /**
     * Boxed, so either range bound can be left null. equals treats two nulls as equal, and
     * hashCode counts null as 0.
     */
    private Long endTime;
    /**
     * pageIndex and pageSize are primitives that stay 0 until set, and nothing here checks their
     * values.
     */
    private int pageIndex;
    private int pageSize;
    private Long startTime;
    private String userGuid;

    public GetElectricBikeChangeBatteryRecordRequest() {
        // Only the operation string is fixed here. No field gets a default, so each stays null or
        // 0 until its setter runs.
        super("power.evBosData.getBatteryRecordV2");
    }

    /**
     * equals calls this on the other object, so a subclass that narrows it can decline equality
     * and still keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetElectricBikeChangeBatteryRecordRequest;
    }

    /**
     * Checks identity, type, canEqual and base state, then userGuid, startTime, endTime, pageIndex
     * and pageSize, returning false at the first mismatch. Every return closes the trace with the
     * id it opened.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2007);
        if (o == this) {
            AppMethodBeat.o(2007);
            return true;
        } else if (!(o instanceof GetElectricBikeChangeBatteryRecordRequest)) {
            AppMethodBeat.o(2007);
            return false;
        } else {
            GetElectricBikeChangeBatteryRecordRequest other = (GetElectricBikeChangeBatteryRecordRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2007);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2007);
                return false;
            } else {
                String this$userGuid = this.getUserGuid();
                String other$userGuid = other.getUserGuid();
                if (this$userGuid == null) {
                    if (other$userGuid != null) {
                        AppMethodBeat.o(2007);
                        return false;
                    }
                } else if (!this$userGuid.equals(other$userGuid)) {
                    AppMethodBeat.o(2007);
                    return false;
                }

                Long this$startTime = this.getStartTime();
                Long other$startTime = other.getStartTime();
                if (this$startTime == null) {
                    if (other$startTime != null) {
                        AppMethodBeat.o(2007);
                        return false;
                    }
                } else if (!this$startTime.equals(other$startTime)) {
                    AppMethodBeat.o(2007);
                    return false;
                }

                Long this$endTime = this.getEndTime();
                Long other$endTime = other.getEndTime();
                if (this$endTime == null) {
                    if (other$endTime != null) {
                        AppMethodBeat.o(2007);
                        return false;
                    }
                } else if (!this$endTime.equals(other$endTime)) {
                    AppMethodBeat.o(2007);
                    return false;
                }

                if (this.getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(2007);
                    return false;
                } else if (this.getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(2007);
                    return false;
                } else {
                    AppMethodBeat.o(2007);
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

    public Class<GetElectricBikeChangeBatteryRecordResponse> getResponseClazz() {
        return GetElectricBikeChangeBatteryRecordResponse.class;
    }

    public Long getStartTime() {
        return this.startTime;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    /**
     * Seeds with 59 plus the base hash, then for each field multiplies by 59 and adds that field's
     * hash, wrapping on overflow. With a base hash of 0, a null userGuid and null times, the steps
     * give 59, 3481, 205379 and 12117361 before pageIndex and pageSize fold in the same way.
     * Changing a field while the object is a key in a hashed collection strands it in the wrong
     * bucket.
     */
    public int hashCode() {
        AppMethodBeat.i(2008);
        int result = 59 + super.hashCode();
        String $userGuid = this.getUserGuid();
        result = result * 59 + ($userGuid == null ? 0 : $userGuid.hashCode());
        Long $startTime = this.getStartTime();
        result = result * 59 + ($startTime == null ? 0 : $startTime.hashCode());
        Long $endTime = this.getEndTime();
        result = result * 59 + ($endTime == null ? 0 : $endTime.hashCode());
        result = result * 59 + this.getPageIndex();
        result = result * 59 + this.getPageSize();
        AppMethodBeat.o(2008);
        return result;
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

    /**
     * Covers only this class's five fields, not BaseApiRequest state. Null times print as "null".
     */
    public String toString() {
        AppMethodBeat.i(2006);
        String userGuid = this.getUserGuid();
        String str = "GetElectricBikeChangeBatteryRecordRequest(userGuid=" + userGuid + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
        AppMethodBeat.o(2006);
        return str;
    }
}
