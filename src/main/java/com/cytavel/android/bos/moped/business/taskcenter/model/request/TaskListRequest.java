/*
 * Builds the filtered, paged task list query sent under maint.evBosTask.getTaskList and bound to
 * TaskListResponse. A caller creates it, fills the filters it needs through the void setters, and
 * leaves the rest at their defaults: status and taskTypeList start as empty lists, the boxed
 * fields and the other lists start null, and the int and boolean fields start at 0 and false.
 * equals, hashCode and toString all walk the twelve fields in the same order, so equality, hashing
 * and the printed form stay in step.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips properties it cannot map to a field when reading this type
 * instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskListRequest extends AuthorOperateRequest<TaskListResponse>
{
    private String userGuid;
    /**
     * Boxed, so unlike the int fields it can hold null, and equals and hashCode treat null as a
     * value distinct from 0; recentDays and createDate work the same way.
     */
    private Integer overTime;
    private List<Integer> status;
    /**
     * pageSize and pageIndex default to 0, and nothing in this class checks their range.
     */
    private int pageSize;
    private int pageIndex;
    private String cityGuid;
    private boolean redistributableOnly;
    private List<Integer> taskTypeList;
    private List<String> smallAreaGuids;
    private Integer recentDays;
    private Long createDate;
    private List<String> personnelList;

    public TaskListRequest()
    {
        super("maint.evBosTask.getTaskList");
        // The tracing calls come after super(...) because a constructor has to call its superclass
        // constructor first.
        AppMethodBeat.i(48297);
        // Only these two lists are created up front, so callers can add to getStatus() and
        // getTaskTypeList() straight away; smallAreaGuids and personnelList stay null until set.
        this.status = new ArrayList<>();
        this.taskTypeList = new ArrayList<>();
        AppMethodBeat.o(48297);
    }

    @Override
    public Class<TaskListResponse> getResponseClazz()
    {
        return TaskListResponse.class;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(48299);
        if (o == this) {
            AppMethodBeat.o(48299);
            return true;
        }
        if (!(o instanceof TaskListRequest))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        TaskListRequest request = (TaskListRequest)o;
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        // Each field check returns false at the first mismatch, so later fields are read only when
        // all earlier ones match.
        String ownUserGuid = getUserGuid();
        String otherUserGuid = request.getUserGuid();
        if (ownUserGuid == null ? otherUserGuid != null : !ownUserGuid.equals(otherUserGuid))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        Integer ownOverTime = getOverTime();
        Integer otherOverTime = request.getOverTime();
        // Integer.equals compares values, so two separate boxes holding the same number match,
        // while a null matches only a null.
        if (ownOverTime == null ? otherOverTime != null : !ownOverTime.equals(otherOverTime))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        List<Integer> ownStatus = getStatus();
        List<Integer> otherStatus = request.getStatus();
        // List.equals compares elements pairwise in order, so [1, 2] and [2, 1] are different
        // filters, and an empty list differs from null.
        if (ownStatus == null ? otherStatus != null : !ownStatus.equals(otherStatus))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        if (getPageSize() != request.getPageSize())
        {
            AppMethodBeat.o(48299);
            return false;
        }
        if (getPageIndex() != request.getPageIndex())
        {
            AppMethodBeat.o(48299);
            return false;
        }
        String ownCityGuid = getCityGuid();
        String otherCityGuid = request.getCityGuid();
        if (ownCityGuid == null ? otherCityGuid != null : !ownCityGuid.equals(otherCityGuid))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        if (isRedistributableOnly() != request.isRedistributableOnly())
        {
            AppMethodBeat.o(48299);
            return false;
        }
        List<Integer> ownTaskTypeList = getTaskTypeList();
        List<Integer> otherTaskTypeList = request.getTaskTypeList();
        if (ownTaskTypeList == null ? otherTaskTypeList != null : !ownTaskTypeList.equals(otherTaskTypeList))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        List<String> ownSmallAreaGuids = getSmallAreaGuids();
        List<String> otherSmallAreaGuids = request.getSmallAreaGuids();
        if (ownSmallAreaGuids == null ? otherSmallAreaGuids != null : !ownSmallAreaGuids.equals(otherSmallAreaGuids))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        Integer ownRecentDays = getRecentDays();
        Integer otherRecentDays = request.getRecentDays();
        if (ownRecentDays == null ? otherRecentDays != null : !ownRecentDays.equals(otherRecentDays))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        Long ownCreateDate = getCreateDate();
        Long otherCreateDate = request.getCreateDate();
        if (ownCreateDate == null ? otherCreateDate != null : !ownCreateDate.equals(otherCreateDate))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        List<String> ownPersonnelList = getPersonnelList();
        List<String> otherPersonnelList = request.getPersonnelList();
        if (ownPersonnelList == null ? otherPersonnelList != null : !ownPersonnelList.equals(otherPersonnelList))
        {
            AppMethodBeat.o(48299);
            return false;
        }
        AppMethodBeat.o(48299);
        return true;
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof TaskListRequest;
    }

    public String getCityGuid()
    {
        return this.cityGuid;
    }

    public Long getCreateDate()
    {
        return this.createDate;
    }

    public Integer getOverTime()
    {
        return this.overTime;
    }

    public int getPageIndex()
    {
        return this.pageIndex;
    }

    public int getPageSize()
    {
        return this.pageSize;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this request's filter,
     * equality and hash.
     */
    public List<String> getPersonnelList()
    {
        return this.personnelList;
    }

    public Integer getRecentDays()
    {
        return this.recentDays;
    }

    public List<String> getSmallAreaGuids()
    {
        return this.smallAreaGuids;
    }

    public List<Integer> getStatus()
    {
        return this.status;
    }

    public List<Integer> getTaskTypeList()
    {
        return this.taskTypeList;
    }

    public String getUserGuid()
    {
        return this.userGuid;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(48300);
        int result = super.hashCode() + 59;
        String ownUserGuid = getUserGuid();
        result = result * 59 + (ownUserGuid == null ? 0 : ownUserGuid.hashCode());
        Integer ownOverTime = getOverTime();
        result = result * 59 + (ownOverTime == null ? 0 : ownOverTime.hashCode());
        List<Integer> ownStatus = getStatus();
        // pageSize and pageIndex are added as plain ints with no null branch, since primitives
        // cannot be null.
        result = ((result * 59 + (ownStatus == null ? 0 : ownStatus.hashCode())) * 59 + getPageSize()) * 59 + getPageIndex();
        String ownCityGuid = getCityGuid();
        // With running value r and city hash c, this gives (r * 59 + c) * 59 + 79 when
        // redistributableOnly is true and (r * 59 + c) * 59 + 97 when it is false.
        result = (result * 59 + (ownCityGuid == null ? 0 : ownCityGuid.hashCode())) * 59 + (isRedistributableOnly() ? 79 : 97);
        List<Integer> ownTaskTypeList = getTaskTypeList();
        result = result * 59 + (ownTaskTypeList == null ? 0 : ownTaskTypeList.hashCode());
        List<String> ownSmallAreaGuids = getSmallAreaGuids();
        result = result * 59 + (ownSmallAreaGuids == null ? 0 : ownSmallAreaGuids.hashCode());
        Integer ownRecentDays = getRecentDays();
        result = result * 59 + (ownRecentDays == null ? 0 : ownRecentDays.hashCode());
        Long ownCreateDate = getCreateDate();
        result = result * 59 + (ownCreateDate == null ? 0 : ownCreateDate.hashCode());
        List<String> ownPersonnelList = getPersonnelList();
        // Lists are hashed by their content at the moment of the call, so the request's hash
        // changes whenever a caller modifies one of its lists.
        result = result * 59 + (ownPersonnelList == null ? 0 : ownPersonnelList.hashCode());
        AppMethodBeat.o(48300);
        return result;
    }

    public boolean isRedistributableOnly()
    {
        return this.redistributableOnly;
    }

    public void setCityGuid(String cityGuid)
    {
        this.cityGuid = cityGuid;
    }

    public void setCreateDate(Long createDate)
    {
        this.createDate = createDate;
    }

    public void setOverTime(Integer overTime)
    {
        this.overTime = overTime;
    }

    public void setPageIndex(int pageIndex)
    {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize)
    {
        this.pageSize = pageSize;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show up in this
     * request.
     */
    public void setPersonnelList(List<String> personnelList)
    {
        this.personnelList = personnelList;
    }

    public void setRecentDays(Integer recentDays)
    {
        this.recentDays = recentDays;
    }

    public void setRedistributableOnly(boolean redistributableOnly)
    {
        this.redistributableOnly = redistributableOnly;
    }

    public void setSmallAreaGuids(List<String> smallAreaGuids)
    {
        this.smallAreaGuids = smallAreaGuids;
    }

    /**
     * Passing null replaces the empty list from the constructor, and equals and hashCode then
     * treat status as null rather than empty.
     */
    public void setStatus(List<Integer> status)
    {
        this.status = status;
    }

    public void setTaskTypeList(List<Integer> taskTypeList)
    {
        this.taskTypeList = taskTypeList;
    }

    public void setUserGuid(String userGuid)
    {
        this.userGuid = userGuid;
    }

    public String toString()
    {
        AppMethodBeat.i(48298);
        // Lists print through their own toString, so an empty status shows as [] and an unset
        // personnelList as null.
        String str = "TaskListRequest(userGuid=" + getUserGuid() + ", overTime=" + getOverTime() + ", status=" + getStatus() + ", pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ", cityGuid=" + getCityGuid() + ", redistributableOnly=" + isRedistributableOnly() + ", taskTypeList=" + getTaskTypeList() + ", smallAreaGuids=" + getSmallAreaGuids() + ", recentDays=" + getRecentDays() + ", createDate=" + getCreateDate() + ", personnelList=" + getPersonnelList() + ")";
        AppMethodBeat.o(48298);
        return str;
    }
}
