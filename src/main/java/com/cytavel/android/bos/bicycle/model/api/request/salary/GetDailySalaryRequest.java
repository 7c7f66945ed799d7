/*
 * Describes the query for a paged list of daily salary entries for one date, with an optional
 * validity filter, built on BaseApiRequest and typed to GetDailySalaryResponse. It has the same
 * fields as GetDailySalaryDetailRequest minus the user guid, with a different constructor string,
 * and the two are never equal because each equals rejects the other type by instanceof.
 */
package com.cytavel.android.bos.bicycle.model.api.request.salary;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetDailySalaryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetDailySalaryRequest extends BaseApiRequest<GetDailySalaryResponse> {
    private long dailyDate;
    private int pageIndex;
    /**
     * pageIndex and pageSize default to 0 and are not range-checked, so any int, including
     * negatives, is stored as given.
     */
    private int pageSize;
    private Boolean validity;

    public GetDailySalaryRequest() {
        super("maint.salary.getDailyPiecesSalary");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetDailySalaryRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88441);
        if (obj == this) {
            AppMethodBeat.o(88441);
            return true;
        } else if (obj instanceof GetDailySalaryRequest) {
            GetDailySalaryRequest getDailySalaryRequest = (GetDailySalaryRequest) obj;
            // Calling the other side's canEqual, not only this instanceof check, keeps equals
            // symmetric with subclasses.
            if (!getDailySalaryRequest.canEqual(this)) {
                AppMethodBeat.o(88441);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88441);
                return false;
            } else if (getDailyDate() != getDailySalaryRequest.getDailyDate()) {
                AppMethodBeat.o(88441);
                return false;
            } else {
                Boolean validity = getValidity();
                Boolean validity2 = getDailySalaryRequest.getValidity();
                // validity is compared null-safely, so a request left unset does not equal one set
                // to FALSE.
                if (validity == null) {
                    if (validity2 != null) {
                        AppMethodBeat.o(88441);
                        return false;
                    }
                } else if (!validity.equals(validity2)) {
                    AppMethodBeat.o(88441);
                    return false;
                }
                if (getPageIndex() != getDailySalaryRequest.getPageIndex()) {
                    AppMethodBeat.o(88441);
                    return false;
                } else if (getPageSize() != getDailySalaryRequest.getPageSize()) {
                    AppMethodBeat.o(88441);
                    return false;
                } else {
                    AppMethodBeat.o(88441);
                    return true;
                }
            }
        } else {
            AppMethodBeat.o(88441);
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

    public Boolean getValidity() {
        return this.validity;
    }

    public int hashCode() {
        AppMethodBeat.i(88442);
        int hashCode = super.hashCode() + 59;
        long dailyDate = getDailyDate();
        // The date's high and low 32-bit halves are XORed: dailyDate 5 gives 5, and 0x500000000
        // also gives 5, so such dates collide without breaking equals.
        hashCode = (hashCode * 59) + ((int) (dailyDate ^ (dailyDate >>> 32)));
        Boolean validity = getValidity();
        // Folds in validity and pageIndex and pre-multiplies by 59 for pageSize, which gives the
        // same result as a one-field-per-step chain; pageSize is the last field mixed in.
        hashCode = ((((hashCode * 59) + (validity == null ? 0 : validity.hashCode())) * 59) + getPageIndex()) * 59;
        hashCode += getPageSize();
        AppMethodBeat.o(88442);
        return hashCode;
    }

    public GetDailySalaryRequest setDailyDate(long dailyDate) {
        this.dailyDate = dailyDate;
        return this;
    }

    public GetDailySalaryRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetDailySalaryRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetDailySalaryRequest setValidity(Boolean validity) {
        this.validity = validity;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88440);
        // Omits inherited fields, so two unequal requests can print the same text.
        String toString = "GetDailySalaryRequest(dailyDate=" + getDailyDate() + ", validity=" + getValidity() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(88440);
        return toString;
    }
}
