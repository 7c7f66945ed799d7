/*
 * Groups a module name with its list of accessory items. The list is held by reference: the setter
 * keeps the caller's list and the getter returns that same list. Edits made through either side
 * therefore change this object's equals, hashCode and toString. Comparing and hashing the list
 * delegates to the list, which in turn uses the equals and hashCode of
 * NewMaterialApplyAccessoryItem.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class NewMaterialApplyAccessory {
    /**
     * 模块名称
     */
    private String moduleName;
    /**
     * Null until set. An empty list and a null list are not equal here, because null only matches
     * null.
     */
    private List<NewMaterialApplyAccessoryItem> accessoryList;

    public boolean canEqual(Object other) {
        return other instanceof NewMaterialApplyAccessory;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(85645);
        if (obj == this) {AppMethodBeat.o(85645);return true;}
        if (!(obj instanceof NewMaterialApplyAccessory)) {AppMethodBeat.o(85645);return false;}
        NewMaterialApplyAccessory other = (NewMaterialApplyAccessory) obj;
        if (!other.canEqual((Object) this)) {AppMethodBeat.o(85645);return false;}
        String this$moduleName = this.getModuleName();
        String other$moduleName = other.getModuleName();
        if (this$moduleName == null ? other$moduleName != null : !this$moduleName.equals(other$moduleName)) {AppMethodBeat.o(85645);return false;}
        List<NewMaterialApplyAccessoryItem> this$accessoryList = this.getAccessoryList();
        List<NewMaterialApplyAccessoryItem> other$accessoryList = other.getAccessoryList();
        // List.equals matches elements pairwise in order, so the same items in a different order
        // make the two objects unequal.
        if (this$accessoryList == null ? other$accessoryList != null : !this$accessoryList.equals(other$accessoryList)) {AppMethodBeat.o(85645);return false;}
        AppMethodBeat.o(85645);
        return true;
    }
    /**
     * 模块名称
     */
    public String getModuleName() {
        return moduleName;
    }

    public List<NewMaterialApplyAccessoryItem> getAccessoryList() {
        return accessoryList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(85646);
        final int PRIME = 59;
        int result = 1;
        String $moduleName = this.getModuleName();
        result = result * PRIME + ($moduleName == null ? 0 : $moduleName.hashCode());
        List<NewMaterialApplyAccessoryItem> $accessoryList = this.getAccessoryList();
        // List.hashCode combines element hashes in sequence, so reordering the items usually
        // changes this result too.
        result = result * PRIME + ($accessoryList == null ? 0 : $accessoryList.hashCode());
        AppMethodBeat.o(85646);
        return result;
    }
    /**
     * 模块名称
     */
    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public void setAccessoryList(List<NewMaterialApplyAccessoryItem> accessoryList) {
        this.accessoryList = accessoryList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(85647);
        // Prints the list through its own toString, which includes every element and can grow long
        // for big lists.
        String string = "NewMaterialApplyAccessory(moduleName=" + this.getModuleName() + ", accessoryList=" + this.getAccessoryList() + ")";
        AppMethodBeat.o(85647);
        return string;
    }
}
