/*
 * Builds the request for one schedule's detail by guid and reads the reply into
 * SchedulingDetailResponse. A constructor flag chooses the action name: the plain bike action by
 * default, or the power-bike action when the flag is true. The guid is set after construction.
 * equals, hashCode and toString work on the base state plus guid only.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SchedulingDetailRequest extends BaseApiRequest<SchedulingDetailResponse> {
    private String guid;

    /**
     * Passes false, so a no-argument instance always keeps the plain bike action.
     */
    public SchedulingDetailRequest() {
        this(false);
    }

    public SchedulingDetailRequest(boolean isElectric) {
        // The base constructor has to run first, so the plain action is set and then overwritten
        // when needed. For example, new SchedulingDetailRequest(true) ends with the action
        // "maint.schedule.getPowerBikeSchedule".
        super("maint.schedule.getBikeSchedule");
        AppMethodBeat.i(88480);
        if (isElectric) {
            setAction("maint.schedule.getPowerBikeSchedule");
        }
        AppMethodBeat.o(88480);
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof SchedulingDetailRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88482);
        if (o == this) {
            AppMethodBeat.o(88482);
            return true;
        }
        if (!(o instanceof SchedulingDetailRequest)) {
            AppMethodBeat.o(88482);
            return false;
        }
        SchedulingDetailRequest request = (SchedulingDetailRequest) o;
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88482);
            return false;
        }
        // guid is the only field compared here; anything else, including the action picked in the
        // constructor, counts only as far as super.equals compares it.
        if (!super.equals(o)) {
            AppMethodBeat.o(88482);
            return false;
        }
        String this$guid = getGuid();
        String other$guid = request.getGuid();
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(88482);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(88482);
            return false;
        }
        AppMethodBeat.o(88482);
        return true;
    }

    @Override
    public Class<SchedulingDetailResponse> getResponseClazz() {
        return SchedulingDetailResponse.class;
    }

    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid){
        this.guid =guid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88483);
        // With a base hash of 0 and a null guid, the result is 59 * 59 = 3481.
        int PRIME = 1 * 59 + super.hashCode();
        String $guid = getGuid();
        int result = PRIME * 59 + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(88483);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88481);
        // The action is not printed, so a bike request and a power-bike request with the same guid
        // print identically.
        String str = "SchedulingDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(88481);
        return str;
    }
}
