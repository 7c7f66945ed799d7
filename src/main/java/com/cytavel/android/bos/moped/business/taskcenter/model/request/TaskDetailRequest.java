/*
 * Builds the task detail request sent under maint.evBosTask.getTaskDetail with a single guid,
 * binding the reply to TaskDetailResponse. It matches ScheduleTaskDetailRequest field for field,
 * and only the response class differs. An instance of one is never equal to an instance of the
 * other, because each equals first checks for its own type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.TaskDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TaskDetailRequest extends BaseApiRequest<TaskDetailResponse>
{
    private String guid;

    public TaskDetailRequest()
    {
        super("maint.evBosTask.getTaskDetail");
    }

    @Override
    public Class<TaskDetailResponse> getResponseClazz()
    {
        return TaskDetailResponse.class;
    }

    @Override
    public boolean equals(Object o)
    {
        AppMethodBeat.i(48295);
        if (o == this) {
            AppMethodBeat.o(48295);
            return true;
        }
        // This also rejects null, since instanceof is false for null.
        if (!(o instanceof TaskDetailRequest))
        {
            AppMethodBeat.o(48295);
            return false;
        }
        TaskDetailRequest request = (TaskDetailRequest)o;
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(48295);
            return false;
        }
        if (!super.equals(o))
        {
            AppMethodBeat.o(48295);
            return false;
        }
        String ownGuid = getGuid();
        String otherGuid = request.getGuid();
        if (ownGuid == null ? otherGuid != null : !ownGuid.equals(otherGuid))
        {
            AppMethodBeat.o(48295);
            return false;
        }
        AppMethodBeat.o(48295);
        return true;
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof TaskDetailRequest;
    }

    public String getGuid()
    {
        return this.guid;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(48296);
        int result = super.hashCode() + 59;
        String ownGuid = getGuid();
        // For guid "a" and super.hashCode() of h the result is (h + 59) * 59 + "a".hashCode(),
        // that is (h + 59) * 59 + 97.
        result = result * 59 + (ownGuid == null ? 0 : ownGuid.hashCode());
        AppMethodBeat.o(48296);
        return result;
    }

    /**
     * Stores the value as given; null is accepted, and equals then matches it only against another
     * null guid.
     */
    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String toString()
    {
        AppMethodBeat.i(48294);
        String str = "TaskDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(48294);
        return str;
    }
}
