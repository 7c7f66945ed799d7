/*
 * Carries the details of a last order as serializable data bound by Jackson: rider name and phone,
 * account type, order id, start, end and create times, start, end and current coordinates, ride
 * and schedule costs, and two paths. Every field has a plain getter and setter that does no
 * checks. equals, hashCode and toString read all seventeen fields through those getters in one
 * fixed order, so the three stay consistent. Each of those three methods is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with the same id, and o runs on every return path.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored rather than rejected during binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastOrderInfo implements Serializable
{
    private String accountTypeName;
    /**
     * Holds the path as PosLatLng points and is kept apart from path. equals and hashCode compare
     * both lists element by element through List.equals and List.hashCode.
     */
    private List<PosLatLng> bikePath;
    private long createTime;
    private double endPointLat;
    private double endPointLng;
    private long endTime;
    private double lat;
    private double lng;
    private String mobilePhone;
    private String orderGuid;
    /**
     * Declared as ArrayList rather than List, so setPath takes only an ArrayList. A null path
     * equals only another null path and hashes as 0.
     */
    private ArrayList<LastPosition> path;
    private String realName;
    private double rideCost;
    private double scheduleCost;
    private double startPointLat;
    private double startPointLng;
    private long startTime;

    public boolean canEqual(Object other) { return other instanceof LastOrderInfo; } 
    /**
     * Checks canEqual on the other object first, then compares fields in the same order as
     * hashCode and returns false at the first mismatch. Doubles go through Double.compare, which
     * treats NaN as equal to NaN and 0.0 as unequal to -0.0. Longs are compared with ==, and
     * strings and lists with equals, where null matches only null.
     */
    public boolean equals(Object other) { AppMethodBeat.i(41878); if (other == this) { AppMethodBeat.o(41878); return true; } if (!(other instanceof LastOrderInfo)) { AppMethodBeat.o(41878); return false; } LastOrderInfo info = (LastOrderInfo)other; if (!info.canEqual(this)) { AppMethodBeat.o(41878); return false; } if (Double.compare(getEndPointLat(), info.getEndPointLat()) != 0) { AppMethodBeat.o(41878); return false; } if (Double.compare(getEndPointLng(), info.getEndPointLng()) != 0) { AppMethodBeat.o(41878); return false; } if (getEndTime() != info.getEndTime()) { AppMethodBeat.o(41878); return false; } Object value = getMobilePhone(); Object otherValue = info.getMobilePhone(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } value = getPath(); otherValue = info.getPath(); if (value == null ? otherValue != null : !((ArrayList)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } if (Double.compare(getLat(), info.getLat()) != 0) { AppMethodBeat.o(41878); return false; } if (Double.compare(getLng(), info.getLng()) != 0) { AppMethodBeat.o(41878); return false; } value = getRealName(); otherValue = info.getRealName(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } if (Double.compare(getRideCost(), info.getRideCost()) != 0) { AppMethodBeat.o(41878); return false; } if (Double.compare(getStartPointLat(), info.getStartPointLat()) != 0) { AppMethodBeat.o(41878); return false; } if (Double.compare(getStartPointLng(), info.getStartPointLng()) != 0) { AppMethodBeat.o(41878); return false; } if (getStartTime() != info.getStartTime()) { AppMethodBeat.o(41878); return false; } value = getOrderGuid(); otherValue = info.getOrderGuid(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } if (getCreateTime() != info.getCreateTime()) { AppMethodBeat.o(41878); return false; } value = getBikePath(); otherValue = info.getBikePath(); if (value == null ? otherValue != null : !((List)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } value = getAccountTypeName(); otherValue = info.getAccountTypeName(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41878); return false; } if (Double.compare(getScheduleCost(), info.getScheduleCost()) != 0) { AppMethodBeat.o(41878); return false; } AppMethodBeat.o(41878); return true; } 
    public String getAccountTypeName() { return this.accountTypeName; } 
    public List<PosLatLng> getBikePath() { return this.bikePath; } 
    public long getCreateTime() { return this.createTime; } 
    public double getEndPointLat() { return this.endPointLat; } 
    public double getEndPointLng() { return this.endPointLng; } 
    public long getEndTime() { return this.endTime; } 
    public double getLat() { return this.lat; } 
    public double getLng() { return this.lng; } 
    public String getMobilePhone() { return this.mobilePhone; } 
    public String getOrderGuid() { return this.orderGuid; } 
    public ArrayList<LastPosition> getPath() { return this.path; } 
    public String getRealName() { return this.realName; } 
    public double getRideCost() { return this.rideCost; } 
    public double getScheduleCost() { return this.scheduleCost; } 
    public double getStartPointLat() { return this.startPointLat; } 
    public double getStartPointLng() { return this.startPointLng; } 
    public long getStartTime() { return this.startTime; } 
    /**
     * Folds each field into result as result * 59 + fieldHash, starting from the first field's
     * hash plus 59, and int overflow wraps silently. Because the setters change the result, an
     * instance changed while it is a HashSet element or HashMap key can no longer be found there.
     */
    public int hashCode() { AppMethodBeat.i(41879);
        // A double is hashed through its raw bits, which matches Double.compare in equals. For
        // example, 0.0 has bits 0 and adds 0, while -0.0 has only the top bit set, so bits ^ bits
        // >>> 32 gives 0x8000000080000000 and the int cast keeps 0x80000000.
        long bits = Double.doubleToLongBits(getEndPointLat());
        int result = (int)(bits ^ bits >>> 32) + 59;
        bits = Double.doubleToLongBits(getEndPointLng());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        // A long folds its high half into its low half. For example, endTime = (1L << 32) + 5
        // gives 5 ^ 1 = 4 once the cast drops the top 32 bits.
        long endTime = getEndTime();
        result = result * 59 + (int)(endTime ^ endTime >>> 32);
        String mobilePhone = getMobilePhone();
        result = result * 59 + (mobilePhone == null ? 0 : mobilePhone.hashCode());
        // A null list or string adds 0, while an empty list adds 1, as List.hashCode defines.
        ArrayList<LastPosition> path = getPath();
        result = result * 59 + (path == null ? 0 : path.hashCode());
        bits = Double.doubleToLongBits(getLat());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getLng());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        String realName = getRealName();
        result = result * 59 + (realName == null ? 0 : realName.hashCode());
        bits = Double.doubleToLongBits(getRideCost());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getStartPointLat());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getStartPointLng());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        long startTime = getStartTime();
        result = result * 59 + (int)(startTime ^ startTime >>> 32);
        String orderGuid = getOrderGuid();
        result = result * 59 + (orderGuid == null ? 0 : orderGuid.hashCode());
        long createTime = getCreateTime();
        result = result * 59 + (int)(createTime ^ createTime >>> 32);
        List<PosLatLng> bikePath = getBikePath();
        result = result * 59 + (bikePath == null ? 0 : bikePath.hashCode());
        String accountTypeName = getAccountTypeName();
        result = result * 59 + (accountTypeName == null ? 0 : accountTypeName.hashCode());
        bits = Double.doubleToLongBits(getScheduleCost());
        // bits >>> 32 ^ bits is the same value as bits ^ bits >>> 32, because XOR is commutative
        // and >>> binds tighter than ^.
        AppMethodBeat.o(41879); return result * 59 + (int)(bits >>> 32 ^ bits); } 
    public void setAccountTypeName(String accountTypeName) { this.accountTypeName = accountTypeName; } 
    public void setBikePath(List<PosLatLng> bikePath) { this.bikePath = bikePath; } 
    public void setCreateTime(long createTime) { this.createTime = createTime; } 
    public void setEndPointLat(double endPointLat) { this.endPointLat = endPointLat; } 
    public void setEndPointLng(double endPointLng) { this.endPointLng = endPointLng; } 
    public void setEndTime(long endTime) { this.endTime = endTime; } 
    public void setLat(double lat) { this.lat = lat; } 
    public void setLng(double lng) { this.lng = lng; } 
    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; } 
    public void setOrderGuid(String orderGuid) { this.orderGuid = orderGuid; } 
    public void setPath(ArrayList<LastPosition> path) { this.path = path; } 
    public void setRealName(String realName) { this.realName = realName; } 
    public void setRideCost(double rideCost) { this.rideCost = rideCost; } 
    public void setScheduleCost(double scheduleCost) { this.scheduleCost = scheduleCost; } 
    public void setStartPointLat(double startPointLat) { this.startPointLat = startPointLat; } 
    public void setStartPointLng(double startPointLng) { this.startPointLng = startPointLng; } 
    public void setStartTime(long startTime) { this.startTime = startTime; } 
    /**
     * Both lists are printed through their own toString, so a long path makes this string long.
     */
    public String toString() { AppMethodBeat.i(41880);String str = "LastOrderInfo(endPointLat=" + getEndPointLat() + ", endPointLng=" + getEndPointLng() + ", endTime=" + getEndTime() + ", mobilePhone=" + getMobilePhone() + ", path=" + getPath() + ", lat=" + getLat() + ", lng=" + getLng() + ", realName=" + getRealName() + ", rideCost=" + getRideCost() + ", startPointLat=" + getStartPointLat() + ", startPointLng=" + getStartPointLng() + ", startTime=" + getStartTime() + ", orderGuid=" + getOrderGuid() + ", createTime=" + getCreateTime() + ", bikePath=" + getBikePath() + ", accountTypeName=" + getAccountTypeName() + ", scheduleCost=" + getScheduleCost() + ")"; AppMethodBeat.o(41880); return str; }
}
