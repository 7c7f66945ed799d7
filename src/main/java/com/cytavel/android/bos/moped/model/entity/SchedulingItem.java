/*
 * Holds one scheduling record from JSON: a guid, a createDateName string, an openLockCount and a
 * moveTypeName. Unknown JSON keys are ignored. Two records are equal only when all four fields
 * match, with strings compared null-safely. The hash is built from the same fields in the same
 * order, so it stays consistent with equals. Each traced method opens with AppMethodBeat.i and
 * closes every return path with AppMethodBeat.o using that method's id.
 */
package com.cytavel.android.bos.moped.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SchedulingItem {
    private String guid;
    private String createDateName;
    private int openLockCount;
    private String moveTypeName;

    public boolean canEqual(final Object other) {
        return other instanceof SchedulingItem;
    }

    public boolean equals(final Object o) {
        AppMethodBeat.i(52316);
        if (o == this) {
            AppMethodBeat.o(52316);
            return true;
        }
        if (!(o instanceof SchedulingItem)) {
            AppMethodBeat.o(52316);
            return false;
        }
        final SchedulingItem other = (SchedulingItem) o;
        // Asking the other object's canEqual keeps the result symmetric with subclasses that
        // override it.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(52316);
            return false;
        }
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // Each labeled block is left by break on a match and otherwise returns false, so the first
        // differing field ends the comparison.
        Label_0069:
        {
            if (this$guid == null) {
                if (other$guid == null) {
                    break Label_0069;
                }
            } else if (this$guid.equals(other$guid)) {
                break Label_0069;
            }
            AppMethodBeat.o(52316);
            return false;
        }
        final Object this$createDateName = this.getCreateDateName();
        final Object other$createDateName = other.getCreateDateName();
        Label_0106:
        {
            if (this$createDateName == null) {
                if (other$createDateName == null) {
                    break Label_0106;
                }
            } else if (this$createDateName.equals(other$createDateName)) {
                break Label_0106;
            }
            AppMethodBeat.o(52316);
            return false;
        }
        // openLockCount is a primitive and is compared with != instead of a null-safe check.
        if (this.getOpenLockCount() != other.getOpenLockCount()) {
            AppMethodBeat.o(52316);
            return false;
        }
        // moveTypeName is checked last, so its match alone returns true.
        final Object this$moveTypeName = this.getMoveTypeName();
        final Object other$moveTypeName = other.getMoveTypeName();
        if (this$moveTypeName == null) {
            if (other$moveTypeName == null) {
                AppMethodBeat.o(52316);
                return true;
            }
        } else if (this$moveTypeName.equals(other$moveTypeName)) {
            AppMethodBeat.o(52316);
            return true;
        }
        AppMethodBeat.o(52316);
        return false;
    }

    /**
     * The fields are folded as result*59 + value from a start of 1, with null strings adding 0.
     * With every field null or zero the result is 59^4 = 12117361. Larger string hashes wrap on
     * int overflow.
     */
    public int hashCode() {
        AppMethodBeat.i(52317);
        int result = 1;
        final Object $guid = this.getGuid();
        result = result * 59 + (($guid == null) ? 0 : $guid.hashCode());
        final Object $createDateName = this.getCreateDateName();
        result = result * 59 + (($createDateName == null) ? 0 : $createDateName.hashCode());
        result = result * 59 + this.getOpenLockCount();
        final Object $moveTypeName = this.getMoveTypeName();
        result = result * 59 + (($moveTypeName == null) ? 0 : $moveTypeName.hashCode());
        AppMethodBeat.o(52317);
        return result;
    }

    public String toString() {
        AppMethodBeat.i(52318);
        String string = "SchedulingItem(guid=" + this.getGuid() + ", createDateName=" + this.getCreateDateName() + ", openLockCount=" + this.getOpenLockCount() + ", moveTypeName=" + this.getMoveTypeName() + ")";
        AppMethodBeat.o(52318);
        return string;
    }
}
