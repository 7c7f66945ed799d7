/*
 * Holds one selectable fault-fix subtype as a bean mapped from JSON: an id string, a code, a
 * display name and a selected flag, with unknown JSON fields ignored. equals and hashCode use all
 * four fields with null-safe checks. canEqual lets a subclass refuse equality with this base type,
 * so equals stays symmetric. Every traced method calls AppMethodBeat.i on entry and
 * AppMethodBeat.o with the same id before each return, so any new return path needs its own o
 * call.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MaintainFaultFixSubTypeItem {
    private String guid;
    private String typeCode;
    private String typeName;
    private boolean selected;

    /**
     * Subclasses override this, and equals asks the other object. So a MaintainFaultFixSubTypeItem
     * compared with a MaintainFaultFixTypeItem is unequal in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof MaintainFaultFixSubTypeItem;
    }

    /**
     * Fields are checked in the order guid, typeCode, typeName, selected, and the first mismatch
     * returns false. Two null strings count as equal.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(1458);
        if (o == this) {
            AppMethodBeat.o(1458);
            return true;
        } else if (o instanceof MaintainFaultFixSubTypeItem) {
            MaintainFaultFixSubTypeItem other = (MaintainFaultFixSubTypeItem) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(1458);
                return false;
            }
            String this$guid = getGuid();
            String other$guid = other.getGuid();
            if (this$guid == null) {
                if (other$guid != null) {
                    AppMethodBeat.o(1458);
                    return false;
                }
            } else if (!this$guid.equals(other$guid)) {
                AppMethodBeat.o(1458);
                return false;
            }
            String this$typeCode = getTypeCode();
            String other$typeCode = other.getTypeCode();
            if (this$typeCode == null) {
                if (other$typeCode != null) {
                    AppMethodBeat.o(1458);
                    return false;
                }
            } else if (!this$typeCode.equals(other$typeCode)) {
                AppMethodBeat.o(1458);
                return false;
            }
            String this$typeName = getTypeName();
            String other$typeName = other.getTypeName();
            if (this$typeName == null) {
                if (other$typeName != null) {
                    AppMethodBeat.o(1458);
                    return false;
                }
            } else if (!this$typeName.equals(other$typeName)) {
                AppMethodBeat.o(1458);
                return false;
            }
            if (isSelected() != other.isSelected()) {
                AppMethodBeat.o(1458);
                return false;
            }
            AppMethodBeat.o(1458);
            return true;
        } else {
            AppMethodBeat.o(1458);
            return false;
        }
    }

    public int hashCode() {
        AppMethodBeat.i(1459);
        // Starts at 1, and for each field multiplies by 59 and then adds that field's hash, with 0
        // for null. selected adds 79 when true and 97 when false. With all strings null and
        // selected false: ((1·59)·59)·59 = 205379, then 205379·59 + 97 = 12117458.
        int result = 1;
        String $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        String $typeCode = getTypeCode();
        result = (result * 59) + ($typeCode == null ? 0 : $typeCode.hashCode());
        String $typeName = getTypeName();
        result = ((((result * 59) + ($typeName == null ? 0 : $typeName.hashCode())) * 59) + (isSelected() ? 79 : 97));
        AppMethodBeat.o(1459);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getTypeCode() {
        return this.typeCode;
    }

    public String getTypeName() {
        return this.typeName;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String toString() {
        AppMethodBeat.i(1460);
        String str = "MaintainFaultFixSubTypeItem(guid=" + getGuid() + ", typeCode=" + getTypeCode() + ", typeName=" + getTypeName() + ", selected=" + isSelected() + ")";
        AppMethodBeat.o(1460);
        return str;
    }
}
