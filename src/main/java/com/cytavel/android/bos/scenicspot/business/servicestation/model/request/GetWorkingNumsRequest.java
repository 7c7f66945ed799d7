/*
 * Holds a guid and a date string for one request, whose fixed method string goes to BaseApiRequest
 * in the constructor and whose response type is WorkingNumsResponse. The setters return this so
 * both values can be chained onto construction. equals and hashCode cover the base class plus both
 * fields, and toString prints both fields.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.WorkingNumsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkingNumsRequest extends BaseApiRequest<WorkingNumsResponse> {
    /**
     * Both fields start null; equals treats two nulls as a match and hashCode counts a null as 0.
     */
    private String guid;
    private String dateStr;

    public GetWorkingNumsRequest() {
        super("maint.evBosData.workingNums");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetWorkingNumsRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(3397);
        if (other == this) {
            AppMethodBeat.o(3397);
            return true;
        } else if (!(other instanceof GetWorkingNumsRequest)) {
            AppMethodBeat.o(3397);
            return false;
        } else {
            GetWorkingNumsRequest request = (GetWorkingNumsRequest)other;
            // canEqual is called on the other object so a subclass that narrows it cannot compare
            // equal to a plain instance, keeping equals symmetric.
            if (!request.canEqual(this)) {
                AppMethodBeat.o(3397);
                return false;
            } else if (!super.equals(other)) {
                AppMethodBeat.o(3397);
                return false;
            } else {
                // guid is checked before dateStr, and the first mismatch returns after the paired
                // trace exit call.
                String guid = this.getGuid();
                String otherGuid = request.getGuid();
                if (guid == null) {
                    if (otherGuid != null) {
                        AppMethodBeat.o(3397);
                        return false;
                    }
                } else if (!guid.equals(otherGuid)) {
                    AppMethodBeat.o(3397);
                    return false;
                }

                String dateStr = this.getDateStr();
                String otherDateStr = request.getDateStr();
                if (dateStr == null) {
                    if (otherDateStr != null) {
                        AppMethodBeat.o(3397);
                        return false;
                    }
                } else if (!dateStr.equals(otherDateStr)) {
                    AppMethodBeat.o(3397);
                    return false;
                }

                AppMethodBeat.o(3397);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3398);
        // With base hash h and both fields null, the result is ((h+59)*59+0)*59+0, that is
        // (h+59)*3481, wrapped to int on overflow.
        int result = super.hashCode() + 59;
        String value = this.getGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getDateStr();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(3398);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3396);
        StringBuilder builder = new StringBuilder("GetWorkingNumsRequest(guid=");
        builder.append(this.getGuid());
        builder.append(", dateStr=");
        builder.append(this.getDateStr());
        builder.append(")");
        String text = builder.toString();
        AppMethodBeat.o(3396);
        return text;
    }


    /**
     * Returning this allows new GetWorkingNumsRequest().setGuid(g).setDateStr(d) in one
     * expression; the value is stored with no null or format check.
     */
    public GetWorkingNumsRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public GetWorkingNumsRequest setDateStr(String dateStr) {
        this.dateStr = dateStr;
        return this;
    }

    @Override
    public Class<WorkingNumsResponse> getResponseClazz() {
        return WorkingNumsResponse.class;
    }

    /**
     * equals, hashCode and toString read the fields through these getters rather than directly.
     */
    public String getGuid() {
        return this.guid;
    }

    public String getDateStr() {
        return this.dateStr;
    }
}
