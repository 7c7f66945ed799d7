/*
 * Holds one node of a filter tree for the e-bike filter screen: a title, a key, selection state
 * and a count of selections. It holds child nodes of the same type and leaf choices as
 * SelectItemData. Nothing here computes the count or the selection, so callers must keep them in
 * step with the children.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean;

import com.cytavel.android.bos.component.platform.model.uimodel.SelectItemData;

import java.util.ArrayList;
import java.util.List;

public class EbikeFilterGroupItem {

    /**
     * Set only through setSelected; no constructor sets it, so it starts false.
     */
    private boolean selected;

    private String title;

    private String key;

    // 选中个数
    private int selectedCount;

    // 过滤器子组集合
    private List<EbikeFilterGroupItem> subGroupFilter = new ArrayList<>();

    /**
     * Leaf choices of this group. Like subGroupFilter, it starts as an empty list, so a group
     * built by the two shorter constructors never returns null here.
     */
    private List<SelectItemData> subFilterItmes = new ArrayList<>();

    /**
     * Stays false unless setFaultFlag is called; no constructor sets it.
     */
    private boolean faultFlag = false;

    public EbikeFilterGroupItem() {
    }

    public EbikeFilterGroupItem(String title, String key) {
        this.title = title;
        this.key = key;
    }

    /**
     * Stores the caller's list reference, so changes the caller makes to that list later show up
     * here. Passing null leaves the field null and replaces the empty default.
     */
    public EbikeFilterGroupItem(String title, String key, List<SelectItemData> subFilterItmes) {
        this.title = title;
        this.key = key;
        this.subFilterItmes = subFilterItmes;
    }

    /**
     * Both lists are stored by reference, the same as in the three-argument constructor.
     */
    public EbikeFilterGroupItem(String title, String key, List<EbikeFilterGroupItem> subGroupFilter, List<SelectItemData> subFilterItmes) {
        this.title = title;
        this.key = key;
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
    }

    public String getKey() {
        return key;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public List<SelectItemData> getSubFilterItmes() {
        return subFilterItmes;
    }

    public List<EbikeFilterGroupItem> getSubGroupFilter() {
        return subGroupFilter;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFaultFlag() {
        return faultFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFaultFlag(boolean faultFlag) {
        this.faultFlag = faultFlag;
    }

    public void setKey(String key) {
        this.key = key;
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

    public void setSubGroupFilter(List<EbikeFilterGroupItem> subGroupFilter) {
        this.subGroupFilter = subGroupFilter;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
