/*
 * Builds the request sent under the method name maint.evBosTask.getTaskDetail, carrying one guid
 * and binding the reply to ScheduleTaskDetailResponse. TaskDetailRequest sends the same method
 * name with a different response class, so the class chosen decides which type the reply is read
 * into. equals, canEqual and hashCode cover the inherited state plus guid.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.ScheduleTaskDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScheduleTaskDetailRequest extends BaseApiRequest<ScheduleTaskDetailResponse>
{
    private String guid;

    public ScheduleTaskDetailRequest()
    {
        super("maint.evBosTask.getTaskDetail");
    }

    @Override
    public Class<ScheduleTaskDetailResponse> getResponseClazz()
    {
        return ScheduleTaskDetailResponse.class;
    }

    @Override
    public boolean equals(Object o)
    {
        // Each return path calls AppMethodBeat.o with the same id passed to i on entry, so the
        // traced span is closed whichever branch exits.
        AppMethodBeat.i(48289);
        if (o == this) {
            AppMethodBeat.o(48289);
            return true;
        }
        if (!(o instanceof ScheduleTaskDetailRequest))
        {
            AppMethodBeat.o(48289);
            return false;
        }
        ScheduleTaskDetailRequest request = (ScheduleTaskDetailRequest)o;
        if (!request.canEqual(this))
        {
            AppMethodBeat.o(48289);
            return false;
        }
        // Inherited state is compared only after the type checks, so super.equals runs only for
        // objects already known to be ScheduleTaskDetailRequest instances that accept this one.
        if (!super.equals(o))
        {
            AppMethodBeat.o(48289);
            return false;
        }
        String ownGuid = getGuid();
        String otherGuid = request.getGuid();
        if (ownGuid == null ? otherGuid != null : !ownGuid.equals(otherGuid))
        {
            AppMethodBeat.o(48289);
            return false;
        }
        AppMethodBeat.o(48289);
        return true;
    }

    @Override
    public boolean canEqual(Object other)
    {
        return other instanceof ScheduleTaskDetailRequest;
    }

    public String getGuid()
    {
        return this.guid;
    }

    @Override
    public int hashCode()
    {
        AppMethodBeat.i(48290);
        // Mixes guid into the inherited hash in the same way equals checks it, so two equal
        // requests hash alike; a null guid contributes 0.
        int result = super.hashCode() + 59;
        String ownGuid = getGuid();
        result = result * 59 + (ownGuid == null ? 0 : ownGuid.hashCode());
        AppMethodBeat.o(48290);
        return result;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public String toString()
    {
        AppMethodBeat.i(48288);
        String str = "ScheduleTaskDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(48288);
        return str;
    }
}
