/*
 * Describes a request with no parameters whose only content is the action string handed to the
 * base class, typed to a PoleBikeFilterResponse result. Equality and hashing defer wholly to the
 * base class, so two instances compare equal exactly when super.equals agrees, and toString prints
 * no fields.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeFilterResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAllEvConditionRequest extends BaseApiRequest<PoleBikeFilterResponse> {
    public GetAllEvConditionRequest() {
        super("maint.evBosData.getAllEvCondition");
    }

    @Override
    public boolean canEqual(Object obj) {
        // Paired with equals, which asks the other object whether it accepts this one, so a
        // subclass that narrows canEqual is not equal to a plain instance in either direction.
        return obj instanceof GetAllEvConditionRequest;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(51877);
        if (obj == this) {
            AppMethodBeat.o(51877);
            return true;
        } else if (!(obj instanceof GetAllEvConditionRequest)) {
            AppMethodBeat.o(51877);
            return false;
        } else {
            GetAllEvConditionRequest getAllEvConditionRequest = (GetAllEvConditionRequest) obj;
            if (!getAllEvConditionRequest.canEqual(this)) {
                AppMethodBeat.o(51877);
                return false;
            } else if (super.equals(obj)) {
                AppMethodBeat.o(51877);
                return true;
            } else {
                AppMethodBeat.o(51877);
                return false;
            }
        }
    }

    @Override
    public Class<PoleBikeFilterResponse> getResponseClazz() {
        return PoleBikeFilterResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51878);
        int hashCode = super.hashCode() + 59;
        AppMethodBeat.o(51878);
        return hashCode;
    }

    @Override
    public String toString() {
        return "GetAllEvConditionRequest()";
    }
}
