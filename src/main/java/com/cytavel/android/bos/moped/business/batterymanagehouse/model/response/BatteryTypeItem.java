/*
 * Holds one battery type entry, a name and a type string, read from JSON with unknown properties
 * skipped. Two items are equal when both strings match, nulls included. hashCode mixes the same
 * two fields, so equal items always hash alike.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.model.response;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BatteryTypeItem {
    private String name;

    private String type;

    /**
     * A subclass that overrides this to reject BatteryTypeItem keeps equals symmetric, because
     * equals also asks the other object.
     */
    public boolean canEqual(Object o) {
        return o instanceof BatteryTypeItem;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BatteryTypeItem)) {
            return false;
        }
        BatteryTypeItem other = (BatteryTypeItem) o;
        if (!other.canEqual(this)) {
            return false;
        }
        String type = getType();
        String otherType = other.getType();
        if (type == null ? otherType != null : !type.equals(otherType)) {
            return false;
        }
        String name = getName();
        String otherName = other.getName();
        return name == null ? otherName == null : name.equals(otherName);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        String type = getType();
        // With both fields null the result is (0 + 59) * 59 + 0 = 3481.
        int result = (type == null ? 0 : type.hashCode()) + 59;
        String name = getName();
        return result * 59 + (name != null ? name.hashCode() : 0);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BatteryTypeItem(type=" + getType() + ", name=" + getName() + ")";
    }
}
