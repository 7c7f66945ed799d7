/*
 * Describes a paged query for partner expense detail, filtered by bill time range, start and end
 * times and expense type. It does not extend ApiRequest; instead the @Request annotation names the
 * action and RevenueBillDetailResponse as the target type. equals, hashCode and toString all read
 * the six fields through their getters, and each is wrapped in AppMethodBeat.i/o calls that share
 * one id per method.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.network.Request;
import com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement.RevenueBillDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

@Request(action = "rent.bos.partner.expense.detail", target = RevenueBillDetailResponse.class)
public class RevenueIncomeRequest {
    private String billTimeRangeId;
    private String startTime;
    private String endTime;
    private int expenseType;
    private int pageSize;
    private int pageIndex;

    @Override
    public String toString() {
        // The o call with the same id runs on every exit path, so the entry and exit marks stay
        // paired.
        AppMethodBeat.i(122948);
        String str = "RevenueIncomeRequest(billTimeRangeId=" + this.getBillTimeRangeId() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", expenseType=" + this.getExpenseType() + ", pageSize=" + this.getPageSize() + ", pageIndex=" + this.getPageIndex() + ")";
        AppMethodBeat.o(122948);
        return str;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to reject this class
     * makes the comparison false in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof RevenueIncomeRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122946);
        if (o == this) {
            AppMethodBeat.o(122946);
            return true;
        } else if (!(o instanceof RevenueIncomeRequest)) {
            AppMethodBeat.o(122946);
            return false;
        } else {
            RevenueIncomeRequest other = (RevenueIncomeRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122946);
                return false;
            } else {
                Object thisBillTimeRangeId = this.getBillTimeRangeId();
                Object otherBillTimeRangeId = other.getBillTimeRangeId();
                // A null string counts as equal only to null; otherwise String.equals decides.
                if (thisBillTimeRangeId == null) {
                    if (otherBillTimeRangeId != null) {
                        AppMethodBeat.o(122946);
                        return false;
                    }
                } else if (!thisBillTimeRangeId.equals(otherBillTimeRangeId)) {
                    AppMethodBeat.o(122946);
                    return false;
                }

                Object thisStartTime = this.getStartTime();
                Object otherStartTime = other.getStartTime();
                if (thisStartTime == null) {
                    if (otherStartTime != null) {
                        AppMethodBeat.o(122946);
                        return false;
                    }
                } else if (!thisStartTime.equals(otherStartTime)) {
                    AppMethodBeat.o(122946);
                    return false;
                }

                Object thisEndTime = this.getEndTime();
                Object otherEndTime = other.getEndTime();
                if (thisEndTime == null) {
                    if (otherEndTime != null) {
                        AppMethodBeat.o(122946);
                        return false;
                    }
                } else if (!thisEndTime.equals(otherEndTime)) {
                    AppMethodBeat.o(122946);
                    return false;
                }

                // The int fields are compared last, by value, and any difference ends the check
                // with false.
                if (this.getExpenseType() != other.getExpenseType()) {
                    AppMethodBeat.o(122946);
                    return false;
                } else if (this.getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(122946);
                    return false;
                } else if (this.getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(122946);
                    return false;
                } else {
                    AppMethodBeat.o(122946);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122947);
        // Mixes the fields in the same order that equals compares them, using 43 for a null
        // string. For a fresh request with all fields null or zero, the result goes 1, 102, 6061,
        // 357642 after the strings, then 21100878 and 1244951802, and the last multiply overflows
        // and wraps to 437712286.
        int PRIME = 59;
        int result = 1;
        Object billTimeRangeIdValue = this.getBillTimeRangeId();
        result = result * PRIME + (billTimeRangeIdValue == null ? 43 : billTimeRangeIdValue.hashCode());
        Object startTimeValue = this.getStartTime();
        result = result * PRIME + (startTimeValue == null ? 43 : startTimeValue.hashCode());
        Object endTimeValue = this.getEndTime();
        result = result * PRIME + (endTimeValue == null ? 43 : endTimeValue.hashCode());
        result = result * PRIME + this.getExpenseType();
        result = result * PRIME + this.getPageSize();
        result = result * PRIME + this.getPageIndex();
        AppMethodBeat.o(122947);
        return result;
    }

    /**
     * Plain getters and setters follow; the setters return void, so unlike the ApiRequest
     * subclasses these calls cannot be chained.
     */
    public String getBillTimeRangeId() {
        return this.billTimeRangeId;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public int getExpenseType() {
        return this.expenseType;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setBillTimeRangeId(String billTimeRangeId) {
        this.billTimeRangeId = billTimeRangeId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpenseType(int expenseType) {
        this.expenseType = expenseType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
