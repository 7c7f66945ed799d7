/*
 * Carries a bom guid and a bom name as a Jackson-bound bean. Equals, hashCode and toString all
 * look at both fields. Two items match when both strings are equal or both are null, and the hash
 * folds the two string hashes together with the multiplier 59.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Keys in the JSON that are not declared here are ignored rather than raising an error during
 * parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomItem {
    private String bomGuid;
    private String bomName;

    public boolean canEqual(Object obj) {
        return obj instanceof BomItem;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(88904);
        if (obj == this) {
            AppMethodBeat.o(88904);
            return true;
        }
        if (!(obj instanceof BomItem)) {
            AppMethodBeat.o(88904);
            return false;
        }
        BomItem other = (BomItem) obj;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual
        // can then refuse a plain BomItem, and equals stays symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88904);
            return false;
        }
        String str = getBomGuid();
        String otherValue = other.getBomGuid();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88904);
            return false;
        }
        str = getBomName();
        otherValue = other.getBomName();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88904);
            return false;
        }
        AppMethodBeat.o(88904);
        return true;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getBomName() {
        return this.bomName;
    }

    @Override
    public int hashCode() {
        // Gives the same result as result*59 + hash, written out step by step. A null guid gives
        // 0, then 59 is added, the sum is multiplied by 59, and the name hash (or 0) is added.
        // With both fields null this is (0+59)*59+0 = 3481.
        AppMethodBeat.i(88905);
        String str = getBomGuid();
        int lastHash = 0;
        int result;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        result += 59;
        str = getBomName();
        int scaled = result * 59;
        if (str != null) {
            lastHash = str.hashCode();
        }
        // The exit mark is recorded before the sum is returned, which keeps the trace pair
        // balanced on this path.
        AppMethodBeat.o(88905);
        return scaled + lastHash;
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88906);
        String str = "BomItem(bomGuid=" + getBomGuid() + ", bomName=" + getBomName() + ")";
        AppMethodBeat.o(88906);
        return str;
    }
}
