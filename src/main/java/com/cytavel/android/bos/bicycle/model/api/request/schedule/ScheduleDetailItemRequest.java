/*
 * Builds the request for the "maint.schedule.getBikeScheduleDetail" action, which asks for one
 * schedule entry by its scheduleGuid, and reads the reply into ScheduleDetailItemResponse. The
 * caller constructs it and then calls setScheduleGuid. Equality and hashing cover base-class state
 * plus that one GUID.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.ScheduleDetailItemResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 自行车调度-单条数据详情接口
 */
public class ScheduleDetailItemRequest extends BaseApiRequest<ScheduleDetailItemResponse> {
    /**
     * Stays null until setScheduleGuid is called.
     */
    private String scheduleGuid;

    public ScheduleDetailItemRequest() {
        super("maint.schedule.getBikeScheduleDetail");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof ScheduleDetailItemRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88478);
        if (o == this) {
            AppMethodBeat.o(88478);
            return true;
        }
        if (!(o instanceof ScheduleDetailItemRequest)) {
            AppMethodBeat.o(88478);
            return false;
        }
        ScheduleDetailItemRequest request = (ScheduleDetailItemRequest) o;
        // The other object is asked, so a subclass that overrides canEqual can veto equality.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88478);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88478);
            return false;
        }
        String this$scheduleGuid = getScheduleGuid();
        String other$scheduleGuid = request.getScheduleGuid();
        // Null-safe: two null GUIDs are equal, and null against a value is unequal.
        if (this$scheduleGuid == null) {
            if (other$scheduleGuid != null) {
                AppMethodBeat.o(88478);
                return false;
            }
        } else if (!this$scheduleGuid.equals(other$scheduleGuid)) {
            AppMethodBeat.o(88478);
            return false;
        }
        AppMethodBeat.o(88478);
        return true;
    }

    @Override
    public Class<ScheduleDetailItemResponse> getResponseClazz() {
        return ScheduleDetailItemResponse.class;
    }

    public String getScheduleGuid() {
        return this.scheduleGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88479);
        // With a base hash of 0 and a null GUID, the result is (1 * 59 + 0) * 59 + 0 = 3481; any
        // non-null GUID adds its String hash.
        int PRIME = 1 * 59 + super.hashCode();
        String $scheduleGuid = getScheduleGuid();
        int result = PRIME * 59 + ($scheduleGuid == null ? 0 : $scheduleGuid.hashCode());
        AppMethodBeat.o(88479);
        return result;
    }

    public void setScheduleGuid(String scheduleGuid) {
        this.scheduleGuid = scheduleGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88477);
        // A null GUID prints as "null"; base-class state is not shown.
        String str = "ScheduleDetailItemRequest(scheduleGuid=" + getScheduleGuid() + ")";
        AppMethodBeat.o(88477);
        return str;
    }
}
