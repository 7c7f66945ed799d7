/*
 * Models one large area with the selectable small areas under it, plus a selected flag and a
 * selected count. The small-area list starts empty in the constructor and can be replaced as a
 * whole through its setter. The getter returns the stored list itself, so callers can add to it in
 * place. Equality and hashing cover all four fields and accept null for the area and the list.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.model.entity.areadata.BigAreaConditionItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ElectricBikeAreaSelectGroupItem {
    /**
     * Stored apart from the list; nothing here recomputes it from the selected entries, so callers
     * must keep it in step.
     */
    private int selectedCount;
    private boolean selected;
    private BigAreaConditionItem bigArea;
    private List<SelectItemData> smallAreaSelectItemList;

    public ElectricBikeAreaSelectGroupItem() {
        AppMethodBeat.i(52415);
        // Starting with an empty list lets callers append without a null check, though
        // setSmallAreaSelectItemList can still set null.
        this.smallAreaSelectItemList = new ArrayList<>();
        AppMethodBeat.o(52415);
    }

    public boolean canEqual(Object other) {
        return other instanceof ElectricBikeAreaSelectGroupItem;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(52416);
        if (o == this) {
            AppMethodBeat.o(52416);
            return true;
        }
        if (!(o instanceof ElectricBikeAreaSelectGroupItem)) {
            AppMethodBeat.o(52416);
            return false;
        }
        ElectricBikeAreaSelectGroupItem other = (ElectricBikeAreaSelectGroupItem) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(52416);
            return false;
        }
        // Primitive fields are compared first, and the first mismatch returns false without
        // reading the remaining fields.
        if (this.getSelectedCount() != other.getSelectedCount()) {
            AppMethodBeat.o(52416);
            return false;
        }
        if (this.isSelected() != other.isSelected()) {
            AppMethodBeat.o(52416);
            return false;
        }
        Object thisBigArea = this.getBigArea();
        Object otherBigArea = other.getBigArea();
        if (thisBigArea == null ? otherBigArea != null
                : !thisBigArea.equals(otherBigArea)) {
            AppMethodBeat.o(52416);
            return false;
        }
        Object thisSmallAreaSelectItemList = this.getSmallAreaSelectItemList();
        Object otherSmallAreaSelectItemList = other.getSmallAreaSelectItemList();
        // List equality follows the List contract: same size and pairwise equal elements in the
        // same order, so the same small areas in a different order are unequal.
        if (thisSmallAreaSelectItemList == null ? otherSmallAreaSelectItemList != null
                : !thisSmallAreaSelectItemList.equals(otherSmallAreaSelectItemList)) {
            AppMethodBeat.o(52416);
            return false;
        }
        AppMethodBeat.o(52416);
        return true;
    }

    public BigAreaConditionItem getBigArea() {
        return this.bigArea;
    }

    public int getSelectedCount() {
        return this.selectedCount;
    }

    public List<SelectItemData> getSmallAreaSelectItemList() {
        return this.smallAreaSelectItemList;
    }

    public int hashCode() {
        AppMethodBeat.i(52417);
        int result = this.getSelectedCount() + 59;
        result = result * 59 + (this.isSelected() ? 79 : 97);
        Object bigArea = this.getBigArea();
        // Each step multiplies by 59 and adds the next field's hash, or 0 for null; a fresh
        // instance (count 0, unselected, null area, empty list with hash 1) gives ((59 * 59 + 97)
        // * 59 + 0) * 59 + 1 = 12455019.
        result = result * 59 + (bigArea == null ? 0 : bigArea.hashCode());
        Object smallAreaSelectItemList = this.getSmallAreaSelectItemList();
        // The hash depends on the list contents, so changing the list while the object is stored
        // in a hash-based collection makes it unreachable there.
        result = result * 59 + (smallAreaSelectItemList == null ? 0 : smallAreaSelectItemList.hashCode());
        AppMethodBeat.o(52417);
        return result;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setBigArea(BigAreaConditionItem bigArea) {
        this.bigArea = bigArea;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setSmallAreaSelectItemList(List<SelectItemData> smallAreaSelectItemList) {
        this.smallAreaSelectItemList = smallAreaSelectItemList;
    }

    public String toString() {
        AppMethodBeat.i(52418);
        // Includes the list's own toString, which prints every small-area item.
        String string = "ElectricBikeAreaSelectGroupItem(selectedCount=" + this.getSelectedCount() + ", selected=" + this.isSelected() + ", bigArea=" + this.getBigArea() + ", smallAreaSelectItemList=" + this.getSmallAreaSelectItemList() + ")";
        AppMethodBeat.o(52418);
        return string;
    }
}
