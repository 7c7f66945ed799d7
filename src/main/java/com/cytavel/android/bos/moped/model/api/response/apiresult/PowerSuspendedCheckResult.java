/*
 * Holds a single long count returned by a power-suspended check. equals compares that count, and
 * hashCode folds it into an int. Jackson skips unknown keys, and each method is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with one id.
 */
package com.cytavel.android.bos.moped.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PowerSuspendedCheckResult {
    private long suspendedCount;

    public boolean canEqual(Object obj) {
        return obj instanceof PowerSuspendedCheckResult;
    }

    public boolean equals(Object obj) {
        AppMethodBeat.i(52160);
        if (obj == this) {
            AppMethodBeat.o(52160);
            return true;
        } else if (obj instanceof PowerSuspendedCheckResult) {
            PowerSuspendedCheckResult powerSuspendedCheckResult = (PowerSuspendedCheckResult) obj;
            if (!powerSuspendedCheckResult.canEqual(this)) {
                AppMethodBeat.o(52160);
                return false;
            } else if (getSuspendedCount() != powerSuspendedCheckResult.getSuspendedCount()) {
                AppMethodBeat.o(52160);
                return false;
            } else {
                AppMethodBeat.o(52160);
                return true;
            }
        } else {
            AppMethodBeat.o(52160);
            return false;
        }
    }

    public long getSuspendedCount() {
        return this.suspendedCount;
    }

    public int hashCode() {
        AppMethodBeat.i(52161);
        long suspendedCount = getSuspendedCount();
        // The high 32 bits are XORed into the low ones before the cast, and 59 is added. For 5
        // this gives 5 + 59 = 64. For 4294967297 (2^32 + 1) the halves cancel to 0, which gives
        // 59.
        int i = ((int) ((suspendedCount >>> 32) ^ suspendedCount)) + 59;
        AppMethodBeat.o(52161);
        return i;
    }

    public void setSuspendedCount(long suspendedCount) {
        this.suspendedCount = suspendedCount;
    }

    public String toString() {
        AppMethodBeat.i(52162);
        String str = "PowerSuspendedCheckResult(suspendedCount=" + getSuspendedCount() + ")";
        AppMethodBeat.o(52162);
        return str;
    }
}
