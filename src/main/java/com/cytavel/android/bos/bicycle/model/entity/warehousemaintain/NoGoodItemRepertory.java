/*
 * Pairs a guid with a name in a small mutable value object whose only constructor takes both, with
 * value equality and hashing over exactly those two fields. Unlike the JSON beans beside it, it
 * has no no-argument constructor and no Jackson annotation. Its equals, hashCode and toString are
 * each bracketed by AppMethodBeat.i and a matching AppMethodBeat.o on every return.
 */
package com.cytavel.android.bos.bicycle.model.entity.warehousemaintain;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NoGoodItemRepertory {
    private String guid;
    private String name;

    /**
     * Neither argument is checked, so a null guid or name is stored as given and later counts as
     * equal only to another null.
     */
    public NoGoodItemRepertory(String guid, String name) {
        this.guid = guid;
        this.name = name;
    }

    public boolean canEqual(Object other) {
        return other instanceof NoGoodItemRepertory;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(89154);
        if (o == this) {
            AppMethodBeat.o(89154);
            return true;
        } else if (!(o instanceof NoGoodItemRepertory)) {
            AppMethodBeat.o(89154);
            return false;
        } else {
            NoGoodItemRepertory other = (NoGoodItemRepertory) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89154);
                return false;
            }
            Object this$guid = getGuid();
            Object other$guid = other.getGuid();
            if (this$guid != null ? !this$guid.equals(other$guid) : other$guid != null) {
                AppMethodBeat.o(89154);
                return false;
            }
            Object this$name = getName();
            Object other$name = other.getName();
            if (this$name != null ? !this$name.equals(other$name) : other$name != null) {
                AppMethodBeat.o(89154);
                return false;
            }
            AppMethodBeat.o(89154);
            return true;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    public String getName() {
        return this.name;
    }

    public int hashCode() {
        AppMethodBeat.i(89155);
        Object $guid = getGuid();
        // For example, guid "a" (hash 97) with name null gives 97 + 59 = 156, then 156 * 59 + 0 =
        // 9204; two nulls give 59, then 3481.
        int result = ($guid == null ? 0 : $guid.hashCode()) + 59;
        $guid = getName();
        result = (result * 59) + ($guid != null ? $guid.hashCode() : 0);
        AppMethodBeat.o(89155);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String toString() {
        AppMethodBeat.i(89156);
        String str = "NoGoodItemRepertory(guid=" + getGuid() + ", name=" + getName() + ")";
        AppMethodBeat.o(89156);
        return str;
    }
}
