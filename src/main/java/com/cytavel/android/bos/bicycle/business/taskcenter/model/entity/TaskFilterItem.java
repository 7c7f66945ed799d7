/*
 * One selectable filter option inside a category, with Lombok-generated accessors.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

/**
 * 任务列表筛选子分类信息
 */
@lombok.Data
public class TaskFilterItem extends MultiViewType
{
    public TaskFilterItem() {}

    /**
     * categoryKey is stored as a plain string rather than as a reference to a TaskFilterCategory
     * object. With the no-arg constructor, filterCode is 0 instead.
     */
    public TaskFilterItem(String filterType, int filterCode, String categoryKey, boolean selected) {
        this.filterType = filterType;
        this.filterCode = filterCode;
        this.categoryKey = categoryKey;
        this.selected = selected;
    }


    // 筛选类型
    private String filterType;
    //筛选编码
    private int filterCode;
    //是否被选中
    private boolean selected;
    //对应所属分类
    private String categoryKey;
}
