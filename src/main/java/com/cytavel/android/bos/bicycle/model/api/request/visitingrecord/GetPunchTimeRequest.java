/*
 * Describes a punch-time query for one user and date, with an extra guid, sent under the action
 * "maint.location.punchTime". The reply is typed as GetPunchTimeResponse. The three string fields
 * are set through chaining setters. toString, equals and hashCode all visit them in the order
 * userGuid, date, guid, not in declaration order. equals and hashCode check BaseApiRequest first.
 */
package com.cytavel.android.bos.bicycle.model.api.request.visitingrecord;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.visitingrecord.GetPunchTimeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetPunchTimeRequest extends BaseApiRequest<GetPunchTimeResponse> {
    /**
     * All three fields are null until set, and each method below accepts null.
     */
    private String date;
    private String guid;
    private String userGuid;

    public GetPunchTimeRequest() {
        super("maint.location.punchTime");
    }

    public Class<GetPunchTimeResponse> getResponseClazz() {
        return GetPunchTimeResponse.class;
    }

    public String getDate() {
        return this.date;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    /**
     * Each setter returns this, so a request can be filled in one chained expression.
     */
    public GetPunchTimeRequest setDate(String str) {
        this.date = str;
        return this;
    }

    public GetPunchTimeRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    public GetPunchTimeRequest setUserGuid(String str) {
        this.userGuid = str;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88592);
        // userGuid is printed first, following the same field order used by equals and hashCode.
        String str = "GetPunchTimeRequest(userGuid=" + getUserGuid() + ", date=" + getDate() + ", guid=" + getGuid() + ")";
        AppMethodBeat.o(88592);
        return str;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88593);
        if (obj == this) {
            AppMethodBeat.o(88593);
            return true;
        } else if (!(obj instanceof GetPunchTimeRequest)) {
            AppMethodBeat.o(88593);
            return false;
        } else {
            GetPunchTimeRequest getPunchTimeRequest = (GetPunchTimeRequest) obj;
            // The reverse canEqual call lets a subclass refuse the match and keeps equals
            // symmetric.
            if (!getPunchTimeRequest.canEqual(this)) {
                AppMethodBeat.o(88593);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88593);
                return false;
            } else {
                String userGuid = getUserGuid();
                String userGuid2 = getPunchTimeRequest.getUserGuid();
                // Null-safe comparisons run in the order userGuid, date, guid; the first mismatch
                // returns false.
                if (userGuid != null ? !userGuid.equals(userGuid2) : userGuid2 != null) {
                    AppMethodBeat.o(88593);
                    return false;
                }
                String date = getDate();
                String date2 = getPunchTimeRequest.getDate();
                if (date != null ? !date.equals(date2) : date2 != null) {
                    AppMethodBeat.o(88593);
                    return false;
                }
                String guid = getGuid();
                String guid2 = getPunchTimeRequest.getGuid();
                if (guid != null ? !guid.equals(guid2) : guid2 != null) {
                    AppMethodBeat.o(88593);
                    return false;
                }
                AppMethodBeat.o(88593);
                return true;
            }
        }
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetPunchTimeRequest;
    }

    public int hashCode() {
        AppMethodBeat.i(88594);
        // The two locals take turns as the running hash. Each step multiplies by 59 and adds the
        // next field's hash, or 0 for null.
        int hashCode = super.hashCode() + 59;
        String userGuid = getUserGuid();
        int i = 0;
        int hashCode2 = (hashCode * 59) + (userGuid == null ? 0 : userGuid.hashCode());
        String date = getDate();
        hashCode = (hashCode2 * 59) + (date == null ? 0 : date.hashCode());
        String guid = getGuid();
        // With a base hash of 0 and all fields null the chain gives 59, 3481, 205379, then 205379
        // * 59 = 12117361 with guid adding 0.
        hashCode2 = hashCode * 59;
        if (guid != null) {
            i = guid.hashCode();
        }
        AppMethodBeat.o(88594);
        return hashCode2 + i;
    }
}
