/*
 * Holds one area row of the JSON result: a name, a guid, an in-area count and in-area percentages,
 * all kept as Strings. LargeFieldDataV2Result keeps a list of these rows. Its equals and hashCode
 * reach the methods here through that list, so the six fields below decide whether two results'
 * area lists match. equals and hashCode walk these fields in the same order and treat null as a
 * value of its own.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unrecognised JSON properties are skipped, and properties absent from the JSON leave the field at
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LargeScopesBean {
    //       "name": "小区域名称",
    //      "guid": "xxxxx"  guid
    //      "inAreaNum "：50,用户区运营车辆数
    //      "inServicePercent"：40.80用户区投放比例
    //      "lowEightyEvPercent"： 40.80用户区80%电量投放占比
    //      "lowSeventyEvPercent"： 60.80用户区70%电量投放占比

    private String name;
    /**
     * guid is compared like every other field, so two rows with the same guid but different
     * figures are unequal.
     */
    private String guid;
    /**
     * Counts and percentages are text, so "50" and "50.0" count as different values. Callers must
     * parse before doing arithmetic.
     */
    private String inAreaNum;
    private String inServicePercent;
    private String lowEightyEvPercent;//用户区80%电量投放占
    private String lowSeventyEvPercent;

    /**
     * Jackson uses this constructor to create instances before the setters run.
     */
    public LargeScopesBean() {
    }

    /**
     * Part of the symmetric equality check: equals asks the other object's canEqual, so an
     * overriding subclass could refuse a plain instance.
     */
    public boolean canEqual(Object other) {
        return other instanceof LargeScopesBean;
    }

    /**
     * Checks identity, type and canEqual, then compares the six fields in declaration order, with
     * null equal only to null. It returns false at the first mismatch, and every exit calls
     * AppMethodBeat.o with the id opened at entry.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(2220);
        if (o == this) {
            AppMethodBeat.o(2220);
            return true;
        } else if (!(o instanceof LargeScopesBean)) {
            AppMethodBeat.o(2220);
            return false;
        } else {
            LargeScopesBean other = (LargeScopesBean)o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2220);
                return false;
            } else {
                Object thisValue = this.getName();
                Object otherValue = other.getName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }


                // guid is checked after name, so rows that differ in name return before guid is
                // read.
                thisValue = this.getGuid();
                otherValue = other.getGuid();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }

                thisValue = this.getInAreaNum();
                otherValue = other.getInAreaNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }

                thisValue = this.getInServicePercent();
                otherValue = other.getInServicePercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }

                thisValue = this.getLowEightyEvPercent();
                otherValue = other.getLowEightyEvPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }

                thisValue = this.getLowSeventyEvPercent();
                otherValue = other.getLowSeventyEvPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2220);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2220);
                    return false;
                }

                AppMethodBeat.o(2220);
                return true;
            }
        }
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
     * Uses the same six fields in the same order as equals, so rows that compare equal always hash
     * equally. Null fields add 0, and int overflow wraps.
     */
    public int hashCode() {
        AppMethodBeat.i(2221);
        Object first = this.getName();
        int result = first == null ? 0 : first.hashCode();
        // initial is 59 plus the name hash, the same as starting from 1 and applying result * 59.
        // Example: a null name gives 59, and a null guid then gives 59 * 59 = 3481.
        int initial = 59 + result;


        String str = this.getGuid();

        result = initial * 59 + (str == null ? 0 : str.hashCode());
        str = this.getInAreaNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = this.getInServicePercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = this.getLowEightyEvPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());
        str = this.getLowSeventyEvPercent();
        AppMethodBeat.o(2221);
        return result * 59 + (str == null ? 0 : str.hashCode());
    }

    /**
     * Setters keep the value as given. Changing a row held in a hashed collection, or in a result
     * already used as a key, changes its hash.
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
     * Each field goes through its getter, and a null field prints as the text null.
     */
    public String toString() {
        AppMethodBeat.i(2222);
        String text = "LargeScopesBean(name=" + this.getName() + ", guid=" + this.getGuid() + ", inAreaNum=" + this.getInAreaNum() + ", inServicePercent=" + this.getInServicePercent() + ", lowEightyEvPercent=" + this.getLowEightyEvPercent() + ", lowSeventyEvPercent=" + this.getLowSeventyEvPercent() + ")";
        AppMethodBeat.o(2222);
        return text;
    }
}
