/*
 * Pairs an application-type code with its description as a mutable value object. equals and
 * hashCode both use code first and then desc, null-safe, and toString prints the same two fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyType {
    /**
     * 申请项code
     */
    private Integer code;
    /**
     * 申请项描述
     */
    private String desc;

    /**
     * Protected here, while the other entity classes shown make canEqual public, so only this
     * package and subclasses can call it. equals calls it on the other object so a subclass can
     * refuse equality.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MaterialApplyType;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85639);
        if (obj == this) {AppMethodBeat.o(85639);return true;}
        if (!(obj instanceof MaterialApplyType)) {AppMethodBeat.o(85639);return false;}
        MaterialApplyType other = (MaterialApplyType) obj;
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85639);return false;}
        Integer this$code = this.getCode();
        Integer other$code = other.getCode();
        // Integer.equals compares values, so two Integer objects holding 300 match even though
        // boxing outside the small-value cache creates distinct objects.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {AppMethodBeat.o(85639);return false;}
        String this$desc = this.getDesc();
        String other$desc = other.getDesc();
        if (this$desc == null ? other$desc != null : !this$desc.equals(other$desc)) {AppMethodBeat.o(85639);return false;}
        AppMethodBeat.o(85639);
        return true;
    }
    /**
     * 申请项code
     */
    public Integer getCode() {
        return code;
    }

    /**
     * 申请项描述
     */
    public String getDesc() {
        return desc;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85640);
        // Example: code 2 with desc null gives (1 * 59 + 2) * 59 + 0 = 3599, because
        // Integer.hashCode is the int value itself.
        final int PRIME = 59;
        int result = 1;
        Integer $code = this.getCode();
        result = result * PRIME + ($code == null ? 0 : $code.hashCode());
        String $desc = this.getDesc();
        result = result * PRIME + ($desc == null ? 0 : $desc.hashCode());
        AppMethodBeat.o(85640);
        return result;
    }
    /**
     * 申请项code
     */
    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * 申请项描述
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85641);
        String string = "MaterialApplyType(code=" + this.getCode() + ", desc=" + this.getDesc() + ")";
        AppMethodBeat.o(85641);
        return string;
    }
}
