/*
 * Describes the request for a delivery type list. It carries one int type, which is 0 when never
 * set. Equality needs the base request to match and the type values to be identical. The hash
 * mixes the base hash with the type, and each traced method goes through matching AppMethodBeat
 * entry and exit calls.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryTypeListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DeliveryTypeListRequest extends BaseApiRequest<GetDeliveryTypeListResponse> {
    /**
     * Primitive field, so it never needs a null check in equals or hashCode.
     */
    private int type;

    public DeliveryTypeListRequest() {
        super("maint.evBattery.deliveryTypeList");
    }

    public boolean canEqual(Object other) {
        return other instanceof DeliveryTypeListRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40804);
        if (o == this) {
            AppMethodBeat.o(40804);
            return true;
        }
        if (!(o instanceof DeliveryTypeListRequest)) {
            AppMethodBeat.o(40804);
            return false;
        }
        DeliveryTypeListRequest other = (DeliveryTypeListRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40804);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40804);
            return false;
        } else if (getType() != other.getType()) {
            AppMethodBeat.o(40804);
            return false;
        } else {
            AppMethodBeat.o(40804);
            return true;
        }
    }

    public Class<GetDeliveryTypeListResponse> getResponseClazz() {
        return GetDeliveryTypeListResponse.class;
    }

    public int getType() {
        return this.type;
    }

    public int hashCode() {
        AppMethodBeat.i(40805);
        // The type is added directly: a base hash of 0 and type 2 give (0+59)*59 + 2 = 3483, and
        // an unset type gives 3481.
        int result = ((super.hashCode() + 59) * 59) + getType();
        AppMethodBeat.o(40805);
        return result;
    }

    /**
     * Returns this so the type can be set in the same expression that creates the request.
     */
    public DeliveryTypeListRequest setType(int type) {
        this.type = type;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40803);
        String str = "DeliveryTypeListRequest(type=" + getType() + ")";
        AppMethodBeat.o(40803);
        return str;
    }
}
