/*
 * Wraps one long dailyDate in a BaseApiRequest whose constructor gets a fixed string and whose
 * reply is typed as GetDailySalaryResponse. The chaining setter is the only way to configure it,
 * and equals, hashCode and toString are value-based over dailyDate plus whatever BaseApiRequest's
 * own equals and hashCode cover.
 */
package com.cytavel.android.bos.bicycle.model.api.request.salary;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.salary.GetDailySalaryResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetDailySalaryByTimeRequest extends BaseApiRequest<GetDailySalaryResponse> {
    /**
     * Left at 0 unless setDailyDate is called, and it is the only own field that tells two
     * instances apart.
     */
    private long dailyDate;

    public GetDailySalaryByTimeRequest() {
        super("maint.salary.getDailyTimeSalary");
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetDailySalaryByTimeRequest;
    }

    public boolean equals(Object obj) {
        // AppMethodBeat.i and o bracket the method for Matrix tracing with a shared id, and every
        // return path calls o first so the pair stays balanced.
        AppMethodBeat.i(88435);
        if (obj == this) {
            AppMethodBeat.o(88435);
            return true;
        } else if (obj instanceof GetDailySalaryByTimeRequest) {
            GetDailySalaryByTimeRequest getDailySalaryByTimeRequest = (GetDailySalaryByTimeRequest) obj;
            // Asking the other object's canEqual keeps equality symmetric when a subclass narrows
            // canEqual.
            if (!getDailySalaryByTimeRequest.canEqual(this)) {
                AppMethodBeat.o(88435);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(88435);
                return false;
            } else if (getDailyDate() != getDailySalaryByTimeRequest.getDailyDate()) {
                AppMethodBeat.o(88435);
                return false;
            } else {
                AppMethodBeat.o(88435);
                return true;
            }
        } else {
            AppMethodBeat.o(88435);
            return false;
        }
    }

    public long getDailyDate() {
        return this.dailyDate;
    }

    public Class<GetDailySalaryResponse> getResponseClazz() {
        return GetDailySalaryResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(88436);
        int hashCode = super.hashCode() + 59;
        long dailyDate = getDailyDate();
        // Folds the long into an int the same way as Long.hashCode: for dailyDate 0x100000002 the
        // high word 1 XORed with the value gives 0x100000003, whose low 32 bits are 3.
        int result = (hashCode * 59) + ((int) ((dailyDate >>> 32) ^ dailyDate));
        AppMethodBeat.o(88436);
        return result;
    }

    public GetDailySalaryByTimeRequest setDailyDate(long dailyDate) {
        this.dailyDate = dailyDate;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(88434);
        String toString = "GetDailySalaryByTimeRequest(dailyDate=" + getDailyDate() + ")";
        AppMethodBeat.o(88434);
        return toString;
    }
}
