/*
 * Holds the parameters for a paged server call whose reply type is EWorkOrderListResponse, keyed
 * by a user GUID. The constructor sets the fixed call identifier for BaseApiRequest, and chained
 * setters fill the three fields. equals and hashCode cover the base-class state plus all three
 * fields, and each is wrapped in AppMethodBeat.i and AppMethodBeat.o calls with a shared id.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.EWorkOrderListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewEWorkOrderListRequest extends BaseApiRequest<EWorkOrderListResponse> {

    private int pageIndex;

    private int pageSize;

    private String userGuid;

    public NewEWorkOrderListRequest() {
        // Only the call identifier is set; the page values start at 0 and userGuid starts null.
        super("maint.newWork.evMain");
    }

    @Override
    public Class<EWorkOrderListResponse> getResponseClazz() {
        return EWorkOrderListResponse.class;
    }

    public NewEWorkOrderListRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public NewEWorkOrderListRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public NewEWorkOrderListRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50593);
        // Lists the fields in a different order from their declarations, so log readers should not
        // expect declaration order.
        String str = "NewEWorkOrderListRequest(userGuid=" + getUserGuid() + ", pageSize=" + getPageSize() + ", pageIndex=" + getPageIndex() + ")";
        AppMethodBeat.o(50593);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        String userGuid;
        String otherUserGuid;
        AppMethodBeat.i(50594);
        if (obj == this) {
            AppMethodBeat.o(50594);
            return true;
        } else if (!(obj instanceof NewEWorkOrderListRequest)) {
            AppMethodBeat.o(50594);
            return false;
        } else {
            NewEWorkOrderListRequest newEWorkOrderListRequest = (NewEWorkOrderListRequest) obj;
            // Called on the other object so a subclass that restricts canEqual can decline, which
            // keeps equals symmetric.
            if (!newEWorkOrderListRequest.canEqual(this)) {
                AppMethodBeat.o(50594);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50594);
                return false;
            } else {
                userGuid = getUserGuid();
                otherUserGuid = newEWorkOrderListRequest.getUserGuid();
                // A null GUID equals only another null GUID.
                if (userGuid != null ? !userGuid.equals(otherUserGuid) : otherUserGuid != null) {
                    AppMethodBeat.o(50594);
                    return false;
                } else if (getPageSize() != newEWorkOrderListRequest.getPageSize()) {
                    AppMethodBeat.o(50594);
                    return false;
                } else if (getPageIndex() != newEWorkOrderListRequest.getPageIndex()) {
                    AppMethodBeat.o(50594);
                    return false;
                } else {
                    AppMethodBeat.o(50594);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof NewEWorkOrderListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50595);
        // Starts from the base-class hash plus 59.
        int result = super.hashCode() + 59;
        String userGuid = getUserGuid();
        // Trace: with a null userGuid, pageSize 20 and pageIndex 1, the result becomes ((r*59 +
        // 0)*59 + 20)*59 + 1, where r is the starting value; overflow wraps.
        result = ((result * 59 + (userGuid == null ? 0 : userGuid.hashCode())) * 59 + getPageSize()) * 59 + getPageIndex();
        AppMethodBeat.o(50595);
        return result;
    }
}
