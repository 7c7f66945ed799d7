/*
 * Wraps one boolean named value, read from JSON with unknown properties skipped, and gives it
 * value-based equals, hashCode and toString bracketed by AppMethodBeat calls.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PullEleGreyCityResult {
    /**
     * The field is public, so code can write it directly as well as through setValue; equals and
     * hashCode read it through isValue, which returns the field unchanged.
     */
    public boolean value;

    public boolean canEqual(Object other) {
        return other instanceof PullEleGreyCityResult;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102960);
        if (other == this) {
            AppMethodBeat.o(102960);
            return true;
        }
        if (!(other instanceof PullEleGreyCityResult)) {
            AppMethodBeat.o(102960);
            return false;
        }
        PullEleGreyCityResult that = (PullEleGreyCityResult) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102960);
            return false;
        }
        if (isValue() != that.isValue()) {
            AppMethodBeat.o(102960);
            return false;
        }
        AppMethodBeat.o(102960);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(102961);
        // value true gives 59+79 = 138 and false gives 156, the same numbers as HasParkLineResult.
        // The hash alone cannot tell the two types apart, but equals can, because its instanceof
        // check differs.
        int result = 59 + (isValue() ? 79 : 97);
        AppMethodBeat.o(102961);
        return result;
    }

    public boolean isValue() {
        return this.value;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102962);
        String text = "PullEleGreyCityResult(value=" + isValue() + ")";
        AppMethodBeat.o(102962);
        return text;
    }
}
