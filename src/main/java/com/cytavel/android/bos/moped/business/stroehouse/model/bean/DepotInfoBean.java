/*
 * Holds one depot record: ids, city, addresses, the depot manager's guid, mobile and name, the
 * depot name, a numeric structure code, capacity and bill strings, a central-depot flag, creation
 * and update times and a use status. When Jackson binds JSON to it, values arrive through the
 * setters, the flag maps through isCentralDepot and setCentralDepot, and unknown keys are skipped.
 * equals and hashCode walk the same eighteen fields in declaration order, so beans that compare
 * equal hash alike. Each of equals, hashCode and toString is bracketed by AppMethodBeat.i and
 * AppMethodBeat.o with one shared id per method.
 */
package com.cytavel.android.bos.moped.business.stroehouse.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DepotInfoBean {

    /**
     * Held as text, so equality is exact string matching: "10" and "10.0" count as different
     * values; electricityBill and waterBill work the same way.
     */
    private String batteryCapacity;
    private String cityGuid;
    private String cityName;
    /**
     * Boxed Long, so an absent time stays null and is distinct from 0; updateTime is the same.
     */
    private Long createTime;
    private String deliveryAddress;
    private String depotAddress;
    private String depotId;
    private String depotManagerGuid;
    private String depotManagerMobile;
    private String depotManagerName;
    private String depotName;
    /**
     * Primitive int, so a missing value reads as 0, as does useStatus.
     */
    private int depotStructure;
    private String electricityBill;
    private String guid;
    /**
     * Defaults to false when the payload does not set it.
     */
    private boolean centralDepot;
    private Long updateTime;
    private int useStatus;
    private String waterBill;

    /**
     * equals calls this on the other object, so both sides must accept each other; a subclass can
     * override it to refuse equality with a plain DepotInfoBean in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof DepotInfoBean;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(46546);
        if (o == this) {
            AppMethodBeat.o(46546);
            return true;
        }
        if (!(o instanceof DepotInfoBean)) {
            AppMethodBeat.o(46546);
            return false;
        }
        DepotInfoBean other = (DepotInfoBean) o;
        // The instanceof test above only checks this side; asking the other object as well keeps
        // equals symmetric with subclasses.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(46546);
            return false;
        }
        // Each String field uses the same null-safe test: both null match, exactly one null fails,
        // otherwise String.equals decides, and the first mismatch returns at once.
        String this$batteryCapacity = getBatteryCapacity();
        String other$batteryCapacity = other.getBatteryCapacity();
        if (this$batteryCapacity == null) {
            if (other$batteryCapacity != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$batteryCapacity.equals(other$batteryCapacity)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null) {
            if (other$cityGuid != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$cityName = getCityName();
        String other$cityName = other.getCityName();
        if (this$cityName == null) {
            if (other$cityName != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$cityName.equals(other$cityName)) {
            AppMethodBeat.o(46546);
            return false;
        }
        // Long values are compared with equals, not ==, because == on two boxed Longs compares
        // references and can report equal times as different outside the small cached range.
        Long this$createTime = getCreateTime();
        Long other$createTime = other.getCreateTime();
        if (this$createTime == null) {
            if (other$createTime != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$createTime.equals(other$createTime)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$deliveryAddress = getDeliveryAddress();
        String other$deliveryAddress = other.getDeliveryAddress();
        if (this$deliveryAddress == null) {
            if (other$deliveryAddress != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$deliveryAddress.equals(other$deliveryAddress)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotAddress = getDepotAddress();
        String other$depotAddress = other.getDepotAddress();
        if (this$depotAddress == null) {
            if (other$depotAddress != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotAddress.equals(other$depotAddress)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotId = getDepotId();
        String other$depotId = other.getDepotId();
        if (this$depotId == null) {
            if (other$depotId != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotId.equals(other$depotId)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotManagerGuid = getDepotManagerGuid();
        String other$depotManagerGuid = other.getDepotManagerGuid();
        if (this$depotManagerGuid == null) {
            if (other$depotManagerGuid != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotManagerGuid.equals(other$depotManagerGuid)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotManagerMobile = getDepotManagerMobile();
        String other$depotManagerMobile = other.getDepotManagerMobile();
        if (this$depotManagerMobile == null) {
            if (other$depotManagerMobile != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotManagerMobile.equals(other$depotManagerMobile)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotManagerName = getDepotManagerName();
        String other$depotManagerName = other.getDepotManagerName();
        if (this$depotManagerName == null) {
            if (other$depotManagerName != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotManagerName.equals(other$depotManagerName)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$depotName = getDepotName();
        String other$depotName = other.getDepotName();
        if (this$depotName == null) {
            if (other$depotName != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$depotName.equals(other$depotName)) {
            AppMethodBeat.o(46546);
            return false;
        }
        // Primitive fields compare with != directly; no null case exists for them.
        if (getDepotStructure() != other.getDepotStructure()) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$electricityBill = getElectricityBill();
        String other$electricityBill = other.getElectricityBill();
        if (this$electricityBill == null) {
            if (other$electricityBill != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$electricityBill.equals(other$electricityBill)) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$guid = getGuid();
        String other$guid = other.getGuid();
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(46546);
            return false;
        }
        // The flag is compared by value like the int fields.
        if (isCentralDepot() != other.isCentralDepot()) {
            AppMethodBeat.o(46546);
            return false;
        }
        Long this$updateTime = getUpdateTime();
        Long other$updateTime = other.getUpdateTime();
        if (this$updateTime == null) {
            if (other$updateTime != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$updateTime.equals(other$updateTime)) {
            AppMethodBeat.o(46546);
            return false;
        }
        if (getUseStatus() != other.getUseStatus()) {
            AppMethodBeat.o(46546);
            return false;
        }
        String this$waterBill = getWaterBill();
        String other$waterBill = other.getWaterBill();
        if (this$waterBill == null) {
            if (other$waterBill != null) {
                AppMethodBeat.o(46546);
                return false;
            }
        } else if (!this$waterBill.equals(other$waterBill)) {
            AppMethodBeat.o(46546);
            return false;
        }
        AppMethodBeat.o(46546);
        return true;
    }

    public String getBatteryCapacity() {
        return this.batteryCapacity;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getCityName() {
        return this.cityName;
    }

    /**
     * May return null; a caller unboxing it into a long gets a NullPointerException.
     */
    public Long getCreateTime() {
        return this.createTime;
    }

    public String getDeliveryAddress() {
        return this.deliveryAddress;
    }

    public String getDepotAddress() {
        return this.depotAddress;
    }

    public String getDepotId() {
        return this.depotId;
    }

    public String getDepotManagerGuid() {
        return this.depotManagerGuid;
    }

    public String getDepotManagerMobile() {
        return this.depotManagerMobile;
    }

    public String getDepotManagerName() {
        return this.depotManagerName;
    }

    public String getDepotName() {
        return this.depotName;
    }

    public int getDepotStructure() {
        return this.depotStructure;
    }

    public String getElectricityBill() {
        return this.electricityBill;
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * May return null for the same reason as getCreateTime.
     */
    public Long getUpdateTime() {
        return this.updateTime;
    }

    public int getUseStatus() {
        return this.useStatus;
    }

    public String getWaterBill() {
        return this.waterBill;
    }

    /**
     * Same scheme as the other beans: start at 1, then for each field multiply by 59 and add its
     * hash, with 0 for null, 79 for true and 97 for false; overflow wraps silently. Since three
     * more multiplications by 59 follow the flag, two beans that differ only in centralDepot
     * differ in hash by 18 × 59³ = 3696822.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(46547);
        int result = 1;
        String $batteryCapacity = getBatteryCapacity();
        // With batteryCapacity null this step gives 1 × 59 + 0 = 59.
        int result2 = (result * 59) + ($batteryCapacity == null ? 0 : $batteryCapacity.hashCode());
        String $cityGuid = getCityGuid();
        int result3 = (result2 * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        String $cityName = getCityName();
        int result4 = (result3 * 59) + ($cityName == null ? 0 : $cityName.hashCode());
        Long $createTime = getCreateTime();
        int result5 = (result4 * 59) + ($createTime == null ? 0 : $createTime.hashCode());
        String $deliveryAddress = getDeliveryAddress();
        int result6 = (result5 * 59) + ($deliveryAddress == null ? 0 : $deliveryAddress.hashCode());
        String $depotAddress = getDepotAddress();
        int result7 = (result6 * 59) + ($depotAddress == null ? 0 : $depotAddress.hashCode());
        String $depotId = getDepotId();
        int result8 = (result7 * 59) + ($depotId == null ? 0 : $depotId.hashCode());
        String $depotManagerGuid = getDepotManagerGuid();
        int result9 = (result8 * 59) + ($depotManagerGuid == null ? 0 : $depotManagerGuid.hashCode());
        String $depotManagerMobile = getDepotManagerMobile();
        int result10 = (result9 * 59) + ($depotManagerMobile == null ? 0 : $depotManagerMobile.hashCode());
        String $depotManagerName = getDepotManagerName();
        int result11 = (result10 * 59) + ($depotManagerName == null ? 0 : $depotManagerName.hashCode());
        String $depotName = getDepotName();
        // depotName and the int depotStructure are folded in one expression, each behind its own
        // multiply by 59.
        int result12 = (((result11 * 59) + ($depotName == null ? 0 : $depotName.hashCode())) * 59) + getDepotStructure();
        String $electricityBill = getElectricityBill();
        int result13 = (result12 * 59) + ($electricityBill == null ? 0 : $electricityBill.hashCode());
        String $guid = getGuid();
        // Adds guid and the flag, then already multiplies by 59 for updateTime, whose hash is
        // added on the next line without a further multiply.
        int result14 = ((((result13 * 59) + ($guid == null ? 0 : $guid.hashCode())) * 59) + (isCentralDepot() ? 79 : 97)) * 59;
        Long $updateTime = getUpdateTime();
        // Long.hashCode folds the high and low 32 bits with XOR, so a small time such as 5
        // contributes 5.
        int result15 = result14 + ($updateTime == null ? 0 : $updateTime.hashCode());
        String $waterBill = getWaterBill();
        // useStatus enters before waterBill, matching the order equals uses.
        int result16 = (((result15 * 59) + getUseStatus()) * 59) + ($waterBill == null ? 0 : $waterBill.hashCode());
        AppMethodBeat.o(46547);
        return result16;
    }

    /**
     * The "is" prefix lets bean tools, Jackson included, read this as a boolean property named
     * centralDepot.
     */
    public boolean isCentralDepot() {
        return this.centralDepot;
    }

    public void setBatteryCapacity(String batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setCentralDepot(boolean centralDepot) {
        this.centralDepot = centralDepot;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Accepts null, which then flows through equals, hashCode and toString as the null case.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDepotAddress(String depotAddress) {
        this.depotAddress = depotAddress;
    }

    public void setDepotId(String depotId) {
        this.depotId = depotId;
    }

    public void setDepotManagerGuid(String depotManagerGuid) {
        this.depotManagerGuid = depotManagerGuid;
    }

    public void setDepotManagerMobile(String depotManagerMobile) {
        this.depotManagerMobile = depotManagerMobile;
    }

    public void setDepotManagerName(String depotManagerName) {
        this.depotManagerName = depotManagerName;
    }

    public void setDepotName(String depotName) {
        this.depotName = depotName;
    }

    public void setDepotStructure(int depotStructure) {
        this.depotStructure = depotStructure;
    }

    public void setElectricityBill(String electricityBill) {
        this.electricityBill = electricityBill;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseStatus(int useStatus) {
        this.useStatus = useStatus;
    }

    public void setWaterBill(String waterBill) {
        this.waterBill = waterBill;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(46548);
        // Every field is included, null ones as "null", with the manager's mobile and name among
        // them.
        String str = "DepotInfoBean(batteryCapacity=" + getBatteryCapacity() + ", cityGuid=" + getCityGuid() + ", cityName=" + getCityName() + ", createTime=" + getCreateTime() + ", deliveryAddress=" + getDeliveryAddress() + ", depotAddress=" + getDepotAddress() + ", depotId=" + getDepotId() + ", depotManagerGuid=" + getDepotManagerGuid() + ", depotManagerMobile=" + getDepotManagerMobile() + ", depotManagerName=" + getDepotManagerName() + ", depotName=" + getDepotName() + ", depotStructure=" + getDepotStructure() + ", electricityBill=" + getElectricityBill() + ", guid=" + getGuid() + ", centralDepot=" + isCentralDepot() + ", updateTime=" + getUpdateTime() + ", useStatus=" + getUseStatus() + ", waterBill=" + getWaterBill() + ")";
        AppMethodBeat.o(46548);
        return str;
    }
}
