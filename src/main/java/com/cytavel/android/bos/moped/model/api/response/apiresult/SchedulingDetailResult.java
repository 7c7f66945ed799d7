/*
 * Wraps one list of scheduling detail items, which Jackson fills through setBikeList while
 * skipping unknown keys. equals, hashCode and toString all depend on that single list.
 * AppMethodBeat.i and AppMethodBeat.o mark entry and exit with one id per method.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.cytavel.android.bos.moped.business.workorder.model.bean.SchedulingDetailItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchedulingDetailResult {
    private List<SchedulingDetailItem> bikeList;

    public boolean canEqual(Object obj) {
        return obj instanceof SchedulingDetailResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52163);
        if (obj == this) {
            AppMethodBeat.o(52163);
            return true;
        } else if (obj instanceof SchedulingDetailResult) {
            SchedulingDetailResult schedulingDetailResult = (SchedulingDetailResult) obj;
            // When the other object's canEqual rejects this one, the result is false even if the
            // lists match.
            if (!schedulingDetailResult.canEqual(this)) {
                AppMethodBeat.o(52163);
                return false;
            } else if (getBikeList() != null) {
                if (getBikeList().equals(schedulingDetailResult.getBikeList())) {
                    AppMethodBeat.o(52163);
                    return true;
                }
                AppMethodBeat.o(52163);
                return false;
            } else if (schedulingDetailResult.getBikeList() == null) {
                AppMethodBeat.o(52163);
                return true;
            } else {
                AppMethodBeat.o(52163);
                return false;
            }
        } else {
            AppMethodBeat.o(52163);
            return false;
        }
    }

    public List<SchedulingDetailItem> getBikeList() {
        return this.bikeList;
    }

    public int hashCode() {
        AppMethodBeat.i(52164);
        List<SchedulingDetailItem> bikeList = getBikeList();
        // A null list hashes to 59 + 0 = 59, and an empty list to 59 + 1 = 60, so those two cases
        // stay distinct.
        int i = 59 + (bikeList == null ? 0 : bikeList.hashCode());
        AppMethodBeat.o(52164);
        return i;
    }

    public void setBikeList(List<SchedulingDetailItem> bikeList) {
        this.bikeList = bikeList;
    }

    public String toString() {
        AppMethodBeat.i(52165);
        String str = "SchedulingDetailResult(bikeList=" + getBikeList() + ")";
        AppMethodBeat.o(52165);
        return str;
    }
}
