/*
 * Holds five lists of CityInService entries as a mutable bean, with value equality, hashing and a
 * readable dump over all five lists. Jackson fills it through the setters and skips any JSON
 * property it does not map, so extra server fields do not make parsing fail. equals and hashCode
 * read each list through its getter in the same fixed order, so both must change together when a
 * list is added or removed. equals, hashCode and toString bracket their bodies with
 * AppMethodBeat.i and AppMethodBeat.o on one id per method, and every return path closes that id.
 */
package com.syvoro.ebikemaintain.model.api.response.apiresult;

import com.syvoro.ebikemaintain.model.entity.CityInService;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class GetOperateCityListResult {
    /**
     * Any of the five lists may be null when the JSON omits it; equals, hashCode and toString all
     * accept null here.
     */
    private List<CityInService> areaCityList;
    private List<CityInService> evAreaCityList;
    private List<CityInService> rentEvAreaCityList;
    private List<CityInService> switchPowerCityList;
    private List<CityInService> scenicCityList;
    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse equality
     * with a plain GetOperateCityListResult and keep equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof GetOperateCityListResult;
    }

    @Override
    public boolean equals(Object o) {
        // Every return below is preceded by AppMethodBeat.o with this same id, so the trace opened
        // here is closed on each path.
        AppMethodBeat.i(134767);
        if(o == this) {
            AppMethodBeat.o(134767);
            return true;
        } else if(!(o instanceof GetOperateCityListResult)) {
            AppMethodBeat.o(134767);
            return false;
        } else {
            GetOperateCityListResult other = (GetOperateCityListResult)o;
            // The check runs on the other object rather than this one, so it also covers a
            // subclass instance passed in as o.
            if(!other.canEqual(this)) {
                AppMethodBeat.o(134767);
                return false;
            } else {
                // Each labelled block breaks out when the pair matches (both null, or equals()
                // true) and otherwise falls through to return false. A null list never equals a
                // non-null one, even an empty one.
                label80: {
                    Object this$areaCityList = this.getAreaCityList();
                    Object other$areaCityList = other.getAreaCityList();
                    if(this$areaCityList == null) {
                        if(other$areaCityList == null) {
                            break label80;
                        }
                    } else if(this$areaCityList.equals(other$areaCityList)) {
                        break label80;
                    }

                    AppMethodBeat.o(134767);
                    return false;
                }

                label73: {
                    Object this$evAreaCityList = this.getEvAreaCityList();
                    Object other$evAreaCityList = other.getEvAreaCityList();
                    if(this$evAreaCityList == null) {
                        if(other$evAreaCityList == null) {
                            break label73;
                        }
                    } else if(this$evAreaCityList.equals(other$evAreaCityList)) {
                        break label73;
                    }

                    AppMethodBeat.o(134767);
                    return false;
                }

                label66: {
                    Object this$rentEvAreaCityList = this.getRentEvAreaCityList();
                    Object other$rentEvAreaCityList = other.getRentEvAreaCityList();
                    if(this$rentEvAreaCityList == null) {
                        if(other$rentEvAreaCityList == null) {
                            break label66;
                        }
                    } else if(this$rentEvAreaCityList.equals(other$rentEvAreaCityList)) {
                        break label66;
                    }

                    AppMethodBeat.o(134767);
                    return false;
                }

                // The last two lists use the inverted form of the same test: return false on
                // mismatch, continue on match.
                Object this$switchPowerCityList = this.getSwitchPowerCityList();
                Object other$switchPowerCityList = other.getSwitchPowerCityList();
                if(this$switchPowerCityList == null) {
                    if(other$switchPowerCityList != null) {
                        AppMethodBeat.o(134767);
                        return false;
                    }
                } else if(!this$switchPowerCityList.equals(other$switchPowerCityList)) {
                    AppMethodBeat.o(134767);
                    return false;
                }

                Object this$scenicCityList = this.getScenicCityList();
                Object other$scenicCityList = other.getScenicCityList();
                if(this$scenicCityList == null) {
                    if(other$scenicCityList != null) {
                        AppMethodBeat.o(134767);
                        return false;
                    }
                } else if(!this$scenicCityList.equals(other$scenicCityList)) {
                    AppMethodBeat.o(134767);
                    return false;
                }

                AppMethodBeat.o(134767);
                return true;
            }
        }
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
        AppMethodBeat.i(134768);
        // Starts at 1 and folds in each list as result*59 plus its hash, or 0 for null. With all
        // five lists null the result is 59^5 = 714,924,299. Real list hashes can push the products
        // past the int range, and the value then wraps silently.
        byte result = 1;
        Object $areaCityList = this.getAreaCityList();
        int result1 = result * 59 + ($areaCityList == null?0:$areaCityList.hashCode());
        Object $evAreaCityList = this.getEvAreaCityList();
        result1 = result1 * 59 + ($evAreaCityList == null?0:$evAreaCityList.hashCode());
        Object $rentEvAreaCityList = this.getRentEvAreaCityList();
        result1 = result1 * 59 + ($rentEvAreaCityList == null?0:$rentEvAreaCityList.hashCode());
        Object $switchPowerCityList = this.getSwitchPowerCityList();
        result1 = result1 * 59 + ($switchPowerCityList == null?0:$switchPowerCityList.hashCode());
        Object $scenicCityList = this.getScenicCityList();
        result1 = result1 * 59 + ($scenicCityList == null?0:$scenicCityList.hashCode());
        AppMethodBeat.o(134768);
        return result1;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list show
     * through the getter and change equals and hashCode.
     */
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
        AppMethodBeat.i(134769);
        // Concatenation renders each list through its toString, or as "null" for a missing list.
        String s = "GetOperateCityListResult(areaCityList=" + this.getAreaCityList() + ", evAreaCityList=" + this.getEvAreaCityList() + ", rentEvAreaCityList=" + this.getRentEvAreaCityList() + ", switchPowerCityList=" + this.getSwitchPowerCityList() + ", scenicCityList=" + this.getScenicCityList() + ")";
        AppMethodBeat.o(134769);
        return s;
    }
}
