/*
 * Holds one history record as four strings: bike number, hour-minute text, user guid and user
 * name. Jackson fills it through the setters. Equality, hashing and the text form all read the
 * fields through the getters in declaration order, so two items whose four strings match compare
 * equal and hash alike, with null matching null. Each overridden method wraps its body in a Matrix
 * AppMethodBeat entry/exit pair, using one fixed id per method.
 */
package com.cytavel.android.bos.bicycle.model.entity.bom;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching field instead of failing, so extra keys in a
 * response do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BomBikeInfoHistoryItem {
    private String bikeNo;
    private String hourMin;
    private String userGuid;
    private String userName;

    /**
     * Any instance of this type or a subclass qualifies. Equals calls this on the other object, so
     * a subclass that narrows it can refuse a plain item and keep equality symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof BomBikeInfoHistoryItem;
    }

    @Override
    public boolean equals(Object obj) {
        // Every return path below calls o with this same id first, so each traced entry gets a
        // matching exit.
        AppMethodBeat.i(88901);
        if (obj == this) {
            AppMethodBeat.o(88901);
            return true;
        }
        if (!(obj instanceof BomBikeInfoHistoryItem)) {
            AppMethodBeat.o(88901);
            return false;
        }
        BomBikeInfoHistoryItem other = (BomBikeInfoHistoryItem) obj;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88901);
            return false;
        }
        String value = getBikeNo();
        String otherValue = other.getBikeNo();
        // Two nulls match and a null against a non-null fails; otherwise String.equals decides by
        // content. The same test repeats for each later field, and the method stops at the first
        // mismatch.
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88901);
            return false;
        }
        value = getHourMin();
        otherValue = other.getHourMin();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88901);
            return false;
        }
        value = getUserGuid();
        otherValue = other.getUserGuid();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88901);
            return false;
        }
        value = getUserName();
        otherValue = other.getUserName();
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            AppMethodBeat.o(88901);
            return false;
        }
        AppMethodBeat.o(88901);
        return true;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getHourMin() {
        return this.hourMin;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public String getUserName() {
        return this.userName;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88902);
        String str = getBikeNo();
        // A null field counts as 0, and each later field is added after multiplying by 59. With
        // all four fields null the running value is 59, then 3481, then 205379, and finally
        // 12117361. Int overflow on long strings wraps silently, which still gives a usable hash.
        int result = (str == null ? 0 : str.hashCode()) + 59;
        str = getHourMin();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getUserGuid();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = getUserName();
        result = result * 59 + (str != null ? str.hashCode() : 0);
        AppMethodBeat.o(88902);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setHourMin(String hourMin) {
        this.hourMin = hourMin;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88903);
        // Concatenation prints a null field as the text null rather than throwing.
        String str = "BomBikeInfoHistoryItem(bikeNo=" + getBikeNo() + ", hourMin=" + getHourMin() + ", userGuid=" + getUserGuid() + ", userName=" + getUserName() + ")";
        AppMethodBeat.o(88903);
        return str;
    }
}
