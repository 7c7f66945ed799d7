/*
 * Holds three lists of CityInService parsed from the operating-city call, with value-based equals,
 * hashCode and toString over all three. @JsonIgnoreProperties(ignoreUnknown = true) makes Jackson
 * skip JSON fields that have no matching property. equals asks the other object's canEqual, so a
 * subclass that overrides canEqual can refuse equality in both directions.
 */
package com.cytavel.android.bos.evehicle.model.api.response.apiresult;

import com.cytavel.android.bos.evehicle.model.entity.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOperateCityListResult {
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentEvAreaCityList;

    /**
     * Called on the other object inside equals; overriding it in a subclass keeps equality
     * symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof GetOperateCityListResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(123058);
        if (o == this) {
            AppMethodBeat.o(123058);
            return true;
        }
        // The instanceof check also makes null unequal.
        if (!(o instanceof GetOperateCityListResult)) {
            AppMethodBeat.o(123058);
            return false;
        }
        GetOperateCityListResult other = (GetOperateCityListResult) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(123058);
            return false;
        }
        List<CityInService> thisList = getAreaCityList();
        List<CityInService> otherList = other.getAreaCityList();
        // Null-safe comparison: two null lists count as equal, and a null list never equals a
        // non-null one. The same test is repeated for each list.
        if (thisList == null ? otherList != null : !thisList.equals(otherList)) {
            AppMethodBeat.o(123058);
            return false;
        }
        thisList = getEvAreaCityList();
        otherList = other.getEvAreaCityList();
        if (thisList == null ? otherList != null : !thisList.equals(otherList)) {
            AppMethodBeat.o(123058);
            return false;
        }
        thisList = getRentEvAreaCityList();
        otherList = other.getRentEvAreaCityList();
        if (thisList == null ? otherList != null : !thisList.equals(otherList)) {
            AppMethodBeat.o(123058);
            return false;
        }
        AppMethodBeat.o(123058);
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

    /**
     * Combines the three list hashes with multiplier 59 and uses 43 for a null list. With all
     * three null: (43+59)=102, 102*59+43=6061, then 6061*59+43=357642. int overflow wraps
     * silently. Lists that are equal under equals hash alike, so the two methods stay consistent.
     */
    public int hashCode() {
        AppMethodBeat.i(123059);
        List<CityInService> list = getAreaCityList();
        int result = (list == null ? 43 : list.hashCode()) + 59;
        list = getEvAreaCityList();
        result = result * 59 + (list == null ? 43 : list.hashCode());
        list = getRentEvAreaCityList();
        result = result * 59 + (list == null ? 43 : list.hashCode());
        AppMethodBeat.o(123059);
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

    /**
     * Prints each list through its own toString(); a null list shows as "null".
     */
    public String toString() {
        AppMethodBeat.i(123060);
        String str = "GetOperateCityListResult(areaCityList=" + getAreaCityList() + ", evAreaCityList=" + getEvAreaCityList() + ", rentEvAreaCityList=" + getRentEvAreaCityList() + ")";
        AppMethodBeat.o(123060);
        return str;
    }
}
