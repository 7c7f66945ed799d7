/*
 * Menu entry pairing a MenuConfig with a target Class and an optional tag. showRedPoint starts
 * false and is only changed through the Lombok-generated setter.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.bean;

import com.cytavel.android.bos.scenicspot.config.menu.MenuConfig;

import lombok.Data;

/**
 * 开发入口界面bean
 */
@Data
public class MenuItem {

    private MenuConfig menuConfig;
    private Class clazz;
    private String tag;

    private boolean showRedPoint;

    /**
     * This form leaves tag null. Use the three-argument form when an entry needs a tag.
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
