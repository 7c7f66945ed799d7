/*
 * Holds a pair of city names, one before a change and one after it, as a mutable value object that
 * Jackson fills and that compares, hashes and prints by value. Jackson builds it through the
 * no-argument constructor and the setters, while equals, hashCode and toString read both fields
 * through the getters. Each of those three methods calls AppMethodBeat.i on entry and
 * AppMethodBeat.o with the same id before every return, so a new early return needs its own o
 * call.
 */
package com.cytavel.android.bos.bicycle.model.entity.maintenance;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that have no matching setter are skipped instead of
 * failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeChangeBelongDO {
    private String cityNameBefore;
    private String cityNameAfter;

    public BikeChangeBelongDO() {
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(89022);
        if (o == this) {
            AppMethodBeat.o(89022);
            return true;
        } else if (!(o instanceof BikeChangeBelongDO)) {
            AppMethodBeat.o(89022);
            return false;
        } else {
            BikeChangeBelongDO other = (BikeChangeBelongDO)o;
            // Asking the other object whether it accepts this one keeps equality symmetric if a
            // subclass overrides canEqual to refuse plain instances.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(89022);
                return false;
            } else {
                // Leaving this labeled block with break means the names match, either both null or
                // equal strings; any other case falls through to the false return.
                cityNameBeforeEqual: {
                    Object this$cityNameBefore = this.getCityNameBefore();
                    Object other$cityNameBefore = other.getCityNameBefore();
                    if (this$cityNameBefore == null) {
                        if (other$cityNameBefore == null) {
                            break cityNameBeforeEqual;
                        }
                    } else if (this$cityNameBefore.equals(other$cityNameBefore)) {
                        break cityNameBeforeEqual;
                    }

                    AppMethodBeat.o(89022);
                    return false;
                }

                Object this$cityNameAfter = this.getCityNameAfter();
                Object other$cityNameAfter = other.getCityNameAfter();
                if (this$cityNameAfter == null) {
                    if (other$cityNameAfter != null) {
                        AppMethodBeat.o(89022);
                        return false;
                    }
                } else if (!this$cityNameAfter.equals(other$cityNameAfter)) {
                    AppMethodBeat.o(89022);
                    return false;
                }

                AppMethodBeat.o(89022);
                return true;
            }
        }
    }

    public boolean canEqual(Object other) {
        return other instanceof BikeChangeBelongDO;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(89023);
        int result = 1;
        Object $cityNameBefore = this.getCityNameBefore();
        // Each field is folded in as result * 59 plus its hash, with null counting as 0; with both
        // names null the result goes from 1 to 59 and then to 3481, and int overflow simply wraps.
        result = result * 59 + ($cityNameBefore == null ? 0 : $cityNameBefore.hashCode());
        Object $cityNameAfter = this.getCityNameAfter();
        result = result * 59 + ($cityNameAfter == null ? 0 : $cityNameAfter.hashCode());
        AppMethodBeat.o(89023);
        return result;
    }

    public String getCityNameBefore() {
        return this.cityNameBefore;
    }

    public String getCityNameAfter() {
        return this.cityNameAfter;
    }

    public void setCityNameBefore(String cityNameBefore) {
        this.cityNameBefore = cityNameBefore;
    }

    public void setCityNameAfter(String cityNameAfter) {
        this.cityNameAfter = cityNameAfter;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(89024);
        String str = "BikeChangeBelongDO(cityNameBefore=" + this.getCityNameBefore() + ", cityNameAfter=" + this.getCityNameAfter() + ")";
        AppMethodBeat.o(89024);
        return str;
    }
}
