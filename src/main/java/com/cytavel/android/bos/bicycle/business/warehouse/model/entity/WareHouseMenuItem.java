/*
 * Pairs a warehouse menu configuration with a Class and an optional tag; Lombok generates
 * accessors, equals and hashCode over all three fields.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.cytavel.android.bos.bicycle.business.warehouse.config.WareHouseMenuConfig;
import lombok.Data;

@Data
public class WareHouseMenuItem {

    private WareHouseMenuConfig menuConfig;

    private Class clazz;

    private String tag;

    /**
     * Leaves tag null; Lombok's equals and hashCode treat that null as an ordinary value.
     */
    public WareHouseMenuItem(WareHouseMenuConfig menuConfig, Class clazz) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
    }

    public WareHouseMenuItem(WareHouseMenuConfig menuConfig, Class clazz, String tag) {
        this.menuConfig = menuConfig;
        this.clazz = clazz;
        this.tag = tag;
    }

    /**
     * Used by Lombok's equals so only instances of this class match.
     */
    public boolean canEqual(Object o) {
        return o instanceof WareHouseMenuItem;
    }
}
