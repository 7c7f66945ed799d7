/*
 * Holds one pole record for a map view: six text fields (identifiers, name, address and
 * coordinates, all kept as strings) and six int counters and percentages, filled through setters
 * and read through getters. equals and hashCode read the fields through the getters in the same
 * order, and toString lists them in that order too. A new field must be added to both equals and
 * hashCode so that equal objects keep equal hash codes. Each exit from those three methods pairs
 * AppMethodBeat.o with the AppMethodBeat.i call at its start, using the same number, for Matrix
 * method tracing.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * The empty list names no properties to ignore, and ignoreUnknown is left at its default, so
 * unknown JSON fields are handled however the mapper is configured, unlike PoleBikeServiceBean.
 */
@JsonIgnoreProperties({})
public class PoleBikePoleBean {
    private String guid;
    private String serviceName;
    private String address;
    private String cityGuid;
    // Coordinates stay as text, so equals compares them as strings: "30.0" and "30.00" count as
    // different, and any numeric use needs parsing by the caller.
    private String lat;  //纬度
    private String lng;  //经度
    // The int fields default to 0 on a new instance, so a value never set and an explicit 0 cannot
    // be told apart.
    private int allNum;
    private int status;
    private int bikeCount;
    private int slotCount;
    private int mainBatteryPercent;
    private int subBatteryPercent;

    public PoleBikePoleBean() {
    }

    // equals calls this on the other object, so a subclass that narrows the instanceof test here
    // makes a base instance refuse to equal it, which keeps equality symmetric.
    public boolean canEqual(Object other) {
        return other instanceof PoleBikePoleBean;
    }

    public boolean equals(Object o) {
        // Every return path below must call AppMethodBeat.o(45740) to match this entry call, so
        // any new early return needs its own matching call.
        AppMethodBeat.i(45740);
        if (o == this) {
            AppMethodBeat.o(45740);
            return true;
        } else if (!(o instanceof PoleBikePoleBean)) {
            AppMethodBeat.o(45740);
            return false;
        } else {
            PoleBikePoleBean other = (PoleBikePoleBean)o;
            // The type test above admits subclasses, and this check lets such a subclass decline
            // equality through its own canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45740);
                return false;
            } else {
                // Each string field is compared null-safely: two nulls match, null against a value
                // does not, and otherwise String.equals decides. The first mismatch returns false
                // at once.
                String thisValue = this.getGuid();
                String otherValue = other.getGuid();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                thisValue = this.getServiceName();
                otherValue = other.getServiceName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                thisValue = this.getAddress();
                otherValue = other.getAddress();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                thisValue = this.getCityGuid();
                otherValue = other.getCityGuid();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                thisValue = this.getLat();
                otherValue = other.getLat();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                thisValue = this.getLng();
                otherValue = other.getLng();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45740);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45740);
                    return false;
                }

                // The int fields are checked only after all six strings match, each with a plain
                // != test.
                if (this.getAllNum() != other.getAllNum()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else if (this.getStatus() != other.getStatus()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else if (this.getBikeCount() != other.getBikeCount()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else if (this.getSlotCount() != other.getSlotCount()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else if (this.getMainBatteryPercent() != other.getMainBatteryPercent()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else if (this.getSubBatteryPercent() != other.getSubBatteryPercent()) {
                    AppMethodBeat.o(45740);
                    return false;
                } else {
                    // This is reached only when all twelve fields match.
                    AppMethodBeat.o(45740);
                    return true;
                }
            }
        }
    }

    // Starts at 1 and, for each field in equals order, multiplies by 59 and adds that field's
    // hash, with null strings adding 0 and ints added as they are. Int overflow wraps silently,
    // which is fine for a hash. Example: guid "a" (hash 97) gives 1*59+97=156 after the first
    // step, and each of the eleven later steps multiplies by 59 again.
    public int hashCode() {
        AppMethodBeat.i(45741);
        int result = 1;
        String value = this.getGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getServiceName();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getAddress();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCityGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLat();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLng();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        result = result * 59 + this.getAllNum();
        result = result * 59 + this.getStatus();
        result = result * 59 + this.getBikeCount();
        result = result * 59 + this.getSlotCount();
        result = result * 59 + this.getMainBatteryPercent();
        result = result * 59 + this.getSubBatteryPercent();
        AppMethodBeat.o(45741);
        return result;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public int getAllNum() {
        return this.allNum;
    }

    public int getStatus() {
        return this.status;
    }

    public int getBikeCount() {
        return this.bikeCount;
    }

    public int getSlotCount() {
        return this.slotCount;
    }

    public int getMainBatteryPercent() {
        return this.mainBatteryPercent;
    }

    public int getSubBatteryPercent() {
        return this.subBatteryPercent;
    }

    // The setters store values as given, with no null or range checks, so negative counts or
    // percentages outside 0 to 100 are kept as they are.
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setAllNum(int allNum) {
        this.allNum = allNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBikeCount(int bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setSlotCount(int slotCount) {
        this.slotCount = slotCount;
    }

    public void setMainBatteryPercent(int mainBatteryPercent) {
        this.mainBatteryPercent = mainBatteryPercent;
    }

    public void setSubBatteryPercent(int subBatteryPercent) {
        this.subBatteryPercent = subBatteryPercent;
    }

    // Builds one line in field order; string concatenation prints null as "null", so a new
    // instance shows guid=null and allNum=0.
    public String toString() {
        AppMethodBeat.i(45742);
        String guid = this.getGuid();
        String result = "PoleBikePoleBean(guid=" + guid + ", serviceName=" + this.getServiceName() + ", address=" + this.getAddress() + ", cityGuid=" + this.getCityGuid() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", allNum=" + this.getAllNum() + ", status=" + this.getStatus() + ", bikeCount=" + this.getBikeCount() + ", slotCount=" + this.getSlotCount() + ", mainBatteryPercent=" + this.getMainBatteryPercent() + ", subBatteryPercent=" + this.getSubBatteryPercent() + ")";
        AppMethodBeat.o(45742);
        return result;
    }
}
