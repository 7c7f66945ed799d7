/*
 * Wraps a single list of BuringfilterCondition entries as a bean. equals, hashCode and toString
 * all delegate to the list itself, each bracketed by AppMethodBeat.i/o tracing calls. The setter
 * keeps the caller's list reference, so later changes to that list show up here and change the
 * hash.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class FindBikeMapFilterBuringInfo {

    /**
     * May be null; equals and hashCode treat null as a distinct value rather than as an empty
     * list.
     */
    private List<BuringfilterCondition> filterCondition;

    public boolean canEqual(Object other) {
        return other instanceof FindBikeMapFilterBuringInfo;
    }

    /**
     * Two wrappers are equal when both lists are null, or when List.equals finds the same elements
     * in the same order.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(123239);
        if (o == this) {
            AppMethodBeat.o(123239);
            return true;
        }
        if (!(o instanceof FindBikeMapFilterBuringInfo)) {
            AppMethodBeat.o(123239);
            return false;
        }
        FindBikeMapFilterBuringInfo other = (FindBikeMapFilterBuringInfo) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(123239);
            return false;
        }
        List<BuringfilterCondition> this$filterCondition = this.getFilterCondition();
        List<BuringfilterCondition> other$filterCondition = other.getFilterCondition();
        if (this$filterCondition == null ? other$filterCondition != null : !this$filterCondition.equals(other$filterCondition)) {
            AppMethodBeat.o(123239);
            return false;
        }
        AppMethodBeat.o(123239);
        return true;
    }

    public List<BuringfilterCondition> getFilterCondition() {
        return this.filterCondition;
    }

    /**
     * Uses the same fold as other beans here: 1*59 plus 43 for a null list, or plus the list's own
     * hash. A null list gives 102, and an empty list, whose hash is 1, gives 60.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123240);
        int PRIME = 59;
        int result = 1;
        List<BuringfilterCondition> $filterCondition = this.getFilterCondition();
        result = result * PRIME + ($filterCondition == null ? 43 : $filterCondition.hashCode());
        AppMethodBeat.o(123240);
        return result;
    }

    public void setFilterCondition(List<BuringfilterCondition> filterCondition) {
        this.filterCondition = filterCondition;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(123241);
        String str = "FindBikeMapFilterBuringInfo(filterCondition=" + this.getFilterCondition() + ")";
        AppMethodBeat.o(123241);
        return str;
    }
}
