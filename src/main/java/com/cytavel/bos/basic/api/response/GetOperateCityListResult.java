/*
 * Holds five lists of CityInService entries read from a JSON response. Setters and getters only
 * store and return the list references. equals, hashCode and toString all read the fields through
 * the getters and handle them in one order, with switchPowerCityList placed before scenicCityList.
 * Each of these three methods opens with AppMethodBeat.i and calls AppMethodBeat.o with the same
 * id before every return, so entry and exit stay paired on all paths.
 */
package com.cytavel.bos.basic.api.response;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown properties in the incoming JSON are skipped instead of failing the mapping, so extra
 * fields sent by the server are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOperateCityListResult {
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentEvAreaCityList;
    private List<CityInService> scenicCityList;
    private List<CityInService> switchPowerCityList;

    /**
     * equals calls this on the other object, so both sides must accept each other's type; a
     * subclass that overrides it to demand its own type keeps equality symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListResult;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(102948);
        if (other == this) {
            AppMethodBeat.o(102948);
            return true;
        }
        // Null fails this instanceof test, so equals(null) returns false.
        if (!(other instanceof GetOperateCityListResult)) {
            AppMethodBeat.o(102948);
            return false;
        }
        GetOperateCityListResult that = (GetOperateCityListResult) other;
        if (!that.canEqual(this)) {
            AppMethodBeat.o(102948);
            return false;
        }
        List<CityInService> thisAreaCityList = getAreaCityList();
        List<CityInService> thatAreaCityList = that.getAreaCityList();
        // A null list matches only a null list; otherwise List.equals compares element by element
        // in order, using the elements' own equals. The same cities in a different order are
        // therefore unequal, and a null list never equals an empty one.
        if (thisAreaCityList == null ? thatAreaCityList != null : !thisAreaCityList.equals(thatAreaCityList)) {
            AppMethodBeat.o(102948);
            return false;
        }
        List<CityInService> thisEvAreaCityList = getEvAreaCityList();
        List<CityInService> thatEvAreaCityList = that.getEvAreaCityList();
        if (thisEvAreaCityList == null ? thatEvAreaCityList != null : !thisEvAreaCityList.equals(thatEvAreaCityList)) {
            AppMethodBeat.o(102948);
            return false;
        }
        List<CityInService> thisRentEvAreaCityList = getRentEvAreaCityList();
        List<CityInService> thatRentEvAreaCityList = that.getRentEvAreaCityList();
        if (thisRentEvAreaCityList == null ? thatRentEvAreaCityList != null
                : !thisRentEvAreaCityList.equals(thatRentEvAreaCityList)) {
            AppMethodBeat.o(102948);
            return false;
        }
        List<CityInService> thisSwitchPowerCityList = getSwitchPowerCityList();
        List<CityInService> thatSwitchPowerCityList = that.getSwitchPowerCityList();
        if (thisSwitchPowerCityList == null ? thatSwitchPowerCityList != null
                : !thisSwitchPowerCityList.equals(thatSwitchPowerCityList)) {
            AppMethodBeat.o(102948);
            return false;
        }
        List<CityInService> thisScenicCityList = getScenicCityList();
        List<CityInService> thatScenicCityList = that.getScenicCityList();
        if (thisScenicCityList == null ? thatScenicCityList != null : !thisScenicCityList.equals(thatScenicCityList)) {
            AppMethodBeat.o(102948);
            return false;
        }
        AppMethodBeat.o(102948);
        return true;
    }

    public List<CityInService> getAreaCityList() {
        return this.areaCityList;
    }

    public List<CityInService> getEvAreaCityList() {
        return this.evAreaCityList;
    }

    public List<CityInService> getRentEvAreaCityList() {
        return this.rentEvAreaCityList;
    }

    public List<CityInService> getScenicCityList() {
        return this.scenicCityList;
    }

    public List<CityInService> getSwitchPowerCityList() {
        return this.switchPowerCityList;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(102949);
        // Each list hash is folded in as result*59 + h, with null counting as 0; all five null
        // gives 59^5 = 714924299. An empty list hashes to 1 rather than 0, which matches equals
        // treating empty and null as different. Overflow wraps silently, and equal objects still
        // get the same value.
        int result = 1;
        List<CityInService> areaCityList = getAreaCityList();
        result = result * 59 + (areaCityList == null ? 0 : areaCityList.hashCode());
        List<CityInService> evAreaCityList = getEvAreaCityList();
        result = result * 59 + (evAreaCityList == null ? 0 : evAreaCityList.hashCode());
        List<CityInService> rentEvAreaCityList = getRentEvAreaCityList();
        result = result * 59 + (rentEvAreaCityList == null ? 0 : rentEvAreaCityList.hashCode());
        List<CityInService> switchPowerCityList = getSwitchPowerCityList();
        result = result * 59 + (switchPowerCityList == null ? 0 : switchPowerCityList.hashCode());
        List<CityInService> scenicCityList = getScenicCityList();
        result = result * 59 + (scenicCityList == null ? 0 : scenicCityList.hashCode());
        AppMethodBeat.o(102949);
        return result;
    }

    public void setAreaCityList(List<CityInService> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setEvAreaCityList(List<CityInService> evAreaCityList) {
        this.evAreaCityList = evAreaCityList;
    }

    public void setRentEvAreaCityList(List<CityInService> rentEvAreaCityList) {
        this.rentEvAreaCityList = rentEvAreaCityList;
    }

    public void setScenicCityList(List<CityInService> scenicCityList) {
        this.scenicCityList = scenicCityList;
    }

    public void setSwitchPowerCityList(List<CityInService> switchPowerCityList) {
        this.switchPowerCityList = switchPowerCityList;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(102950);
        // Concatenation calls each list's toString, so a null list prints as null.
        String text = "GetOperateCityListResult(areaCityList=" + getAreaCityList() + ", evAreaCityList="
                + getEvAreaCityList() + ", rentEvAreaCityList=" + getRentEvAreaCityList() + ", switchPowerCityList="
                + getSwitchPowerCityList() + ", scenicCityList=" + getScenicCityList() + ")";
        AppMethodBeat.o(102950);
        return text;
    }
}
