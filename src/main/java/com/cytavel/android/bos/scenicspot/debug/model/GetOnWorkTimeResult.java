/*
 * Holds the result payload paired with GetOnWorkTimeResponse: a long time value and a boolean
 * flag, with unknown JSON keys ignored while parsing. Equality compares both fields and hashing
 * mixes them, with no superclass state involved.
 */
package com.cytavel.android.bos.scenicspot.debug.model;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOnWorkTimeResult {
    private long goWorkTime;
    /**
     * The field is bound to the JSON key isGoWork explicitly, because bean naming would read the
     * isGoWork getter and the setGoWork setter as a property called goWork.
     */
    @JsonProperty("isGoWork")
    private boolean isGoWork;

    public long getGoWorkTime() {
        return this.goWorkTime;
    }

    @JsonIgnore
    public boolean isGoWork() {
        return this.isGoWork;
    }

    public void setGoWork(boolean isGoWork) {
        this.isGoWork = isGoWork;
    }

    public void setGoWorkTime(long goWorkTime) {
        this.goWorkTime = goWorkTime;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(3693);
        if (obj == this) {
            AppMethodBeat.o(3693);
            return true;
        } else if (!(obj instanceof GetOnWorkTimeResult)) {
            AppMethodBeat.o(3693);
            return false;
        } else {
            GetOnWorkTimeResult getOnWorkTimeResult = (GetOnWorkTimeResult) obj;
            if (!getOnWorkTimeResult.canEqual(this)) {
                AppMethodBeat.o(3693);
                return false;
            } else if (getGoWorkTime() != getOnWorkTimeResult.getGoWorkTime()) {
                AppMethodBeat.o(3693);
                return false;
            } else if (isGoWork() != getOnWorkTimeResult.isGoWork()) {
                AppMethodBeat.o(3693);
                return false;
            } else {
                AppMethodBeat.o(3693);
                return true;
            }
        }
    }

    /**
     * Public so a subclass can override it; equals asks the other object's canEqual so the result
     * stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetOnWorkTimeResult;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3694);
        long workTime = getGoWorkTime();
        int goWorkHash = 97;
        // goWorkTime is folded as high half XOR low half, giving (fold + 59) * 59, and then 79 is
        // added for true or 97 for false. For example, goWorkTime 1 with false gives 60 * 59 + 97
        // = 3637.
        int result = (((int) (workTime ^ (workTime >>> 32))) + 59) * 59;
        if (isGoWork()) {
            goWorkHash = 79;
        }
        result = result + goWorkHash;
        AppMethodBeat.o(3694);
        return result;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(3695);
        String str = "GetOnWorkTimeResult(goWorkTime=" + getGoWorkTime() + ", isGoWork=" + isGoWork() + ")";
        AppMethodBeat.o(3695);
        return str;
    }
}
