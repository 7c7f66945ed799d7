/*
 * Wraps the guid for the put-in detail action, binds it to GetTaskDetailOnlyResponse, and defines
 * equality, hashing and toString from the base state plus guid.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.GetTaskDetailOnlyResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetTaskDetailOnlyRequest extends BaseApiRequest<GetTaskDetailOnlyResponse> {

    private String guid;

    @Override
    public Class<GetTaskDetailOnlyResponse> getResponseClazz() {
        return GetTaskDetailOnlyResponse.class;
    }

    /**
     * Every instance uses this fixed action string; guid starts as null.
     */
    public GetTaskDetailOnlyRequest() {
        super("maint.work.evPutInDetail");
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * The guid is stored unchecked and this is returned, so a request can be built in one
     * expression.
     */
    public GetTaskDetailOnlyRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50584);
        String str = "GetTaskDetailOnlyRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(50584);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        // Each early return below calls AppMethodBeat.o with this same id before leaving, so the
        // trace stays balanced.
        AppMethodBeat.i(50585);
        if (obj == this) {
            AppMethodBeat.o(50585);
            return true;
        } else if (!(obj instanceof GetTaskDetailOnlyRequest)) {
            AppMethodBeat.o(50585);
            return false;
        } else {
            GetTaskDetailOnlyRequest getTaskDetailOnlyRequest = (GetTaskDetailOnlyRequest) obj;
            // The other side must accept this type through canEqual before base or field state is
            // compared.
            if (!getTaskDetailOnlyRequest.canEqual(this)) {
                AppMethodBeat.o(50585);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50585);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = getTaskDetailOnlyRequest.getGuid();
                // Two nulls are equal; a null against a non-null guid returns false.
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50585);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50585);
                    return false;
                }
                AppMethodBeat.o(50585);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetTaskDetailOnlyRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50586);
        // This follows the same formula as the other single-field requests: (base + 59) * 59 plus
        // the guid hash; base 0 with a null guid gives 3481.
        int hashCode = (super.hashCode() + 59) * 59;
        int hashCode2 = getGuid() == null ? 0 : getGuid().hashCode();
        AppMethodBeat.o(50586);
        return hashCode2 + hashCode;
    }
}
