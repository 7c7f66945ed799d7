/*
 * Holds a summary for one service point: coordinates, an identifier and four counts, with every
 * field kept as a string rather than a number. equals compares all seven fields null-safely,
 * hashCode folds the same seven in the same order, and toString lists them, so the three must
 * change together. Each of these methods brackets its work with AppMethodBeat.i and
 * AppMethodBeat.o using one number per method.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that have no matching setter are skipped during
 * deserialization instead of being reported.
 */
@JsonIgnoreProperties
(
        ignoreUnknown = true
)
public class PoleBikeServiceBean {
    private String lat;
    private String lng;
    // The counts are text, so "5" and "05" are unequal. An absent count stays null rather than 0,
    // and any arithmetic needs parsing first.
    private String canUseNum;
    private String guid;
    private String outOfElectricNum;
    private String outOfWorkNum;
    private String allNum;

    public PoleBikeServiceBean() {
    }

    // equals calls this on the other object, so a subclass can refuse equality with the base type
    // by narrowing this test.
    public boolean canEqual(Object other) {
        return other instanceof PoleBikeServiceBean;
    }

    // Checks identity, then type, then the other object's canEqual, and then the seven fields in
    // declaration order, returning at the first difference.
    public boolean equals(Object o) {
        AppMethodBeat.i(45743);
        if (o == this) {
            AppMethodBeat.o(45743);
            return true;
        } else if (!(o instanceof PoleBikeServiceBean)) {
            AppMethodBeat.o(45743);
            return false;
        } else {
            PoleBikeServiceBean other = (PoleBikeServiceBean)o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(45743);
                return false;
            } else {
                // Each pair is equal when both are null or when String.equals holds. Null against
                // a non-null value returns false.
                String thisValue = this.getLat();
                String otherValue = other.getLat();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getLng();
                otherValue = other.getLng();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getCanUseNum();
                otherValue = other.getCanUseNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getGuid();
                otherValue = other.getGuid();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getOutOfElectricNum();
                otherValue = other.getOutOfElectricNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getOutOfWorkNum();
                otherValue = other.getOutOfWorkNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                thisValue = this.getAllNum();
                otherValue = other.getAllNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(45743);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(45743);
                    return false;
                }

                // This is reached only after all seven fields match, and the tracing exit is
                // paired here as on every other path.
                AppMethodBeat.o(45743);
                return true;
            }
        }
    }

    // Uses the same 59-multiplier fold as equals' field order, starting from 1, with null adding
    // 0. Example: lat "1" (hash 49) gives 1*59+49=108 after the first step. Overflow wraps in int
    // arithmetic.
    public int hashCode() {
        AppMethodBeat.i(45744);
        int result = 1;
        String value = this.getLat();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getLng();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getCanUseNum();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getGuid();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getOutOfElectricNum();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getOutOfWorkNum();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        value = this.getAllNum();
        result = result * 59 + (value == null ? 0 : value.hashCode());
        AppMethodBeat.o(45744);
        return result;
    }

    public String getLat() {
        return this.lat;
    }

    public String getLng() {
        return this.lng;
    }

    public String getCanUseNum() {
        return this.canUseNum;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getOutOfElectricNum() {
        return this.outOfElectricNum;
    }

    public String getOutOfWorkNum() {
        return this.outOfWorkNum;
    }

    public String getAllNum() {
        return this.allNum;
    }

    // The setters neither parse nor validate, so any text, including null or an empty string, is
    // stored as given.
    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setCanUseNum(String canUseNum) {
        this.canUseNum = canUseNum;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOutOfElectricNum(String outOfElectricNum) {
        this.outOfElectricNum = outOfElectricNum;
    }

    public void setOutOfWorkNum(String outOfWorkNum) {
        this.outOfWorkNum = outOfWorkNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    // Concatenation prints unset fields as "null", for example lat=null, lng=null on a new
    // instance.
    public String toString() {
        AppMethodBeat.i(45745);
        String lat = this.getLat();
        String result = "PoleBikeServiceBean(lat=" + lat + ", lng=" + this.getLng() + ", canUseNum=" + this.getCanUseNum() + ", guid=" + this.getGuid() + ", outOfElectricNum=" + this.getOutOfElectricNum() + ", outOfWorkNum=" + this.getOutOfWorkNum() + ", allNum=" + this.getAllNum() + ")";
        AppMethodBeat.o(45745);
        return result;
    }


}
