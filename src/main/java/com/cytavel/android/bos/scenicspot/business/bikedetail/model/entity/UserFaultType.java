/*
 * A Serializable, Jackson-bound pair of a description text and an int type code, with equality,
 * hash and toString over both fields. Instances can be built empty and filled through setters, or
 * built in one step with both values. equals compares des null-safely first and then type, and
 * hashCode folds the same two fields in the same order with multiplier 59.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserFaultType implements Serializable
{
    private String des;
    private int type;

    /**
     * Leaves des null and type 0 until the setters run; a no-argument constructor is what Jackson
     * uses when binding without an annotated creator.
     */
    public UserFaultType() {
    }

    public UserFaultType(final String des, final int type) {
        this.des = des;
        this.type = type;
    }

    /**
     * Equal only when canEqual accepts this, des matches (both null or equal strings) and type is
     * the same int; the first mismatch returns false.
     */
    public boolean equals(final Object o) {
        AppMethodBeat.i(1489);
        if (o == this) {
            AppMethodBeat.o(1489);
            return true;
        }
        if (!(o instanceof UserFaultType)) {
            AppMethodBeat.o(1489);
            return false;
        }
        final UserFaultType userFaultType = (UserFaultType)o;
        if (!userFaultType.canEqual(this)) {
            AppMethodBeat.o(1489);
            return false;
        }
        final String des = this.getDes();
        final String des2 = userFaultType.getDes();
        // A null des equals only a null des, so the later des.equals call never runs on null.
        if (des == null) {
            if (des2 != null) {
                AppMethodBeat.o(1489);
                return false;
            }
        }
        else if (!des.equals(des2)) {
            AppMethodBeat.o(1489);
            return false;
        }
        if (this.getType() != userFaultType.getType()) {
            AppMethodBeat.o(1489);
            return false;
        }
        AppMethodBeat.o(1489);
        return true;
    }

    public String getDes() {
        return this.des;
    }

    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1490);
        // Example: des null and type 3 gives 59, then 59 * 59 + 3 = 3484; large string hashes
        // overflow and wrap as normal int arithmetic.
        final int n = 59 + ((this.getDes() == null) ? 0 : this.getDes().hashCode());
        final int n2 = n * 59 + this.getType();
        AppMethodBeat.o(1490);
        return n2;
    }

    public void setDes(final String des) {
        this.des = des;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1491);
        final String string = "UserFaultType(des=" + this.getDes() + ", type=" + this.getType() + ")";
        AppMethodBeat.o(1491);
        return string;
    }

    public boolean canEqual(final Object o) {
        return o instanceof UserFaultType;
    }
}
