/*
 * Builds the request for the working-numbers call, set by a guid and a date string. Callers fill
 * both through chaining setters. The constructor gives the base class the fixed call identifier,
 * and getResponseClazz names WorkingNumsResponse as the reply type. equals and hashCode both take
 * the base-class state first, then guid, then dateStr, so the two stay consistent.
 */
package com.cytavel.android.bos.moped.business.datacenter.model.request;

import com.cytavel.android.bos.moped.business.datacenter.model.response.WorkingNumsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkingNumsRequest extends BaseApiRequest<WorkingNumsResponse> {
    /**
     * The date is held as plain text and stored unparsed, and this class applies no format check.
     */
    private String dateStr;
    private String guid;

    public GetWorkingNumsRequest() {
        super("maint.evBosData.workingNums");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetWorkingNumsRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(43368);
        if (o == this) {
            AppMethodBeat.o(43368);
            return true;
        }
        if (!(o instanceof GetWorkingNumsRequest)) {
            AppMethodBeat.o(43368);
            return false;
        }
        GetWorkingNumsRequest other = (GetWorkingNumsRequest) o;
        // The reverse canEqual call makes a subclass that restricts canEqual unequal to a plain
        // instance.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43368);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(43368);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        // guid must match, with null against null counting as a match, before dateStr is looked
        // at; the dateStr outcome is then returned directly.
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(43368);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(43368);
            return false;
        }
        Object this$dateStr = getDateStr();
        Object other$dateStr = other.getDateStr();
        if (this$dateStr == null) {
            if (other$dateStr == null) {
                AppMethodBeat.o(43368);
                return true;
            }
        } else if (this$dateStr.equals(other$dateStr)) {
            AppMethodBeat.o(43368);
            return true;
        }
        AppMethodBeat.o(43368);
        return false;
    }

    public String getDateStr() {
        return this.dateStr;
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public Class<WorkingNumsResponse> getResponseClazz() {
        return WorkingNumsResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(43369);
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        result = ((result * 59) + ($guid == null ? 0 : $guid.hashCode()));
        Object $dateStr = getDateStr();
        // Uses the same multiply-by-59 fold as the other request classes; e.g. a base hash of 0
        // with guid and dateStr both null gives 205379, while a non-null string contributes its
        // String.hashCode at its step.
        int i = (result * 59) + ($dateStr == null ? 0 : $dateStr.hashCode());
        AppMethodBeat.o(43369);
        return i;
    }

    /**
     * Returns this for chaining. null is accepted and treated as an ordinary value by equals,
     * hashCode and toString.
     */
    public GetWorkingNumsRequest setDateStr(String dateStr) {
        this.dateStr = dateStr;
        return this;
    }

    public GetWorkingNumsRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(43367);
        String str = "GetWorkingNumsRequest(guid=" + getGuid() + ", dateStr=" + getDateStr() + ")";
        AppMethodBeat.o(43367);
        return str;
    }
}
