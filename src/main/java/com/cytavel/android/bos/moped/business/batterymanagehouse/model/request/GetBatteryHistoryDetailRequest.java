/*
 * Describes the history detail request, keyed by a single guid that starts null. Callers set the
 * guid through a chained setter. Equals checks the type, then canEqual, then the base request,
 * then the guid. hashCode mixes the base hash with the guid, and every traced method pairs its
 * AppMethodBeat entry call with an exit call of the same id before each return.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.request;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.response.BatteryHistoryDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBatteryHistoryDetailRequest extends BaseApiRequest<BatteryHistoryDetailResponse> {
    private String guid;

    public GetBatteryHistoryDetailRequest() {
        super("maint.evBattery.inOutHistoryDetail");
    }

    public boolean canEqual(Object other) {
        return other instanceof GetBatteryHistoryDetailRequest;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(40812);
        if (o == this) {
            AppMethodBeat.o(40812);
            return true;
        }
        if (!(o instanceof GetBatteryHistoryDetailRequest)) {
            AppMethodBeat.o(40812);
            return false;
        }
        GetBatteryHistoryDetailRequest other = (GetBatteryHistoryDetailRequest) o;
        // The other object's canEqual gets the final say on type, which keeps equals symmetric if
        // a subclass overrides it.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(40812);
            return false;
        } else if (!super.equals(o)) {
            AppMethodBeat.o(40812);
            return false;
        } else {
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            // Two null guids are treated as equal and fall through to the true return below; a
            // null guid against a non-null one is unequal.
            if (this$guid == null) {
                if (other$guid != null) {
                    AppMethodBeat.o(40812);
                    return false;
                }
            } else if (!this$guid.equals(other$guid)) {
                AppMethodBeat.o(40812);
                return false;
            }
            AppMethodBeat.o(40812);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public Class<BatteryHistoryDetailResponse> getResponseClazz() {
        return BatteryHistoryDetailResponse.class;
    }

    public int hashCode() {
        AppMethodBeat.i(40813);
        // The base hash plus 59 is multiplied by 59 once and the guid hash is added: a base hash
        // of 0 and a null guid give 59*59 + 0 = 3481.
        int result = super.hashCode() + 59;
        Object $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(40813);
        return result;
    }

    /**
     * Returns this so the guid can be set right after construction in one expression.
     */
    public GetBatteryHistoryDetailRequest setGuid(String guid) {
        this.guid = guid;
        return this;
    }

    public String toString() {
        AppMethodBeat.i(40811);
        // A null guid shows as the text null in the result.
        String str = "GetBatteryHistoryDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(40811);
        return str;
    }
}
