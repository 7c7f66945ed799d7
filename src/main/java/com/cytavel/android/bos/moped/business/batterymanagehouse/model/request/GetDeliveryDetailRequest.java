/*
 * Describes the delivery detail request for one delivery, named by a guid that is null until set.
 * After construction the guid is set through a chained setter. Equals walks the type check,
 * canEqual, the base comparison and then the guid, and hashCode mixes the base hash with the guid.
 * Each traced method ends every return with the AppMethodBeat exit call that matches its entry id.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetDeliveryDetailRequest extends BaseApiRequest<GetDeliveryDetailResponse> {
    private String guid;

    public GetDeliveryDetailRequest() {
        super("maint.evBattery.deliveryDetail");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetDeliveryDetailRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40821);
        if (o == this) {
            AppMethodBeat.o(40821);
            return true;
        }
        if (!(o instanceof GetDeliveryDetailRequest)) {
            AppMethodBeat.o(40821);
            return false;
        }
        GetDeliveryDetailRequest other = (GetDeliveryDetailRequest) o;
        // Asking the other side through canEqual keeps the relation symmetric with subclasses that
        // override it.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40821);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40821);
            return false;
        } else {
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            // Null equals only null here; otherwise String.equals decides, case-sensitively.
            if (this$guid == null) {
                if (other$guid != null) {
                    AppMethodBeat.o(40821);
                    return false;
                }
            } else if (!this$guid.equals(other$guid)) {
                AppMethodBeat.o(40821);
                return false;
            }
            AppMethodBeat.o(40821);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public Class<GetDeliveryDetailResponse> getResponseClazz() {
        return GetDeliveryDetailResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40822);
        // A base hash of 5 and a null guid give (5+59)*59 + 0 = 3776.
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(40822);
        return result;
    }

    /**
     * Returns this so the request can be built and keyed in one expression.
     */
    public GetDeliveryDetailRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40820);
        // A null guid prints as the text null.
        String str = "GetDeliveryDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(40820);
        return str;
    }
}
