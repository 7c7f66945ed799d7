/*
 * Holds one spot's data as a mutable bean: its guid, address, two bike counts and a text count,
 * name, description, latitude, longitude and remark. Jackson fills it from JSON through the
 * setters. equals and hashCode both cover all ten fields, so two instances that match field by
 * field also share a hash. In equals, hashCode and toString, each AppMethodBeat.i call with an id
 * is matched by an AppMethodBeat.o call with the same id before every return.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown makes Jackson skip JSON properties that have no matching field, where it would
 * otherwise fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskSpotInfo {
    private String spotGuid;//网点guid
    private String spotAddress;//网点地址
    private int bikeCount;//车辆数量
    private int bikeRequireCount;// 车辆满足数量
    /**
     * A text form kept apart from bikeCount. Nothing here keeps the two in step, and equals and
     * hashCode compare both.
     */
    private String bikeCountStr;
    private String spotName;// 网点名称
    private String spotDesc;// 网点描述
    private double spotLocationLat;// 网点纬度
    private double spotLocationLng;// 网点经度
    private String remark;// 网点备注

    /**
     * Compares field by field in a fixed order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(84635);
        if (o == this) {
            AppMethodBeat.o(84635);
            return true;
        }
        if (!(o instanceof TaskSpotInfo)) {
            AppMethodBeat.o(84635);
            return false;
        }
        TaskSpotInfo taskSpotInfo = (TaskSpotInfo) o;
        // canEqual is called on the other object, not on this one. A subclass that overrides
        // canEqual can then refuse equality from either side, which keeps equals symmetric.
        if (!taskSpotInfo.canEqual(this)) {
            AppMethodBeat.o(84635);
            return false;
        }
        String spotGuid = getSpotGuid();
        String otherSpotGuid = taskSpotInfo.getSpotGuid();
        // A null-safe test: two nulls count as equal, and null against non-null counts as unequal.
        // The same pattern is used for every String field.
        if (spotGuid == null ? otherSpotGuid != null : !spotGuid.equals(otherSpotGuid)) {
            AppMethodBeat.o(84635);
            return false;
        }
        String spotAddress = getSpotAddress();
        String otherSpotAddress = taskSpotInfo.getSpotAddress();
        if (spotAddress == null ? otherSpotAddress != null : !spotAddress.equals(otherSpotAddress)) {
            AppMethodBeat.o(84635);
            return false;
        }
        if (getBikeCount() != taskSpotInfo.getBikeCount()) {
            AppMethodBeat.o(84635);
            return false;
        }
        if (getBikeRequireCount() != taskSpotInfo.getBikeRequireCount()) {
            AppMethodBeat.o(84635);
            return false;
        }
        String bikeCountStr = getBikeCountStr();
        String otherBikeCountStr = taskSpotInfo.getBikeCountStr();
        if (bikeCountStr == null ? otherBikeCountStr != null : !bikeCountStr.equals(otherBikeCountStr)) {
            AppMethodBeat.o(84635);
            return false;
        }
        String spotName = getSpotName();
        String otherSpotName = taskSpotInfo.getSpotName();
        if (spotName == null ? otherSpotName != null : !spotName.equals(otherSpotName)) {
            AppMethodBeat.o(84635);
            return false;
        }
        String spotDesc = getSpotDesc();
        String otherSpotDesc = taskSpotInfo.getSpotDesc();
        if (spotDesc == null ? otherSpotDesc != null : !spotDesc.equals(otherSpotDesc)) {
            AppMethodBeat.o(84635);
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN while 0.0 and -0.0 differ. This
        // matches the doubleToLongBits values used in hashCode, keeping equals and hashCode
        // consistent.
        if (Double.compare(getSpotLocationLat(), taskSpotInfo.getSpotLocationLat()) != 0) {
            AppMethodBeat.o(84635);
            return false;
        }
        if (Double.compare(getSpotLocationLng(), taskSpotInfo.getSpotLocationLng()) != 0) {
            AppMethodBeat.o(84635);
            return false;
        }
        String remark = getRemark();
        String otherRemark = taskSpotInfo.getRemark();
        if (remark == null ? otherRemark != null : !remark.equals(otherRemark)) {
            AppMethodBeat.o(84635);
            return false;
        }
        AppMethodBeat.o(84635);
        return true;
    }

    public int getBikeCount() {
        return bikeCount;
    }

    public String getBikeCountStr() {
        return this.bikeCountStr;
    }

    public int getBikeRequireCount() {
        return this.bikeRequireCount;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getSpotAddress() {
        return this.spotAddress;
    }

    public String getSpotDesc() {
        return this.spotDesc;
    }

    public String getSpotGuid() {
        return this.spotGuid;
    }

    public double getSpotLocationLat() {
        return this.spotLocationLat;
    }

    public double getSpotLocationLng() {
        return this.spotLocationLng;
    }

    public String getSpotName() {
        return this.spotName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(84636);
        String spotGuid = getSpotGuid();
        // Starting from 1 and doing 1*59 + hash gives hash + 59. Example: a null guid gives 59. A
        // null address, bikeCount 2 and bikeRequireCount 3 then give ((59*59+0)*59+2)*59+3 =
        // 12117482. Later steps wrap around on int overflow, which is harmless for a hash.
        int result = (spotGuid == null ? 0 : spotGuid.hashCode()) + 59;
        String spotAddress = getSpotAddress();
        result = ((result * 59 + (spotAddress == null ? 0 : spotAddress.hashCode())) * 59 + getBikeCount()) * 59
                + getBikeRequireCount();
        String bikeCountStr = getBikeCountStr();
        result = result * 59 + (bikeCountStr == null ? 0 : bikeCountStr.hashCode());
        String spotName = getSpotName();
        result = result * 59 + (spotName == null ? 0 : spotName.hashCode());
        String spotDesc = getSpotDesc();
        result = result * 59 + (spotDesc == null ? 0 : spotDesc.hashCode());
        // Each double is folded into an int by XOR-ing the high and low 32 bits of its bit
        // pattern, the same way Double.hashCode does.
        long latBits = Double.doubleToLongBits(getSpotLocationLat());
        long lngBits = Double.doubleToLongBits(getSpotLocationLng());
        String remark = getRemark();
        result = ((result * 59 + (int) (latBits ^ latBits >>> 32)) * 59
                + (int) (lngBits ^ lngBits >>> 32)) * 59 + (remark == null ? 0 : remark.hashCode());
        AppMethodBeat.o(84636);
        return result;
    }

    public void setBikeCount(int bikeCount) {
        this.bikeCount = bikeCount;
    }

    public void setBikeCountStr(String bikeCountStr) {
        this.bikeCountStr = bikeCountStr;
    }

    public void setBikeRequireCount(int bikeRequireCount) {
        this.bikeRequireCount = bikeRequireCount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSpotAddress(String spotAddress) {
        this.spotAddress = spotAddress;
    }

    public void setSpotDesc(String spotDesc) {
        this.spotDesc = spotDesc;
    }

    public void setSpotGuid(String spotGuid) {
        this.spotGuid = spotGuid;
    }

    public void setSpotLocationLat(double spotLocationLat) {
        this.spotLocationLat = spotLocationLat;
    }

    public void setSpotLocationLng(double spotLocationLng) {
        this.spotLocationLng = spotLocationLng;
    }

    public void setSpotName(String spotName) {
        this.spotName = spotName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(84637);
        // Produces "TaskSpotInfo(spotGuid=..., ..., remark=...)". StringBuilder.append writes null
        // fields as the text "null".
        StringBuilder builder = new StringBuilder().append("TaskSpotInfo(spotGuid=").append(getSpotGuid()).append(", spotAddress=").append(getSpotAddress()).append(", bikeCount=").append(getBikeCount()).append(", bikeRequireCount=").append(getBikeRequireCount()).append(", bikeCountStr=").append(getBikeCountStr()).append(", spotName=").append(getSpotName()).append(", spotDesc=").append(getSpotDesc()).append(", spotLocationLat=").append(getSpotLocationLat()).append(", spotLocationLng=").append(getSpotLocationLng()).append(", remark=").append(getRemark()).append(")");
        String result = builder.toString();
        AppMethodBeat.o(84637);
        return result;
    }

    /**
     * Accepts any TaskSpotInfo, including subclasses. equals calls it on the other object.
     */
    public boolean canEqual(Object other) {
        return other instanceof TaskSpotInfo;
    }
}
