/*
 * Describes the maint.user.CheckUserCerttify request, which carries no fields of its own and names
 * GetVerifyInfoResponse as the reply type. Equality and hashing defer entirely to BaseApiRequest,
 * with a canEqual check so subclasses can opt out.
 */
package com.syvoro.ebikemaintain.model.api.request.setting;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.setting.GetVerifyInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetVerifyStatusRequest extends BaseApiRequest<GetVerifyInfoResponse> {

    public GetVerifyStatusRequest() {
        super("maint.user.CheckUserCerttify");
    }

    @Override
    public Class<GetVerifyInfoResponse> getResponseClazz() {
        return GetVerifyInfoResponse.class;
    }


    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetVerifyStatusRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each return below pairs an AppMethodBeat.o with this i call under the same id.
        AppMethodBeat.i(134866);
        if (o == this) {
            AppMethodBeat.o(134866);
            return true;
        }
        if (!(o instanceof GetVerifyStatusRequest)) {
            AppMethodBeat.o(134866);
            return false;
        }
        final GetVerifyStatusRequest other = (GetVerifyStatusRequest) o;
        // Checking canEqual on the other side keeps the comparison symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134866);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(134866);
            return false;
        }
        AppMethodBeat.o(134866);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134867);
        final int PRIME = 59;
        int result = 1;
        // With no fields of its own, the hash is 59 plus the base hash; a base hash of 10 gives
        // 69.
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(134867);
        return result;
    }

    @Override
    public String toString() {
        return "GetVerifyStatusRequest()";
    }
}
