/*
 * Holds a bike count for one bom and factory, with all four values stored as strings from JSON.
 * Because the count is text, equals compares it by characters, not by numeric value. Equals walks
 * bike count, bom guid, bom name and factory guid in turn and stops at the first mismatch.
 * hashCode folds the same four fields with the multiplier 59, so equal items give equal hashes.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson drops JSON properties that have no field here instead of throwing during parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomSubmitCountItem {
    private String bikeCount;
    private String bomGuid;
    private String bomName;
    private String factoryGuid;

    /**
     * Accepts this class and any subclass. Equals asks the other object, so a subclass that
     * narrows this keeps the relation symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomSubmitCountItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Each exit below calls o with this id before returning, so traced entries and exits stay
        // paired.
        AppMethodBeat.i(88916);
        if (obj == this) {
            AppMethodBeat.o(88916);
            return true;
        }
        if (!(obj instanceof BomSubmitCountItem)) {
            AppMethodBeat.o(88916);
            return false;
        }
        BomSubmitCountItem other = (BomSubmitCountItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88916);
            return false;
        }
        String value = getBikeCount();
        String otherValue = other.getBikeCount();
        // Null-safe string compare: both null match, one null fails, and otherwise content
        // decides.
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88916);
            return false;
        }
        value = getBomGuid();
        otherValue = other.getBomGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88916);
            return false;
        }
        value = getBomName();
        otherValue = other.getBomName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88916);
            return false;
        }
        value = getFactoryGuid();
        otherValue = other.getFactoryGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88916);
            return false;
        }
        AppMethodBeat.o(88916);
        return true;
    }

    public String getBikeCount() {
        return this.bikeCount;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getBomName() {
        return this.bomName;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88917);
        String str = getBikeCount();
        // Example with bikeCount "3" (hash 51) and the rest null: 51+59 = 110, then 110*59 = 6490,
        // then 6490*59 = 382910, then 382910*59 = 22591690. Larger hashes can overflow int, and
        // the value wraps without error.
        int result = (str == null ? 0 : str.hashCode()) + 59;
        str = getBomGuid();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getBomName();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getFactoryGuid();
        result = result * 59 + (str != null ? str.hashCode() : 0);
        AppMethodBeat.o(88917);
        return result;
    }

    /**
     * Stores the count text unchanged; nothing here checks that it is numeric or non-negative.
     */
    public void setBikeCount(String bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88918);
        String str = "BomSubmitCountItem(bikeCount=" + getBikeCount() + ", bomGuid=" + getBomGuid() + ", bomName=" + getBomName() + ", factoryGuid=" + getFactoryGuid() + ")";
        AppMethodBeat.o(88918);
        return str;
    }
}
