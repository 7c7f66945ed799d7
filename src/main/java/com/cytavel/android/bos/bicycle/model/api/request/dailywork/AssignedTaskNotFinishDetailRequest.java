/*
 * Holds the query values for the "maint.bike.assignNoFinishTaskDetail" action: a city id, a task
 * type, a history date and two paging numbers. The constructor hands the action name to the base
 * class, and the setters fill the fields afterwards, each returning the same object so calls can
 * be chained. getResponseClazz ties the request to AssignedTaskDetailResponse. equals, canEqual
 * and hashCode cover every field plus the base-class state, so two requests built with the same
 * values compare equal and hash alike. toString, equals and hashCode wrap their work in
 * AppMethodBeat.i and o, using one id on every exit path.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignedTaskDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignedTaskNotFinishDetailRequest
        extends BaseApiRequest<AssignedTaskDetailResponse> {

    /**
     * Stays null until setCityGuid is called. equals treats null as its own value, and hashCode
     * counts it as 0.
     */
    private String cityGuid;

    /**
     * Primitive, so a request whose type was never set carries 0, not null.
     */
    private int taskType;

    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String historyDate;

    /**
     * Neither paging field has a range check, so zero or negative values are stored exactly as
     * given.
     */
    private int pageIndex;

    private int pageSize;

    public AssignedTaskNotFinishDetailRequest() {
        // Only the action name is fixed at construction; every field keeps its default until a
        // setter runs.
        super("maint.bike.assignNoFinishTaskDetail");
    }


    /**
     * Returns a runtime class token because the generic type argument is erased and can't be read
     * at runtime.
     */
    @Override
    public Class<AssignedTaskDetailResponse> getResponseClazz() {
        return AssignedTaskDetailResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88049);
        // Builds the text through the getters, so unset string fields print as "null".
        String str = "AssignedTaskNotFinishDetailRequest(cityGuid=" + this.getCityGuid() + ", taskType=" + this.getTaskType() + ", historyDate=" + this.getHistoryDate() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
        AppMethodBeat.o(88049);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public String getHistoryDate() {
        return this.historyDate;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    /**
     * Returns this so a request can be built in one expression, e.g. new
     * AssignedTaskNotFinishDetailRequest().setCityGuid(id).setPageIndex(1).setPageSize(20).
     */
    public AssignedTaskNotFinishDetailRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public AssignedTaskNotFinishDetailRequest setTaskType(int taskType) {
        this.taskType = taskType;
        return this;
    }

    public AssignedTaskNotFinishDetailRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }

    public AssignedTaskNotFinishDetailRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public AssignedTaskNotFinishDetailRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88050);
        if (o == this) {
            AppMethodBeat.o(88050);
            return true;
        }
        if (!(o instanceof AssignedTaskNotFinishDetailRequest)) {
            AppMethodBeat.o(88050);
            return false;
        }
        AssignedTaskNotFinishDetailRequest other = (AssignedTaskNotFinishDetailRequest) o;
        // Asks the other object whether it accepts this one, which keeps equals symmetric when a
        // subclass overrides canEqual to reject plain instances.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88050);
            return false;
        }
        // Base-class state must also match, so equal fields alone are not enough.
        if (!super.equals(o)) {
            AppMethodBeat.o(88050);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        // Null-safe comparison: two nulls match, but null against a non-null value fails.
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88050);
            return false;
        }
        if (this.getTaskType() != other.getTaskType()) {
            AppMethodBeat.o(88050);
            return false;
        }
        String this$historyDate = this.getHistoryDate();
        String other$historyDate = other.getHistoryDate();
        if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
            AppMethodBeat.o(88050);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88050);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88050);
            return false;
        }
        AppMethodBeat.o(88050);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignedTaskNotFinishDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88051);
        // Worked example: with base hash h, both strings null, taskType 2, pageIndex 1 and
        // pageSize 20, the value goes h+59, then ×59, then ×59+2, then ×59, then ×59+1, then
        // ×59+20. Int overflow wraps silently.
        int result = super.hashCode() + 59;
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        result = result * 59 + this.getTaskType();
        String $historyDate = this.getHistoryDate();
        result = result * 59 + ($historyDate == null ? 0 : $historyDate.hashCode());
        result = result * 59 + this.getPageIndex();
        result = result * 59 + this.getPageSize();
        AppMethodBeat.o(88051);
        return result;
    }
}
