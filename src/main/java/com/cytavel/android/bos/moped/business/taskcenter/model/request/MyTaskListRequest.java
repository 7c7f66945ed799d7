/*
 * Builds the paged task-list request for "maint.evBosTask.getMyTask", and its response is read as
 * TaskListResponse. The constructor starts status and taskTypeList as empty lists, while every
 * other reference field starts null. Callers then set paging, city, user and the remaining filters
 * through the setters. equals, hashCode and toString go through the getters and cover the same
 * twelve fields. equals defers to AuthorOperateRequest before comparing them, and hashCode folds
 * in the superclass hash.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of causing an error when Jackson reads this type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyTaskListRequest extends AuthorOperateRequest<TaskListResponse> {

    private String userGuid;
    /**
     * The boxed Integer and Long fields may be null. Null hashes to 0 just like a boxed 0, but
     * equals still treats null and 0 as different.
     */
    private Integer overTime;
    private List<Integer> status;
    /**
     * The paging ints start at 0, so an unset page size or index is the same as an explicit 0 for
     * equality and hashing.
     */
    private int pageSize;
    private int pageIndex;
    private String cityGuid;
    /**
     * Defaults to false. In hashCode it contributes 79 when true and 97 when false.
     */
    private boolean redistributableOnly;
    private List<Integer> taskTypeList; // 要过滤的任务类型
    /**
     * Unlike status and taskTypeList, smallAreaGuids and personnelList start null, so a caller
     * must set a list before adding to either one.
     */
    private List<String> smallAreaGuids;
    private Integer recentDays;


    private Long createDate;

    private List<String> personnelList;


    public MyTaskListRequest() {
        // The superclass constructor has to run first, as Java requires, before the trace marker
        // and the list setup.
        super("maint.evBosTask.getMyTask");
        AppMethodBeat.i(48281);
        // A fresh request holds empty mutable lists. An empty list never equals null, so a request
        // given null through a setter is unequal to a fresh one.
        status = new ArrayList<>();
        taskTypeList = new ArrayList<>();
        AppMethodBeat.o(48281);
    }


    @Override
    public boolean canEqual(Object other) {
        return other instanceof MyTaskListRequest;
    }

    @Override
    public boolean equals(Object o) {
        // The trace id opened here is closed before each of the many returns below; a new early
        // return must close it too.
        AppMethodBeat.i(48283);
        if (o == this) {
            AppMethodBeat.o(48283);
            return true;
        }
        if (!(o instanceof MyTaskListRequest)) {
            AppMethodBeat.o(48283);
            return false;
        }
        MyTaskListRequest other = (MyTaskListRequest) o;
        // Reverse check so that a subclass can decline equality with a plain MyTaskListRequest.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(48283);
            return false;
        }
        // AuthorOperateRequest's state is compared before any field declared here.
        if (!super.equals(o)) {
            AppMethodBeat.o(48283);
            return false;
        }
        String this$userGuid = this.getUserGuid();
        String other$userGuid = other.getUserGuid();
        if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
            AppMethodBeat.o(48283);
            return false;
        }
        Integer this$overTime = this.getOverTime();
        Integer other$overTime = other.getOverTime();
        if (this$overTime == null ? other$overTime != null : !this$overTime.equals(other$overTime)) {
            AppMethodBeat.o(48283);
            return false;
        }
        List<Integer> this$status = this.getStatus();
        List<Integer> other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) {
            AppMethodBeat.o(48283);
            return false;
        }
        if (this.getPageSize() != other.getPageSize()) {
            AppMethodBeat.o(48283);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(48283);
            return false;
        }
        String this$cityGuid = this.getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(48283);
            return false;
        }
        // A plain boolean comparison; there is no null case because the field is primitive.
        if (this.isRedistributableOnly() != other.isRedistributableOnly()) {
            AppMethodBeat.o(48283);
            return false;
        }
        List<Integer> this$taskTypeList = this.getTaskTypeList();
        List<Integer> other$taskTypeList = other.getTaskTypeList();
        if (this$taskTypeList == null ? other$taskTypeList != null : !this$taskTypeList.equals(other$taskTypeList)) {
            AppMethodBeat.o(48283);
            return false;
        }
        List<String> this$smallAreaGuids = this.getSmallAreaGuids();
        List<String> other$smallAreaGuids = other.getSmallAreaGuids();
        // The cast to Object changes nothing at run time; List.equals still compares the elements
        // in order.
        if (this$smallAreaGuids == null ? other$smallAreaGuids != null : !((Object) this$smallAreaGuids).equals(other$smallAreaGuids)) {
            AppMethodBeat.o(48283);
            return false;
        }
        Integer this$recentDays = this.getRecentDays();
        Integer other$recentDays = other.getRecentDays();
        if (this$recentDays == null ? other$recentDays != null : !((Object) this$recentDays).equals(other$recentDays)) {
            AppMethodBeat.o(48283);
            return false;
        }
        Long this$createDate = this.getCreateDate();
        Long other$createDate = other.getCreateDate();
        // Long.equals matches only another Long holding the same value, so a createDate of 0L and
        // a null one differ.
        if (this$createDate == null ? other$createDate != null : !((Object) this$createDate).equals(other$createDate)) {
            AppMethodBeat.o(48283);
            return false;
        }
        List<String> this$personnelList = this.getPersonnelList();
        List<String> other$personnelList = other.getPersonnelList();
        if (this$personnelList == null ? other$personnelList != null : !((Object) this$personnelList).equals(other$personnelList)) {
            AppMethodBeat.o(48283);
            return false;
        }
        AppMethodBeat.o(48283);
        return true;
    }

    @Override
    public Class<TaskListResponse> getResponseClazz() {
        // Kept in line with the TaskListResponse type argument on the superclass.
        return TaskListResponse.class;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public Integer getOverTime() {
        return this.overTime;
    }

    public List<Integer> getStatus() {
        return this.status;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public boolean isRedistributableOnly() {
        return this.redistributableOnly;
    }

    public List<Integer> getTaskTypeList() {
        return this.taskTypeList;
    }

    public List<String> getSmallAreaGuids() {
        return this.smallAreaGuids;
    }

    public Integer getRecentDays() {
        return this.recentDays;
    }

    public Long getCreateDate() {
        return this.createDate;
    }

    public List<String> getPersonnelList() {
        return this.personnelList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(48284);
        int PRIME = 59;
        // Starts from the superclass hash plus 59, then applies result*59 + part for each field in
        // declaration order. With a superclass hash of 0, a null userGuid takes 59 to 59*59 =
        // 3481. The empty status list of a fresh request adds 1, because an empty List hashes to
        // 1, while a null list would add 0.
        int result = super.hashCode() + PRIME;
        String $userGuid = this.getUserGuid();
        result = result * 59 + ($userGuid == null ? 0 : $userGuid.hashCode());
        Integer $overTime = this.getOverTime();
        result = result * 59 + ($overTime == null ? 0 : $overTime.hashCode());
        List<Integer> $status = this.getStatus();
        result = result * 59 + ($status == null ? 0 : $status.hashCode());
        result = result * 59 + this.getPageSize();
        result = result * 59 + this.getPageIndex();
        String $cityGuid = this.getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        // Two different constants keep true and false from giving the same part at this step.
        result = result * 59 + (this.isRedistributableOnly() ? 79 : 97);
        List<Integer> $taskTypeList = this.getTaskTypeList();
        result = result * 59 + ($taskTypeList == null ? 0 : $taskTypeList.hashCode());
        List<String> $smallAreaGuids = this.getSmallAreaGuids();
        result = result * 59 + ($smallAreaGuids == null ? 0 : $smallAreaGuids.hashCode());
        Integer $recentDays = this.getRecentDays();
        result = result * 59 + ($recentDays == null ? 0 : $recentDays.hashCode());
        Long $createDate = this.getCreateDate();
        result = result * 59 + ($createDate == null ? 0 : $createDate.hashCode());
        List<String> $personnelList = this.getPersonnelList();
        result = result * 59 + ($personnelList == null ? 0 : $personnelList.hashCode());
        AppMethodBeat.o(48284);
        return result;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setOverTime(Integer overTime) {
        this.overTime = overTime;
    }

    /**
     * The caller's list is stored as it is. Passing null replaces the empty list made by the
     * constructor, and equality changes with it.
     */
    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setRedistributableOnly(boolean redistributableOnly) {
        this.redistributableOnly = redistributableOnly;
    }

    /**
     * Same as setStatus: the reference is stored, and a null argument drops the constructor's
     * empty list.
     */
    public void setTaskTypeList(List<Integer> taskTypeList) {
        this.taskTypeList = taskTypeList;
    }

    public void setSmallAreaGuids(List<String> smallAreaGuids) {
        this.smallAreaGuids = smallAreaGuids;
    }

    public void setRecentDays(Integer recentDays) {
        this.recentDays = recentDays;
    }

    /**
     * Stored as given. Null leaves the date unset and prints as null in toString.
     */
    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setPersonnelList(List<String> personnelList) {
        this.personnelList = personnelList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(48282);
        // Lists print through their own toString, so a fresh request shows status=[] while an
        // unset personnelList shows null.
        String string = "MyTaskListRequest(userGuid=" + this.getUserGuid() + ", overTime=" + this.getOverTime() + ", status=" + this.getStatus() + ", pageSize=" + this.getPageSize() + ", pageIndex=" + this.getPageIndex() + ", cityGuid=" + this.getCityGuid() + ", redistributableOnly=" + this.isRedistributableOnly() + ", taskTypeList=" + this.getTaskTypeList() + ", smallAreaGuids=" + this.getSmallAreaGuids() + ", recentDays=" + this.getRecentDays() + ", createDate=" + this.getCreateDate() + ", personnelList=" + this.getPersonnelList() + ")";
        AppMethodBeat.o(48282);
        return string;
    }
}
