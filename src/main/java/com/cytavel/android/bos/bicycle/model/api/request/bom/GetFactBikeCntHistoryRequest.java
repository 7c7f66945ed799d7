/*
 * Describes the "bom.monitor.getFactBikeCntHistoty" call with a factory GUID and a date filter,
 * decoded into GetFactBikeCntHistoryResponse. Both fields start null and are filled through their
 * setters before the request is used. Equality, hashing and the text form read them through the
 * getters, factoryGuid first and date second.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetFactBikeCntHistoryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetFactBikeCntHistoryRequest extends BaseApiRequest<GetFactBikeCntHistoryResponse> {

    private String factoryGuid;
    /**
     * Boxed so the date can be left unset; in equals, a null date differs from every numeric
     * value.
     */
    private Long date;

    public GetFactBikeCntHistoryRequest() {
        super("bom.monitor.getFactBikeCntHistoty");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetFactBikeCntHistoryRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87991);
        if (o == this) {
            AppMethodBeat.o(87991);
            return true;
        }
        if (!(o instanceof GetFactBikeCntHistoryRequest)) {
            AppMethodBeat.o(87991);
            return false;
        }
        GetFactBikeCntHistoryRequest other = (GetFactBikeCntHistoryRequest) o;
        // Calling canEqual on the other side keeps equals symmetric with subclasses that restrict
        // canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87991);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87991);
            return false;
        }
        Object this$factoryGuid = getFactoryGuid();
        Object other$factoryGuid = other.getFactoryGuid();
        if (this$factoryGuid != null ? !this$factoryGuid.equals(other$factoryGuid)
                : other$factoryGuid != null) {
            AppMethodBeat.o(87991);
            return false;
        }
        Object this$date = getDate();
        Object other$date = other.getDate();
        // Two dates match only when their long values are identical.
        if (this$date != null ? !this$date.equals(other$date) : other$date != null) {
            AppMethodBeat.o(87991);
            return false;
        }
        AppMethodBeat.o(87991);
        return true;
    }

    public Long getDate() {
        return this.date;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    @Override
    public Class<GetFactBikeCntHistoryResponse> getResponseClazz() {
        return GetFactBikeCntHistoryResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87992);
        int result = super.hashCode() + 59;
        Object $factoryGuid = getFactoryGuid();
        result = (result * 59) + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        Object $date = getDate();
        // Example with a base hash of 0: the start is 59, a null factoryGuid gives 3481, and a
        // date of 5L (Long hash 5) gives 3481 * 59 + 5 = 205384.
        int result2 = (result * 59) + ($date == null ? 0 : $date.hashCode());
        AppMethodBeat.o(87992);
        return result2;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87990);
        // Null fields print as "null", so an unset date shows as date=null.
        String str =
                "GetFactBikeCntHistoryRequest(factoryGuid=" + getFactoryGuid() + ", date="
                        + getDate() + ")";
        AppMethodBeat.o(87990);
        return str;
    }
}
