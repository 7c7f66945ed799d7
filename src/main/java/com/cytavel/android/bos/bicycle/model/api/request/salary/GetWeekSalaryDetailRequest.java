/*
 * Packages a start date, an end date and a user guid for a salary detail query, passed through
 * BaseApiRequest with GetWeekSalaryDetailResponse as the reply type. The two dates are independent
 * longs that this class neither orders nor validates. Value equality covers startDate, endDate,
 * userGuid and the superclass state, and hashCode mixes the same fields in the same order so equal
 * requests hash alike.
 */
package com.cytavel.android.bos.bicycle.model.api.request.salary;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetWeekSalaryDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWeekSalaryDetailRequest extends BaseApiRequest<GetWeekSalaryDetailResponse> {
    /**
     * Both date fields default to 0 when their setters are not called.
     */
    private long endDate;
    private long startDate;
    private String userGuid;

    public GetWeekSalaryDetailRequest() {
        super("maint.salary.getSalaryStatisDetail");
    }

    public boolean canEqual(Object obj) {
        return obj instanceof GetWeekSalaryDetailRequest;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(88447);
        if (obj == this) {
            AppMethodBeat.o(88447);
            return true;
        } else if (obj instanceof GetWeekSalaryDetailRequest) {
            GetWeekSalaryDetailRequest getWeekSalaryDetailRequest = (GetWeekSalaryDetailRequest) obj;
            // The other object's canEqual is consulted so that a subclass narrowing canEqual
            // cannot be equal in one direction only.
            if (!getWeekSalaryDetailRequest.canEqual(this)) {
                AppMethodBeat.o(88447);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88447);
                return false;
            } else if (getStartDate() != getWeekSalaryDetailRequest.getStartDate()) {
                AppMethodBeat.o(88447);
                return false;
            } else if (getEndDate() != getWeekSalaryDetailRequest.getEndDate()) {
                AppMethodBeat.o(88447);
                return false;
            } else {
                String userGuid = getUserGuid();
                String userGuid2 = getWeekSalaryDetailRequest.getUserGuid();
                if (userGuid == null) {
                    if (userGuid2 != null) {
                        AppMethodBeat.o(88447);
                        return false;
                    }
                } else if (!userGuid.equals(userGuid2)) {
                    AppMethodBeat.o(88447);
                    return false;
                }
                AppMethodBeat.o(88447);
                return true;
            }
        } else {
            AppMethodBeat.o(88447);
            return false;
        }
    }

    public long getEndDate() {
        return this.endDate;
    }

    public Class<GetWeekSalaryDetailResponse> getResponseClazz() {
        return GetWeekSalaryDetailResponse.class;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public int hashCode() {
        AppMethodBeat.i(88448);
        int hashCode = super.hashCode() + 59;
        long startDate = getStartDate();
        // Adds the start date's folded hash, then pre-multiplies by 59 so the next line can add
        // endDate directly, keeping the field order start, end, guid.
        hashCode = ((hashCode * 59) + ((int) (startDate ^ (startDate >>> 32)))) * 59;
        long endDate = getEndDate();
        // Same high-XOR-low fold as startDate: endDate 0x200000001 gives 2 XOR 0x200000001 =
        // 0x200000003, whose low 32 bits are 3.
        hashCode += (int) (endDate ^ (endDate >>> 32));
        String userGuid = getUserGuid();
        hashCode = (hashCode * 59) + (userGuid == null ? 0 : userGuid.hashCode());
        AppMethodBeat.o(88448);
        return hashCode;
    }

    public GetWeekSalaryDetailRequest setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    public GetWeekSalaryDetailRequest setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public GetWeekSalaryDetailRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88446);
        String toString = "GetWeekSalaryDetailRequest(startDate=" + getStartDate() + ", endDate=" + getEndDate() + ", userGuid=" + getUserGuid() + ")";
        AppMethodBeat.o(88446);
        return toString;
    }
}
