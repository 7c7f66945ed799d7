/*
 * Carries a date string and a user GUID string for the "maint.user.getLocusRecord" call, with void
 * setters and GetLocusResponse as the response class. Both values are kept as raw strings, and no
 * date format is parsed or checked here. equals and hashCode combine the base-class state with
 * both strings, each compared null-safely.
 */
package com.cytavel.android.bos.moped.model.api.request.motiontrail;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.motiontrail.GetLocusResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetLocusRequest extends BaseApiRequest<GetLocusResponse> {
    /**
     * Free-form text; equality is plain String equality, so the same day written in two formats
     * gives two unequal requests.
     */
    private String date;
    private String userGuid;

    public GetLocusRequest() {
        super("maint.user.getLocusRecord");
    }

    public String getDate() {
        return this.date;
    }

    public Class<GetLocusResponse> getResponseClazz() {
        return GetLocusResponse.class;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public String toString() {
        AppMethodBeat.i(52049);
        String str = "GetLocusRequest(date=" + getDate() + ", userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(52049);
        return str;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetLocusRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52050);
        if (obj == this) {
            AppMethodBeat.o(52050);
            return true;
        } else if (!(obj instanceof GetLocusRequest)) {
            AppMethodBeat.o(52050);
            return false;
        } else {
            GetLocusRequest getLocusRequest = (GetLocusRequest) obj;
            if (!getLocusRequest.canEqual(this)) {
                AppMethodBeat.o(52050);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(52050);
                return false;
            } else {
                Object date = getDate();
                Object date2 = getLocusRequest.getDate();
                // Two nulls match, exactly one null fails, otherwise String.equals decides.
                if (date == null) {
                    if (date2 != null) {
                        AppMethodBeat.o(52050);
                        return false;
                    }
                } else if (!date.equals(date2)) {
                    AppMethodBeat.o(52050);
                    return false;
                }
                // The date and date2 locals are reused for the user GUIDs, and the same null-safe
                // rule applies.
                date = getUserGuid();
                date2 = getLocusRequest.getUserGuid();
                if (date == null) {
                    if (date2 != null) {
                        AppMethodBeat.o(52050);
                        return false;
                    }
                } else if (!date.equals(date2)) {
                    AppMethodBeat.o(52050);
                    return false;
                }
                AppMethodBeat.o(52050);
                return true;
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(52051);
        int hashCode = super.hashCode() + 59;
        Object date = getDate();
        hashCode *= 59;
        int hashCode2 = date == null ? 0 : date.hashCode();
        date = getUserGuid();
        // Result is ((s+59)*59+dateHash)*59+guidHash, nulls counting as 0 and overflow wrapping;
        // for s = 0 with both fields null it is 205379.
        hashCode = (hashCode2 + hashCode) * 59;
        hashCode2 = date == null ? 0 : date.hashCode();
        AppMethodBeat.o(52051);
        return hashCode + hashCode2;
    }
}
