/*
 * Holds four lists of CityInService, filled by Jackson from a service reply and read back through
 * getters. equals, hashCode and toString all read the lists through those getters, so an override
 * of a getter changes all three. Each instrumented method pairs AppMethodBeat.i with
 * AppMethodBeat.o under the same id, and every return path calls o first.
 */
package com.cytavel.android.bos.scenicspot.business.cityselecter.model;

import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored, so extra fields in the reply do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GetOperateCityListResult {
    /**
     * Any of the four lists may be null, either when the reply leaves it out or when a setter is
     * given null.
     */
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentAreaCityList;
    private List<CityInService> scenicCityList;

    /**
     * equals asks the other object's canEqual, so a subclass that overrides canEqual can refuse
     * equality with this class and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListResult;
    }

    public boolean equals(Object o) {
        AppMethodBeat.i(2158);
        if (o == this) {
            AppMethodBeat.o(2158);
            return true;
        } else if (!(o instanceof GetOperateCityListResult)) {
            AppMethodBeat.o(2158);
            return false;
        } else {
            GetOperateCityListResult other = (GetOperateCityListResult) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(2158);
                return false;
            }
            List<CityInService> this$areaCityList = getAreaCityList();
            List<CityInService> other$areaCityList = other.getAreaCityList();
            // Null-safe comparison: two nulls match, a null and a non-null differ, and otherwise
            // List.equals compares the elements pairwise in order.
            if (this$areaCityList != null ? !this$areaCityList.equals(other$areaCityList) : other$areaCityList != null) {
                AppMethodBeat.o(2158);
                return false;
            }
            List<CityInService> this$evAreaCityList = getEvAreaCityList();
            List<CityInService> other$evAreaCityList = other.getEvAreaCityList();
            if (this$evAreaCityList != null ? !this$evAreaCityList.equals(other$evAreaCityList) : other$evAreaCityList != null) {
                AppMethodBeat.o(2158);
                return false;
            }
            List<CityInService> this$rentAreaCityList = getRentAreaCityList();
            List<CityInService> other$rentAreaCityList = other.getRentAreaCityList();
            if (this$rentAreaCityList != null ? !this$rentAreaCityList.equals(other$rentAreaCityList) : other$rentAreaCityList != null) {
                AppMethodBeat.o(2158);
                return false;
            }
            List<CityInService> this$scenicCityList = getScenicCityList();
            List<CityInService> other$scenicCityList = other.getScenicCityList();
            if (this$scenicCityList != null ? !this$scenicCityList.equals(other$scenicCityList) : other$scenicCityList != null) {
                AppMethodBeat.o(2158);
                return false;
            }
            AppMethodBeat.o(2158);
            return true;
        }
    }

    public List<CityInService> getAreaCityList() {
        return this.areaCityList;
    }

    public List<CityInService> getEvAreaCityList() {
        return this.evAreaCityList;
    }

    public List<CityInService> getRentAreaCityList() {
        return this.rentAreaCityList;
    }

    public List<CityInService> getScenicCityList() {
        return this.scenicCityList;
    }

    public int hashCode() {
        AppMethodBeat.i(2159);
        List<CityInService> areaCityList = getAreaCityList();
        // Each list adds 0 when null. With all four null the result is 59, then 3481, then 205379,
        // and finally 0 + 205379 * 59 = 12117361. For large list hashes the int arithmetic wraps
        // silently.
        int result = (areaCityList == null ? 0 : areaCityList.hashCode()) + 59;
        List<CityInService> evAreaCityList = getEvAreaCityList();
        result = result * 59 + (evAreaCityList == null ? 0 : evAreaCityList.hashCode());
        List<CityInService> rentAreaCityList = getRentAreaCityList();
        result = result * 59 + (rentAreaCityList == null ? 0 : rentAreaCityList.hashCode());
        List<CityInService> scenicCityList = getScenicCityList();
        int hashCode = (scenicCityList == null ? 0 : scenicCityList.hashCode()) + (result * 59);
        AppMethodBeat.o(2159);
        return hashCode;
    }

    /**
     * The setters store the given list reference, so later changes to the caller's list are
     * visible here and also change equals and hashCode.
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

    public void setScenicCityList(List<CityInService> scenicCityList) {
        this.scenicCityList = scenicCityList;
    }

    public String toString() {
        AppMethodBeat.i(2160);
        // Each list is rendered with its own toString, and a null list appears as the text "null".
        String str = "GetOperateCityListResult(areaCityList=" + getAreaCityList() + ", evAreaCityList=" + getEvAreaCityList() + ", rentAreaCityList=" + getRentAreaCityList() + ", scenicCityList=" + getScenicCityList() + ")";
        AppMethodBeat.o(2160);
        return str;
    }
}
