/*
 * Describes a parameterless API call named "bom.monitor.listUserBom" whose reply is decoded as
 * BomListResponse, with equality and hashing resting wholly on the base request state.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.BomListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BomListRequest extends BaseApiRequest<BomListResponse> {

    public BomListRequest() {
        // The method name string is passed to the base class once here, and this class has no
        // field or setter that changes it later.
        super("bom.monitor.listUserBom");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof BomListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87982);
        if (o == this) {
            AppMethodBeat.o(87982);
            return true;
        }
        if (!(o instanceof BomListRequest)) {
            AppMethodBeat.o(87982);
            return false;
        }
        BomListRequest other = (BomListRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass overrides canEqual to narrow the match.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87982);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87982);
            return false;
        }
        AppMethodBeat.o(87982);
        return true;
    }

    @Override
    public Class<BomListResponse> getResponseClazz() {
        return BomListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87983);
        // With no fields of its own, the hash is the base hash plus 59; for example, a base hash
        // of 10 gives 69.
        int result = super.hashCode() + 59;
        AppMethodBeat.o(87983);
        return result;
    }

    @Override
    public String toString() {
        return "BomListRequest()";
    }

}
