/*
 * Builds a tree of filter groups. Each node carries a ScreeningFilterGroup type, its own leaf
 * items as SelectItemData, and child nodes of the same class, plus selected, selectedCount and
 * faultFlag state. Constructors set the type and can replace the default empty lists with lists
 * the caller supplies. Equality, hashing and toString read every field, including the child list,
 * so they descend through the whole subtree; the tree must have no cycles for these calls to
 * return.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.config.screening.electricbike.ScreeningFilterGroup;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeFilterGroupItem {
    private ScreeningFilterGroup type;

    private boolean selected;
    /**
     * Both lists start empty so that a node built with only a type can be filled in place; the
     * two- and three-argument constructors overwrite them, and a null argument leaves a null list.
     */
    private List<ElectricBikeFilterGroupItem> subGroupFilter = new ArrayList<>();
    private List<SelectItemData> subFilterItmes = new ArrayList<>();

    /**
     * Kept apart from the items' own state; nothing here derives it, so whoever changes the
     * selections must update it.
     */
    private int selectedCount;
    /**
     * Defaults to false and takes part in equality and hashing like the other fields.
     */
    private boolean faultFlag = false;

    public ElectricBikeFilterGroupItem() {
        AppMethodBeat.i(52419);
        AppMethodBeat.o(52419);
    }

    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type) {
        AppMethodBeat.i(52420);
        this.type = type;
        AppMethodBeat.o(52420);
    }

    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes) {
        AppMethodBeat.i(52421);
        this.type = type;
        // Stores the caller's list reference, so later changes to that list show up in this node.
        this.subFilterItmes = subFilterItmes;
        AppMethodBeat.o(52421);
    }

    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type, List<ElectricBikeFilterGroupItem> subGroupFilter,
                                       List<SelectItemData> subFilterItmes) {
        AppMethodBeat.i(52422);
        this.type = type;
        // Both lists are stored by reference; passing the same list to several nodes makes them
        // share children or items.
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
        AppMethodBeat.o(52422);
    }

    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeFilterGroupItem;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(52423);
        if (o == this) {
            AppMethodBeat.o(52423);
            return true;
        }
        if (!(o instanceof ElectricBikeFilterGroupItem)) {
            AppMethodBeat.o(52423);
            return false;
        }
        ElectricBikeFilterGroupItem other = (ElectricBikeFilterGroupItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52423);
            return false;
        }
        // Fields are checked in a fixed order, and the first mismatch returns false; faultFlag is
        // checked last, after the lists.
        if (this.getSelectedCount() != other.getSelectedCount()) {
            AppMethodBeat.o(52423);
            return false;
        }
        if (this.isSelected() != other.isSelected()) {
            AppMethodBeat.o(52423);
            return false;
        }
        Object thisType = this.getType();
        Object otherType = other.getType();
        if (thisType == null ? otherType != null : !thisType.equals(otherType)) {
            AppMethodBeat.o(52423);
            return false;
        }
        Object thisSubGroupFilter = this.getSubGroupFilter();
        Object otherSubGroupFilter = other.getSubGroupFilter();
        // Comparing the child lists calls equals on each child, which repeats this method down the
        // subtree.
        if (thisSubGroupFilter == null ? otherSubGroupFilter != null
                : !thisSubGroupFilter.equals(otherSubGroupFilter)) {
            AppMethodBeat.o(52423);
            return false;
        }
        Object thisSubFilterItmes = this.getSubFilterItmes();
        Object otherSubFilterItmes = other.getSubFilterItmes();
        // Item lists match only when they hold equal items in the same order.
        if (thisSubFilterItmes == null ? otherSubFilterItmes != null
                : !thisSubFilterItmes.equals(otherSubFilterItmes)) {
            AppMethodBeat.o(52423);
            return false;
        }
        if (this.isFaultFlag() != other.isFaultFlag()) {
            AppMethodBeat.o(52423);
            return false;
        }
        AppMethodBeat.o(52423);
        return true;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public List<SelectItemData> getSubFilterItmes() {
        return this.subFilterItmes;
    }

    public List<ElectricBikeFilterGroupItem> getSubGroupFilter() {
        return this.subGroupFilter;
    }

    public ScreeningFilterGroup getType() {
        return this.type;
    }

    public int hashCode() {
        AppMethodBeat.i(52424);
        int result = this.getSelectedCount() + 59;
        result = result * 59 + (this.isSelected() ? 79 : 97);
        Object type = this.getType();
        // Uses the type's own hashCode, or 0 when type is null.
        result = result * 59 + (type == null ? 0 : type.hashCode());
        Object subGroupFilter = this.getSubGroupFilter();
        // Child hashes come from List.hashCode, which calls hashCode on every child, so the cost
        // grows with the size of the subtree.
        result = result * 59 + (subGroupFilter == null ? 0 : subGroupFilter.hashCode());
        Object subFilterItmes = this.getSubFilterItmes();
        result = result * 59 + (subFilterItmes == null ? 0 : subFilterItmes.hashCode());
        // faultFlag adds 79 when set and 97 when clear, the same way the selected flag does
        // earlier.
        result = result * 59 + (this.isFaultFlag() ? 79 : 97);
        AppMethodBeat.o(52424);
        return result;
    }

    public boolean isFaultFlag() {
        return this.faultFlag;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setFaultFlag(boolean faultFlag) {
        this.faultFlag = faultFlag;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setSubFilterItmes(List<SelectItemData> subFilterItmes) {
        this.subFilterItmes = subFilterItmes;
    }

    public void setSubGroupFilter(List<ElectricBikeFilterGroupItem> subGroupFilter) {
        this.subGroupFilter = subGroupFilter;
    }

    public void setType(ScreeningFilterGroup type) {
        this.type = type;
    }

    public String toString() {
        AppMethodBeat.i(52425);
        // Nested groups print recursively inside subGroupFilter, so deep trees produce long
        // strings.
        String string = "ElectricBikeFilterGroupItem(selectedCount=" + this.getSelectedCount() + ", selected=" + this.isSelected() + ", type=" + this.getType() + ", subGroupFilter=" + this.getSubGroupFilter() + ", subFilterItmes=" + this.getSubFilterItmes() + ", faultFlag=" + this.isFaultFlag() + ")";
        AppMethodBeat.o(52425);
        return string;
    }

}
