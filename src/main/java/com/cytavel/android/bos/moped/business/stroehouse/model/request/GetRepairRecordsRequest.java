/*
 * Holds the query for the "power.asset.getRecords" call, whose reply is typed as
 * GetRepairRecordsResponse. It carries a depot GUID, a start and an end value held as long, and a
 * page index and size. Setters chain and store values as given, and nothing checks that start
 * comes before end or that the page size is positive. equals compares depot, end, start, index and
 * size in that order, and hashCode folds in the same fields in the same order.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.response.GetRepairRecordsResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetRepairRecordsRequest extends BaseApiRequest<GetRepairRecordsResponse> {
    private String depotGuid;
    /**
     * A primitive long that defaults to 0. Equality is exact, so values that differ by one unit
     * are different requests.
     */
    private long endDate;
    private int pageIndex;
    private int pageSize;
    private long startDate;

    public GetRepairRecordsRequest() {
        super("power.asset.getRecords");
    }

    @Override
    public Class<GetRepairRecordsResponse> getResponseClazz() {
        return GetRepairRecordsResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that narrows it keeps equality
        // symmetric.
        return other instanceof GetRepairRecordsRequest;
    }

    public boolean equals(Object o) {
        // Each exit below calls AppMethodBeat.o with this same id, so every path closes the trace
        // entry.
        AppMethodBeat.i(46697);
        if (o == this) {
            AppMethodBeat.o(46697);
            return true;
        } else if (!(o instanceof GetRepairRecordsRequest)) {
            AppMethodBeat.o(46697);
            return false;
        } else {
            GetRepairRecordsRequest other = (GetRepairRecordsRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(46697);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(46697);
                return false;
            } else {
                // The depot GUID is the only nullable field here, so it is the only comparison
                // that needs the null branch.
                String depotGuid = getDepotGuid();
                String otherDepotGuid = other.getDepotGuid();
                if (depotGuid == null) {
                    if (otherDepotGuid != null) {
                        AppMethodBeat.o(46697);
                        return false;
                    }
                } else if (!depotGuid.equals(otherDepotGuid)) {
                    AppMethodBeat.o(46697);
                    return false;
                }
                // The remaining checks are plain primitive comparisons, and the first mismatch
                // returns false.
                if (getEndDate() != other.getEndDate()) {
                    AppMethodBeat.o(46697);
                    return false;
                } else if (getStartDate() != other.getStartDate()) {
                    AppMethodBeat.o(46697);
                    return false;
                } else if (getPageIndex() != other.getPageIndex()) {
                    AppMethodBeat.o(46697);
                    return false;
                } else if (getPageSize() != other.getPageSize()) {
                    AppMethodBeat.o(46697);
                    return false;
                } else {
                    AppMethodBeat.o(46697);
                    return true;
                }
            }
        }
    }

    public int hashCode() {
        AppMethodBeat.i(46698);
        int result = super.hashCode() + 59;
        String depotGuid = getDepotGuid();
        // The work is spread over several statements, but the chain is the same result * 59 + hash
        // pattern, with the depot hash folded in first.
        result = result * 59;
        int depotGuidHash = depotGuid == null ? 0 : depotGuid.hashCode();
        long endDate = getEndDate();
        int result2 = (result + depotGuidHash) * 59;
        // Folds the 64-bit value into 32 bits by XOR-ing its high and low halves, the same mix
        // Long.hashCode uses. For example, endDate = 1L << 32 has a high half of 1 and a low half
        // of 0, so it contributes 1.
        int endDateHash = (int) ((endDate >>> 32) ^ endDate);
        long startDate = getStartDate();
        // Applies the same fold to startDate and then adds pageIndex. pageSize follows on the next
        // line, so the field order matches equals.
        result2 = ((((result2 + endDateHash) * 59) + ((int) ((startDate >>> 32) ^ startDate))) * 59) + getPageIndex();
        int i = (result2 * 59) + getPageSize();
        AppMethodBeat.o(46698);
        return i;
    }

    public String getDepotGuid() {
        return this.depotGuid;
    }

    public long getEndDate() {
        return this.endDate;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public GetRepairRecordsRequest setDepotGuid(String depotGuid) {
        // Every setter stores its argument unchecked and returns this so calls can be chained.
        this.depotGuid = depotGuid;
        return this;
    }

    public GetRepairRecordsRequest setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    public GetRepairRecordsRequest setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public GetRepairRecordsRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetRepairRecordsRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(46696);
        // Prints endDate before startDate, in the same order that equals and hashCode use.
        String str = "GetRepairRecordsRequest(depotGuid=" + getDepotGuid() + ", endDate=" + getEndDate() + ", startDate=" + getStartDate() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ")";
        AppMethodBeat.o(46696);
        return str;
    }
}
