/*
 * Carries two optional filter strings as a plain value object, with equality, hashing and string
 * form based on both of them. equals and hashCode read the same two fields through the getters in
 * the same order, which keeps equal instances hashing alike. Each overridden method is wrapped in
 * a matching AppMethodBeat.i/o pair with one shared id.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BuringfilterCondition {

    /**
     * Both strings start as null and may stay null; nothing here validates or trims them.
     */
    private String firstfilterCondition;
    private String sencfilterCondition;

    public String getFirstfilterCondition() {
        return firstfilterCondition;
    }

    public void setFirstfilterCondition(String firstfilterCondition) {
        this.firstfilterCondition = firstfilterCondition;
    }

    public String getSencfilterCondition() {
        return sencfilterCondition;
    }

    public void setSencfilterCondition(String sencfilterCondition) {
        this.sencfilterCondition = sencfilterCondition;
    }

    /**
     * Two conditions are equal only when both strings match by String.equals, with null matching
     * only null. For example, ("a", null) equals ("a", null) but not ("a", ""). Every exit path
     * calls AppMethodBeat.o first.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(123166);
        if (o == this) {
            AppMethodBeat.o(123166);
            return true;
        }
        if (!(o instanceof BuringfilterCondition)) {
            AppMethodBeat.o(123166);
            return false;
        }
        final BuringfilterCondition other = (BuringfilterCondition) o;
        // Delegating the last type check to the other object lets a subclass refuse equality
        // symmetrically.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123166);
            return false;
        }
        final Object this$firstfilterCondition = this.getFirstfilterCondition();
        final Object other$firstfilterCondition = other.getFirstfilterCondition();
        if (this$firstfilterCondition == null ? other$firstfilterCondition != null : !this$firstfilterCondition.equals(other$firstfilterCondition)) {
            AppMethodBeat.o(123166);
            return false;
        }
        final Object this$sencfilterCondition = this.getSencfilterCondition();
        final Object other$sencfilterCondition = other.getSencfilterCondition();
        if (this$sencfilterCondition == null ? other$sencfilterCondition != null : !this$sencfilterCondition.equals(other$sencfilterCondition)) {
            AppMethodBeat.o(123166);
            return false;
        }
        AppMethodBeat.o(123166);
        return true;
    }

    /**
     * This is overridable on purpose as the hook equals consults; a subclass can narrow it.
     */
    public boolean canEqual(final Object other) {
        return other instanceof BuringfilterCondition;
    }

    /**
     * A null string contributes 43, otherwise its String hash. With both fields null the steps are
     * 1*59+43=102, then 102*59+43=6061. Changing either field through a setter changes the result.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123167);
        final int PRIME = 59;
        int result = 1;
        final Object $firstfilterCondition = this.getFirstfilterCondition();
        result = result * PRIME + ($firstfilterCondition == null ? 43 : $firstfilterCondition.hashCode());
        final Object $sencfilterCondition = this.getSencfilterCondition();
        result = result * PRIME + ($sencfilterCondition == null ? 43 : $sencfilterCondition.hashCode());
        AppMethodBeat.o(123167);
        return result;
    }

    /**
     * Null fields appear as the text null.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123168);
        final String result = "BuringfilterCondition(firstfilterCondition=" + this.getFirstfilterCondition() + ", sencfilterCondition=" + this.getSencfilterCondition() + ")";
        AppMethodBeat.o(123168);
        return result;
    }
}
