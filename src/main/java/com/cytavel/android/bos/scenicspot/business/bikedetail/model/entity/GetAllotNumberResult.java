/*
 * Carries a bindId and a dstVirtualNum string read from a JSON response, with value-based
 * equality, hashing and text output. Because of the class annotation, Jackson skips JSON
 * properties that have no matching field. equals and hashCode both read the two fields through
 * their getters in the same order, so objects holding equal strings, or nulls in the same places,
 * compare equal and hash alike.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetAllotNumberResult {
    private String bindId;
    private String dstVirtualNum;

    /**
     * equals calls this on the other object with this as the argument, so both sides must accept
     * each other's class before any field is compared.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetAllotNumberResult;
    }

    @Override
    public boolean equals(Object obj) {
        // The AppMethodBeat i/o calls bracket the method for tracing. Every return path calls o
        // with the same id passed to i, so an added early return needs its own o call.
        AppMethodBeat.i(1427);
        if (obj == this) {
            AppMethodBeat.o(1427);
            return true;
        }
        if (!(obj instanceof GetAllotNumberResult)) {
            AppMethodBeat.o(1427);
            return false;
        }
        GetAllotNumberResult getAllotNumberResult = (GetAllotNumberResult) obj;
        // Asking the other object rather than this one keeps the check symmetric when a subclass
        // overrides canEqual.
        if (!getAllotNumberResult.canEqual(this)) {
            AppMethodBeat.o(1427);
            return false;
        }
        String bindId = getBindId();
        String bindId2 = getAllotNumberResult.getBindId();
        // A null-safe comparison: two nulls count as equal, and a single null makes the objects
        // unequal.
        if (bindId != null) {
            if (!bindId.equals(bindId2)) {
                AppMethodBeat.o(1427);
                return false;
            }
        } else if (bindId2 != null) {
            AppMethodBeat.o(1427);
            return false;
        }
        String dstVirtualNum = getDstVirtualNum();
        String dstVirtualNum2 = getAllotNumberResult.getDstVirtualNum();
        if (dstVirtualNum != null) {
            if (!dstVirtualNum.equals(dstVirtualNum2)) {
                AppMethodBeat.o(1427);
                return false;
            }
        } else if (dstVirtualNum2 != null) {
            AppMethodBeat.o(1427);
            return false;
        }
        AppMethodBeat.o(1427);
        return true;
    }

    public String getBindId() {
        return this.bindId;
    }

    public String getDstVirtualNum() {
        return this.dstVirtualNum;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1428);
        String bindId = getBindId();
        // The multiply-by-59 chain mixes the fields in order. With both fields null this gives (0
        // + 59) * 59 = 3481, plus 0 for dstVirtualNum, so the result is 3481.
        int hashCode = ((bindId == null ? 0 : bindId.hashCode()) + 59) * 59;
        String dstVirtualNum = getDstVirtualNum();
        int hashCode2 = hashCode + (dstVirtualNum != null ? dstVirtualNum.hashCode() : 0);
        AppMethodBeat.o(1428);
        return hashCode2;
    }

    public void setBindId(final String str) {
        this.bindId = str;
    }

    public void setDstVirtualNum(String str) {
        this.dstVirtualNum = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1429);
        String str = "GetAllotNumberResult(bindId=" + getBindId() + ", dstVirtualNum=" + getDstVirtualNum() + ")";
        AppMethodBeat.o(1429);
        return str;
    }
}
