/*
 * Carries the parameters for a salary statistics query (a long start date, a page index and a user
 * guid) into BaseApiRequest, with GetSalaryStatisticsResponse as its reply class. Unlike the daily
 * requests it has no page size or validity flag. Setters return this for chaining, and equals and
 * hashCode cover these three fields plus the superclass state, while toString shows only the three
 * fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.salary;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetSalaryStatisticsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSalaryStatisticsRequest extends BaseApiRequest<GetSalaryStatisticsResponse> {
    /**
     * Defaults to 0 and accepts any int.
     */
    private int pageIndex;
    private long startDate;
    private String userGuid;

    public GetSalaryStatisticsRequest() {
        super("maint.salary.getSalaryStatis");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetSalaryStatisticsRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88444);
        if (obj == this) {
            AppMethodBeat.o(88444);
            return true;
        } else if (obj instanceof GetSalaryStatisticsRequest) {
            GetSalaryStatisticsRequest getSalaryStatisticsRequest = (GetSalaryStatisticsRequest) obj;
            // Checking canEqual on the other object keeps a.equals(b) and b.equals(a) in agreement
            // if a subclass overrides canEqual.
            if (!getSalaryStatisticsRequest.canEqual(this)) {
                AppMethodBeat.o(88444);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88444);
                return false;
            } else if (getStartDate() != getSalaryStatisticsRequest.getStartDate()) {
                AppMethodBeat.o(88444);
                return false;
            } else if (getPageIndex() != getSalaryStatisticsRequest.getPageIndex()) {
                AppMethodBeat.o(88444);
                return false;
            } else {
                String userGuid = getUserGuid();
                String userGuid2 = getSalaryStatisticsRequest.getUserGuid();
                // A null guid equals only another null guid.
                if (userGuid == null) {
                    if (userGuid2 != null) {
                        AppMethodBeat.o(88444);
                        return false;
                    }
                } else if (!userGuid.equals(userGuid2)) {
                    AppMethodBeat.o(88444);
                    return false;
                }
                AppMethodBeat.o(88444);
                return true;
            }
        } else {
            AppMethodBeat.o(88444);
            return false;
        }
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public Class<GetSalaryStatisticsResponse> getResponseClazz() {
        return GetSalaryStatisticsResponse.class;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public int hashCode() {
        AppMethodBeat.i(88445);
        int hashCode = super.hashCode() + 59;
        long startDate = getStartDate();
        // startDate is folded to an int via its high half XOR low half, and the whole is
        // pre-multiplied by 59 so the next line only adds pageIndex; with a superclass hash of 0
        // and startDate 0 this gives (59*59 + 0)*59 = 205379 before pageIndex.
        hashCode = ((hashCode * 59) + ((int) (startDate ^ (startDate >>> 32)))) * 59;
        hashCode += getPageIndex();
        String userGuid = getUserGuid();
        // A null userGuid contributes 0, which matches equals treating null as equal to null.
        hashCode = (hashCode * 59) + (userGuid == null ? 0 : userGuid.hashCode());
        AppMethodBeat.o(88445);
        return hashCode;
    }

    public GetSalaryStatisticsRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetSalaryStatisticsRequest setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public GetSalaryStatisticsRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88443);
        String toString = "GetSalaryStatisticsRequest(startDate=" + getStartDate() + ", pageIndex=" + getPageIndex() + ", userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(88443);
        return toString;
    }
}
