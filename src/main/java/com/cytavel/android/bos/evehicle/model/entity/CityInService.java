/*
 * Holds one city entry: its code, name, identifiers for the city and its province, a first
 * service-area identifier, and three permission flags for the current user. Jackson fills it from
 * JSON through the setters. equals and hashCode use all eight fields in declaration order, so two
 * entries are equal only when every string and flag matches. Fields that are absent from the JSON
 * keep Java defaults: null strings and false flags. Each overridden method is bracketed by an
 * AppMethodBeat.i/o pair sharing one id, and every return path closes it.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored during deserialization, so the payload may carry more keys
 * than this class declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CityInService {
    private String cityCode;
    private String cityGuid;
    private String name;
    private String provinceGuid;
    private String firstCityServiceAreaGuid;
    /**
     * The three flags default to false, so a missing JSON key reads the same as an explicit false.
     */
    private boolean userHasNormalBicycleAuth;
    private boolean userHasElectricBicycleAuth;
    private boolean userHasRentEBicycleAuth;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinceGuid() {
        return provinceGuid;
    }

    public void setProvinceGuid(String provinceGuid) {
        this.provinceGuid = provinceGuid;
    }

    public String getFirstCityServiceAreaGuid() {
        return firstCityServiceAreaGuid;
    }

    public void setFirstCityServiceAreaGuid(String firstCityServiceAreaGuid) {
        this.firstCityServiceAreaGuid = firstCityServiceAreaGuid;
    }

    public boolean isUserHasNormalBicycleAuth() {
        return userHasNormalBicycleAuth;
    }

    public void setUserHasNormalBicycleAuth(boolean userHasNormalBicycleAuth) {
        this.userHasNormalBicycleAuth = userHasNormalBicycleAuth;
    }

    public boolean isUserHasElectricBicycleAuth() {
        return userHasElectricBicycleAuth;
    }

    public void setUserHasElectricBicycleAuth(boolean userHasElectricBicycleAuth) {
        this.userHasElectricBicycleAuth = userHasElectricBicycleAuth;
    }

    public boolean isUserHasRentEBicycleAuth() {
        return userHasRentEBicycleAuth;
    }

    public void setUserHasRentEBicycleAuth(boolean userHasRentEBicycleAuth) {
        this.userHasRentEBicycleAuth = userHasRentEBicycleAuth;
    }

    /**
     * After the identity and type checks, the five strings are compared with null-safe equals:
     * null matches only null. The three booleans come next, in the same order the fields are
     * declared. The first mismatch returns false after calling AppMethodBeat.o.
     */
    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(123169);
        if (o == this) {
            AppMethodBeat.o(123169);
            return true;
        }
        if (!(o instanceof CityInService)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final CityInService other = (CityInService) o;
        // Calling canEqual on the other object, not on this one, keeps equals symmetric when a
        // subclass overrides canEqual to reject base instances.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final Object this$cityCode = this.getCityCode();
        final Object other$cityCode = other.getCityCode();
        if (this$cityCode == null ? other$cityCode != null : !this$cityCode.equals(other$cityCode)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final Object this$provinceGuid = this.getProvinceGuid();
        final Object other$provinceGuid = other.getProvinceGuid();
        if (this$provinceGuid == null ? other$provinceGuid != null : !this$provinceGuid.equals(other$provinceGuid)) {
            AppMethodBeat.o(123169);
            return false;
        }
        final Object this$firstCityServiceAreaGuid = this.getFirstCityServiceAreaGuid();
        final Object other$firstCityServiceAreaGuid = other.getFirstCityServiceAreaGuid();
        if (this$firstCityServiceAreaGuid == null ? other$firstCityServiceAreaGuid != null : !this$firstCityServiceAreaGuid.equals(other$firstCityServiceAreaGuid)) {
            AppMethodBeat.o(123169);
            return false;
        }
        // Only identical flag values count as equal: an entry differing in any one authorization
        // flag is a different entry.
        if (this.isUserHasNormalBicycleAuth() != other.isUserHasNormalBicycleAuth()) {
            AppMethodBeat.o(123169);
            return false;
        }
        if (this.isUserHasElectricBicycleAuth() != other.isUserHasElectricBicycleAuth()) {
            AppMethodBeat.o(123169);
            return false;
        }
        if (this.isUserHasRentEBicycleAuth() != other.isUserHasRentEBicycleAuth()) {
            AppMethodBeat.o(123169);
            return false;
        }
        AppMethodBeat.o(123169);
        return true;
    }

    /**
     * This is public and overridable; equals uses it as the final type gate, so narrowing it in a
     * subclass changes equality for both sides.
     */
    public boolean canEqual(final Object other) {
        return other instanceof CityInService;
    }

    /**
     * This folds the fields with result*59+part, using 43 for a null string and 79/97 for
     * true/false. With every string null, the five string steps give 102, 6061, 357642, 21100921
     * and 1244954382. The next multiply exceeds int range and wraps silently, which is harmless
     * because only consistency with equals matters.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123170);
        final int PRIME = 59;
        int result = 1;
        final Object $cityCode = this.getCityCode();
        result = result * PRIME + ($cityCode == null ? 43 : $cityCode.hashCode());
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 43 : $cityGuid.hashCode());
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final Object $provinceGuid = this.getProvinceGuid();
        result = result * PRIME + ($provinceGuid == null ? 43 : $provinceGuid.hashCode());
        final Object $firstCityServiceAreaGuid = this.getFirstCityServiceAreaGuid();
        result = result * PRIME + ($firstCityServiceAreaGuid == null ? 43 : $firstCityServiceAreaGuid.hashCode());
        result = result * PRIME + (this.isUserHasNormalBicycleAuth() ? 79 : 97);
        result = result * PRIME + (this.isUserHasElectricBicycleAuth() ? 79 : 97);
        result = result * PRIME + (this.isUserHasRentEBicycleAuth() ? 79 : 97);
        AppMethodBeat.o(123170);
        return result;
    }

    /**
     * String concatenation prints null strings as the text null, so this is safe to call on a
     * partly filled entry.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123171);
        // The output lists fields in the same order that equals compares them.
        final String result = "CityInService(cityCode=" + this.getCityCode() + ", cityGuid=" + this.getCityGuid() + ", name=" + this.getName() + ", provinceGuid=" + this.getProvinceGuid() + ", firstCityServiceAreaGuid=" + this.getFirstCityServiceAreaGuid() + ", userHasNormalBicycleAuth=" + this.isUserHasNormalBicycleAuth() + ", userHasElectricBicycleAuth=" + this.isUserHasElectricBicycleAuth() + ", userHasRentEBicycleAuth=" + this.isUserHasRentEBicycleAuth() + ")";
        AppMethodBeat.o(123171);
        return result;
    }
}
