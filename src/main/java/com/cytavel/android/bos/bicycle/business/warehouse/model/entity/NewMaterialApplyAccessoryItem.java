/*
 * Describes one accessory by guid, numeric type and name, and serves as the element type that
 * NewMaterialApplyAccessory compares and hashes inside its list. All three fields are nullable,
 * and setters store values as given. equals, hashCode and toString go through guid, type and name
 * in that order.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class NewMaterialApplyAccessoryItem {
    /**
     * 配件Guid
     */
    private String accessoryGuid;
    /**
     * 配件类型
     */
    private Integer accessoryType;
    /**
     * 配件名称
     */
    private String accessoryName;

    /**
     * Public, and returns true for any instance of this class or a subclass. equals calls it on
     * the other object so a stricter subclass can refuse a match.
     */
    public boolean canEqual(Object other) {
        return other instanceof NewMaterialApplyAccessoryItem;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85648);
        if (obj == this) {AppMethodBeat.o(85648);return true;}
        if (!(obj instanceof NewMaterialApplyAccessoryItem)) {AppMethodBeat.o(85648);return false;}
        NewMaterialApplyAccessoryItem other = (NewMaterialApplyAccessoryItem) obj;
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85648);return false;}
        String this$accessoryGuid = this.getAccessoryGuid();
        String other$accessoryGuid = other.getAccessoryGuid();
        // Two items with the same accessoryGuid but a different type or name are still unequal,
        // because every field must match.
        if (this$accessoryGuid == null ? other$accessoryGuid != null : !this$accessoryGuid.equals(other$accessoryGuid)) {AppMethodBeat.o(85648);return false;}
        Integer this$accessoryType = this.getAccessoryType();
        Integer other$accessoryType = other.getAccessoryType();
        // Integer.equals compares values; a null type matches only another null type.
        if (this$accessoryType == null ? other$accessoryType != null : !this$accessoryType.equals(other$accessoryType)) {AppMethodBeat.o(85648);return false;}
        String this$accessoryName = this.getAccessoryName();
        String other$accessoryName = other.getAccessoryName();
        if (this$accessoryName == null ? other$accessoryName != null : !this$accessoryName.equals(other$accessoryName)) {AppMethodBeat.o(85648);return false;}
        AppMethodBeat.o(85648);
        return true;
    }
    /**
     * 配件Guid
     */
    public String getAccessoryGuid() {
        return accessoryGuid;
    }

    /**
     * 配件类型
     */
    public Integer getAccessoryType() {
        return accessoryType;
    }

    /**
     * 配件名称
     */
    public String getAccessoryName() {
        return accessoryName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85649);
        // Example: guid and name null with type 1 give ((1 * 59 + 0) * 59 + 1) * 59 + 0 = 205438.
        final int PRIME = 59;
        int result = 1;
        String $accessoryGuid = this.getAccessoryGuid();
        result = result * PRIME + ($accessoryGuid == null ? 0 : $accessoryGuid.hashCode());
        Integer $accessoryType = this.getAccessoryType();
        result = result * PRIME + ($accessoryType == null ? 0 : $accessoryType.hashCode());
        String $accessoryName = this.getAccessoryName();
        result = result * PRIME + ($accessoryName == null ? 0 : $accessoryName.hashCode());
        AppMethodBeat.o(85649);
        return result;
    }
    /**
     * 配件Guid
     */
    public void setAccessoryGuid(String accessoryGuid) {
        this.accessoryGuid = accessoryGuid;
    }

    /**
     * 配件类型
     */
    public void setAccessoryType(Integer accessoryType) {
        this.accessoryType = accessoryType;
    }

    /**
     * 配件名称
     */
    public void setAccessoryName(String accessoryName) {
        this.accessoryName = accessoryName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85650);
        // Null fields print as the text null.
        String string = "NewMaterialApplyAccessoryItem(accessoryGuid=" + this.getAccessoryGuid() + ", accessoryType=" + this.getAccessoryType() + ", accessoryName=" + this.getAccessoryName() + ")";
        AppMethodBeat.o(85650);
        return string;
    }
}
