/*
 * Holds a selectable tag made of a display name and a depot GUID. Lombok generates the accessors,
 * so the selected flag can be toggled after construction.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean;

import lombok.Data;

@Data
public class BatteryListTagBean {
    private String name;
    private String depotGuid;
    private boolean selected;

    /**
     * This constructor leaves selected at its default of false.
     */
    public BatteryListTagBean(String name, String depotGuid) {
        this.name = name;
        this.depotGuid = depotGuid;
    }

    public BatteryListTagBean(String name, String depotGuid, boolean selected) {
        this.name = name;
        this.depotGuid = depotGuid;
        this.selected = selected;
    }
}
