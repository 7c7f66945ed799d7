/*
 * Holds the recycle map payload: a list of recycling items and a list of recycle groups, set
 * through the no-argument constructor and setters, for example by the Jackson mapping its
 * annotation targets. Equality, hashing and the text form all read both lists through the getters,
 * so two results match only when each pair of lists is equal or both are null. Each traced method
 * brackets every exit path with paired AppMethodBeat i and o calls that use the same id.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.entity.RecycleGroup;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RecycleMapResult {
    private List<RecyclingItem> list;
    private List<RecycleGroup> groups;

    public RecycleMapResult() {
    }

    /**
     * Called by equals on the other object, so both sides must accept each other as comparable
     * before any field is compared.
     */
    public boolean canEqual(Object other) {
        return other instanceof RecycleMapResult;
    }

    public boolean equals(Object other) {
        AppMethodBeat.i(88743);
        if (other == this) {
            AppMethodBeat.o(88743);
            return true;
        }
        if (!(other instanceof RecycleMapResult)) {
            AppMethodBeat.o(88743);
            return false;
        }
        RecycleMapResult result = (RecycleMapResult) other;
        if (!result.canEqual(this)) {
            AppMethodBeat.o(88743);
            return false;
        }
        Object thisValue = getList();
        Object otherValue = result.getList();
        // Null-safe comparison: two null lists count as equal, but a null list against a non-null
        // one does not.
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            AppMethodBeat.o(88743);
            return false;
        }
        thisValue = getGroups();
        otherValue = result.getGroups();
        if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue)) {
            AppMethodBeat.o(88743);
            return false;
        }
        AppMethodBeat.o(88743);
        return true;
    }

    public List<RecycleGroup> getGroups() {
        return this.groups;
    }

    public List<RecyclingItem> getList() {
        return this.list;
    }

    public int hashCode() {
        AppMethodBeat.i(88744);
        Object value = getList();
        int hash = value == null ? 0 : value.hashCode();
        value = getGroups();
        AppMethodBeat.o(88744);
        // Combines the two list hashes with multiplier 59, a null list counting as 0; with both
        // lists null the result is (0 + 59) * 59 + 0 = 3481.
        return (hash + 59) * 59 + (value == null ? 0 : value.hashCode());
    }

    public void setGroups(List<RecycleGroup> groups) {
        this.groups = groups;
    }

    public void setList(List<RecyclingItem> list) {
        this.list = list;
    }

    public String toString() {
        AppMethodBeat.i(88745);
        String str = "RecycleMapResult(list=" + getList() + ", groups=" + getGroups() + ")";
        AppMethodBeat.o(88745);
        return str;
    }
}
