/*
 * Holds one city record mapped by Jackson 1.x: five string identifiers and two boolean flags, with
 * value-style equals, hashCode and toString. equals and hashCode cover the same seven fields, so
 * equal objects always hash alike. equals calls canEqual on the other object to keep equality
 * symmetric. Each traced method brackets its body with matching Matrix AppMethodBeat entry and
 * exit calls.
 */
package com.cytavel.android.bos.evehicle.legacy.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, JSON carrying extra properties still deserializes instead of failing.
 * Properties absent from the JSON leave their fields at null or false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInService {
    private String cityCode;
    private String cityGuid;
    private String firstCityServiceAreaGuid;
    private String name;
    private String provinceGuid;
    private boolean userHasElectricBicycleAuth;
    private boolean userHasNormalBicycleAuth;

    /**
     * Returns true for this class and any subclass. equals calls it on the other object, so a
     * subclass that narrows canEqual cannot compare equal to a plain CityInService from either
     * side.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof CityInService;
    }

    @Override
    public boolean equals(Object obj) {
        // Every return path below calls AppMethodBeat.o with the same id as this entry call, so
        // Matrix can pair entry and exit. Any new early return needs its own o call.
        AppMethodBeat.i(122712);
        if (obj == this) {
            AppMethodBeat.o(122712);
            return true;
        } else if (!(obj instanceof CityInService)) {
            AppMethodBeat.o(122712);
            return false;
        } else {
            CityInService cityInService = (CityInService) obj;
            if (!cityInService.canEqual(this)) {
                AppMethodBeat.o(122712);
                return false;
            }
            String value = getCityCode();
            String otherValue = cityInService.getCityCode();
            // This comparison is null-safe. Two nulls match, a null against a value fails, and
            // otherwise String.equals decides, case-sensitively.
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122712);
                return false;
            }
            value = getCityGuid();
            otherValue = cityInService.getCityGuid();
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122712);
                return false;
            }
            value = getName();
            otherValue = cityInService.getName();
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122712);
                return false;
            }
            value = getProvinceGuid();
            otherValue = cityInService.getProvinceGuid();
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122712);
                return false;
            }
            value = getFirstCityServiceAreaGuid();
            otherValue = cityInService.getFirstCityServiceAreaGuid();
            if (value != null ? !value.equals(otherValue) : otherValue != null) {
                AppMethodBeat.o(122712);
                return false;
            } else if (isUserHasNormalBicycleAuth() != cityInService.isUserHasNormalBicycleAuth()) {
                AppMethodBeat.o(122712);
                return false;
            } else if (isUserHasElectricBicycleAuth() != cityInService.isUserHasElectricBicycleAuth()) {
                AppMethodBeat.o(122712);
                return false;
            } else {
                AppMethodBeat.o(122712);
                return true;
            }
        }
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

    @Override
    public int hashCode() {
        AppMethodBeat.i(122713);
        String value = getCityCode();
        // Preset to 43, the value used for a null string, and replaced only when
        // firstCityServiceAreaGuid is non-null.
        int areaGuidHash = 43;
        // Accumulates result = result * 59 + fieldHash from a start of 1, using 43 for null
        // strings. For example, a null cityCode gives (43 + 59) * 59 = 6018. int overflow wraps
        // silently, which does not harm hashing.
        int hashCode = ((value == null ? 43 : value.hashCode()) + 59) * 59;
        value = getCityGuid();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getName();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getProvinceGuid();
        hashCode = (hashCode + (value == null ? 43 : value.hashCode())) * 59;
        value = getFirstCityServiceAreaGuid();
        if (value != null) {
            areaGuidHash = value.hashCode();
        }
        // true contributes 79 and false contributes 97, so flipping either flag changes the hash.
        // The electric flag is added last, with no trailing multiply.
        hashCode = ((((hashCode + areaGuidHash) * 59) + (isUserHasNormalBicycleAuth() ? 79 : 97)) * 59) + (isUserHasElectricBicycleAuth() ? 79 : 97);
        AppMethodBeat.o(122713);
        return hashCode;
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

    @Override
    public String toString() {
        AppMethodBeat.i(122714);
        // Unset strings print as the text "null", because string concatenation renders null that
        // way.
        String result = "CityInService(cityCode=" + getCityCode() + ", cityGuid=" + getCityGuid() + ", name=" + getName() + ", provinceGuid=" + getProvinceGuid() + ", firstCityServiceAreaGuid=" + getFirstCityServiceAreaGuid() + ", userHasNormalBicycleAuth=" + isUserHasNormalBicycleAuth() + ", userHasElectricBicycleAuth=" + isUserHasElectricBicycleAuth() + ")";
        AppMethodBeat.o(122714);
        return result;
    }
}
