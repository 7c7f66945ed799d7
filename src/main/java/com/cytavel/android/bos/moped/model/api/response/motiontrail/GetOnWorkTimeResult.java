/*
 * Holds a long time value and a boolean flag read from JSON under the key isGoWork, with unknown
 * keys ignored. equals, hashCode and toString cover both fields in the same order.
 */
package com.cytavel.android.bos.moped.model.api.response.motiontrail;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOnWorkTimeResult {
    private long goWorkTime;
    /**
     * Binds the field to the JSON key isGoWork. Bean naming on isGoWork() and setGoWork alone
     * would give the property name goWork.
     */
    @JsonProperty("isGoWork")
    private boolean isGoWork;

    public boolean canEqual(Object obj) {
        return obj instanceof GetOnWorkTimeResult;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(52178);
        if (obj == this) {
            AppMethodBeat.o(52178);
            return true;
        } else if (!(obj instanceof GetOnWorkTimeResult)) {
            AppMethodBeat.o(52178);
            return false;
        } else {
            GetOnWorkTimeResult other = (GetOnWorkTimeResult) obj;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52178);
                return false;
            } else if (getGoWorkTime() != other.getGoWorkTime()) {
                AppMethodBeat.o(52178);
                return false;
            } else if (isGoWork() != other.isGoWork()) {
                AppMethodBeat.o(52178);
                return false;
            } else {
                AppMethodBeat.o(52178);
                return true;
            }
        }
    }

    public long getGoWorkTime() {
        return this.goWorkTime;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52179);
        long $goWorkTime = getGoWorkTime();
        // The 64-bit time is folded into an int by XORing its high and low halves, then 59 is
        // added and the sum is multiplied by 59.
        int result = (((int) ($goWorkTime ^ ($goWorkTime >>> 32))) + 59) * 59;
        // The boolean adds 79 for true and 97 for false. For example, a time of 0 with the flag
        // true gives (0 + 59) * 59 + 79 = 3560, and with the flag false it gives 3578.
        int i = isGoWork() ? 79 : 97;
        AppMethodBeat.o(52179);
        return result + i;
    }

    @JsonIgnore
    public boolean isGoWork() {
        return this.isGoWork;
    }

    public void setGoWork(boolean goWork) {
        this.isGoWork = goWork;
    }

    public void setGoWorkTime(long goWorkTime) {
        this.goWorkTime = goWorkTime;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52180);
        String str = "GetOnWorkTimeResult(goWorkTime=" + getGoWorkTime() + ", isGoWork=" + isGoWork() + ")";
        AppMethodBeat.o(52180);
        return str;
    }
}
