/*
 * API request for the operate-city list service, named by the string handed to the base
 * constructor. It carries an optional guid and tells the base to decode the reply as
 * GetOperateCityListResponse. Equality and hashing cover the base-class state and the guid.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.model;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListServiceRequest extends BaseApiRequest<GetOperateCityListResponse> {
    private String guid;

    /**
     * The base class receives the service method name here, so every instance addresses the same
     * endpoint.
     */
    public GetOperateCityListServiceRequest() {
        super("maint.dictionary.getOperateCityListService");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListServiceRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2162);
        if (o == this) {
            AppMethodBeat.o(2162);
            return true;
        } else if (!(o instanceof GetOperateCityListServiceRequest)) {
            AppMethodBeat.o(2162);
            return false;
        } else {
            GetOperateCityListServiceRequest other = (GetOperateCityListServiceRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2162);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(2162);
                return false;
            } else {
                String this$guid = getGuid();
                String other$guid = other.getGuid();
                if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                    AppMethodBeat.o(2162);
                    return false;
                }
                AppMethodBeat.o(2162);
                return true;
            }
        }
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * The class returned here must match the generic parameter on BaseApiRequest, since it is the
     * type the reply is decoded into.
     */
    public Class<GetOperateCityListResponse> getResponseClazz() {
        return GetOperateCityListResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(2163);
        // The base hash starts the chain. With a base hash h and a null guid, the result is (h +
        // 59) * 59.
        int result = super.hashCode() + 59;
        String guid = getGuid();
        int hashCode = (guid == null ? 0 : guid.hashCode()) + (result * 59);
        AppMethodBeat.o(2163);
        return hashCode;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String toString() {
        AppMethodBeat.i(2161);
        String str = "GetOperateCityListServiceRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(2161);
        return str;
    }
}
