/*
 * Holds the query for a paged daily salary detail: a date, an optional validity flag, a page index
 * and size, and a user guid, sent through BaseApiRequest with GetDailySalaryResponse as the
 * expected reply type. Callers chain the setters after the no-argument constructor; unset ints and
 * the date stay 0, and the two reference fields stay null. equals and hashCode walk the same
 * fields in the same order, so a field added to one must also be added to the other.
 */
package com.cytavel.android.bos.bicycle.model.api.request.salary;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetDailySalaryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetDailySalaryDetailRequest extends BaseApiRequest<GetDailySalaryResponse> {
    private long dailyDate;
    private int pageIndex;
    private int pageSize;
    private String userGuid;
    /**
     * Boxed so it can be null, and null counts as a value distinct from true and false in equals
     * and hashes to 0.
     */
    private Boolean validity;

    public GetDailySalaryDetailRequest() {
        super("maint.salary.getDailySalaryDetail");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetDailySalaryDetailRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88438);
        if (obj == this) {
            AppMethodBeat.o(88438);
            return true;
        } else if (obj instanceof GetDailySalaryDetailRequest) {
            GetDailySalaryDetailRequest getDailySalaryDetailRequest = (GetDailySalaryDetailRequest) obj;
            // The reverse canEqual check lets a subclass that narrows canEqual refuse equality in
            // both directions.
            if (!getDailySalaryDetailRequest.canEqual(this)) {
                AppMethodBeat.o(88438);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88438);
                return false;
            } else if (getDailyDate() != getDailySalaryDetailRequest.getDailyDate()) {
                AppMethodBeat.o(88438);
                return false;
            } else {
                Boolean validity = getValidity();
                Boolean validity2 = getDailySalaryDetailRequest.getValidity();
                // Null-safe comparison: two nulls are equal, a null against a non-null is not, and
                // otherwise Boolean.equals decides.
                if (validity == null) {
                    if (validity2 != null) {
                        AppMethodBeat.o(88438);
                        return false;
                    }
                } else if (!validity.equals(validity2)) {
                    AppMethodBeat.o(88438);
                    return false;
                }
                if (getPageIndex() != getDailySalaryDetailRequest.getPageIndex()) {
                    AppMethodBeat.o(88438);
                    return false;
                } else if (getPageSize() != getDailySalaryDetailRequest.getPageSize()) {
                    AppMethodBeat.o(88438);
                    return false;
                } else {
                    String userGuid = getUserGuid();
                    String userGuid2 = getDailySalaryDetailRequest.getUserGuid();
                    // The same null-safe rule as for validity, applied to the guid string.
                    if (userGuid == null) {
                        if (userGuid2 != null) {
                            AppMethodBeat.o(88438);
                            return false;
                        }
                    } else if (!userGuid.equals(userGuid2)) {
                        AppMethodBeat.o(88438);
                        return false;
                    }
                    AppMethodBeat.o(88438);
                    return true;
                }
            }
        } else {
            AppMethodBeat.o(88438);
            return false;
        }
    }

    public long getDailyDate() {
        return this.dailyDate;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public Class<GetDailySalaryResponse> getResponseClazz() {
        return GetDailySalaryResponse.class;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public Boolean getValidity() {
        return this.validity;
    }

    public int hashCode() {
        AppMethodBeat.i(88439);
        // Seeds with the superclass hash plus 59, then folds each field in as hash*59 + fieldHash
        // in the order dailyDate, validity, pageIndex, pageSize, userGuid; int overflow simply
        // wraps.
        int hashCode = super.hashCode() + 59;
        long dailyDate = getDailyDate();
        hashCode = (hashCode * 59) + ((int) (dailyDate ^ (dailyDate >>> 32)));
        Boolean validity = getValidity();
        // Two steps are merged here: validity (1231 for TRUE, 1237 for FALSE, 0 for null) and then
        // pageIndex are added, and the trailing *59 prepares for pageSize on the next line.
        hashCode = ((((hashCode * 59) + (validity == null ? 0 : validity.hashCode())) * 59) + getPageIndex()) * 59;
        hashCode += getPageSize();
        String userGuid = getUserGuid();
        hashCode = (hashCode * 59) + (userGuid != null ? userGuid.hashCode() : 0);
        AppMethodBeat.o(88439);
        return hashCode;
    }

    public GetDailySalaryDetailRequest setDailyDate(long dailyDate) {
        this.dailyDate = dailyDate;
        return this;
    }

    public GetDailySalaryDetailRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetDailySalaryDetailRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetDailySalaryDetailRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public GetDailySalaryDetailRequest setValidity(Boolean validity) {
        this.validity = validity;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88437);
        // Lists only this class's own fields; nothing from BaseApiRequest appears in the text.
        String toString = "GetDailySalaryDetailRequest(dailyDate=" + getDailyDate() + ", validity=" + getValidity() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(88437);
        return toString;
    }
}
