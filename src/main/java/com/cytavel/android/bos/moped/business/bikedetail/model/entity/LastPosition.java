/*
 * Describes one located point of a bike as serializable data bound by Jackson: bike number,
 * coordinates, point time, position type and description, and bike status code and name. It is the
 * element type of the path list in LastOrderInfo. equals and hashCode compare the same eight
 * fields in the same order through the getters, and toString prints them. Each of those methods is
 * bracketed by AppMethodBeat.i and AppMethodBeat.o with one id.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped rather than failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastPosition implements Serializable
{
    private String bikeNo;
    private int bikeStatus;
    private String bikeStatusName;
    /**
     * lat and lng are public while the other fields are private, so code can write them without
     * the setters. equals and hashCode still see such writes, because the getters read these same
     * fields.
     */
    public double lat;
    public double lng;
    private long pointTime;
    private String posDesc;
    private int posType;

    public boolean canEqual(Object other) { return other instanceof LastPosition; } 
    /**
     * Any LastPosition held in a LastOrderInfo path takes part in that order's equality, since
     * ArrayList.equals calls this method for each element. Coordinates use Double.compare, so NaN
     * matches NaN and 0.0 differs from -0.0.
     */
    public boolean equals(Object other) { AppMethodBeat.i(41881); if (other == this) { AppMethodBeat.o(41881); return true; } if (!(other instanceof LastPosition)) { AppMethodBeat.o(41881); return false; } LastPosition position = (LastPosition)other; if (!position.canEqual(this)) { AppMethodBeat.o(41881); return false; } Object value = getBikeNo(); Object otherValue = position.getBikeNo(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41881); return false; } if (Double.compare(getLat(), position.getLat()) != 0) { AppMethodBeat.o(41881); return false; } if (Double.compare(getLng(), position.getLng()) != 0) { AppMethodBeat.o(41881); return false; } if (getPointTime() != position.getPointTime()) { AppMethodBeat.o(41881); return false; } if (getPosType() != position.getPosType()) { AppMethodBeat.o(41881); return false; } if (getBikeStatus() != position.getBikeStatus()) { AppMethodBeat.o(41881); return false; } value = getBikeStatusName(); otherValue = position.getBikeStatusName(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41881); return false; } value = getPosDesc(); otherValue = position.getPosDesc(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41881); return false; } AppMethodBeat.o(41881); return true; } 
    public String getBikeNo() { return this.bikeNo; } 
    public int getBikeStatus() { return this.bikeStatus; } 
    public String getBikeStatusName() { return this.bikeStatusName; } 
    public double getLat() { return this.lat; } 
    public double getLng() { return this.lng; } 
    public long getPointTime() { return this.pointTime; } 
    public String getPosDesc() { return this.posDesc; } 
    public int getPosType() { return this.posType; } 
    /**
     * Strings add their hash, or 0 when null, and doubles and longs fold their upper 32 bits into
     * the lower ones before being added.
     */
    public int hashCode() { AppMethodBeat.i(41882);
        String bikeNo = getBikeNo();
        int result = (bikeNo == null ? 0 : bikeNo.hashCode()) + 59;
        long bits = Double.doubleToLongBits(getLat());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(getLng());
        result = result * 59 + (int)(bits ^ bits >>> 32);
        long pointTime = getPointTime();
        result = result * 59 + (int)(pointTime ^ pointTime >>> 32);
        // The int fields posType and bikeStatus are added as they are, with no folding. For
        // example, a running result of 100 and a posType of 2 give 100 * 59 + 2 = 5902.
        result = result * 59 + getPosType();
        result = result * 59 + getBikeStatus();
        String bikeStatusName = getBikeStatusName();
        result = result * 59 + (bikeStatusName == null ? 0 : bikeStatusName.hashCode());
        String posDesc = getPosDesc();
        result = result * 59 + (posDesc == null ? 0 : posDesc.hashCode());
        AppMethodBeat.o(41882); return result; } 
    public void setBikeNo(String bikeNo) { this.bikeNo = bikeNo; } 
    public void setBikeStatus(int bikeStatus) { this.bikeStatus = bikeStatus; } 
    public void setBikeStatusName(String bikeStatusName) { this.bikeStatusName = bikeStatusName; } 
    public void setLat(double lat) { this.lat = lat; } 
    public void setLng(double lng) { this.lng = lng; } 
    public void setPointTime(long pointTime) { this.pointTime = pointTime; } 
    public void setPosDesc(String posDesc) { this.posDesc = posDesc; } 
    public void setPosType(int posType) { this.posType = posType; } 
    public String toString() { AppMethodBeat.i(41883); String str = "LastPosition(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", pointTime=" + getPointTime() + ", posType=" + getPosType() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", posDesc=" + getPosDesc() + ")"; AppMethodBeat.o(41883); return str; }
}
