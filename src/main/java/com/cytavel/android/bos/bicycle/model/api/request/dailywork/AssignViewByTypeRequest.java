/*
 * Describes a request named "maint.bike.assignViewByType" whose reply is read as
 * AssignViewResponse, filtered by a city GUID, a history date string and a finished value. It has
 * no paging fields, unlike the other request in this package that shares the same response type.
 * Callers set the fields through chained setters after the empty constructor. equals, hashCode and
 * toString add these three fields to the inherited base-class results.
 */
package com.cytavel.android.bos.bicycle.model.api.request.dailywork;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.dailywork.AssignViewResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AssignViewByTypeRequest extends BaseApiRequest<AssignViewResponse> {

    /**
     * Null until set; equals treats two nulls as a match.
     */
    private String cityGuid;

    /**
     * Kept as an unparsed string; no format is checked anywhere in this class.
     */
    private String historyDate;

    /**
     * Int with no range check, defaulting to 0 when never set.
     */
    private int finished;

    public AssignViewByTypeRequest() {
        super("maint.bike.assignViewByType");
    }

    @Override
    public Class<AssignViewResponse> getResponseClazz() {
        return AssignViewResponse.class;
    }

    public AssignViewByTypeRequest setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
        return this;
    }

    public AssignViewByTypeRequest setHistoryDate(String historyDate) {
        this.historyDate = historyDate;
        return this;
    }

    /**
     * Stores the value as given and returns this, e.g. new
     * AssignViewByTypeRequest().setCityGuid(g).setFinished(1).
     */
    public AssignViewByTypeRequest setFinished(int finished) {
        this.finished = finished;
        return this;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof AssignViewByTypeRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(88038);
        if (o == this) {
            AppMethodBeat.o(88038);
            return true;
        }
        if (!(o instanceof AssignViewByTypeRequest)) {
            AppMethodBeat.o(88038);
            return false;
        }
        AssignViewByTypeRequest other = (AssignViewByTypeRequest) o;
        // Asking the other object keeps the relation symmetric if a subclass overrides canEqual.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88038);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88038);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(88038);
            return false;
        }
        String this$historyDate = getHistoryDate();
        String other$historyDate = other.getHistoryDate();
        if (this$historyDate == null ? other$historyDate != null : !this$historyDate.equals(other$historyDate)) {
            AppMethodBeat.o(88038);
            return false;
        }
        // Compared last; requests that differ only in finished are still unequal.
        if (getFinished() != other.getFinished()) {
            AppMethodBeat.o(88038);
            return false;
        }
        AppMethodBeat.o(88038);
        return true;
    }

    public int hashCode() {
        AppMethodBeat.i(88039);
        int PRIME = 59;
        // With an inherited hash of 0, both strings null and finished 1: 59, then 3481, then
        // 205379, then 205379 * 59 + 1 = 12117362.
        int result = super.hashCode() + PRIME;
        String $cityGuid = getCityGuid();
        result = (result * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $historyDate = getHistoryDate();
        result = (result * 59) + ($historyDate == null ? 0 : $historyDate.hashCode());
        result = (result * 59) + getFinished();
        AppMethodBeat.o(88039);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(88037);
        // Shows all three fields, printing null strings as "null".
        String stringBuilder = "AssignViewByTypeRequest(cityGuid=" + getCityGuid() + ", historyDate=" + getHistoryDate() + ", finished=" + getFinished() + ")";
        AppMethodBeat.o(88037);
        return stringBuilder;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getHistoryDate() {
        return this.historyDate;
    }

    public int getFinished() {
        return this.finished;
    }

}
