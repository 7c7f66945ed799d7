/*
 * Carries three lists of CityInService read from one JSON reply, again ignoring unknown keys.
 * equals and hashCode delegate to List.equals and List.hashCode, which compare elements in order
 * using CityInService.equals. Two results therefore match only when every list holds equal cities
 * in the same order. A list that is absent from the JSON stays null; that null equals another null
 * and hashes as 0.
 */
package com.cytavel.android.bos.moped.business.cityselecter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOperateCityListResult {
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentAreaCityList;

    /**
     * Gives subclasses a veto on equality, as in CityInService.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(43305);
        if (o == this) {
            AppMethodBeat.o(43305);
            return true;
        }
        if (!(o instanceof GetOperateCityListResult)) {
            AppMethodBeat.o(43305);
            return false;
        }
        GetOperateCityListResult other = (GetOperateCityListResult) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(43305);
            return false;
        }
        Object this$areaCityList = getAreaCityList();
        Object other$areaCityList = other.getAreaCityList();
        // List.equals is order-sensitive, so the same cities in a different order count as
        // different.
        if (this$areaCityList == null ? other$areaCityList != null : !this$areaCityList.equals(other$areaCityList)) {
            AppMethodBeat.o(43305);
            return false;
        }
        Object this$evAreaCityList = getEvAreaCityList();
        Object other$evAreaCityList = other.getEvAreaCityList();
        if (this$evAreaCityList == null ? other$evAreaCityList != null : !this$evAreaCityList.equals(other$evAreaCityList)) {
            AppMethodBeat.o(43305);
            return false;
        }
        Object this$rentAreaCityList = getRentAreaCityList();
        Object other$rentAreaCityList = other
                .getRentAreaCityList();
        if (this$rentAreaCityList == null ? other$rentAreaCityList != null : !this$rentAreaCityList
                .equals(other$rentAreaCityList)) {
            AppMethodBeat.o(43305);
            return false;
        }
        AppMethodBeat.o(43305);
        return true;
    }


    /**
     * Returns the stored list itself. A caller who modifies it changes this object and its hash.
     */
    public List<CityInService> getAreaCityList() {
        return this.areaCityList;
    }

    public List<CityInService> getEvAreaCityList() {
        return this.evAreaCityList;
    }

    public List<CityInService> getRentAreaCityList() {
        return this.rentAreaCityList;
    }

    /**
     * Mixes the three list hashes with the multiplier 59. With all three lists null the result is
     * ((1*59)*59)*59 = 205379.
     */
    public int hashCode() {
        AppMethodBeat.i(43306);
        int result = 1;
        Object $areaCityList = getAreaCityList();
        result = result * 59 + ($areaCityList == null ? 0 : $areaCityList.hashCode());
        Object $evAreaCityList = getEvAreaCityList();
        result = result * 59 + ($evAreaCityList == null ? 0 : $evAreaCityList.hashCode());
        Object $rentAreaCityList = getRentAreaCityList();
        result = result * 59 + ($rentAreaCityList == null ? 0 : $rentAreaCityList.hashCode());
        AppMethodBeat.o(43306);
        return result;
    }


    /**
     * Stores the caller's list reference as is. Later changes to that list show up here.
     */
    public void setAreaCityList(List<CityInService> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setEvAreaCityList(List<CityInService> evAreaCityList) {
        this.evAreaCityList = evAreaCityList;
    }

    public void setRentAreaCityList(List<CityInService> rentAreaCityList) {
        this.rentAreaCityList = rentAreaCityList;
    }

    /**
     * List.toString calls each element's CityInService.toString, so the output nests every city's
     * fields.
     */
    public String toString() {
        AppMethodBeat.i(43307);
        String str = "GetOperateCityListResult(areaCityList=" + getAreaCityList() + ", evAreaCityList=" + getEvAreaCityList() + ", rentAreaCityList=" + getRentAreaCityList() + ")";
        AppMethodBeat.o(43307);
        return str;
    }
}
