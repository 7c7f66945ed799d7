/*
 * Groups track data as a list of DottedLineBean pairs and a list of point lists. Its equality
 * reaches down through both lists to each LocusTrailBean. Both fields start null and are filled by
 * setters. equals, hashCode and toString read them through getters in the same order and tolerate
 * null.
 */
package com.cytavel.android.bos.moped.model.entity.motiontrail;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class LocusTrailResult {
    private List<DottedLineBean> dottedLine;
    /**
     * Each inner list is its own ordered run of points. Two results are equal only with the same
     * number of runs, each holding equal points in the same order.
     */
    private List<List<LocusTrailBean>> fullLine;

    public LocusTrailResult() {
    }

    public boolean canEqual(Object other) {
        return other instanceof LocusTrailResult;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52376);
        if (o == this) {
            AppMethodBeat.o(52376);
            return true;
        }

        if (!(o instanceof LocusTrailResult)) {
            AppMethodBeat.o(52376);
            return false;
        }

        final LocusTrailResult other = (LocusTrailResult) o;
        if (!other.canEqual((Object) this)){
            AppMethodBeat.o(52376);
            return false;
        }

        final Object thisDottedLine = this.getDottedLine();
        final Object otherDottedLine = other.getDottedLine();
        // Null matches only null, so an empty list and null are not equal. Otherwise List.equals
        // calls DottedLineBean.equals element by element.
        if (thisDottedLine == null ? otherDottedLine != null : !thisDottedLine.equals(otherDottedLine)){
            AppMethodBeat.o(52376);
            return false;
        }

        final Object thisFullLine = this.getFullLine();
        final Object otherFullLine = other.getFullLine();
        if (thisFullLine == null ? otherFullLine != null : !thisFullLine.equals(otherFullLine)){
            AppMethodBeat.o(52376);
            return false;
        }

        AppMethodBeat.o(52376);
        return true;
    }

    public List<DottedLineBean> getDottedLine() {
        return this.dottedLine;
    }

    public List<List<LocusTrailBean>> getFullLine() {
        return this.fullLine;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52377);
        int PRIME = 59;
        int result = 1;
        // List.hashCode recurses into the elements, so this hash depends on every point in every
        // inner list. Changing any of them after this result is placed in a hash set changes the
        // hash.
        final Object dottedLine = this.getDottedLine();
        result = result * PRIME + (dottedLine == null ? 0 : dottedLine.hashCode());
        final Object fullLine = this.getFullLine();
        result = result * PRIME + (fullLine == null ? 0 : fullLine.hashCode());
        AppMethodBeat.o(52377);
        return result;
    }

    public void setDottedLine(List<DottedLineBean> dottedLine) {
        this.dottedLine = dottedLine;
    }

    /**
     * The given outer list is stored by reference, and its inner lists stay shared with the
     * caller.
     */
    public void setFullLine(List<List<LocusTrailBean>> fullLine) {
        this.fullLine = fullLine;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52378);
        // Printing recurses through every bean's toString, so the string grows with the number of
        // points held.
        String string = "LocusTrailResult(dottedLine=" + this.getDottedLine() + ", fullLine=" + this.getFullLine() + ")";
        AppMethodBeat.o(52378);
        return string;
    }
}
