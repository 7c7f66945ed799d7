/*
 * Pairs a MenuConfig with a Class reference plus an optional tag and a boolean flag; Lombok @Data
 * supplies the accessors, equals, hashCode and toString.
 */
package com.cytavel.android.bos.moped.model.uimodel;

import com.cytavel.android.bos.moped.config.menu.MenuConfig;

import lombok.Data;

@Data
public class MenuItem {
    private MenuConfig menuConfig;
    private Class clazz;
    private String tag;
    private boolean showRedPoint;

    /**
     * With this constructor tag stays null and showRedPoint stays false.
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
