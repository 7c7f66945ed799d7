/*
 * Holds six string values read from JSON by Jackson 1.x, with setters for the mapper to fill,
 * getters for callers, and value-based equals, hashCode and toString. Unknown JSON keys are
 * skipped instead of failing the read. Each of the three value methods wraps its work in Matrix
 * AppMethodBeat.i and AppMethodBeat.o calls that share one id, and every return path calls o
 * before it leaves.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class OutLargeScopeService {

    /**
     * All six fields are Strings, including those named as counts or percents, so equality and
     * hashing compare text exactly: "5" and "5.0" are different values here.
     */
    private String guid;

    private String lowSeventyEvPercent;

    private String inAreaNum;

    private String name;

    private String lowEightyEvPercent;

    private String inServicePercent;

    /**
     * equals calls this on the other object, so both sides must accept each other; a subclass that
     * overrides it to reject plain OutLargeScopeService keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof OutLargeScopeService;
    }

    /**
     * Compares the fields one by one and returns false at the first mismatch; two nulls match, but
     * a null and a non-null do not. Values are read through the getters, so a subclass that
     * overrides a getter changes what is compared.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2223);
        if (o == this) {
            AppMethodBeat.o(2223);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before the cast.
        if (!(o instanceof OutLargeScopeService)) {
            AppMethodBeat.o(2223);
            return false;
        }
        OutLargeScopeService other = (OutLargeScopeService) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$guid = getGuid();
        Object other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$lowSeventyEvPercent = getLowSeventyEvPercent();
        Object other$lowSeventyEvPercent = other.getLowSeventyEvPercent();
        if (this$lowSeventyEvPercent == null ? other$lowSeventyEvPercent != null : !this$lowSeventyEvPercent.equals(other$lowSeventyEvPercent)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$inAreaNum = getInAreaNum();
        Object other$inAreaNum = other.getInAreaNum();
        if (this$inAreaNum == null ? other$inAreaNum != null : !this$inAreaNum.equals(other$inAreaNum)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$name = getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$lowEightyEvPercent = getLowEightyEvPercent();
        Object other$lowEightyEvPercent = other.getLowEightyEvPercent();
        if (this$lowEightyEvPercent == null ? other$lowEightyEvPercent != null : !this$lowEightyEvPercent.equals(other$lowEightyEvPercent)) {
            AppMethodBeat.o(2223);
            return false;
        }
        Object this$inServicePercent = getInServicePercent();
        Object other$inServicePercent = other.getInServicePercent();
        if (this$inServicePercent == null ? other$inServicePercent != null : !this$inServicePercent.equals(other$inServicePercent)) {
            AppMethodBeat.o(2223);
            return false;
        }
        AppMethodBeat.o(2223);
        return true;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getInAreaNum() {
        return this.inAreaNum;
    }

    public String getInServicePercent() {
        return this.inServicePercent;
    }

    public String getLowEightyEvPercent() {
        return this.lowEightyEvPercent;
    }

    public String getLowSeventyEvPercent() {
        return this.lowSeventyEvPercent;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Uses the same six fields as equals, so equal objects get equal hashes. Each step multiplies
     * by 59 and adds the field's hash, or 0 for null. With every field null the result is 59^6 =
     * 42180533641, which Java int arithmetic wraps without error to -769139319.
     */
    public int hashCode() {
        AppMethodBeat.i(2224);
        int result = 1;
        Object $guid = getGuid();
        result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
        Object $lowSeventyEvPercent = getLowSeventyEvPercent();
        result = result * 59 + ($lowSeventyEvPercent == null ? 0 : $lowSeventyEvPercent.hashCode());
        Object $inAreaNum = getInAreaNum();
        result = result * 59 + ($inAreaNum == null ? 0 : $inAreaNum.hashCode());
        Object $name = getName();
        result = result * 59 + ($name == null ? 0 : $name.hashCode());
        Object $lowEightyEvPercent = getLowEightyEvPercent();
        result = result * 59 + ($lowEightyEvPercent == null ? 0 : $lowEightyEvPercent.hashCode());
        Object $inServicePercent = getInServicePercent();
        result = result * 59 + ($inServicePercent == null ? 0 : $inServicePercent.hashCode());
        AppMethodBeat.o(2224);
        return result;
    }

    /**
     * Setters assign directly with no checks. Changing a field after the object is stored in a
     * HashSet or used as a HashMap key changes its hash, and it can no longer be found there.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setInAreaNum(String inAreaNum) {
        this.inAreaNum = inAreaNum;
    }

    public void setInServicePercent(String inServicePercent) {
        this.inServicePercent = inServicePercent;
    }

    public void setLowEightyEvPercent(String lowEightyEvPercent) {
        this.lowEightyEvPercent = lowEightyEvPercent;
    }

    public void setLowSeventyEvPercent(String lowSeventyEvPercent) {
        this.lowSeventyEvPercent = lowSeventyEvPercent;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * String concatenation prints a null field as the word null, so this never throws on unset
     * fields.
     */
    public String toString() {
        AppMethodBeat.i(2225);
        String str = "OutLargeScopeService(guid=" + getGuid() + ", lowSeventyEvPercent=" + getLowSeventyEvPercent() + ", inAreaNum=" + getInAreaNum() + ", name=" + getName() + ", lowEightyEvPercent=" + getLowEightyEvPercent() + ", inServicePercent=" + getInServicePercent() + ")";
        AppMethodBeat.o(2225);
        return str;
    }
}
