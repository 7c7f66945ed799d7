/*
 * Names a warehouse by id and display name as a mutable value object. equals and hashCode use
 * repertoryName first and then guid, each null-safe. Two objects with the same guid but different
 * names are therefore not equal.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NGRepertory {
    /**
     * 仓库名称
     */
    private String repertoryName;
    /**
     * 仓库Id
     */
    private String guid;

    public boolean canEqual(Object other) {
        return other instanceof NGRepertory;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85642);
        if (obj == this) {AppMethodBeat.o(85642);return true;}
        if (!(obj instanceof NGRepertory)) {AppMethodBeat.o(85642);return false;}
        NGRepertory other = (NGRepertory) obj;
        // A subclass may override canEqual to reject this type; asking the other side as well
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85642);return false;}
        String this$repertoryName = this.getRepertoryName();
        String other$repertoryName = other.getRepertoryName();
        if (this$repertoryName == null ? other$repertoryName != null : !this$repertoryName.equals(other$repertoryName)) {AppMethodBeat.o(85642);return false;}
        String this$guid = this.getGuid();
        String other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {AppMethodBeat.o(85642);return false;}
        AppMethodBeat.o(85642);
        return true;
    }
    /**
     * 仓库名称
     */
    public String getRepertoryName() {
        return repertoryName;
    }

    /**
     * 仓库Id
     */
    public String getGuid() {
        // Returned as stored, so it is null until setGuid is called.
        return guid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85643);
        final int PRIME = 59;
        int result = 1;
        String $repertoryName = this.getRepertoryName();
        // A null name adds 0, so an object with both fields null hashes to 1 * 59 * 59 = 3481.
        result = result * PRIME + ($repertoryName == null ? 0 : $repertoryName.hashCode());
        String $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(85643);
        return result;
    }
    /**
     * 仓库名称
     */
    public void setRepertoryName(String repertoryName) {
        this.repertoryName = repertoryName;
    }

    /**
     * 仓库Id
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85644);
        // Null fields appear as the text null.
        String string = "NGRepertory(repertoryName=" + this.getRepertoryName() + ", guid=" + this.getGuid() + ")";
        AppMethodBeat.o(85644);
        return string;
    }
}
