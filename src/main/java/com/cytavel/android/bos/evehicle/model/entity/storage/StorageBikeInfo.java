/*
 * Describes one bike by its number, spec, battery levels and low-battery flags, status and
 * operation time. The String fields start as "" rather than null, so getters and toMap give empty
 * text until they are set; the boolean and int fields start at false and 0. toMap flattens all
 * nine fields into a map keyed by field name and turns the non-String values into text.
 */
package com.cytavel.android.bos.evehicle.model.entity.storage;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class StorageBikeInfo {
    /**
     * Percent values are held as text, so callers get back whatever string was set rather than a
     * number.
     */
    private String batteryPercent = "";
    private boolean batteryLowElectricity;
    private String bikeNo = "";
    private String operateTime = "";
    private String spec = "";
    private int status;
    private boolean tmall;
    private boolean wirelessLowElectricity;
    private String wirelessBatteryPercent = "";


    public String getBatteryPercent() {
        return this.batteryPercent;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getOperateTime() {
        return this.operateTime;
    }

    public String getSpec() {
        return this.spec;
    }

    public int getStatus() {
        return this.status;
    }


    public String getWirelessBatteryPercent() {
        return this.wirelessBatteryPercent;
    }

    public boolean isBatteryLowElectricity() {
        return this.batteryLowElectricity;
    }

    public boolean isTmall() {
        return this.tmall;
    }

    public boolean isWirelessLowElectricity() {
        return this.wirelessLowElectricity;
    }

    public void setBatteryLowElectricity(boolean batteryLowElectricity) {
        this.batteryLowElectricity = batteryLowElectricity;
    }

    public void setBatteryPercent(String batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTmall(boolean tmall) {
        this.tmall = tmall;
    }

    public void setWirelessBatteryPercent(String wirelessBatteryPercent) {
        this.wirelessBatteryPercent = wirelessBatteryPercent;
    }

    public void setWirelessLowElectricity(boolean wirelessLowElectricity) {
        this.wirelessLowElectricity = wirelessLowElectricity;
    }


    /**
     * Every value put into the map is a String: booleans become "true" or "false", and a status of
     * 2 becomes "2". The keys repeat the field names, so each of the nine fields has exactly one
     * entry. A String field that was set to null is stored as a null value, which HashMap allows.
     */
    public Map<String, Object> toMap() {
        AppMethodBeat.i(123496);
        final HashMap hashMap = new HashMap();
        hashMap.put("bikeNo", this.bikeNo);
        hashMap.put("spec", this.spec);
        hashMap.put("batteryPercent", this.batteryPercent);
        hashMap.put("wirelessBatteryPercent", this.wirelessBatteryPercent);
        hashMap.put("operateTime", this.operateTime);
        hashMap.put("batteryLowElectricity", String.valueOf(this.batteryLowElectricity));
        hashMap.put("wirelessLowElectricity", String.valueOf(this.wirelessLowElectricity));
        hashMap.put("tmall", String.valueOf(this.tmall));
        hashMap.put("status", String.valueOf(this.status));
        AppMethodBeat.o(123496);
        return hashMap;
    }
}
