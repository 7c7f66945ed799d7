/*
 * Field-less request tied to a fixed technology fault list key and answered with
 * GetMaintainFaultFixTypesResponse, like the other two fault list requests. Its toString is
 * constant, and its equals and hashCode defer to the type checks and the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetMaintainFaultFixTypesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeSkillMaintainFaultListRequest extends BaseApiRequest<GetMaintainFaultFixTypesResponse> {
    public GetBikeSkillMaintainFaultListRequest() {
        // Apart from the class, this key is the only thing that distinguishes it from the other
        // fault list requests with the same response class.
        super("maint.technology.fault.list");
    }

    @Override
    public Class<GetMaintainFaultFixTypesResponse> getResponseClazz() {
        return GetMaintainFaultFixTypesResponse.class;
    }

    @Override
    public String toString() {
        return "GetBikeSkillMaintainFaultListRequest()";
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetBikeSkillMaintainFaultListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88187);
        if (o == this) {
            AppMethodBeat.o(88187);
            return true;
        }
        // Fails for any other class, including the sibling fault list requests.
        if (!(o instanceof GetBikeSkillMaintainFaultListRequest)) {
            AppMethodBeat.o(88187);
            return false;
        }
        // canEqual is called on the other object so that a subclass narrowing it cannot break
        // symmetry.
        if (!((GetBikeSkillMaintainFaultListRequest) o).canEqual(this)) {
            AppMethodBeat.o(88187);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88187);
            return false;
        }
        AppMethodBeat.o(88187);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88188);
        int i = super.hashCode();
        AppMethodBeat.o(88188);
        // With no fields, the result is the base hash plus 59.
        return i + 59;
    }
}
