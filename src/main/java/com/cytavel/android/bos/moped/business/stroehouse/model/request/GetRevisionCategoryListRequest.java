/*
 * Wraps a single GUID for the "power.inventoryRevision.getRevisionCategoryList" call, whose reply
 * is typed as DepotCatelogueListResponse. The GUID is set by a chained setter after construction.
 * It is read through getGuid by equals, hashCode and toString alike.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.DepotCatelogueListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetRevisionCategoryListRequest extends BaseApiRequest<DepotCatelogueListResponse> {
    /**
     * Null until set. A null GUID matches only another null GUID in equals and adds 0 to the hash.
     */
    private String guid;

    public GetRevisionCategoryListRequest() {
        super("power.inventoryRevision.getRevisionCategoryList");
    }

    @Override
    public Class<DepotCatelogueListResponse> getResponseClazz() {
        return DepotCatelogueListResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that overrides it can refuse
        // equality in both directions.
        return other instanceof GetRevisionCategoryListRequest;
    }

    public boolean equals(Object o) {
        // Each return is preceded by AppMethodBeat.o with this same id, so the tracer sees the
        // method close on every path.
        AppMethodBeat.i(46700);
        if (o == this) {
            AppMethodBeat.o(46700);
            return true;
        } else if (!(o instanceof GetRevisionCategoryListRequest)) {
            AppMethodBeat.o(46700);
            return false;
        } else {
            GetRevisionCategoryListRequest other = (GetRevisionCategoryListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46700);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46700);
                return false;
            } else {
                String guid = getGuid();
                String otherGuid = other.getGuid();
                if (guid == null) {
                    if (otherGuid != null) {
                        AppMethodBeat.o(46700);
                        return false;
                    }
                } else if (!guid.equals(otherGuid)) {
                    AppMethodBeat.o(46700);
                    return false;
                }
                AppMethodBeat.o(46700);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46701);
        int result = super.hashCode() + 59;
        String guid = getGuid();
        // Example: if the base hash is 0 and guid is null, the method returns (0 + 59) * 59 =
        // 3481.
        int i = (result * 59) + (guid == null ? 0 : guid.hashCode());
        AppMethodBeat.o(46701);
        return i;
    }

    public String getGuid() {
        return this.guid;
    }

    public GetRevisionCategoryListRequest setGuid(String guid) {
        // Returns this so the setter can follow the constructor in one expression.
        this.guid = guid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46699);
        String str = "GetRevisionCategoryListRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(46699);
        return str;
    }
}
