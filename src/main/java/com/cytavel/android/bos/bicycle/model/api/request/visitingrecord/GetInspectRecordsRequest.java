/*
 * Describes a query for one user's inspection records on a given date, sent under the action
 * "main.user.getNewInspectionRecord". The reply is typed as GetVisitingRecordResponse. Two string
 * fields are set through chaining setters. equals and hashCode check BaseApiRequest first, then
 * compare date before userGuid in that fixed order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetVisitingRecordResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetInspectRecordsRequest extends BaseApiRequest<GetVisitingRecordResponse> {
    /**
     * Both fields stay null until set, and null is handled as a regular value by equals and
     * hashCode.
     */
    private String date;
    private String userGuid;

    public GetInspectRecordsRequest() {
        super("main.user.getNewInspectionRecord");
    }

    public Class<GetVisitingRecordResponse> getResponseClazz() {
        return GetVisitingRecordResponse.class;
    }

    public String getDate() {
        return this.date;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    /**
     * Returns this so date and userGuid can be set in one chained expression.
     */
    public GetInspectRecordsRequest setDate(String str) {
        this.date = str;
        return this;
    }

    public GetInspectRecordsRequest setUserGuid(String str) {
        this.userGuid = str;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88586);
        String str = "GetInspectRecordsRequest(date=" + getDate() + ", userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(88586);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88587);
        if (obj == this) {
            AppMethodBeat.o(88587);
            return true;
        } else if (!(obj instanceof GetInspectRecordsRequest)) {
            AppMethodBeat.o(88587);
            return false;
        } else {
            GetInspectRecordsRequest getInspectRecordsRequest = (GetInspectRecordsRequest) obj;
            // The reverse canEqual test keeps equals symmetric when a subclass overrides canEqual.
            if (!getInspectRecordsRequest.canEqual(this)) {
                AppMethodBeat.o(88587);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88587);
                return false;
            } else {
                String date = getDate();
                String date2 = getInspectRecordsRequest.getDate();
                // Null-safe comparison. A mismatch on date returns false before userGuid is read.
                if (date != null ? !date.equals(date2) : date2 != null) {
                    AppMethodBeat.o(88587);
                    return false;
                }
                String userGuid = getUserGuid();
                String userGuid2 = getInspectRecordsRequest.getUserGuid();
                if (userGuid != null ? !userGuid.equals(userGuid2) : userGuid2 != null) {
                    AppMethodBeat.o(88587);
                    return false;
                }
                AppMethodBeat.o(88587);
                return true;
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetInspectRecordsRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88588);
        // Each field adds to the running total after a multiply by 59. With a base hash of 1 and
        // both fields null: (1 + 59) * 59 = 3540, then 3540 * 59 = 208860.
        int hashCode = super.hashCode() + 59;
        String date = getDate();
        int i = 0;
        int hashCode2 = (hashCode * 59) + (date == null ? 0 : date.hashCode());
        String userGuid = getUserGuid();
        // The multiply happens before the null check, so a null userGuid still shifts the total by
        // 59 and only adds 0.
        int i2 = hashCode2 * 59;
        if (userGuid != null) {
            i = userGuid.hashCode();
        }
        AppMethodBeat.o(88588);
        return i2 + i;
    }
}
