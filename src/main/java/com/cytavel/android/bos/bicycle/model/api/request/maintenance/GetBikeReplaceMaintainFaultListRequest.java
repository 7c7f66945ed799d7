/*
 * Field-less request tied to a fixed exchange fault list key. It is answered with
 * GetMaintainFaultFixTypesResponse, the same response class as two other fault list requests.
 * toString is a constant, and equality reduces to the type checks plus the base class result.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetMaintainFaultFixTypesResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeReplaceMaintainFaultListRequest extends BaseApiRequest<GetMaintainFaultFixTypesResponse> {
    public GetBikeReplaceMaintainFaultListRequest() {
        // Besides the class itself, this key is what sets the request apart from
        // GetBikeSkillMaintainFaultListRequest, whose body is otherwise the same.
        super("maint.exchange.fault.list");
    }

    @Override
    public Class<GetMaintainFaultFixTypesResponse> getResponseClazz() {
        return GetMaintainFaultFixTypesResponse.class;
    }

    @Override
    public String toString() {
        return "GetBikeReplaceMaintainFaultListRequest()";
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetBikeReplaceMaintainFaultListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88185);
        if (o == this) {
            AppMethodBeat.o(88185);
            return true;
        }
        // Another fault list request fails here even though it shares the response class.
        if (!(o instanceof GetBikeReplaceMaintainFaultListRequest)) {
            AppMethodBeat.o(88185);
            return false;
        }
        // The reverse canEqual check keeps equality symmetric against a subclass that narrows
        // canEqual.
        if (!((GetBikeReplaceMaintainFaultListRequest) o).canEqual(this)) {
            AppMethodBeat.o(88185);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88185);
            return false;
        }
        AppMethodBeat.o(88185);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88186);
        int i = super.hashCode();
        AppMethodBeat.o(88186);
        // Base hash plus 59, so a base hash of 0 yields 59.
        return i + 59;
    }
}
