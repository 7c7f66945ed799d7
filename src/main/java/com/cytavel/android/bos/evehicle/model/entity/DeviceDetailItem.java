/*
 * Represents one key/value detail row with an int color and an update-time string. It can be built
 * empty for Jackson to populate, or with just a key and value. equals, hashCode and toString all
 * take color first, then key, value and updateTime, so equal rows always hash alike. Each of those
 * overrides is bracketed by a matching AppMethodBeat.i/o pair with one id.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no setter here instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceDetailItem {
    private String key;
    private String value;
    private int    color;
    private String updateTime;

    /**
     * Declaring the two-argument constructor removes Java's implicit no-argument one. This
     * explicit empty constructor keeps no-argument creation available, which Jackson needs to
     * instantiate the class.
     */
    public DeviceDetailItem() {
    }

    /**
     * Only key and value are set here; color stays 0 and updateTime stays null until their setters
     * run.
     */
    public DeviceDetailItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * color is checked right after the type checks, as a cheap int comparison before the three
     * null-safe string comparisons. Null matches only null.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(123172);
        if (o == this) {
            AppMethodBeat.o(123172);
            return true;
        }
        if (!(o instanceof DeviceDetailItem)) {
            AppMethodBeat.o(123172);
            return false;
        }
        final DeviceDetailItem other = (DeviceDetailItem) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass overrides it.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123172);
            return false;
        }
        if (this.getColor() != other.getColor()) {
            AppMethodBeat.o(123172);
            return false;
        }
        final Object this$key = this.getKey();
        final Object other$key = other.getKey();
        if (this$key == null ? other$key != null : !this$key.equals(other$key)) {
            AppMethodBeat.o(123172);
            return false;
        }
        final Object this$value = this.getValue();
        final Object other$value = other.getValue();
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) {
            AppMethodBeat.o(123172);
            return false;
        }
        final Object this$updateTime = this.getUpdateTime();
        final Object other$updateTime = other.getUpdateTime();
        if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime)) {
            AppMethodBeat.o(123172);
            return false;
        }
        AppMethodBeat.o(123172);
        return true;
    }

    /**
     * This is the overridable gate used by equals; a subclass can narrow it to stay unequal to
     * base rows.
     */
    public boolean canEqual(final Object other) {
        return other instanceof DeviceDetailItem;
    }

    /**
     * Each field is folded in as result*59+part, with 43 for a null string. Example: color 0 and
     * all strings null gives 59, 3524, 207959, then 12269624. A row built with the two-argument
     * constructor hashes differently once color or updateTime is set later.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123173);
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getColor();
        final Object $key = this.getKey();
        result = result * PRIME + ($key == null ? 43 : $key.hashCode());
        final Object $value = this.getValue();
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        final Object $updateTime = this.getUpdateTime();
        result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
        AppMethodBeat.o(123173);
        return result;
    }

    /**
     * Fields print in the same order as equals compares them, and null strings print as the text
     * null.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123174);
        final String result = "DeviceDetailItem(color=" + this.getColor() + ", key=" + this.getKey() + ", value=" + this.getValue() + ", updateTime=" + this.getUpdateTime() + ")";
        AppMethodBeat.o(123174);
        return result;
    }
}
