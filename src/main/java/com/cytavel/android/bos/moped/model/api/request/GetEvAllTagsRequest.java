/*
 * Describes the parameterless request for all EV tags: the constructor fixes the action string
 * given to the base class, and getResponseClazz names GetEvAllTagsResponse as the response type.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvAllTagsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvAllTagsRequest extends BaseApiRequest<GetEvAllTagsResponse> {
    public GetEvAllTagsRequest() {
        super("maint.evBosData.getEvAllTagsV1");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvAllTagsRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51909);
        if (o == this) {
            AppMethodBeat.o(51909);
            return true;
        }
        if (!(o instanceof GetEvAllTagsRequest)) {
            AppMethodBeat.o(51909);
            return false;
        }
        GetEvAllTagsRequest other = (GetEvAllTagsRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51909);
            return false;
        }
        // With no fields of its own, equality is exactly the base class comparison once the type
        // and canEqual checks pass.
        if (super.equals(o)) {
            AppMethodBeat.o(51909);
            return true;
        }
        AppMethodBeat.o(51909);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51910);
        // 59 plus the base hash, the same seed GetEvAlertInMonitorRequest starts from before
        // folding in its fields.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(51910);
        return result;
    }

    @Override
    public String toString() {
        // Fixed text because the class declares no fields to print.
        return "GetEvAllTagsRequest()";
    }

    @Override
    public Class<GetEvAllTagsResponse> getResponseClazz() {
        return GetEvAllTagsResponse.class;
    }
}
