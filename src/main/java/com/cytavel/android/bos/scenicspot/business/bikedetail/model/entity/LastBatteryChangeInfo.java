/*
 * Records who last changed a battery and when, as three strings: mobilePhone, time and userName.
 * It is serializable and read from JSON with unknown properties ignored. equals compares the three
 * strings null-safely in that order, and hashCode mixes them in the same order, so equal objects
 * always hash alike. time is held as a plain string, so no date parsing or ordering happens here.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LastBatteryChangeInfo implements Serializable {
    private String mobilePhone;
    private String time;
    private String userName;

    public boolean canEqual(Object obj) {
        return obj instanceof LastBatteryChangeInfo;
    }

    @Override
    public boolean equals(Object obj) {
        AppMethodBeat.i(1445);
        if (obj == this) {
            AppMethodBeat.o(1445);
            return true;
        }
        if (!(obj instanceof LastBatteryChangeInfo)) {
            AppMethodBeat.o(1445);
            return false;
        }
        LastBatteryChangeInfo lastBatteryChangeInfo = (LastBatteryChangeInfo) obj;
        // Asking the other object through canEqual keeps equality symmetric if a subclass narrows
        // it.
        if (!lastBatteryChangeInfo.canEqual(this)) {
            AppMethodBeat.o(1445);
            return false;
        }
        String mobilePhone = getMobilePhone();
        String mobilePhone2 = lastBatteryChangeInfo.getMobilePhone();
        // Null-safe: two nulls match, one null does not, and otherwise String.equals decides with
        // a case-sensitive comparison.
        if (mobilePhone != null) {
            if (!mobilePhone.equals(mobilePhone2)) {
                AppMethodBeat.o(1445);
                return false;
            }
        } else if (mobilePhone2 != null) {
            AppMethodBeat.o(1445);
            return false;
        }
        String time = getTime();
        String time2 = lastBatteryChangeInfo.getTime();
        // time is compared as text, so two strings for the same instant in different formats count
        // as different.
        if (time != null) {
            if (!time.equals(time2)) {
                AppMethodBeat.o(1445);
                return false;
            }
        } else if (time2 != null) {
            AppMethodBeat.o(1445);
            return false;
        }
        String userName = getUserName();
        String userName2 = lastBatteryChangeInfo.getUserName();
        if (userName != null) {
            if (!userName.equals(userName2)) {
                AppMethodBeat.o(1445);
                return false;
            }
        } else if (userName2 != null) {
            AppMethodBeat.o(1445);
            return false;
        }
        AppMethodBeat.o(1445);
        return true;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public String getTime() {
        return this.time;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(1446);
        String mobilePhone = getMobilePhone();
        // Trace with all three fields null: (0 + 59) * 59 = 3481 after mobilePhone.
        int hashCode = ((mobilePhone == null ? 0 : mobilePhone.hashCode()) + 59) * 59;
        String time = getTime();
        String userName = getUserName();
        // Continuing the trace: (3481 + 0) * 59 + 0 = 205,379. A non-null time or userName adds
        // its String.hashCode at its own step, and int arithmetic wraps on overflow.
        int hashCode2 = ((hashCode + (time == null ? 0 : time.hashCode())) * 59) + (userName != null ? userName.hashCode() : 0);
        AppMethodBeat.o(1446);
        return hashCode2;
    }

    public void setMobilePhone(final String str) {
        this.mobilePhone = str;
    }

    public void setTime(final String str) {
        this.time = str;
    }

    public void setUserName(String str) {
        this.userName = str;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1447);
        // Includes the phone number and user name in plain text, so anything that logs this string
        // records them.
        String str = "LastBatteryChangeInfo(mobilePhone=" + getMobilePhone() + ", time=" + getTime() + ", userName=" + getUserName() + ")";
        AppMethodBeat.o(1447);
        return str;
    }
}
