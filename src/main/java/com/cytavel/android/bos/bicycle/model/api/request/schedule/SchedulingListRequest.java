/*
 * Builds a paged list request for schedule orders and reads the reply into SchedulingListResponse.
 * A constructor flag chooses between the bike list action and the power-bike list action. The
 * query is a page index, a page size, an optional move type and a city GUID. Each setter returns
 * this, so a caller can chain, e.g. new
 * SchedulingListRequest(true).setPageIndex(1).setPageSize(20). Equality and hashing cover base
 * state plus all four fields in declaration order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自行车调度-调度单列表
 */
public class SchedulingListRequest extends BaseApiRequest<SchedulingListResponse> {
    /**
     * Defaults to 0 until set; no range check is made on either paging field.
     */
    private int pageIndex;
    private int pageSize;
    /**
     * Boxed so it can stay null when no move type is chosen, unlike the two int paging fields,
     * which always hold a number.
     */
    private Integer moveType;
    private String cityGuid;

    /**
     * Delegates with false, so the default is the bike list action.
     */
    public SchedulingListRequest() {
        this(false);
    }

    public SchedulingListRequest(boolean isElectric) {
        // The base constructor runs first with the bike list action, which is then replaced by
        // "maint.schedule.getPowerBikeScheduleList" when isElectric is true.
        super("maint.schedule.getBikeScheduleList");
        AppMethodBeat.i(88484);
        if (isElectric) {
            setAction("maint.schedule.getPowerBikeScheduleList");
        }
        AppMethodBeat.o(88484);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SchedulingListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88486);
        if (o == this) {
            AppMethodBeat.o(88486);
            return true;
        }
        if (!(o instanceof SchedulingListRequest)) {
            AppMethodBeat.o(88486);
            return false;
        }
        SchedulingListRequest request = (SchedulingListRequest) o;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88486);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88486);
            return false;
        }
        // The primitive paging fields are compared directly, so there is no null case for them.
        if (getPageIndex() != request.getPageIndex()) {
            AppMethodBeat.o(88486);
            return false;
        }
        if (getPageSize() != request.getPageSize()) {
            AppMethodBeat.o(88486);
            return false;
        }
        Integer this$moveType = getMoveType();
        Integer other$moveType = request.getMoveType();
        // Integer.equals compares values, so two separately boxed move types holding the same
        // number still match.
        if (this$moveType == null ? other$moveType != null : !this$moveType.equals(other$moveType)) {
            AppMethodBeat.o(88486);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = request.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88486);
            return false;
        }
        AppMethodBeat.o(88486);
        return true;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public Integer getMoveType() {
        return this.moveType;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    @Override
    public Class<SchedulingListResponse> getResponseClazz() {
        return SchedulingListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88487);
        int PRIME = 1 * 59 + super.hashCode();
        // The ints are folded in as their own values. With a base hash of 0, pageIndex 1 and
        // pageSize 20, this gives (59 * 59 + 1) * 59 + 20 = 205458.
        int result = ((PRIME * 59 + getPageIndex()) * 59 + getPageSize());
        Integer $moveType = getMoveType();
        result = result * 59 + ($moveType == null ? 0 : $moveType.hashCode());
        String $cityGuid = getCityGuid();
        // Continuing that example with null moveType and cityGuid, the result is 205458 * 59 =
        // 12122022 and then 12122022 * 59 = 715199298. Larger inputs wrap silently under int
        // overflow.
        int result2 = (result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode()));
        AppMethodBeat.o(88487);
        return result2;
    }

    /**
     * Returns this, so the setters can be chained in any order before the request is used.
     */
    public SchedulingListRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public SchedulingListRequest setMoveType(Integer moveType) {
        this.moveType = moveType;
        return this;
    }

    public SchedulingListRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SchedulingListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88485);
        // Shows the paging values and both optional fields, with null printed as "null"; the
        // action chosen in the constructor is not shown.
        String str = "SchedulingListRequest(pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", moveType=" + getMoveType() + ", cityGuid=" + getCityGuid() + ")";
        AppMethodBeat.o(88485);
        return str;
    }
}
