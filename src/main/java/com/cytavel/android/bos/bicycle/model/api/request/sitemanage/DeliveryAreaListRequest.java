/*
 * Requests the delivery area list with no fields of its own and maps the reply to
 * DeliveryAreaListResponse. Two instances are equal exactly when the base class's equals agrees
 * and neither side's canEqual refuses. The hash is just 59 plus the base hash.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.DeliveryAreaListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryAreaListRequest extends BaseApiRequest<DeliveryAreaListResponse> {


    public DeliveryAreaListRequest() {
        // The method string is the only thing this class gives the base class.
        super("maint.location.getDeliveryAreaList");
    }

    @Override
    public Class<DeliveryAreaListResponse> getResponseClazz() {
        return DeliveryAreaListResponse.class;
    }

    @Override
    public String toString() {
        // With no fields, toString returns a constant and has no tracing calls.
        return "DeliveryAreaListRequest()";
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88516);
        if (o == this) {
            AppMethodBeat.o(88516);
            return true;
        }
        if (!(o instanceof DeliveryAreaListRequest)) {
            AppMethodBeat.o(88516);
            return false;
        }
        DeliveryAreaListRequest other = (DeliveryAreaListRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88516);
            return false;
        }
        // Equality rests entirely on the base class, since there is nothing local to compare.
        if (!super.equals(o)) {
            AppMethodBeat.o(88516);
            return false;
        }
        AppMethodBeat.o(88516);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof DeliveryAreaListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88517);
        // There is no field to fold in, so a base hash of 10 gives 69.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(88517);
        return result;
    }
}
