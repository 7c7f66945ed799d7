/*
 * Carries three boolean flags from a response, with plain getters and setters. equals and hashCode
 * both use all three flags in the order upDownline, movementSwitch, allocation. Every path through
 * equals, hashCode and toString is bracketed by AppMethodBeat.i and o calls that share an id.
 * Unlike several sibling results, this class has no ignoreUnknown annotation.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class GreyCityResult {
    private boolean allocation;
    private boolean movementSwitch;
    private boolean upDownline;

    public boolean canEqual(Object other) {
        return other instanceof GreyCityResult;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102951);
        if (other == this) {
            AppMethodBeat.o(102951);
            return true;
        }
        if (!(other instanceof GreyCityResult)) {
            AppMethodBeat.o(102951);
            return false;
        }
        GreyCityResult that = (GreyCityResult) other;
        // Asks the other object whether it accepts this type, so a subclass that overrides
        // canEqual cannot compare equal to a plain instance.
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102951);
            return false;
        }
        if (isUpDownline() != that.isUpDownline()) {
            AppMethodBeat.o(102951);
            return false;
        }
        if (isMovementSwitch() != that.isMovementSwitch()) {
            AppMethodBeat.o(102951);
            return false;
        }
        if (isAllocation() != that.isAllocation()) {
            AppMethodBeat.o(102951);
            return false;
        }
        AppMethodBeat.o(102951);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(102952);
        int result = 1;
        // Each step adds 79 for true and 97 for false. All false gives ((1*59+97)*59+97)*59+97 =
        // 548856, and all true gives 485118. Flipping any single flag shifts the sum by 18, 1062
        // or 62658, so it always changes the hash.
        result = result * 59 + (isUpDownline() ? 79 : 97);
        result = result * 59 + (isMovementSwitch() ? 79 : 97);
        result = result * 59 + (isAllocation() ? 79 : 97);
        AppMethodBeat.o(102952);
        return result;
    }

    public boolean isAllocation() {
        return this.allocation;
    }

    public boolean isMovementSwitch() {
        return this.movementSwitch;
    }

    public boolean isUpDownline() {
        return this.upDownline;
    }

    public void setAllocation(boolean allocation) {
        this.allocation = allocation;
    }

    public void setMovementSwitch(boolean movementSwitch) {
        this.movementSwitch = movementSwitch;
    }

    public void setUpDownline(boolean upDownline) {
        this.upDownline = upDownline;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102953);
        String text = "GreyCityResult(upDownline=" + isUpDownline() + ", movementSwitch=" + isMovementSwitch()
                + ", allocation=" + isAllocation() + ")";
        AppMethodBeat.o(102953);
        return text;
    }
}
