/*
 * Wraps one boolean, open, with value-based equals, hashCode and toString, each bracketed by
 * AppMethodBeat.i and o calls that use a per-method id.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HasParkLineResult {
    private boolean open;

    public boolean canEqual(Object other) {
        return other instanceof HasParkLineResult;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102954);
        if (other == this) {
            AppMethodBeat.o(102954);
            return true;
        }
        if (!(other instanceof HasParkLineResult)) {
            AppMethodBeat.o(102954);
            return false;
        }
        HasParkLineResult that = (HasParkLineResult) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102954);
            return false;
        }
        // With a single field, two instances are equal exactly when open matches, provided the
        // other side's canEqual accepts this type.
        if (isOpen() != that.isOpen()) {
            AppMethodBeat.o(102954);
            return false;
        }
        AppMethodBeat.o(102954);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(102955);
        // This has the same form as 1*59 + flag hash: open true gives 138, and false gives 156.
        int result = 59 + (isOpen() ? 79 : 97);
        AppMethodBeat.o(102955);
        return result;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102956);
        String text = "HasParkLineResult(open=" + isOpen() + ")";
        AppMethodBeat.o(102956);
        return text;
    }
}
