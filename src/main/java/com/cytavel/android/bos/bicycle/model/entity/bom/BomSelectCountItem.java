/*
 * Represents one bom entry with a count of selecting people and a factory guid. All four values
 * are kept as strings, exactly as they arrive from JSON. Because the count is text, "5" and "05"
 * are different values to equals and hashCode. Equality compares the four fields in declaration
 * order and stops at the first mismatch. hashCode mixes the same four fields, so equal items
 * always hash alike.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With this Jackson 1.x setting, fields present in the JSON but not declared here are dropped
 * silently.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomSelectCountItem {
    private String bomGuid;
    private String bomName;
    private String bomSelectPersonCount;
    private String factoryGuid;

    /**
     * Returns true for this class and any subclass. Equals calls it on the other object so that
     * a.equals(b) and b.equals(a) agree.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomSelectCountItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Entry mark for tracing. Each exit below pairs it with o using the same id.
        AppMethodBeat.i(88907);
        if (obj == this) {
            AppMethodBeat.o(88907);
            return true;
        }
        if (!(obj instanceof BomSelectCountItem)) {
            AppMethodBeat.o(88907);
            return false;
        }
        BomSelectCountItem other = (BomSelectCountItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88907);
            return false;
        }
        String value = getBomGuid();
        String otherValue = other.getBomGuid();
        // A null field equals only a null field; otherwise the strings must match by content.
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88907);
            return false;
        }
        value = getBomName();
        otherValue = other.getBomName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88907);
            return false;
        }
        value = getBomSelectPersonCount();
        otherValue = other.getBomSelectPersonCount();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88907);
            return false;
        }
        value = getFactoryGuid();
        otherValue = other.getFactoryGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88907);
            return false;
        }
        AppMethodBeat.o(88907);
        return true;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getBomName() {
        return this.bomName;
    }

    public String getBomSelectPersonCount() {
        return this.bomSelectPersonCount;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88908);
        String str = getBomGuid();
        // Seeds the hash with 59 plus the first field's hash, using 0 for null. For example, with
        // bomGuid "a" (hash 97) and the rest null: 97+59 = 156, then 156*59 = 9204, then 9204*59 =
        // 543036, then 543036*59 = 32039124.
        int result = (str == null ? 0 : str.hashCode()) + 59;
        str = getBomName();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getBomSelectPersonCount();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getFactoryGuid();
        result = result * 59 + (str != null ? str.hashCode() : 0);
        AppMethodBeat.o(88908);
        return result;
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    /**
     * Stores the count text as given; no parsing or range check happens here or in the getter.
     */
    public void setBomSelectPersonCount(String bomSelectPersonCount) {
        this.bomSelectPersonCount = bomSelectPersonCount;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88909);
        String str = "BomSelectCountItem(bomGuid=" + getBomGuid() + ", bomName=" + getBomName() + ", bomSelectPersonCount=" + getBomSelectPersonCount() + ", factoryGuid=" + getFactoryGuid() + ")";
        AppMethodBeat.o(88909);
        return str;
    }
}
