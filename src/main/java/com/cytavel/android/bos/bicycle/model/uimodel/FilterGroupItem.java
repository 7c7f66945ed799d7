/*
 * Models one screening filter group that can hold nested groups and selectable sub-items, along
 * with a count, a selection flag and a fault-tag flag. Setting filter texts narrows what
 * getFilterSubItems returns to the sub-items whose text contains any of those texts.
 * getSubFilterItmes always returns the full stored list. The first five constructors start the
 * nested-group list empty.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.config.bicycle.ScreeningFilterGroup;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterGroupItem {

    private List<FilterGroupItem> subGroupFilter;
    private List<SelectItemData> subFilterItmes;
    private ScreeningFilterGroup type;
    private int count;
    /**
     * While this is unset, getFilterSubItems applies no narrowing.
     */
    private String[] filterTextArray;
    private boolean selected;
    private boolean showFaultTag;

    public FilterGroupItem() {
        subGroupFilter = new ArrayList<>();
        subFilterItmes = new ArrayList<>();
    }

    public FilterGroupItem(ScreeningFilterGroup type) {
        this.type = type;
        subGroupFilter = new ArrayList<>();
        subFilterItmes = new ArrayList<>();
    }

    public FilterGroupItem(ScreeningFilterGroup type, boolean showFaultTag) {
        this.type = type;
        subGroupFilter = new ArrayList<>();
        subFilterItmes = new ArrayList<>();
        this.showFaultTag = showFaultTag;
    }

    public FilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes) {
        subGroupFilter = new ArrayList<>();
        this.type = type;
        this.subFilterItmes = subFilterItmes;
    }

    public FilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes, boolean showFaultTag) {
        subGroupFilter = new ArrayList<>();
        this.type = type;
        this.subFilterItmes = subFilterItmes;
        this.showFaultTag = showFaultTag;
    }

    /**
     * Stores both lists as given, so they are shared with the caller.
     */
    public FilterGroupItem(ScreeningFilterGroup type, List<FilterGroupItem> subGroupFilter, List<SelectItemData> subFilterItmes) {
        this.type = type;
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
    }

    public List<FilterGroupItem> getSubGroupFilter() {
        return subGroupFilter;
    }

    public void setSubGroupFilter(List<FilterGroupItem> subGroupFilter) {
        this.subGroupFilter = subGroupFilter;
    }

    public List<SelectItemData> getSubFilterItmes() {
        return subFilterItmes;
    }

    /**
     * Keeps, in their original order, the sub-items whose text contains at least one filter text.
     * For example, the items Flat tyre, Brake fault and Seat with the texts tyre and fault give
     * Flat tyre and Brake fault.
     */
    public List<SelectItemData> getFilterSubItems() {

        if (CollectionUtils.isEmpty(filterTextArray)) {
            // Returns the stored list itself, not a copy, so the caller's changes reach this
            // group.
            return subFilterItmes;
        }

        if (!CollectionUtils.isEmpty(subFilterItmes)) {
            List<SelectItemData> items = new ArrayList<>();
            for (SelectItemData data : subFilterItmes) {
                for (String text : filterTextArray) {
                    // The match is a case-sensitive substring test from String.contains.
                    if (!data.getText().contains(text)) {
                        continue;
                    }
                    // An item that matches several texts is added only once; contains compares
                    // items with their equals method.
                    if (!items.contains(data)) {
                        items.add(data);
                    }
                }
            }
            return items;
        } else {
            // With no sub-items, this returns a new empty list rather than the stored one.
            return new ArrayList<>();
        }
    }

    public void setSubFilterItmes(List<SelectItemData> subFilterItmes) {
        this.subFilterItmes = subFilterItmes;
    }

    public ScreeningFilterGroup getType() {
        return type;
    }

    public void setType(ScreeningFilterGroup type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Accepts any number of texts and keeps the array as passed; each later call replaces it.
     */
    public void setFilterTextArray(String... filterTextArray) {
        this.filterTextArray = filterTextArray;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowFaultTag() {
        return showFaultTag;
    }

    public void setShowFaultTag(boolean showFaultTag) {
        this.showFaultTag = showFaultTag;
    }
}
