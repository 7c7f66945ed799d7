/*
 * Links a menu configuration to a class and an optional string tag, with a red-point flag;
 * Lombok's @Data adds accessors, equality and toString.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import com.cytavel.android.bos.bicycle.config.menu.MenuConfig;

import lombok.Data;

@Data
public class MenuItem {
    private MenuConfig menuConfig;

    private Class clazz;

    private String tag;
    /**
     * 是否显示红点
     */
    private boolean showRedPoint;

    /**
     * Leaves tag null and showRedPoint false.
     */
    public MenuItem(MenuConfig menuConfig, Class clazz) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
    }

    public MenuItem(MenuConfig menuConfig, Class clazz, String tag) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
        this.tag = tag;
    }
}
