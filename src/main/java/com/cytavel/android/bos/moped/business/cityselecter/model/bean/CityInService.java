/*
 * Holds one city entry as read from JSON by the codehaus Jackson mapper: its code, identifiers,
 * display name, first service area and two flags for the user's bicycle authorization. equals,
 * hashCode and toString each read the same seven fields through the getters, so if you add a
 * field, update all three. Each of those three methods wraps its work in AppMethodBeat.i and
 * AppMethodBeat.o calls that share one id, so the trace entry and exit pair up.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON keys with no matching property are skipped instead of failing the whole parse, so extra
 * server fields are harmless.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInService {
    private String cityCode;
    private String cityGuid;
    private String name;
    private String provinceGuid;
    private String firstCityServiceAreaGuid;
    private boolean userHasNormalBicycleAuth;
    private boolean userHasElectricBicycleAuth;

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with a plain CityInService and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof CityInService;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Every return
     * is preceded by AppMethodBeat.o so the trace stays balanced.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(43302);
        if (o == this) {
            AppMethodBeat.o(43302);
            return true;
        }
        if (!(o instanceof CityInService)) {
            AppMethodBeat.o(43302);
            return false;
        }

        CityInService other = (CityInService) o;

        // The check is asked of the other object rather than this one; that is what gives a
        // subclass's canEqual its veto.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43302);
            return false;
        }
        Object this$cityCode = getCityCode();
        Object other$cityCode = other.getCityCode();
        // Null-safe check: two nulls match, a single null fails, and otherwise String.equals
        // decides. The same pattern repeats for each string field below.
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            AppMethodBeat.o(43302);
            return false;
        }
        Object this$cityGuid = getCityGuid();
        Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(43302);
            return false;
        }
        Object this$name = getName();
        Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            AppMethodBeat.o(43302);
            return false;
        }
        Object this$provinceGuid = getProvinceGuid();
        Object other$provinceGuid = other.getProvinceGuid();
        if (this$provinceGuid == null ? other$provinceGuid != null : !this$provinceGuid.equals(other$provinceGuid)) {
            AppMethodBeat.o(43302);
            return false;
        }
        Object this$firstCityServiceAreaGuid = getFirstCityServiceAreaGuid();
        Object other$firstCityServiceAreaGuid = other
                .getFirstCityServiceAreaGuid();
        if (this$firstCityServiceAreaGuid == null ? other$firstCityServiceAreaGuid != null : !this$firstCityServiceAreaGuid
                .equals(other$firstCityServiceAreaGuid)) {
            AppMethodBeat.o(43302);
            return false;
        }
        // The boolean flags are compared directly because primitives cannot be null.
        if (isUserHasNormalBicycleAuth() != other.isUserHasNormalBicycleAuth()) {
            AppMethodBeat.o(43302);
            return false;
        }
        if (isUserHasElectricBicycleAuth() != other.isUserHasElectricBicycleAuth()) {
            AppMethodBeat.o(43302);
            return false;
        }
        AppMethodBeat.o(43302);
        return true;
    }

    public String getCityCode() {
        return this.cityCode;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public String getFirstCityServiceAreaGuid() {
        return this.firstCityServiceAreaGuid;
    }

    public String getName() {
        return this.name;
    }

    public String getProvinceGuid() {
        return this.provinceGuid;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, multiplies by 59 and adds that
     * field's hash, using 0 for null. Equal objects therefore always hash equally, and the int
     * arithmetic simply wraps on overflow.
     */
    public int hashCode() {
        AppMethodBeat.i(43303);
        int result = 1;
        Object $cityCode = getCityCode();
        result = result * 59 + ($cityCode == null ? 0 : $cityCode.hashCode());
        Object $cityGuid = getCityGuid();
        result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        Object $name = getName();
        result = result * 59 + ($name == null ? 0 : $name.hashCode());
        Object $provinceGuid = getProvinceGuid();
        result = result * 59 + ($provinceGuid == null ? 0 : $provinceGuid.hashCode());
        Object $firstCityServiceAreaGuid = getFirstCityServiceAreaGuid();
        result = result * 59 + ($firstCityServiceAreaGuid == null ? 0 : $firstCityServiceAreaGuid.hashCode());
        // A true flag contributes 79 and a false one 97, so two objects that differ only in one
        // flag still get different sums.
        result = result * 59 + (isUserHasNormalBicycleAuth() ? 79 : 97);
        result = result * 59 + (isUserHasElectricBicycleAuth() ? 79 : 97);
        AppMethodBeat.o(43303);
        return result;
    }

    public boolean isUserHasElectricBicycleAuth() {
        return this.userHasElectricBicycleAuth;
    }

    public boolean isUserHasNormalBicycleAuth() {
        return this.userHasNormalBicycleAuth;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setFirstCityServiceAreaGuid(String firstCityServiceAreaGuid) {
        this.firstCityServiceAreaGuid = firstCityServiceAreaGuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProvinceGuid(String provinceGuid) {
        this.provinceGuid = provinceGuid;
    }

    public void setUserHasElectricBicycleAuth(boolean userHasElectricBicycleAuth) {
        this.userHasElectricBicycleAuth = userHasElectricBicycleAuth;
    }

    public void setUserHasNormalBicycleAuth(boolean userHasNormalBicycleAuth) {
        this.userHasNormalBicycleAuth = userHasNormalBicycleAuth;
    }

    /**
     * Builds the text from the getters, so a null string field appears as the word null.
     */
    public String toString() {
        AppMethodBeat.i(43304);
        String str = "CityInService(cityCode=" + getCityCode() + ", cityGuid=" + getCityGuid() + ", name=" + getName() + ", provinceGuid=" + getProvinceGuid() + ", firstCityServiceAreaGuid=" + getFirstCityServiceAreaGuid() + ", userHasNormalBicycleAuth=" + isUserHasNormalBicycleAuth() + ", userHasElectricBicycleAuth=" + isUserHasElectricBicycleAuth() + ")";
        AppMethodBeat.o(43304);
        return str;
    }
}
