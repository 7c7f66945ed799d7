/*
 * Describes the request for the batteries of one delivery, keyed by a guid that starts null.
 * Jackson is told to skip unknown JSON properties when it reads this type. Its setter returns
 * nothing, so the guid is set in a separate statement. Equality and hashing follow the base
 * request and then the guid, each wrapped in matching AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetDeliveryBatteryListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson 1.x skips JSON properties that have no matching field instead of failing when this type
 * is deserialized.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class GetDeliveryBatteryListRequest extends BaseApiRequest<GetDeliveryBatteryListResponse> {
    private String guid;

    public GetDeliveryBatteryListRequest() {
        super("maint.evBattery.getDeliveryBatteryList");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetDeliveryBatteryListRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40818);
        if (o == this) {
            AppMethodBeat.o(40818);
            return true;
        }
        if (!(o instanceof GetDeliveryBatteryListRequest)) {
            AppMethodBeat.o(40818);
            return false;
        }
        GetDeliveryBatteryListRequest other = (GetDeliveryBatteryListRequest) o;
        // The reverse canEqual call keeps equality symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40818);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40818);
            return false;
        } else {
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            // Both guids null counts as equal, and the flow then reaches the true return.
            if (this$guid == null) {
                if (other$guid != null) {
                    AppMethodBeat.o(40818);
                    return false;
                }
            } else if (!this$guid.equals(other$guid)) {
                AppMethodBeat.o(40818);
                return false;
            }
            AppMethodBeat.o(40818);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public Class<GetDeliveryBatteryListResponse> getResponseClazz() {
        return GetDeliveryBatteryListResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40819);
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        // A base hash of 0 and a guid whose hash is 1 give 59*59 + 1 = 3482; a null guid adds 0.
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(40819);
        return result;
    }

    /**
     * Returns void, so it cannot be chained after the constructor.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String toString() {
        AppMethodBeat.i(40817);
        // A null guid appears as the text null.
        String str = "GetDeliveryBatteryListRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(40817);
        return str;
    }
}
