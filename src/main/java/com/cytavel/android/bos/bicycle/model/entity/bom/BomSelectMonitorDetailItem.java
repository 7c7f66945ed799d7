/*
 * Records one selection event as three strings: date text, user guid and user name. Jackson fills
 * it through the setters. Equals and hashCode treat two events as the same only when all three
 * strings match, with null matching null. The date stays raw text, so two dates written in
 * different formats count as different.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown keys in the incoming JSON are skipped rather than causing a parse error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomSelectMonitorDetailItem {
    private String selectDateStr;
    private String userGuid;
    private String userName;

    /**
     * Equals calls this on the other object; a subclass that narrows it can keep equality
     * symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomSelectMonitorDetailItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Entry mark for tracing. Every return path below calls o with the same id first.
        AppMethodBeat.i(88913);
        if (obj == this) {
            AppMethodBeat.o(88913);
            return true;
        }
        if (!(obj instanceof BomSelectMonitorDetailItem)) {
            AppMethodBeat.o(88913);
            return false;
        }
        BomSelectMonitorDetailItem other = (BomSelectMonitorDetailItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88913);
            return false;
        }
        String str = getSelectDateStr();
        String otherValue = other.getSelectDateStr();
        // The date string is compared first. Two null dates match, while a null date against a set
        // one ends the comparison with false.
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88913);
            return false;
        }
        str = getUserGuid();
        otherValue = other.getUserGuid();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88913);
            return false;
        }
        str = getUserName();
        otherValue = other.getUserName();
        if (str == null ? otherValue != null : !str.equals(otherValue)) {
            AppMethodBeat.o(88913);
            return false;
        }
        AppMethodBeat.o(88913);
        return true;
    }

    public String getSelectDateStr() {
        return this.selectDateStr;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88914);
        String str = getSelectDateStr();
        // All three fields null gives 59, then 3481, then 205379. The date's hash plus 59 is
        // multiplied by 59 twice more before the other two hashes are added.
        int result = (str == null ? 0 : str.hashCode()) + 59;
        str = getUserGuid();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getUserName();
        result = result * 59 + (str != null ? str.hashCode() : 0);
        AppMethodBeat.o(88914);
        return result;
    }

    public void setSelectDateStr(String selectDateStr) {
        this.selectDateStr = selectDateStr;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88915);
        // Null fields print as the text null through string concatenation.
        String str = "BomSelectMonitorDetailItem(selectDateStr=" + getSelectDateStr() + ", userGuid=" + getUserGuid() + ", userName=" + getUserName() + ")";
        AppMethodBeat.o(88915);
        return str;
    }
}
