/*
 * A mutable holder for four string codes that is filled from JSON and compared by value. equals
 * and hashCode both read every field through its getter and treat null as a value of its own, so
 * two beans are equal only when all four codes match pairwise. AppMethodBeat.i and .o bracket each
 * method that does work, using one shared id, and every return path calls .o first.
 */
package com.cytavel.android.bos.moped.business.pilebikewritetag.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped during Jackson deserialization instead of failing it, so
 * extra fields in the input do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PileTagPwdBean {
    private String authCode;
    private String writeCode;
    private String lastAuthCode;
    private String lastWriteCode;

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(45132);
        if (o == this) {
            AppMethodBeat.o(45132);
            return true;
        }
        if (!(o instanceof PileTagPwdBean)) {
            AppMethodBeat.o(45132);
            return false;
        }
        PileTagPwdBean other = (PileTagPwdBean)o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // overrides canEqual to refuse base instances.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(45132);
            return false;
        }
        Object this$authCode = getAuthCode();Object other$authCode = other.getAuthCode();
        // Null on both sides counts as equal; null on only one side does not.
        if (this$authCode == null ? other$authCode != null : !this$authCode.equals(other$authCode)) {
            AppMethodBeat.o(45132);
            return false;
        }
        Object this$writeCode = getWriteCode();Object other$writeCode = other.getWriteCode();
        if (this$writeCode == null ? other$writeCode != null : !this$writeCode.equals(other$writeCode)) {
            AppMethodBeat.o(45132);
            return false;
        }
        Object this$lastAuthCode = getLastAuthCode();Object other$lastAuthCode = other.getLastAuthCode();
        if (this$lastAuthCode == null ? other$lastAuthCode != null : !this$lastAuthCode.equals(other$lastAuthCode)) {
            AppMethodBeat.o(45132);
            return false;
        }
        Object this$lastWriteCode = getLastWriteCode();Object other$lastWriteCode = other.getLastWriteCode();
        if (this$lastWriteCode == null ? other$lastWriteCode != null : !this$lastWriteCode.equals(other$lastWriteCode)) {
            AppMethodBeat.o(45132);
            return false;
        }
        AppMethodBeat.o(45132);return true;
    }

    /**
     * Returns true for any PileTagPwdBean, including subclasses; equals calls it from the other
     * side.
     */
    public boolean canEqual(Object other) {
        return other instanceof PileTagPwdBean;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(45133);
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash, or 0 for
        // null; with all four fields null the result is 59^4 = 12117361.
        int result = 1;
        Object $authCode = getAuthCode();result = result * 59 + ($authCode == null ? 0 : $authCode.hashCode());
        Object $writeCode = getWriteCode();result = result * 59 + ($writeCode == null ? 0 : $writeCode.hashCode());
        Object $lastAuthCode = getLastAuthCode();result = result * 59 + ($lastAuthCode == null ? 0 : $lastAuthCode.hashCode());
        Object $lastWriteCode = getLastWriteCode();result = result * 59 + ($lastWriteCode == null ? 0 : $lastWriteCode.hashCode());
        AppMethodBeat.o(45133);return result;
    }

    public String getAuthCode() {
        return this.authCode;
    }

    public String getWriteCode() {
        return this.writeCode;
    }

    public String getLastAuthCode() {
        return this.lastAuthCode;
    }

    public String getLastWriteCode() {
        return this.lastWriteCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setWriteCode(String writeCode) {
        this.writeCode = writeCode;
    }

    public void setLastAuthCode(String lastAuthCode) {
        this.lastAuthCode = lastAuthCode;
    }

    public void setLastWriteCode(String lastWriteCode) {
        this.lastWriteCode = lastWriteCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(45134);
        // Prints all four codes, with null ones shown as "null".
        String str = "PileTagPwdBean(authCode=" + getAuthCode() + ", writeCode=" + getWriteCode() + ", lastAuthCode=" + getLastAuthCode() + ", lastWriteCode=" + getLastWriteCode() + ")";
        AppMethodBeat.o(45134);
        return str;
    }
}
