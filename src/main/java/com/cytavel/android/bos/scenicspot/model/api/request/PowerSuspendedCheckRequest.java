/*
 * Parameterless request sent under the API method name "power.suspended.check", with its response
 * typed as PowerSuspendedCheckResponse. The class has no fields of its own, so equality is just
 * the canEqual check plus BaseApiRequest.equals, and the hash is the base hash plus 59.
 */
package com.cytavel.android.bos.scenicspot.model.api.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.model.api.response.PowerSuspendedCheckResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 查询暂不开放充电桩接口
 */
public class PowerSuspendedCheckRequest extends BaseApiRequest<PowerSuspendedCheckResponse> {

    public PowerSuspendedCheckRequest() {
        super("power.suspended.check");
    }

    @Override
    public Class<PowerSuspendedCheckResponse> getResponseClazz() {
        return PowerSuspendedCheckResponse.class;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof PowerSuspendedCheckRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3740);
        if (o == this) {
            AppMethodBeat.o(3740);
            return true;
        }
        if (!(o instanceof PowerSuspendedCheckRequest)) {
            AppMethodBeat.o(3740);
            return false;
        }
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // is not equal to a plain instance.
        if (!((PowerSuspendedCheckRequest) o).canEqual(this)) {
            AppMethodBeat.o(3740);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(3740);
            return false;
        }
        AppMethodBeat.o(3740);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3741);
        // Adds 59 to the base hash; for example, base hash 7 gives 66.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(3741);
        return result;
    }

    @Override
    public String toString() {
        // Fixed text, since the class adds no fields to show.
        return "PowerSuspendedCheckRequest()";
    }

}
