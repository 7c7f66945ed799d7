/*
 * Plain holder, not Parcelable, that pairs a name with a depot GUID and a selected flag, which
 * callers can change in place through setSelected.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean;

public class BatteryListTagBean {

    private String depotGuid;
    private String name;
    private boolean selected;

    /**
     * Leaves selected false; the three-argument constructor is the way to start selected.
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

    public String getDepotGuid() {
        return depotGuid;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDepotGuid(String depotGuid) {
        this.depotGuid = depotGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
