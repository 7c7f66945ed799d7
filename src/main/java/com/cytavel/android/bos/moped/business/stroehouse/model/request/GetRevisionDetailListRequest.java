/*
 * Asks the "power.inventoryRevision.getRevisionDetailListByCategory" call for detail rows, with
 * the reply typed as GetRevisionDetailListResponse. The rows are selected by a GUID and a first
 * category number. Both are set by chained setters after construction. The GUID may stay null,
 * while the category is a primitive int that reads 0 until set. equals and hashCode both cover the
 * pair, GUID first and category second.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRevisionDetailListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetRevisionDetailListRequest extends BaseApiRequest<GetRevisionDetailListResponse> {
    private String guid;
    /**
     * Has no null case: equals compares it with != and hashCode adds it as is.
     */
    private int firstCategory;

    public GetRevisionDetailListRequest() {
        super("power.inventoryRevision.getRevisionDetailListByCategory");
    }

    @Override
    public Class<GetRevisionDetailListResponse> getResponseClazz() {
        return GetRevisionDetailListResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that narrows it keeps equality
        // symmetric.
        return other instanceof GetRevisionDetailListRequest;
    }

    public boolean equals(Object o) {
        // Every exit path below calls AppMethodBeat.o with this same id before it returns.
        AppMethodBeat.i(46703);
        if (o == this) {
            AppMethodBeat.o(46703);
            return true;
        } else if (!(o instanceof GetRevisionDetailListRequest)) {
            AppMethodBeat.o(46703);
            return false;
        } else {
            GetRevisionDetailListRequest other = (GetRevisionDetailListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46703);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46703);
                return false;
            } else {
                String guid = getGuid();
                String otherGuid = other.getGuid();
                // Both null matches, exactly one null fails, and otherwise String.equals decides.
                if (guid == null) {
                    if (otherGuid != null) {
                        AppMethodBeat.o(46703);
                        return false;
                    }
                } else if (!guid.equals(otherGuid)) {
                    AppMethodBeat.o(46703);
                    return false;
                }
                if (getFirstCategory() != other.getFirstCategory()) {
                    AppMethodBeat.o(46703);
                    return false;
                }
                AppMethodBeat.o(46703);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46704);
        int result = super.hashCode() + 59;
        String guid = getGuid();
        // result2 holds the GUID step, and result is then reused for the final value. Example:
        // with a base hash of 0, guid null and firstCategory 3, the steps give 59 * 59 = 3481 and
        // then 3481 * 59 + 3 = 205382.
        int result2 = (result * 59) + (guid == null ? 0 : guid.hashCode());
        result = (result2 * 59) + getFirstCategory();
        AppMethodBeat.o(46704);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    public int getFirstCategory() {
        return this.firstCategory;
    }

    public GetRevisionDetailListRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public GetRevisionDetailListRequest setFirstCategory(int firstCategory) {
        // Stores the category unchecked, so negative values pass through, and returns this for
        // chaining.
        this.firstCategory = firstCategory;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46702);
        // A null GUID prints as the word null, while the category always prints a number.
        String str = "GetRevisionDetailListRequest(guid=" + getGuid() + ", firstCategory=" + getFirstCategory() + ")";
        AppMethodBeat.o(46702);
        return str;
    }
}
