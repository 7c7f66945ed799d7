/*
 * Builds the query for the "maint.bike.gridTask" action, which lists tasks within one grid chosen
 * by id. Apart from the grid id, it takes the same filters as the city-level grid request: fault
 * types, processing modes, task status, paging and a nullable completed value. Setters return void
 * and store list arguments by reference. equals, canEqual and hashCode combine all eight fields
 * with the base-class state, and toString, equals and hashCode each wrap their work in
 * AppMethodBeat.i and o under one id.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridTaskListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DailyWorkGridTaskListRequest
        extends BaseApiRequest<DailyWorkGridTaskListResponse> {

    private String cityGuid;

    /**
     * Compared element by element in order, so the same codes in a different order make a
     * different request.
     */
    private List<Integer> faultType;

    /**
     * Identifies the grid by id, whereas DailyWorkGridRequest filters by name.
     */
    private String gridGuid;

    /**
     * null and an empty list are unequal here, and they also hash differently.
     */
    private List<Integer> processMode;

    /**
     * Primitive; an unset status is sent as 0.
     */
    private int taskStatus;

    private int pageSize;

    /**
     * No bounds check, so any int is stored as given.
     */
    private int pageIndex;

    /**
     * Boxed so null can stand apart from 0 in equals, though both add 0 to the hash.
     */
    private Integer completed;


    public DailyWorkGridTaskListRequest() {
        // Only the action name is fixed; every filter starts at its default.
        super("maint.bike.gridTask");
    }


    @Override
    public Class<DailyWorkGridTaskListResponse> getResponseClazz() {
        return DailyWorkGridTaskListResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88058);
        // Null fields print as "null" and lists as their bracketed elements.
        String str = "DailyWorkGridTaskListRequest(cityGuid=" + this.getCityGuid() + ", faultType=" + this.getFaultType() + ", gridGuid=" + this.getGridGuid() + ", processMode=" + this.getProcessMode() + ", taskStatus=" + this.getTaskStatus() + ", pageSize=" + this.getPageSize() + ", pageIndex=" + this.getPageIndex() + ", completed=" + this.getCompleted() + ")";
        AppMethodBeat.o(88058);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public List<Integer> getFaultType() {
        return this.faultType;
    }

    public String getGridGuid() {
        return this.gridGuid;
    }

    public List<Integer> getProcessMode() {
        return this.processMode;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public Integer getCompleted() {
        return this.completed;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    /**
     * Stores the given list itself, so later changes to it by the caller show up in this request.
     */
    public void setFaultType(List<Integer> faultType) {
        this.faultType = faultType;
    }

    public void setGridGuid(String gridGuid) {
        this.gridGuid = gridGuid;
    }

    public void setProcessMode(List<Integer> processMode) {
        this.processMode = processMode;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCompleted(Integer completed) {
        this.completed = completed;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88059);
        if (o == this) {
            AppMethodBeat.o(88059);
            return true;
        }
        if (!(o instanceof DailyWorkGridTaskListRequest)) {
            AppMethodBeat.o(88059);
            return false;
        }
        DailyWorkGridTaskListRequest other = (DailyWorkGridTaskListRequest) o;
        // Asking the other side keeps a.equals(b) and b.equals(a) in agreement when a subclass
        // overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88059);
            return false;
        }
        // Base-class state is part of equality, so it is checked before the fields.
        if (!super.equals(o)) {
            AppMethodBeat.o(88059);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        // Both null counts as a match; one null against one value does not.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88059);
            return false;
        }
        List<Integer> this$faultType = this.getFaultType();
        List<Integer> other$faultType = other.getFaultType();
        if (this$faultType == null ? other$faultType != null : !this$faultType.equals(other$faultType)) {
            AppMethodBeat.o(88059);
            return false;
        }
        String this$gridGuid = this.getGridGuid();
        String other$gridGuid = other.getGridGuid();
        if (this$gridGuid == null ? other$gridGuid != null : !this$gridGuid.equals(other$gridGuid)) {
            AppMethodBeat.o(88059);
            return false;
        }
        List<Integer> this$processMode = this.getProcessMode();
        List<Integer> other$processMode = other.getProcessMode();
        if (this$processMode == null ? other$processMode != null : !this$processMode.equals(other$processMode)) {
            AppMethodBeat.o(88059);
            return false;
        }
        if (this.getTaskStatus() != other.getTaskStatus()) {
            AppMethodBeat.o(88059);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88059);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88059);
            return false;
        }
        Integer this$completed = this.getCompleted();
        Integer other$completed = other.getCompleted();
        // Integer.equals compares values, so equality doesn't depend on which boxed instance is
        // held.
        if (this$completed == null ? other$completed != null : !this$completed.equals(other$completed)) {
            AppMethodBeat.o(88059);
            return false;
        }
        AppMethodBeat.o(88059);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof DailyWorkGridTaskListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88060);
        // Example with base hash h and only gridGuid set, to a string with hash g: the steps are
        // h+59, ×59, ×59, then ×59+g, and then ×59 once for each of the five remaining fields. The
        // arithmetic wraps on int overflow.
        int result = super.hashCode() + 59;
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        List<Integer> $faultType = this.getFaultType();
        result = result * 59 + ($faultType == null ? 0 : $faultType.hashCode());
        String $gridGuid = this.getGridGuid();
        result = result * 59 + ($gridGuid == null ? 0 : $gridGuid.hashCode());
        List<Integer> $processMode = this.getProcessMode();
        result = result * 59 + ($processMode == null ? 0 : $processMode.hashCode());
        result = result * 59 + this.getTaskStatus();
        result = result * 59 + this.getPageSize();
        result = result * 59 + this.getPageIndex();
        Integer $completed = this.getCompleted();
        result = result * 59 + ($completed == null ? 0 : $completed.hashCode());
        AppMethodBeat.o(88060);
        return result;
    }
}
