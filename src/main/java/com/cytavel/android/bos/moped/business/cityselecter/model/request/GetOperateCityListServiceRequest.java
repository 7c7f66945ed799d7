/*
 * Defines a request that carries one optional guid parameter, sent under a fixed API method name,
 * with the reply parsed into GetOperateCityListResponse. Callers set guid through setGuid; until
 * then it is null. equals checks the type, canEqual, the base state and then guid. hashCode mixes
 * the base hash with the guid hash in the same spirit, so equal requests hash equally.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.request;

import com.cytavel.android.bos.moped.business.cityselecter.model.respones.GetOperateCityListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListServiceRequest extends BaseApiRequest<GetOperateCityListResponse> {
    /**
     * Stays null unless setGuid is called, and null is compared and hashed as a valid value.
     */
    private String guid;

    public GetOperateCityListServiceRequest() {
        super("maint.dictionary.getOperateCityListService");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListServiceRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43311);
        if (o == this) {
            AppMethodBeat.o(43311);
            return true;
        }
        if (!(o instanceof GetOperateCityListServiceRequest)) {
            AppMethodBeat.o(43311);
            return false;
        }
        GetOperateCityListServiceRequest other = (GetOperateCityListServiceRequest) o;

        if (!other.canEqual(this)) {
            AppMethodBeat.o(43311);
            return false;
        }
        // Base class state is checked before guid, so a mismatch there ends the comparison early.
        if (!super.equals(o)) {
            AppMethodBeat.o(43311);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(43311);
            return false;
        }
        AppMethodBeat.o(43311);
        return true;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public Class<GetOperateCityListResponse> getResponseClazz() {
        return GetOperateCityListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43312);
        // The result is (base hash + 59) * 59 + guid hash. With a base hash of 0 and a null guid
        // this gives 59 * 59 = 3481.
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(43312);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Shows only guid and leaves out base class fields.
     */
    public String toString() {
        AppMethodBeat.i(43310);
        String str = "GetOperateCityListServiceRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(43310);
        return str;
    }
}
