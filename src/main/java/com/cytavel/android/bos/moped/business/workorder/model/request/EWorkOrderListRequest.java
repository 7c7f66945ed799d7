/*
 * Requests one page of the work-order list for a user. The caller sets userGuid together with
 * pageSize and pageIndex through chained setters, and getResponseClazz binds the reply to
 * EWorkOrderListResponse. equals and hashCode cover the base state, userGuid and both page
 * numbers, so two requests for different pages of the same user are never equal.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EWorkOrderListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EWorkOrderListRequest extends BaseApiRequest<EWorkOrderListResponse> {

    /**
     * This may be null; equals and hashCode treat null as a distinct value, and hashCode counts it
     * as 0.
     */
    private String userGuid;

    /**
     * Both page fields are plain ints that default to 0 when their setters are never called; no
     * range or sign check is made here.
     */
    private int pageSize;

    private int pageIndex;

    @Override
    public Class<EWorkOrderListResponse> getResponseClazz() {
        return EWorkOrderListResponse.class;
    }

    /**
     * The constructor fixes the action string only; paging must be set separately, or both page
     * values stay at 0.
     */
    public EWorkOrderListRequest() {
        super("maint.work.evMain");
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public EWorkOrderListRequest setUserGuid(String str) {
        this.userGuid = str;
        return this;
    }

    /**
     * Any int is stored, including zero or negative values, and this is returned for chaining.
     */
    public EWorkOrderListRequest setPageSize(int i) {
        this.pageSize = i;
        return this;
    }

    public EWorkOrderListRequest setPageIndex(int i) {
        this.pageIndex = i;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50575);
        // The int page fields print as numbers, and a null userGuid prints as the text null.
        String str = "EWorkOrderListRequest(userGuid=" + getUserGuid() + ", pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ")";
        AppMethodBeat.o(50575);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(50576);
        if (obj == this) {
            AppMethodBeat.o(50576);
            return true;
        } else if (!(obj instanceof EWorkOrderListRequest)) {
            AppMethodBeat.o(50576);
            return false;
        } else {
            EWorkOrderListRequest eWorkOrderListRequest = (EWorkOrderListRequest) obj;
            if (!eWorkOrderListRequest.canEqual(this)) {
                AppMethodBeat.o(50576);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50576);
                return false;
            } else {
                String userGuid2 = getUserGuid();
                String userGuid3 = eWorkOrderListRequest.getUserGuid();
                if (userGuid2 == null) {
                    if (userGuid3 != null) {
                        AppMethodBeat.o(50576);
                        return false;
                    }
                } else if (!userGuid2.equals(userGuid3)) {
                    AppMethodBeat.o(50576);
                    return false;
                }
                // The page fields are compared with == because they are primitives; the first
                // mismatch returns false after the trace exit mark.
                if (getPageSize() != eWorkOrderListRequest.getPageSize()) {
                    AppMethodBeat.o(50576);
                    return false;
                } else if (getPageIndex() != eWorkOrderListRequest.getPageIndex()) {
                    AppMethodBeat.o(50576);
                    return false;
                } else {
                    AppMethodBeat.o(50576);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof EWorkOrderListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50577);
        // Folds in the fields in order: userGuid, then pageSize, then pageIndex, multiplying by 59
        // between steps. With super.hashCode() 0, userGuid null, pageSize 20 and pageIndex 1:
        // 3481, then 3481 * 59 = 205379, plus 20 gives 205399, times 59 gives 12118541, plus 1
        // gives 12118542.
        int hashCode = (super.hashCode() + 59) * 59;
        String userGuid2 = getUserGuid();
        int pageIndex2 = ((((hashCode + (userGuid2 == null ? 0 : userGuid2.hashCode())) * 59) + getPageSize()) * 59) + getPageIndex();
        AppMethodBeat.o(50577);
        return pageIndex2;
    }
}
