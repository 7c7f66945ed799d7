/*
 * Result of an open-lock call that carries a voltage string, with value-based equals, hashCode and
 * toString over that one field. These follow the same canEqual pattern as
 * GetOperateCityListResult.
 */
package com.cytavel.android.bos.evehicle.model.api.response.apiresult;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenLockResult {
    private String voltage;

    /**
     * Called on the other object inside equals; a subclass overriding it can refuse equality with
     * this class in both directions.
     */
    public boolean canEqual(Object o) {
        return o instanceof OpenLockResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(123061);
        if (o == this) {
            AppMethodBeat.o(123061);
            return true;
        }
        if (!(o instanceof OpenLockResult)) {
            AppMethodBeat.o(123061);
            return false;
        }
        OpenLockResult other = (OpenLockResult) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123061);
            return false;
        }
        String thisVoltage = getVoltage();
        String otherVoltage = other.getVoltage();
        // Two null voltages are equal; null and non-null are not.
        if (thisVoltage == null ? otherVoltage != null : !thisVoltage.equals(otherVoltage)) {
            AppMethodBeat.o(123061);
            return false;
        }
        AppMethodBeat.o(123061);
        return true;
    }

    public String getVoltage() {
        return this.voltage;
    }

    /**
     * A null voltage gives 59+43 = 102; otherwise the result is 59 plus the string hash, wrapping
     * on overflow.
     */
    public int hashCode() {
        AppMethodBeat.i(123062);
        String str = getVoltage();
        int result = 59 + (str == null ? 43 : str.hashCode());
        AppMethodBeat.o(123062);
        return result;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public String toString() {
        AppMethodBeat.i(123063);
        String str = "OpenLockResult(voltage=" + getVoltage() + ")";
        AppMethodBeat.o(123063);
        return str;
    }
}
