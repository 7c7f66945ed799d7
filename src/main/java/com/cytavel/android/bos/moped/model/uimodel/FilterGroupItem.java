/*
 * Models one node of a screening filter tree: a group type with either nested groups or selectable
 * items, plus display flags and a selected count. getFilterSubItems narrows the items by text
 * keywords set through setFilterTextArray, while getSubFilterItmes returns them unfiltered. Lombok
 * generates setters for the fields, and the hand-written getters read them back.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.config.screening.electricbike.ScreeningFilterGroup;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Setter;

@Setter
public class FilterGroupItem {
    
    /**
     * 筛选条件类型
     */
    private ScreeningFilterGroup type;
    
    /**
     * 子筛选条件组，如果为空就说明没有子条件，对应subFilterItmes
     */
    private List<FilterGroupItem> subGroupFilter = new ArrayList<>();
    
    /**
     * 子筛选条件，对应subGroupFilter
     */
    private List<SelectItemData> subFilterItmes = new ArrayList<>();
    
    /**
     * 是否需要标记故障
     */
    private boolean showFaultTag;
    
    /**
     * 是否选中
     */
    private boolean selected;
    
    /**
     * 该条件选中的条件数量
     */
    private int count;

    /**
     * 用来过滤展示的条件
     */
    private String[] filterTextArray;

    /**
     * The no-argument and type-only constructors leave both child lists as empty ArrayLists.
     */
    public FilterGroupItem() {
    }

    public FilterGroupItem(ScreeningFilterGroup type) {
        this.type = type;
    }
    
    public FilterGroupItem(ScreeningFilterGroup type, boolean showFaultTag) {
        this.type = type;
        this.showFaultTag = showFaultTag;
    }
    
    /**
     * The supplied list replaces the default empty one, so passing null leaves subFilterItmes
     * null.
     */
    public FilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes) {
        this.type = type;
        this.subFilterItmes = subFilterItmes;
    }
    
    public FilterGroupItem(ScreeningFilterGroup type, List<SelectItemData> subFilterItmes, boolean showFaultTag) {
        this.type = type;
        this.subFilterItmes = subFilterItmes;
        this.showFaultTag = showFaultTag;
    }
    
    public FilterGroupItem(ScreeningFilterGroup type, List<FilterGroupItem> subGroupFilter, List<SelectItemData> subFilterItmes) {
        this.type = type;
        this.subGroupFilter = subGroupFilter;
        this.subFilterItmes = subFilterItmes;
    }

    public ScreeningFilterGroup getType() {
        return type;
    }
    
    public List<FilterGroupItem> getSubGroupFilter() {
        return subGroupFilter;
    }
    
    public List<SelectItemData> getFilterSubItems() {
        // With no keywords set, the full item list is returned unchanged, as the same list object
        // that getSubFilterItmes returns.
        if (CollectionUtils.isEmpty(filterTextArray)) {
            return subFilterItmes;
        }
        // No items yields a new empty list rather than the stored one.
        if (CollectionUtils.isEmpty(subFilterItmes)) {
            return new ArrayList<>();
        }
        List<SelectItemData> list = new ArrayList<>();
        for (SelectItemData subFilterItme : subFilterItmes) {
            for (String textFilter : filterTextArray) {
                // An item is kept when its text contains any keyword, case-sensitively. The
                // contains check stops an item that matches several keywords from being added
                // twice: keywords "brake" and "light" over items "brake light" and "tyre" return
                // only "brake light", once.
                if (subFilterItme.getText().contains(textFilter)) {
                    if (!list.contains(subFilterItme)) {
                        list.add(subFilterItme);
                    }
                }
            }
        }
        return list;
    }

    public List<SelectItemData> getSubFilterItmes() {
        return subFilterItmes;
    }
    
    public boolean isShowFaultTag() {
        return showFaultTag;
    }
    
    public boolean isSelected() {
        return selected;
    }
    
    public int getCount() {
        return count;
    }

    /**
     * Varargs setter; the array is stored as passed, and its keywords apply on each later
     * getFilterSubItems call.
     */
    public void setFilterTextArray(String... filterTextArray) {
        this.filterTextArray = filterTextArray;
    }
}
