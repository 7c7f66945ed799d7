/*
 * Pairs a string code with an int count, read from JSON with unknown properties skipped;
 * GetRedPointResponse carries a list of these. equals and hashCode both use code and then num, so
 * two items match only when both agree.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RedPointItem {
    private String code;
    private int num;

    public boolean canEqual(Object other) {
        return other instanceof RedPointItem;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102963);
        if (other == this) {
            AppMethodBeat.o(102963);
            return true;
        }
        if (!(other instanceof RedPointItem)) {
            AppMethodBeat.o(102963);
            return false;
        }
        RedPointItem that = (RedPointItem) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102963);
            return false;
        }
        String thisCode = getCode();
        String thatCode = that.getCode();
        // A null code equals only a null code; otherwise String.equals applies, which is
        // case-sensitive.
        if (thisCode == null ? thatCode != null : !thisCode.equals(thatCode)) {
            AppMethodBeat.o(102963);
            return false;
        }
        if (getNum() != that.getNum()) {
            AppMethodBeat.o(102963);
            return false;
        }
        AppMethodBeat.o(102963);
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
        AppMethodBeat.i(102964);
        int result = 1;
        String code = getCode();
        result = result * 59 + (code == null ? 0 : code.hashCode());
        // num is added unchanged, so code null and num 3 gives (1*59+0)*59+3 = 3484. A negative
        // num lowers the hash, and int overflow wraps without error.
        result = result * 59 + getNum();
        AppMethodBeat.o(102964);
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102965);
        String text = "RedPointItem(code=" + getCode() + ", num=" + getNum() + ")";
        AppMethodBeat.o(102965);
        return text;
    }
}
