/*
 * Request with no fields of its own whose response type is GetMaintainFaultFixTypesResponse; the
 * constructor only passes a fixed string to the superclass. Equality and hashing rest entirely on
 * BaseApiRequest, with canEqual guarding symmetry against subclasses, and toString returns a fixed
 * text.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.response.GetMaintainFaultFixTypesResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetElectricBikeMaintainFaultFixTypesRequest extends BaseApiRequest<GetMaintainFaultFixTypesResponse> {
    public GetElectricBikeMaintainFaultFixTypesRequest() {
        super("power.fault.fixTypes");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetElectricBikeMaintainFaultFixTypesRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below first calls the matching AppMethodBeat.o with the same id.
        AppMethodBeat.i(41925);
        if (o == this) {
            AppMethodBeat.o(41925);
            return true;
        } else if (o instanceof GetElectricBikeMaintainFaultFixTypesRequest) {
            GetElectricBikeMaintainFaultFixTypesRequest other = (GetElectricBikeMaintainFaultFixTypesRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(41925);
                return false;
            } else if (super.equals(o)) {
                AppMethodBeat.o(41925);
                return true;
            } else {
                AppMethodBeat.o(41925);
                return false;
            }
        } else {
            AppMethodBeat.o(41925);
            return false;
        }
    }

    @Override
    public Class<GetMaintainFaultFixTypesResponse> getResponseClazz() {
        return GetMaintainFaultFixTypesResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41926);
        // The hash is the superclass hash shifted by the constant 59.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(41926);
        return result;
    }

    @Override
    public String toString() {
        return "GetElectricBikeMaintainFaultFixTypesRequest()";
    }
}
