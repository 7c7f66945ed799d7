/*
 * Holds a single suspended-vehicle count read from JSON. Jackson skips unknown JSON properties
 * instead of failing, and equality, hashing and the text form all depend on that count alone.
 */
package com.cytavel.android.bos.scenicspot.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PowerSuspendedCheckResult
{

    /**
     * 锁定车总数
     */
    private long suspendedCount;

    /**
     * Keeps equals symmetric with subclasses, since both objects must accept each other before the
     * count is compared.
     */
    public boolean canEqual(Object other) {
        return (other instanceof PowerSuspendedCheckResult);
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(3742);
        if (o == this) {
            AppMethodBeat.o(3742); return true;
        }
        if (!(o instanceof PowerSuspendedCheckResult)) {
            AppMethodBeat.o(3742); return false;
        }
        PowerSuspendedCheckResult other = (PowerSuspendedCheckResult)o;
        if (!(other.canEqual(this))) {
            AppMethodBeat.o(3742); return false;
        }if (getSuspendedCount() != other.getSuspendedCount()) {
            AppMethodBeat.o(3742); return false; } AppMethodBeat.o(3742); return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3743); int result = 1;
        long $suspendedCount = getSuspendedCount();
        // Folds the 64-bit count into an int by XORing its high and low halves; a count of 5 folds
        // to 5, so the hash is 1 * 59 + 5 = 64.
        result = result * 59 + (int)($suspendedCount >>> 32L ^ $suspendedCount); AppMethodBeat.o(3743); return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3744); String str = "PowerSuspendedCheckResult(suspendedCount=" + getSuspendedCount() + ")"; AppMethodBeat.o(3744); return str;
    }
}
