/*
 * One filter menu category holding its backend key, titles, edit and selection flags and its
 * TaskFilterItem children, with Lombok generating the accessors.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

/**
 * 任务筛选菜单栏实体
 */
@lombok.Data
public class TaskFilterCategory extends MultiViewType {

    // 该栏后台key
    private String key;
    // 该栏名字
    private String title;
    // 副标题
    private String subTitle;
    // 该栏是否可编辑
    private boolean editable;
    // 该栏是否被选中
    private boolean selected;
    //子分类
    private List<TaskFilterItem> items;

    public TaskFilterCategory() {}

    /**
     * Leaves subTitle null, and the items list is kept by reference, so later changes to that list
     * show here.
     */
    public TaskFilterCategory(String key, String title, boolean editable, boolean selected, List<TaskFilterItem> items) {
        this.key = key;
        this.title = title;
        this.editable = editable;
        this.selected = selected;
        this.items = items;
    }
}
