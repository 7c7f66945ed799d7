/*
 * Carries a single conditionVersion string for a call whose reply is read as
 * FindBikeMapFilterResponse. The constructor fixes the action string and a setter fills the one
 * field. equals, hashCode and toString rest on that field alone, and each is bracketed by paired
 * AppMethodBeat calls.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.FindBikeMapFilterResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeMapFilterRequest extends BaseEvehicleApiRequest<FindBikeMapFilterResponse> {

    private String conditionVersion;

    public FindBikeMapFilterRequest() {
        // Every instance hands the same fixed action string to the base constructor.
        super("rent.power.filter.conditions");
    }

    @Override
    public Class getResponseClazz() {
        return FindBikeMapFilterResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FindBikeMapFilterRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122859);
        if (o == this) {
            AppMethodBeat.o(122859);
            return true;
        } else if (!(o instanceof FindBikeMapFilterRequest)) {
            AppMethodBeat.o(122859);
            return false;
        } else {
            FindBikeMapFilterRequest other = (FindBikeMapFilterRequest) o;
            // The check is asked of the other object, so a subclass that narrows canEqual can
            // refuse the match.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(122859);
                return false;
            } else {
                // Only conditionVersion is compared, and no super.equals call comes before it, so
                // base-class state plays no part here.
                Object this$conditionVersion = this.getConditionVersion();
                Object other$conditionVersion = other.getConditionVersion();
                if (this$conditionVersion == null) {
                    if (other$conditionVersion != null) {
                        AppMethodBeat.o(122859);
                        return false;
                    }
                } else if (!this$conditionVersion.equals(other$conditionVersion)) {
                    AppMethodBeat.o(122859);
                    return false;
                }

                AppMethodBeat.o(122859);
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(122860);
        // Starts at 1 rather than super.hashCode, which matches equals ignoring base state. With a
        // null conditionVersion the result is 1*59+43 = 102.
        int result = 1;
        Object $conditionVersion = this.getConditionVersion();
        result = result * 59 + ($conditionVersion == null ? 43 : $conditionVersion.hashCode());
        AppMethodBeat.o(122860);
        return result;
    }

    public String getConditionVersion() {
        return this.conditionVersion;
    }

    public void setConditionVersion(String conditionVersion) {
        this.conditionVersion = conditionVersion;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(122858);
        String conditionVersionValue = this.getConditionVersion();
        // A null conditionVersion prints as the word null.
        String str = "FindBikeMapFilterRequest(conditionVersion=" + conditionVersionValue + ")";
        AppMethodBeat.o(122858);
        return str;
    }
}
