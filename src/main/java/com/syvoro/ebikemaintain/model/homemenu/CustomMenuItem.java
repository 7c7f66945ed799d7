/*
 * Multi-view-type list entry that wraps a list of home menu items as one custom menu row; Lombok
 * generates its accessors.
 */
package com.syvoro.ebikemaintain.model.homemenu;

import com.cytavel.android.component.common.adapter.inter.MultiViewType;

import java.util.List;

import lombok.Data;

/**
 * ClassName CustomMenuItem
 * Description 自定义菜单
 *
 */
@Data
public class CustomMenuItem extends MultiViewType {

    public CustomMenuItem(List<HomeMenuItem> customMenus) {
        this.customMenus = customMenus;
    }

    private List<HomeMenuItem> customMenus;
}
