/*
 * Pairs a string code with an int count and can be read from JSON with unknown properties ignored.
 * equals and hashCode both use exactly these two fields, with the code compared null-safely.
 * Instances therefore work as map keys or set members only while neither field is changed through
 * the setters, because the hash moves with the fields.
 */
package com.syvoro.ebikemaintain.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPointItem {
    /**
     * 业务码
     */
    private String code;

    /**
     * 数量，默认为0
     */
    private int num;

    /**
     * equals calls this on the other object, so a subclass can refuse equality with this type and
     * keep the relation symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof RedPointItem;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(134714);
        if (o == this) {
            AppMethodBeat.o(134714);
            return true;
        }
        if (!(o instanceof RedPointItem)) {
            AppMethodBeat.o(134714);
            return false;
        }
        final RedPointItem other = (RedPointItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(134714);
            return false;
        }
        final String this$code = getCode();
        final String other$code = other.getCode();
        // A null code is equal only to another null code.
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) {
            AppMethodBeat.o(134714);
            return false;
        }
        if (getNum() != other.getNum()) {
            AppMethodBeat.o(134714);
            return false;
        }
        AppMethodBeat.o(134714);
        return true;
    }

    public String getCode() {
        return this.code;
    }

    public int getNum() {
        return this.num;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134715);
        final int PRIME = 59;
        int result = 1;
        final String $code = getCode();
        result = result * PRIME + ($code == null ? 0 : $code.hashCode());
        // Example: a null code and num 3 give (1*59+0)*59+3 = 3484. The count is added directly,
        // so a negative num lowers the hash.
        result = result * PRIME + getNum();
        AppMethodBeat.o(134715);
        return result;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setNum(final int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(134716);
        String obj = "RedPointItem(code=" + this.getCode() + ", num=" + this.getNum() + ")";
        AppMethodBeat.o(134716);
        return obj;
    }
}
