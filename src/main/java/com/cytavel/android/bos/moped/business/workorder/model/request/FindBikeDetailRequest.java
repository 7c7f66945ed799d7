/*
 * Holds the guid for the find-bikes detail action and pairs it with FindBikeDetailResponse, giving
 * it equality and hashing based on the base state plus guid.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.FindBikeDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeDetailRequest extends BaseApiRequest<FindBikeDetailResponse> {

    private String guid;

    @Override
    public Class<FindBikeDetailResponse> getResponseClazz() {
        return FindBikeDetailResponse.class;
    }

    /**
     * The action string is the same for every instance; guid stays null until setGuid is called.
     */
    public FindBikeDetailRequest() {
        super("maint.work.findBikesDetail");
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * The value is stored without validation, and this is returned so the call can follow the
     * constructor directly.
     */
    public FindBikeDetailRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50578);
        String str = "FindBikeDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(50578);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(50579);
        if (obj == this) {
            AppMethodBeat.o(50579);
            return true;
        } else if (!(obj instanceof FindBikeDetailRequest)) {
            AppMethodBeat.o(50579);
            return false;
        } else {
            FindBikeDetailRequest findBikeDetailRequest = (FindBikeDetailRequest) obj;
            // The other object's canEqual must accept this one, which keeps equality symmetric
            // across subclasses.
            if (!findBikeDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50579);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50579);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = findBikeDetailRequest.getGuid();
                // Two null guids compare equal; a null paired with a non-null does not.
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50579);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50579);
                    return false;
                }
                AppMethodBeat.o(50579);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof FindBikeDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50580);
        // The result is (base hash + 59) * 59 plus the guid hash, or plus 0 when guid is null; for
        // base 0 and a null guid that is 3481.
        int hashCode = (super.hashCode() + 59) * 59;
        int hashCode2 = getGuid() == null ? 0 : getGuid().hashCode();
        AppMethodBeat.o(50580);
        return hashCode2 + hashCode;
    }
}
