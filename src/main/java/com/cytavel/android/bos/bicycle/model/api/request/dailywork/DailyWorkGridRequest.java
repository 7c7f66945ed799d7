/*
 * Builds the query for the "maint.bike.cityTask" action. It filters by city, fault types, grid
 * name, processing modes and task status, with a nullable completed value and paging numbers.
 * Unlike the assigned-task requests, its setters return void, so each field must be set in its own
 * statement. The two filter lists are stored by reference, so if a caller later changes its list,
 * this request's equality and hash change too. toString, equals and hashCode read every field
 * through the getters and wrap their work in AppMethodBeat.i and o under one id.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.DailyWorkGridResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DailyWorkGridRequest
        extends BaseApiRequest<DailyWorkGridResponse> {

    private String cityGuid;

    /**
     * Compared with List.equals, so order and duplicates matter: [1, 2] and [2, 1] make different
     * requests.
     */
    private List<Integer> faultType;

    private String gridName;

    /**
     * Follows the same list rules as faultType. null and an empty list are unequal and hash
     * differently (0 against 1).
     */
    private List<Integer> processMode;

    /**
     * Primitive, so it defaults to 0 when never set.
     */
    private int taskStatus;

    /**
     * No range check on either paging value; zero or negative numbers pass through unchanged.
     */
    private int pageSize;

    private int pageIndex;

    /**
     * Boxed so it can remain null. equals treats null and 0 as different, yet both add 0 to the
     * hash, since Integer 0 hashes to 0.
     */
    private Integer completed;


    public DailyWorkGridRequest() {
        // Fixes the action name; every filter stays at its default until set.
        super("maint.bike.cityTask");
    }


    @Override
    public Class<DailyWorkGridResponse> getResponseClazz() {
        return DailyWorkGridResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88055);
        // Lists print with their own toString, e.g. faultType=[1, 2], and unset fields print as
        // null.
        String str = "DailyWorkGridRequest(cityGuid=" + this.getCityGuid() + ", faultType=" + this.getFaultType() + ", gridName=" + this.getGridName() + ", processMode=" + this.getProcessMode() + ", taskStatus=" + this.getTaskStatus() + ", pageSize=" + this.getPageSize() + ", pageIndex=" + this.getPageIndex() + ", completed=" + this.getCompleted() + ")";
        AppMethodBeat.o(88055);
        return str;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public List<Integer> getFaultType() {
        return this.faultType;
    }

    public String getGridName() {
        return this.gridName;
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
     * Keeps the caller's list itself rather than a copy.
     */
    public void setFaultType(List<Integer> faultType) {
        this.faultType = faultType;
    }

    public void setGridName(String gridName) {
        this.gridName = gridName;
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
        AppMethodBeat.i(88056);
        if (o == this) {
            AppMethodBeat.o(88056);
            return true;
        }
        if (!(o instanceof DailyWorkGridRequest)) {
            AppMethodBeat.o(88056);
            return false;
        }
        DailyWorkGridRequest other = (DailyWorkGridRequest) o;
        // Checks in the reverse direction so equality stays symmetric with any subclass that
        // overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88056);
            return false;
        }
        // Base-class state must also match before any field is compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(88056);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88056);
            return false;
        }
        List<Integer> this$faultType = this.getFaultType();
        List<Integer> other$faultType = other.getFaultType();
        // A null list matches only another null list; otherwise the elements are compared in
        // order.
        if (this$faultType == null ? other$faultType != null : !this$faultType.equals(other$faultType)) {
            AppMethodBeat.o(88056);
            return false;
        }
        String this$gridName = this.getGridName();
        String other$gridName = other.getGridName();
        if (this$gridName == null ? other$gridName != null : !this$gridName.equals(other$gridName)) {
            AppMethodBeat.o(88056);
            return false;
        }
        List<Integer> this$processMode = this.getProcessMode();
        List<Integer> other$processMode = other.getProcessMode();
        if (this$processMode == null ? other$processMode != null : !this$processMode.equals(other$processMode)) {
            AppMethodBeat.o(88056);
            return false;
        }
        if (this.getTaskStatus() != other.getTaskStatus()) {
            AppMethodBeat.o(88056);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(88056);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(88056);
            return false;
        }
        Integer this$completed = this.getCompleted();
        Integer other$completed = other.getCompleted();
        // Compares boxed values by equals, not by reference, so two separately boxed 1s still
        // match.
        if (this$completed == null ? other$completed != null : !this$completed.equals(other$completed)) {
            AppMethodBeat.o(88056);
            return false;
        }
        AppMethodBeat.o(88056);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof DailyWorkGridRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88057);
        // Starts at the base hash plus 59, and each field then multiplies by 59 and adds its hash.
        // For example, with base hash 0, all references null and taskStatus, pageSize and
        // pageIndex at 0, the result is 59 multiplied by itself eight times, wrapped to int.
        int result = super.hashCode() + 59;
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        List<Integer> $faultType = this.getFaultType();
        result = result * 59 + ($faultType == null ? 0 : $faultType.hashCode());
        String $gridName = this.getGridName();
        result = result * 59 + ($gridName == null ? 0 : $gridName.hashCode());
        List<Integer> $processMode = this.getProcessMode();
        result = result * 59 + ($processMode == null ? 0 : $processMode.hashCode());
        result = result * 59 + this.getTaskStatus();
        result = result * 59 + this.getPageSize();
        result = result * 59 + this.getPageIndex();
        Integer $completed = this.getCompleted();
        result = result * 59 + ($completed == null ? 0 : $completed.hashCode());
        AppMethodBeat.o(88057);
        return result;
    }
}
