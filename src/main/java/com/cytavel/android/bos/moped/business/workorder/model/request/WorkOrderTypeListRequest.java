/*
 * Holds the parameters for a server call whose reply type is WorkOrderTypeListResponse, built from
 * just a user GUID and a timestamp. The constructor fixes the call identifier passed to
 * BaseApiRequest, and chained setters fill the two fields. equals and hashCode cover the
 * base-class state plus both fields, and each is wrapped in matching AppMethodBeat.i and
 * AppMethodBeat.o calls.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.WorkOrderTypeListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WorkOrderTypeListRequest extends BaseApiRequest<WorkOrderTypeListResponse> {
    /**
     * A primitive, so it is 0 until setDateTime runs and can never be null.
     */
    private long dateTime;

    private String userGuid;

    public WorkOrderTypeListRequest() {
        // Only the fixed call identifier is supplied here; the fields keep their defaults until
        // set.
        super("maint.newWork.orderTypeList");
    }

    @Override
    public Class<WorkOrderTypeListResponse> getResponseClazz() {
        return WorkOrderTypeListResponse.class;
    }

    public WorkOrderTypeListRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public WorkOrderTypeListRequest setDateTime(long dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50599);
        String str = "WorkOrderTypeListRequest(userGuid=" + getUserGuid() + ", dateTime=" + getDateTime() + ")";
        AppMethodBeat.o(50599);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        String userGuid;
        String otherUserGuid;
        AppMethodBeat.i(50600);
        if (obj == this) {
            AppMethodBeat.o(50600);
            return true;
        } else if (!(obj instanceof WorkOrderTypeListRequest)) {
            AppMethodBeat.o(50600);
            return false;
        } else {
            WorkOrderTypeListRequest workOrderTypeListRequest = (WorkOrderTypeListRequest) obj;
            // Checked on the other object, which keeps equals symmetric with subclasses that
            // override canEqual.
            if (!workOrderTypeListRequest.canEqual(this)) {
                AppMethodBeat.o(50600);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50600);
                return false;
            } else {
                userGuid = getUserGuid();
                otherUserGuid = workOrderTypeListRequest.getUserGuid();
                // A null GUID matches only another null GUID.
                if (userGuid != null ? !userGuid.equals(otherUserGuid) : otherUserGuid != null) {
                    AppMethodBeat.o(50600);
                    return false;
                } else if (getDateTime() != workOrderTypeListRequest.getDateTime()) {
                    AppMethodBeat.o(50600);
                    return false;
                } else {
                    AppMethodBeat.o(50600);
                    return true;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof WorkOrderTypeListRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50601);
        // Starts from the base-class hash plus 59, then folds in userGuid, with null contributing
        // 0.
        int result = super.hashCode() + 59;
        String userGuid = getUserGuid();
        result = result * 59 + (userGuid == null ? 0 : userGuid.hashCode());
        long dateTime = getDateTime();
        AppMethodBeat.o(50601);
        // Because >>> binds tighter than ^, this equals dateTime ^ (dateTime >>> 32); for example,
        // 0x100000001 folds to 0. The arithmetic runs after AppMethodBeat.o, but the returned
        // value is the same.
        return result * 59 + (int) (dateTime >>> 32 ^ dateTime);
    }
}
