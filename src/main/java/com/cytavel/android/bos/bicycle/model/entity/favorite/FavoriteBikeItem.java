/*
 * Models one favourited bike as read from JSON: identifiers, status codes, battery level,
 * coordinates and their type, timestamps, a remark, alert tags and manual labels. The address and
 * alias fields are marked for Jackson to skip, yet they still take part in equals, hashCode and
 * toString. equals and hashCode visit all fifteen fields in the same order, so items that compare
 * equal always hash alike. Every method with logic wraps its work in AppMethodBeat enter and exit
 * calls under one id per method.
 */
package com.cytavel.android.bos.bicycle.model.entity.favorite;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteBikeItem {
    /**
     * Marked for Jackson to skip; it still counts in equals, hashCode and toString.
     */
    @JsonIgnore()
    private String address;
    // 所有的告警类型
    private List<BikeTag> alertTypes ;
    @JsonIgnore()
    private String aliasNo;
    // 收藏车辆编号
    private String bikeId;
    // 收藏车辆状态
    private int bikeStatus = -100;
    // 电量信息
    private Integer electric;
    // 收藏车辆guid
    private String guid;
    // 纬度
    private double lat;
    // 经度
    private double lng;

    /**
     * Unlike alertTypes it is not pre-filled, so it stays null until it is set.
     */
    private List<String>  manualLabels;
    // 车辆位置更新时间
    private String posTime;
    // 坐标类型
    private int posType;
    // 备注信息
    private String remark;
    // 运营状态 骑行，非骑行
    private int runType = -100;
    // 车辆运营状态更新时间
    private String updateDate;

    /**
     * Fills alertTypes with an empty list, so a new item, or one parsed from JSON without alert
     * types, starts with a non-null list. setAlertTypes can still store null, and equals and
     * hashCode handle that case.
     */
    public FavoriteBikeItem(){
        AppMethodBeat.i(89004);
        this.alertTypes = new ArrayList<>();
        AppMethodBeat.o(89004);
    }

    public boolean canEqual(Object other) {
        return other instanceof FavoriteBikeItem;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(89005);
        if (o == this) {
            AppMethodBeat.o(89005);
            return true;
        }
        if (!(o instanceof FavoriteBikeItem)) {
            AppMethodBeat.o(89005);
            return false;
        }
        FavoriteBikeItem other = (FavoriteBikeItem) o;
        // Lets a subclass that narrows canEqual refuse equality with this class, which keeps the
        // relation symmetric.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(89005);
            return false;
        }
        // Fields are checked in a fixed order, and the first mismatch closes the trace and returns
        // false without looking at the rest.
        if (getRunType() != other.getRunType()) {
            AppMethodBeat.o(89005);
            return false;
        }
        Object this$updateDate = getUpdateDate();
        Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null) {
            if (other$updateDate != null) {
                AppMethodBeat.o(89005);
                return false;
            }
        } else if (!this$updateDate.equals(other$updateDate)) {
            AppMethodBeat.o(89005);
            return false;
        }
        Object this$remark = getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null) {
            if (other$remark != null) {
                AppMethodBeat.o(89005);
                return false;
            }
        } else if (!this$remark.equals(other$remark)) {
            AppMethodBeat.o(89005);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null) {
            if (other$guid != null) {
                AppMethodBeat.o(89005);
                return false;
            }
        } else if (!this$guid.equals(other$guid)) {
            AppMethodBeat.o(89005);
            return false;
        }
        // Double.compare treats two NaN values as equal and tells 0.0 apart from -0.0. This
        // matches the doubleToLongBits values that hashCode uses.
        if (Double.compare(getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(89005);
            return false;
        } else if (Double.compare(getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(89005);
            return false;
        } else {
            Object this$bikeId = getBikeId();
            Object other$bikeId = other.getBikeId();
            if (this$bikeId == null) {
                if (other$bikeId != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$bikeId.equals(other$bikeId)) {
                AppMethodBeat.o(89005);
                return false;
            }
            if (getBikeStatus() != other.getBikeStatus()) {
                AppMethodBeat.o(89005);
                return false;
            }
            Object this$alertTypes = getAlertTypes();
            Object other$alertTypes = other.getAlertTypes();
            if (this$alertTypes == null) {
                if (other$alertTypes != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$alertTypes.equals(other$alertTypes)) {
                AppMethodBeat.o(89005);
                return false;
            }
            Object this$electric = getElectric();
            Object other$electric = other.getElectric();
            if (this$electric == null) {
                if (other$electric != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$electric.equals(other$electric)) {
                AppMethodBeat.o(89005);
                return false;
            }
            if (getPosType() != other.getPosType()) {
                AppMethodBeat.o(89005);
                return false;
            }
            Object this$posTime = getPosTime();
            Object other$posTime = other.getPosTime();
            if (this$posTime == null) {
                if (other$posTime != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$posTime.equals(other$posTime)) {
                AppMethodBeat.o(89005);
                return false;
            }
            Object this$manualLabels = getManualLabels();
            Object other$manualLabels = other.getManualLabels();
            if (this$manualLabels == null) {
                if (other$manualLabels != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$manualLabels.equals(other$manualLabels)) {
                AppMethodBeat.o(89005);
                return false;
            }
            // address and aliasNo are compared even though Jackson skips them, so two items parsed
            // from the same JSON differ once only one of them has these set.
            Object this$address = getAddress();
            Object other$address = other.getAddress();
            if (this$address == null) {
                if (other$address != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$address.equals(other$address)) {
                AppMethodBeat.o(89005);
                return false;
            }
            Object this$aliasNo = getAliasNo();
            Object other$aliasNo = other.getAliasNo();
            if (this$aliasNo == null) {
                if (other$aliasNo != null) {
                    AppMethodBeat.o(89005);
                    return false;
                }
            } else if (!this$aliasNo.equals(other$aliasNo)) {
                AppMethodBeat.o(89005);
                return false;
            }
            // Reaching this point means all fifteen fields matched.
            AppMethodBeat.o(89005);
            return true;
        }
    }

    public String getAddress() {
        return this.address;
    }

    public List<BikeTag> getAlertTypes() {
        return this.alertTypes;
    }

    public String getAliasNo() {
        return this.aliasNo;
    }

    public String getBikeId() {
        return this.bikeId;
    }

    public int getBikeStatus() {
        return this.bikeStatus;
    }

    public Integer getElectric() {
        return this.electric;
    }

    public String getGuid() {
        return this.guid;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public List<String>  getManualLabels() {
        return this.manualLabels;
    }

    public String getPosTime() {
        return this.posTime;
    }

    public int getPosType() {
        return this.posType;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getRunType() {
        return this.runType;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public int hashCode() {
        AppMethodBeat.i(89006);
        int i;
        // Same as 1*59 + runType; with the default -100 the start value is -41.
        int result = getRunType() + 59;
        Object $updateDate = getUpdateDate();
        result = (result * 59) + ($updateDate == null ? 0 : $updateDate.hashCode());
        Object $remark = getRemark();
        result = (result * 59) + ($remark == null ? 0 : $remark.hashCode());
        Object $guid = getGuid();
        int result2 = result * 59;
        if ($guid == null) {
            i = 0;
        } else {
            i = $guid.hashCode();
        }
        // Folds the 64 bits of the double into an int as high 32 bits xor low 32 bits, the same
        // result Double.hashCode gives.
        long $lat = Double.doubleToLongBits(getLat());
        int result3 = ((result2 + i) * 59) + ((int) (($lat >>> 32) ^ $lat));
        long $lng = Double.doubleToLongBits(getLng());
        result3 = (result3 * 59) + ((int) (($lng >>> 32) ^ $lng));
        Object $bikeId = getBikeId();
        // bikeId and bikeStatus are folded in one expression. The int arithmetic may overflow and
        // wrap, which changes only the hash value, not whether equal items hash alike.
        result3 = (((result3 * 59) + ($bikeId == null ? 0 : $bikeId.hashCode())) * 59) + getBikeStatus();
        Object $alertTypes = getAlertTypes();
        result3 = (result3 * 59) + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        Object $electric = getElectric();
        // The trailing *59 is the multiplier for posType, which is added on the next line.
        result3 = ((result3 * 59) + ($electric == null ? 0 : $electric.hashCode())) * 59;
        result3= (result3 + getPosType());
        Object $posTime = getPosTime();
        result3 = (result3 * 59) + ($posTime == null ? 0 : $posTime.hashCode());
        Object $manualLabels = getManualLabels();
        result3 = (result3 * 59) + ($manualLabels==null ? 0:$manualLabels.hashCode());
        Object $address = getAddress();
        result3 = (result3 * 59) + ($address == null ? 0 : $address.hashCode());
        Object $aliasNo = getAliasNo();
        // aliasNo is the last of the fifteen fields folded in, matching the order equals checks
        // them.
        int result4 = (result3 * 59) + ($aliasNo == null ? 0 : $aliasNo.hashCode());
        AppMethodBeat.o(89006);
        return result4;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setElectric(Integer electric) {
        this.electric = electric;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setManualLabels(List<String>  manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setPosTime(String posTime) {
        this.posTime = posTime;
    }

    public void setPosType(int posType) {
        this.posType = posType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRunType(int runType) {
        this.runType = runType;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * Lists the fields in equals order, and string concatenation prints null fields as "null".
     */
    public String toString() {
        AppMethodBeat.i(89007);
        String str = "FavoriteBikeItem(runType=" + getRunType() + ", updateDate=" + getUpdateDate() + ", remark=" + getRemark() + ", guid=" + getGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", bikeId=" + getBikeId() + ", bikeStatus=" + getBikeStatus() + ", alertTypes=" + getAlertTypes() + ", electric=" + getElectric() + ", posType=" + getPosType() + ", posTime=" + getPosTime() + ", manualLabels=" + getManualLabels() + ", address=" + getAddress() + ", aliasNo=" + getAliasNo() + ")";
        AppMethodBeat.o(89007);
        return str;
    }
}
