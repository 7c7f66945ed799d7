/*
 * Builds the "maint.evBosData.getEvCondition" request, carrying a single integer conditionType
 * whose reply maps to GetMopedMonitorMapFilterConditionResponse. The fluent setter lets callers
 * build and configure the request in one expression. equals and hashCode both combine the
 * superclass state with conditionType, so two requests that differ only in that number are unequal
 * and usually hash apart.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetMopedMonitorMapFilterConditionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMopedMonitorMapFilterConditionRequest extends BaseApiRequest<GetMopedMonitorMapFilterConditionResponse> {
    /**
     * Left at the int default of 0 until setConditionType is called, so an unconfigured request
     * carries 0.
     */
    private int conditionType;

    public GetMopedMonitorMapFilterConditionRequest() {
        super("maint.evBosData.getEvCondition");
    }

    @Override
    public Class<GetMopedMonitorMapFilterConditionResponse> getResponseClazz() {
        return GetMopedMonitorMapFilterConditionResponse.class;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(51942);
        if (o == this) {
            AppMethodBeat.o(51942);
            return true;
        }
        if (!(o instanceof GetMopedMonitorMapFilterConditionRequest)) {
            AppMethodBeat.o(51942);
            return false;
        }
        final GetMopedMonitorMapFilterConditionRequest other = (GetMopedMonitorMapFilterConditionRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51942);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(51942);
            return false;
        }
        // This comparison runs only after inherited state matches, and a differing conditionType
        // alone makes the requests unequal.
        if (getConditionType() != other.getConditionType()) {
            AppMethodBeat.o(51942);
            return false;
        }
        AppMethodBeat.o(51942);
        return true;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof GetMopedMonitorMapFilterConditionRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(51943);
        int PRIME = 59;
        int result = 1;
        result = result * PRIME + super.hashCode();
        result = result * PRIME + getConditionType();
        AppMethodBeat.o(51943);
        return result;
    }

    public int getConditionType() {
        return conditionType;
    }

    /**
     * Returns this, so setting the type can be chained straight onto the constructor call.
     */
    public GetMopedMonitorMapFilterConditionRequest setConditionType(int conditionType) {
        this.conditionType = conditionType;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(51941);
        // The text shows only conditionType, not the inherited fields.
        String s = "GetMopedMonitorMapFilterConditionRequest(conditionType=" + getConditionType() + ")";
        AppMethodBeat.o(51941);
        return s;
    }
}
