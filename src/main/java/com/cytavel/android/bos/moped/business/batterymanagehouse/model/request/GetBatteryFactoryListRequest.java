/*
 * Describes a request for the battery factory list that has no fields of its own, so instances
 * differ only in what the base request holds. After the type checks, equality and hashing defer
 * wholly to the base class. toString returns constant text.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.GetBatteryFactoryListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryFactoryListRequest extends BaseApiRequest<GetBatteryFactoryListResponse> {
    public GetBatteryFactoryListRequest() {
        super("maint.evBattery.getFactoryList");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBatteryFactoryListRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40809);
        if (o == this) {
            AppMethodBeat.o(40809);
            return true;
        }
        if (!(o instanceof GetBatteryFactoryListRequest)) {
            AppMethodBeat.o(40809);
            return false;
        }
        GetBatteryFactoryListRequest other = (GetBatteryFactoryListRequest) o;
        // With no own fields, equality past this check is whatever the base comparison decides.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40809);
            return false;
        } else if (super.equals(o)) {
            AppMethodBeat.o(40809);
            return true;
        } else {
            AppMethodBeat.o(40809);
            return false;
        }
    }

    public Class<GetBatteryFactoryListResponse> getResponseClazz() {
        return GetBatteryFactoryListResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40810);
        // Adds 59 to the base hash, so a base hash of 0 gives 59.
        int result = super.hashCode() + 59;
        AppMethodBeat.o(40810);
        return result;
    }

    public String toString() {
        // Constant text with no tracing calls around it, since nothing varies per instance.
        return "GetBatteryFactoryListRequest()";
    }
}
