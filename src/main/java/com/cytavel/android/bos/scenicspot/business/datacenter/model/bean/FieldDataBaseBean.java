/*
 * Holds one set of field statistics read from JSON: counts paired with matching percentages, a
 * name, and an out-of-service count, all kept as Strings. Jackson creates it through the
 * no-argument constructor and fills it through the setters. The getters feed equals, hashCode and
 * toString, which walk the same fourteen fields in the same order. equals and hashCode stay
 * consistent because both treat a null field as a value of its own. canEqual lets the subclass
 * LargeFieldDataV2Result refuse equality with a plain instance.
 */
package com.cytavel.android.bos.scenicspot.business.datacenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing deserialization, so extra server fields
 * do not break parsing. Properties absent from the JSON leave the matching field at null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FieldDataBaseBean {
    /**
     * Every count and percentage is a String, so values are compared and hashed as text: "40.80"
     * and "40.8" are different values. Any arithmetic needs parsing first, and that code must cope
     * with null or non-numeric text.
     */
    private String lowEightyEvNum;//80%电量投放车辆数
    private String lowEightyEvPercent;//80%电量投放车辆比例
    private String lowFiveEvNum;// 5%电量车辆数
    private String lowFiveEvPercent;//5%电量车辆比例
    private String lowSeventyEvNum;//70%电量投放车辆数
    private String lowSeventyEvPercent;//70%投放车辆比例
    private String missNum;//丢失车辆数
    private String missPercent;//丢失比例
    /**
     * name is not a statistic but takes part in equals and hashCode like the rest, so two rows
     * with the same numbers and different names are unequal.
     */
    private String name;//名称
    private String outOfElectricNum;// 没电车辆数
    private String outOfElectricPercent;// 没电车辆比例
    private String outOfWorkNum;//故障车辆数
    private String outOfWorkPercent;// 故障车辆比例
    /**
     * outServiceNum has no percentage partner, unlike the other count fields, and it is the last
     * field compared and hashed.
     */
    private String outServiceNum;//停运车辆数

    /**
     * Jackson needs this no-argument constructor to create the object before calling the setters;
     * every field starts as null.
     */
    public FieldDataBaseBean() {
    }

    /**
     * Returns true only for instances of this class or a subclass, and subclasses override it so
     * that equality stays symmetric. Example: base.equals(result), where result is a
     * LargeFieldDataV2Result, reaches result.canEqual(base), which is false. This matches
     * result.equals(base), which already fails its instanceof test.
     */
    public boolean canEqual(Object other) {
        return other instanceof FieldDataBaseBean;
    }

    /**
     * Compares field by field in declaration order and returns at the first mismatch, so later
     * getters are not read once a difference is found.
     */
    public boolean equals(Object o) {
        // Every exit path calls AppMethodBeat.o with the same id as this i call before returning,
        // keeping entry and exit marks paired. Any new early return must do the same.
        AppMethodBeat.i(2211);
        if (o == this) {
            AppMethodBeat.o(2211);
            return true;
        } else if (!(o instanceof FieldDataBaseBean)) {
            AppMethodBeat.o(2211);
            return false;
        } else {
            FieldDataBaseBean other = (FieldDataBaseBean)o;
            // This asks the other object rather than this one, so a subclass instance can veto a
            // match with a base instance.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2211);
                return false;
            } else {
                // Null-safe comparison: two nulls count as equal, null against a value is unequal,
                // and otherwise String.equals decides. The same pattern repeats for each field
                // below.
                Object thisValue = this.getLowEightyEvNum();
                Object otherValue = other.getLowEightyEvNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getLowEightyEvPercent();
                otherValue = other.getLowEightyEvPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getLowFiveEvNum();
                otherValue = other.getLowFiveEvNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getLowFiveEvPercent();
                otherValue = other.getLowFiveEvPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getLowSeventyEvNum();
                otherValue = other.getLowSeventyEvNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getLowSeventyEvPercent();
                otherValue = other.getLowSeventyEvPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getMissNum();
                otherValue = other.getMissNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getMissPercent();
                otherValue = other.getMissPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                // A difference in name alone is enough to return false here, even when every count
                // before it matched.
                thisValue = this.getName();
                otherValue = other.getName();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getOutOfElectricNum();
                otherValue = other.getOutOfElectricNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getOutOfElectricPercent();
                otherValue = other.getOutOfElectricPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getOutOfWorkNum();
                otherValue = other.getOutOfWorkNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getOutOfWorkPercent();
                otherValue = other.getOutOfWorkPercent();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                thisValue = this.getOutServiceNum();
                otherValue = other.getOutServiceNum();
                if (thisValue == null) {
                    if (otherValue != null) {
                        AppMethodBeat.o(2211);
                        return false;
                    }
                } else if (!thisValue.equals(otherValue)) {
                    AppMethodBeat.o(2211);
                    return false;
                }

                // Reaching this point means all fourteen fields matched.
                AppMethodBeat.o(2211);
                return true;
            }
        }
    }

    /**
     * These are plain accessors. equals, hashCode and toString read through the getters rather
     * than the fields, so an overriding getter in a subclass changes their results.
     */
    public String getLowEightyEvNum() {
        return this.lowEightyEvNum;
    }

    public String getLowEightyEvPercent() {
        return this.lowEightyEvPercent;
    }

    public String getLowFiveEvNum() {
        return this.lowFiveEvNum;
    }

    public String getLowFiveEvPercent() {
        return this.lowFiveEvPercent;
    }

    public String getLowSeventyEvNum() {
        return this.lowSeventyEvNum;
    }

    public String getLowSeventyEvPercent() {
        return this.lowSeventyEvPercent;
    }

    public String getMissNum() {
        return this.missNum;
    }

    public String getMissPercent() {
        return this.missPercent;
    }

    public String getName() {
        return this.name;
    }

    public String getOutOfElectricNum() {
        return this.outOfElectricNum;
    }

    public String getOutOfElectricPercent() {
        return this.outOfElectricPercent;
    }

    public String getOutOfWorkNum() {
        return this.outOfWorkNum;
    }

    public String getOutOfWorkPercent() {
        return this.outOfWorkPercent;
    }

    public String getOutServiceNum() {
        return this.outServiceNum;
    }

    /**
     * Combines the same fourteen fields as equals, in the same order, as result * 59 + fieldHash,
     * with a null field contributing 0. Equal objects therefore always get equal hashes. Int
     * overflow wraps silently, which does no harm to hashing.
     */
    public int hashCode() {
        AppMethodBeat.i(2212);
        Object first = this.getLowEightyEvNum();
        int result = first == null ? 0 : first.hashCode();
        // Adding 59 to the first hash equals starting from 1 and applying result * 59 + hash,
        // which keeps this step uniform with the later ones. With every field null, the hash is 59
        // multiplied by 59 thirteen more times, wrapped to int.
        result = 59 + result;

        String str = this.getLowEightyEvPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getLowFiveEvNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getLowFiveEvPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getLowSeventyEvNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getLowSeventyEvPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getMissNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());


        str = this.getMissPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getName();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getOutOfElectricNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());



        str = this.getOutOfElectricPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getOutOfWorkNum();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        str = this.getOutOfWorkPercent();
        result = result * 59 + (str == null ? 0 : str.hashCode());

        // The last field is folded in after the exit mark, inside the return expression.
        str = this.getOutServiceNum();
        AppMethodBeat.o(2212);
        return result * 59 + (str == null ? 0 : str.hashCode());
    }

    /**
     * Setters store the value as given, with no checks. Changing a field after the object is
     * placed in a HashSet or used as a HashMap key changes its hash and can make it unfindable
     * there.
     */
    public void setLowEightyEvNum(String lowEightyEvNum) {
        this.lowEightyEvNum = lowEightyEvNum;
    }

    public void setLowEightyEvPercent(String lowEightyEvPercent) {
        this.lowEightyEvPercent = lowEightyEvPercent;
    }

    public void setLowFiveEvNum(String lowFiveEvNum) {
        this.lowFiveEvNum = lowFiveEvNum;
    }

    public void setLowFiveEvPercent(String lowFiveEvPercent) {
        this.lowFiveEvPercent = lowFiveEvPercent;
    }

    public void setLowSeventyEvNum(String lowSeventyEvNum) {
        this.lowSeventyEvNum = lowSeventyEvNum;
    }

    public void setLowSeventyEvPercent(String lowSeventyEvPercent) {
        this.lowSeventyEvPercent = lowSeventyEvPercent;
    }

    public void setMissNum(String missNum) {
        this.missNum = missNum;
    }

    public void setMissPercent(String missPercent) {
        this.missPercent = missPercent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutOfElectricNum(String outOfElectricNum) {
        this.outOfElectricNum = outOfElectricNum;
    }

    public void setOutOfElectricPercent(String outOfElectricPercent) {
        this.outOfElectricPercent = outOfElectricPercent;
    }

    public void setOutOfWorkNum(String outOfWorkNum) {
        this.outOfWorkNum = outOfWorkNum;
    }

    public void setOutOfWorkPercent(String outOfWorkPercent) {
        this.outOfWorkPercent = outOfWorkPercent;
    }

    public void setOutServiceNum(String outServiceNum) {
        this.outServiceNum = outServiceNum;
    }

    /**
     * Lists all fourteen fields through the getters; string concatenation prints a null field as
     * the text null.
     */
    public String toString() {
        AppMethodBeat.i(2213);
        String text = "FieldDataBaseBean(lowEightyEvNum=" + this.getLowEightyEvNum() + ", lowEightyEvPercent=" + this.getLowEightyEvPercent() + ", lowFiveEvNum=" + this.getLowFiveEvNum() + ", lowFiveEvPercent=" + this.getLowFiveEvPercent() + ", lowSeventyEvNum=" + this.getLowSeventyEvNum() + ", lowSeventyEvPercent=" + this.getLowSeventyEvPercent() + ", missNum=" + this.getMissNum() + ", missPercent=" + this.getMissPercent() + ", name=" + this.getName() + ", outOfElectricNum=" + this.getOutOfElectricNum() + ", outOfElectricPercent=" + this.getOutOfElectricPercent() + ", outOfWorkNum=" + this.getOutOfWorkNum() + ", outOfWorkPercent=" + this.getOutOfWorkPercent() + ", outServiceNum=" + this.getOutServiceNum() + ")";
        AppMethodBeat.o(2213);
        return text;
    }
}
