/*
 * Mutable node of a filter tree. Each group carries a ScreeningFilterGroup type, optional child
 * groups and selectable leaf items, plus a selected count and flags for selection state. Lombok
 * generates the accessors, and the constructors only assign the fields they are given.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ElectricBikeFilterGroupItem {

    public ElectricBikeFilterGroupItem() {
    }

    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type) {
        this.type = type;
    }

    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes) {
        this.type = type;
        this.subFilterItmes = subFilterItmes;
    }

    /**
     * A null argument replaces the empty default list, so code reading these lists afterwards must
     * allow for null.
     */
    public ElectricBikeFilterGroupItem(ScreeningFilterGroup type, List<ElectricBikeFilterGroupItem> subGroupFilter, List<SelectItemData> subFilterItmes) {
        this.type = type;
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
    }

    private int selectedCount;

    private boolean selected;

    private ScreeningFilterGroup type;

    /**
     * Starts as an empty list, so instances built without lists can be iterated without a null
     * check.
     */
    private List<ElectricBikeFilterGroupItem> subGroupFilter = new ArrayList<>();

    private List<SelectItemData> subFilterItmes = new ArrayList<>();

    private boolean faultFlag = false;
}
