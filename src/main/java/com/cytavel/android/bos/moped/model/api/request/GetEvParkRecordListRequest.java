/*
 * Holds one optional parking identifier for a request typed to return GetEvParkRecordListResponse.
 * It gives that identifier value-based equality, hashing and a text form, and both equals and
 * hashCode also fold in BaseApiRequest's own results.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvParkRecordListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvParkRecordListRequest extends BaseApiRequest<GetEvParkRecordListResponse> {
    private String parkingGuid;

    public GetEvParkRecordListRequest() {
        // Fixes the operation string handed to BaseApiRequest; no setter here changes it.
        super("maint.power.getEvParkRecordList");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvParkRecordListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51926);
        if (o == this) {
            AppMethodBeat.o(51926);
            return true;
        }
        if (!(o instanceof GetEvParkRecordListRequest)) {
            AppMethodBeat.o(51926);
            return false;
        }
        GetEvParkRecordListRequest getEvParkRecordListRequest = (GetEvParkRecordListRequest) o;
        // Asking the other object's canEqual with this keeps equality symmetric when a subclass
        // overrides canEqual to reject plain instances.
        if (!getEvParkRecordListRequest.canEqual(this)) {
            AppMethodBeat.o(51926);
            return false;
        }
        // Runs only after the base-class comparison succeeds; a null identifier then matches only
        // another null, otherwise String.equals decides.
        if (super.equals(o)) {
            Object value = getParkingGuid();
            Object otherValue = getEvParkRecordListRequest.getParkingGuid();
            if (value != null) {
                if (value.equals(otherValue)) {
                    AppMethodBeat.o(51926);
                    return true;
                }
            } else if (otherValue == null) {
                AppMethodBeat.o(51926);
                return true;
            }
        }
        AppMethodBeat.o(51926);
        return false;
    }

    public String getParkingGuid() {
        return this.parkingGuid;
    }

    public Class<GetEvParkRecordListResponse> getResponseClazz() {
        return GetEvParkRecordListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51927);
        // Result is (base hash + 59) * 59 + identifier hash, with null counting as 0; e.g. base 1
        // and a null identifier give 60 * 59 = 3540, and int overflow wraps silently.
        int hashCode = super.hashCode() + 59;
        Object parkingGuid = getParkingGuid();
        int i = hashCode * 59;
        hashCode = parkingGuid == null ? 0 : parkingGuid.hashCode();
        AppMethodBeat.o(51927);
        return hashCode + i;
    }

    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public String toString() {
        AppMethodBeat.i(51925);
        String str = "GetEvParkRecordListRequest(parkingGuid=" + getParkingGuid() + ")";
        AppMethodBeat.o(51925);
        return str;
    }
}
