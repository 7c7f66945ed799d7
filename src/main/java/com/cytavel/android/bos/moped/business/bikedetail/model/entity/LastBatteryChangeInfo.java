/*
 * Holds the phone number, time and user name of a last battery change as serializable data bound
 * by Jackson, with value equality over those three strings. equals, hashCode and toString all read
 * the fields through the getters, so they agree on one field set. Each of them brackets its work
 * with AppMethodBeat.i and AppMethodBeat.o using one id, and o runs on every return path.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing the parse, so extra fields in the input
 * do not stop reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LastBatteryChangeInfo implements Serializable
{
    private String mobilePhone;
    private String time;
    private String userName;

    public boolean canEqual(Object other) { return other instanceof LastBatteryChangeInfo; } 
    /**
     * A null field matches only a null field. The other object's canEqual must also accept this
     * one, so a subclass that overrides canEqual can refuse and keep equality symmetric.
     */
    public boolean equals(Object other) { AppMethodBeat.i(41875); if (other == this) { AppMethodBeat.o(41875); return true; } if (!(other instanceof LastBatteryChangeInfo)) { AppMethodBeat.o(41875); return false; } LastBatteryChangeInfo info = (LastBatteryChangeInfo)other; if (!info.canEqual(this)) { AppMethodBeat.o(41875); return false; } Object value = getMobilePhone(); Object otherValue = info.getMobilePhone(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41875); return false; } value = getTime(); otherValue = info.getTime(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41875); return false; } value = getUserName(); otherValue = info.getUserName(); if (value == null ? otherValue != null : !((String)value).equals(otherValue)) { AppMethodBeat.o(41875); return false; } AppMethodBeat.o(41875); return true; } 
    public String getMobilePhone() { return this.mobilePhone; } 
    public String getTime() { return this.time; } 
    public String getUserName() { return this.userName; } 
    /**
     * Starts from the first field's hash plus 59 and then does result * 59 + hash for each later
     * field, with null counting as 0. With all three fields null, the steps give 59, then 3481,
     * then 205379.
     */
    public int hashCode() { AppMethodBeat.i(41876); String mobilePhone = getMobilePhone(); int result = (mobilePhone == null ? 0 : mobilePhone.hashCode()) + 59; String time = getTime(); result = result * 59 + (time == null ? 0 : time.hashCode()); String userName = getUserName(); result = result * 59 + (userName == null ? 0 : userName.hashCode()); AppMethodBeat.o(41876); return result; } 
    public void setMobilePhone(String mobilePhone) { this.mobilePhone = mobilePhone; } 
    public void setTime(String time) { this.time = time; } 
    public void setUserName(String userName) { this.userName = userName; } 
    public String toString() { AppMethodBeat.i(41877); String str = "LastBatteryChangeInfo(mobilePhone=" + getMobilePhone() + ", time=" + getTime() + ", userName=" + getUserName() + ")"; AppMethodBeat.o(41877); return str; }
}
