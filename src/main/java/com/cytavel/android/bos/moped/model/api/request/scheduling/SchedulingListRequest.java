/*
 * Builds the paged query for scheduling lists: page index and size, an optional move type and a
 * city id. The boolean constructor picks between two action names, and the no-argument one takes
 * the default. The setters return this, so a request can be configured in one chained expression.
 * equals and hashCode cover all four fields plus the base-class state, and every traced method
 * pairs its AppMethodBeat.i with an AppMethodBeat.o before returning.
 */
package com.cytavel.android.bos.moped.model.api.request.scheduling;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.schedule.SchedulingListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SchedulingListRequest extends BaseApiRequest<SchedulingListResponse> {
    private int pageIndex;
    private int pageSize;
    /**
     * Boxed so it can stay null when no move type is wanted; equals then requires the other
     * request's value to be null too.
     */
    private Integer moveType;
    private String cityGuid;

    public SchedulingListRequest() {
        this(false);
    }

    /**
     * super must come first, so the default action is always set and setAction then replaces it.
     * new SchedulingListRequest(true) ends on getPowerBikeScheduleList, and new
     * SchedulingListRequest() ends on getBikeScheduleList.
     */
    public SchedulingListRequest(boolean must) {
        super("maint.schedule.getBikeScheduleList");
        AppMethodBeat.i(52085);
        if (must) {
            setAction("maint.schedule.getPowerBikeScheduleList");
        }
        AppMethodBeat.o(52085);
    }

    @Override
    public Class<SchedulingListResponse> getResponseClazz() {
        return SchedulingListResponse.class;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public Integer getMoveType() {
        return moveType;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    /**
     * Returns this for chaining, e.g. new SchedulingListRequest().setPageIndex(1).setPageSize(20).
     */
    public SchedulingListRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SchedulingListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SchedulingListRequest setMoveType(Integer moveType) {
        this.moveType = moveType;
        return this;
    }

    public SchedulingListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52086);
        String str = "SchedulingListRequest(pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", moveType=" + getMoveType() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(52086);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52087);
        if (o == this) {
            AppMethodBeat.o(52087);
            return true;
        }
        if (!(o instanceof SchedulingListRequest)) {
            AppMethodBeat.o(52087);
            return false;
        }
        SchedulingListRequest other = (SchedulingListRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52087);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(52087);
            return false;
        } else if (getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(52087);
            return false;
        } else if (getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(52087);
            return false;
        } else {
            Integer this$moveType = getMoveType();
            Integer other$moveType = other.getMoveType();
            if (this$moveType != null ? !this$moveType.equals(other$moveType) : other$moveType != null) {
                AppMethodBeat.o(52087);
                return false;
            }
            String this$cityGuid = getCityGuid();
            String other$cityGuid = other.getCityGuid();
            if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                AppMethodBeat.o(52087);
                return false;
            }
            AppMethodBeat.o(52087);
            return true;
        }
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SchedulingListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52088);
        // The ints enter the hash unmixed. With base hash 0, pageIndex 1 and pageSize 20, this is
        // (59*59+1)*59+20 = 205458, and a null moveType and cityGuid then each only multiply by
        // 59.
        int result = ((((super.hashCode() + 59) * 59) + getPageIndex()) * 59) + getPageSize();
        Integer $moveType = getMoveType();
        result = (result * 59) + ($moveType == null ? 0 : $moveType.hashCode());
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        AppMethodBeat.o(52088);
        return result;
    }
}
