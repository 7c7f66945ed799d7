/*
 * Holds the filter values for one parking lookup: a parking guid, a city guid, three lists of area
 * strings, many Integer lists, two single Integer values and a boolean. The constructor hands a
 * fixed method string to BaseApiRequest and getResponseClazz pairs the request with
 * GetEvParkingInfoResponse. Setters store the caller's list references as they are, and equals and
 * hashCode walk the same 21 fields in the same order through the getters, so a field added to one
 * of them must be added to the other to keep them consistent.
 */
package com.cytavel.android.bos.scenicspot.business.servicestation.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.servicestation.model.respones.GetEvParkingInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * No toString override appears in this class, so printing an instance falls back to whatever
 * BaseApiRequest or Object provides.
 */
public class GetEvParkingInfoRequest extends BaseApiRequest<GetEvParkingInfoResponse> {

    /**
     * These are Jackson 1 annotations from org.codehaus.jackson; each names its field's JSON
     * property exactly as written, so renaming a Java field leaves the wire name unchanged as long
     * as the annotation string stays.
     */
    @JsonProperty("parkingGuid")
    private String parkingGuid;
    /**
     * Any list field may stay null; equals treats null as distinct from an empty list, and in
     * hashCode a null adds 0 while an empty list adds 1, the List hash of no elements.
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;
    //告警状态集合
    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;
    //车辆状态集合
    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;
    /**
     * Field declaration order differs from nothing else here: equals and hashCode visit these
     * fields in this same order, which is what the hash sequence depends on.
     */
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    @JsonProperty("missTimes")
    private List<Integer> missTimes;
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    @JsonProperty("userFaults")
    private List<Integer> userFaults;
    /**
     * Boxed, so null means the value was never set. The getter is named geteElecRange, whose
     * derived bean property name need not match the field, and the explicit annotation keeps the
     * JSON name as eElecRange either way.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;
    /**
     * Same as eElecRange: boxed, nullable, and its JSON name pinned by the annotation despite the
     * getsElecRange getter name.
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;
    @JsonProperty("runTypes")
    private List<Integer> runTypes;
    /**
     * Unlike the Integer lists above, the three area lists hold strings; equals relies on
     * List.equals, so order counts and ["a","b"] does not match ["b","a"].
     */
    @JsonProperty("areaCityList")
    private List<String> areaCityList;
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;
    @JsonProperty("cityGuid")
    private String cityGuid;

    /**
     * The three lists from here on are compared and hashed after cityGuid and before showNoMiss,
     * following their position in the class.
     */
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;


    /**
     * Primitive boolean, so it defaults to false and can never be null; equals compares it
     * directly and hashCode adds 79 for true or 97 for false.
     */
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    /**
     * bikeVersion and zeroRange sit after the boolean, and equals and hashCode handle them last,
     * in this order.
     */
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    public GetEvParkingInfoRequest() {
        // The method string is fixed per class, so every instance starts with the same value and
        // only the fields below vary between requests.
        super("maint.evBosData.getEvParkingInfo");
    }

    @Override
    public Class<GetEvParkingInfoResponse> getResponseClazz() {
        return GetEvParkingInfoResponse.class;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls this on the other object, so a subclass that narrows canEqual never
        // compares equal to a plain instance in either direction, which keeps equals symmetric.
        return other instanceof GetEvParkingInfoRequest;
    }

    @Override
    public boolean equals(Object other) {
        // The Matrix trace id is paired on entry and on every exit; each return path below calls
        // AppMethodBeat.o first, and a new exit must do the same so the entry has a matching exit.
        AppMethodBeat.i(3394);
        if (other == this) {
            AppMethodBeat.o(3394);
            return true;
        } else if (!(other instanceof GetEvParkingInfoRequest)) {
            AppMethodBeat.o(3394);
            return false;
        } else {
            GetEvParkingInfoRequest request = (GetEvParkingInfoRequest)other;
            if (!request.canEqual(this)) {
                AppMethodBeat.o(3394);
                return false;
            } else if (!super.equals(other)) {
                AppMethodBeat.o(3394);
                return false;
            } else {
                // Every object field uses the same null-safe test: two nulls match, a single null
                // fails, otherwise equals decides, and the first mismatch returns immediately
                // without checking later fields.
                String parkingGuid = this.getParkingGuid();
                String otherParkingGuid = request.getParkingGuid();
                if (parkingGuid == null) {
                    if (otherParkingGuid != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!parkingGuid.equals(otherParkingGuid)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // The raw List variable is reused for each Integer list. List.equals compares size
                // and then elements pairwise in order with Integer.equals, so [1,2] and [2,1]
                // differ, and [] never matches null here.
                List list = this.getAbnormalTypes();
                List otherList = request.getAbnormalTypes();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getAlertTypes();
                otherList = request.getAlertTypes();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getBikeStatus();
                otherList = request.getBikeStatus();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getFieldRange();
                otherList = request.getFieldRange();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getMissTimes();
                otherList = request.getMissTimes();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getNoUseTimes();
                otherList = request.getNoUseTimes();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getUserFaults();
                otherList = request.getUserFaults();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // Integer values are compared with equals, not ==: two separate Integer objects
                // holding 200 are not == because Integer.valueOf only caches -128 to 127, while
                // equals compares the numbers. The variable is reused for sElecRange next.
                Integer elecRange = this.geteElecRange();
                Integer otherElecRange = request.geteElecRange();
                if (elecRange == null) {
                    if (otherElecRange != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!elecRange.equals(otherElecRange)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                elecRange = this.getsElecRange();
                otherElecRange = request.getsElecRange();
                if (elecRange == null) {
                    if (otherElecRange != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!elecRange.equals(otherElecRange)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                list = this.getRunTypes();
                otherList = request.getRunTypes();
                if (list == null) {
                    if (otherList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!list.equals(otherList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // The string lists follow the same null-safe, order-sensitive comparison as the
                // Integer lists above.
                List areaCityList = this.getAreaCityList();
                List otherAreaCityList = request.getAreaCityList();
                if (areaCityList == null) {
                    if (otherAreaCityList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!areaCityList.equals(otherAreaCityList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                List bigAreaList = this.getBigAreaList();
                List otherBigAreaList = request.getBigAreaList();
                if (bigAreaList == null) {
                    if (otherBigAreaList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!bigAreaList.equals(otherBigAreaList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                List smallAreaList = this.getSmallAreaList();
                List otherSmallAreaList = request.getSmallAreaList();
                if (smallAreaList == null) {
                    if (otherSmallAreaList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!smallAreaList.equals(otherSmallAreaList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // cityGuid is the only String field besides parkingGuid and is tested with the
                // same pattern.
                String cityGuid = this.getCityGuid();
                String otherCityGuid = request.getCityGuid();
                if (cityGuid == null) {
                    if (otherCityGuid != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!cityGuid.equals(otherCityGuid)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                List lowerEvEffectRange = this.getLowerEvEffectRange();
                List otherLowerEvEffectRange = request.getLowerEvEffectRange();
                if (lowerEvEffectRange == null) {
                    if (otherLowerEvEffectRange != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!lowerEvEffectRange.equals(otherLowerEvEffectRange)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // rangeList and extraList are reused further down for zeroRange and bikeVersion;
                // only the values read just before each test matter.
                List rangeList = this.getOutServiceTimeRange();
                List otherRangeList = request.getOutServiceTimeRange();
                if (rangeList == null) {
                    if (otherRangeList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!rangeList.equals(otherRangeList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                List extraList = this.getFlywheelRange();
                List otherExtraList = request.getFlywheelRange();
                if (extraList == null) {
                    if (otherExtraList != null) {
                        AppMethodBeat.o(3394);
                        return false;
                    }
                } else if (!extraList.equals(otherExtraList)) {
                    AppMethodBeat.o(3394);
                    return false;
                }

                // The primitive flag is compared with !=; the remaining two fields are nested in
                // the else branch, so they are reached only when the flags match.
                if (this.isShowNoMiss() != request.isShowNoMiss()) {
                    AppMethodBeat.o(3394);
                    return false;
                } else {
                    extraList = this.getBikeVersion();
                    otherExtraList = request.getBikeVersion();
                    if (extraList == null) {
                        if (otherExtraList != null) {
                            AppMethodBeat.o(3394);
                            return false;
                        }
                    } else if (!extraList.equals(otherExtraList)) {
                        AppMethodBeat.o(3394);
                        return false;
                    }

                    rangeList = this.getZeroRange();
                    otherRangeList = request.getZeroRange();
                    if (rangeList == null) {
                        if (otherRangeList != null) {
                            AppMethodBeat.o(3394);
                            return false;
                        }
                    } else if (!rangeList.equals(otherRangeList)) {
                        AppMethodBeat.o(3394);
                        return false;
                    }

                    // Reaching this point means the base class and all 21 fields matched.
                    AppMethodBeat.o(3394);
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3395);
        // Each field, in the same order as equals, adds its part after multiplying by 59; null
        // adds 0. With base hash h, every object field null and showNoMiss false, the result is
        // (h+59)*59^21 + 97*59^2, that is (h+59)*59^21 + 337657, all wrapped to int.
        int result = super.hashCode() + 59;
        String text = this.getParkingGuid();
        result = result * 59 + (text == null ? 0 : text.hashCode());
        List list = this.getAbnormalTypes();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getAlertTypes();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getBikeStatus();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getFieldRange();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getMissTimes();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getNoUseTimes();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getUserFaults();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        // Integer.hashCode is the int value itself, so an eElecRange of 50 adds exactly 50 at this
        // step.
        Integer number = this.geteElecRange();
        result = result * 59 + (number == null ? 0 : number.hashCode());
        number = this.getsElecRange();
        result = result * 59 + (number == null ? 0 : number.hashCode());
        list = this.getRunTypes();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getAreaCityList();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getBigAreaList();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getSmallAreaList();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        text = this.getCityGuid();
        result = result * 59 + (text == null ? 0 : text.hashCode());
        list = this.getLowerEvEffectRange();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getOutServiceTimeRange();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getFlywheelRange();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        // The flag is mixed in at the same position it holds in equals, just before bikeVersion
        // and zeroRange.
        result = result * 59 + (this.isShowNoMiss() ? 79 : 97);
        list = this.getBikeVersion();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        list = this.getZeroRange();
        result = result * 59 + (list == null ? 0 : list.hashCode());
        AppMethodBeat.o(3395);
        return result;
    }

    /**
     * Getters hand out the stored references, not copies; editing a returned list changes this
     * request, its equality and its hash code.
     */
    public String getParkingGuid() {
        return this.parkingGuid;
    }

    public List<Integer> getAbnormalTypes() {
        return this.abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return this.alertTypes;
    }

    public List<Integer> getBikeStatus() {
        return this.bikeStatus;
    }

    public List<Integer> getFieldRange() {
        return this.fieldRange;
    }

    public List<Integer> getMissTimes() {
        return this.missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return this.noUseTimes;
    }

    public List<Integer> getUserFaults() {
        return this.userFaults;
    }

    /**
     * The getter keeps the lowercase letter after "get", matching the field name eElecRange as
     * written.
     */
    public Integer geteElecRange() {
        return this.eElecRange;
    }

    public Integer getsElecRange() {
        return this.sElecRange;
    }

    public List<Integer> getRunTypes() {
        return this.runTypes;
    }

    public List<String> getAreaCityList() {
        return this.areaCityList;
    }

    public List<String> getBigAreaList() {
        return this.bigAreaList;
    }

    public List<String> getSmallAreaList() {
        return this.smallAreaList;
    }

    public String getCityGuid() {
        return this.cityGuid;
    }

    public List<Integer> getLowerEvEffectRange() {
        return this.lowerEvEffectRange;
    }

    public List<Integer> getOutServiceTimeRange() {
        return this.outServiceTimeRange;
    }

    public List<Integer> getFlywheelRange() {
        return this.flywheelRange;
    }

    public boolean isShowNoMiss() {
        return this.showNoMiss;
    }

    /**
     * Setters assign the argument as given with no null check or copy, so a list changed by the
     * caller after setting is seen by this request too.
     */
    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    /**
     * A null argument is accepted and clears the value; equals then treats it as unset.
     */
    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public void setSmallAreaList(List<String> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    /**
     * Only a primitive value can be passed, so the flag can be set to true or false but never back
     * to an unset state.
     */
    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    /**
     * Declared after the setters; placement in the class has no effect on how equals or hashCode
     * use it.
     */
    public List<Integer> getBikeVersion() {
        return this.bikeVersion;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public List<Integer> getZeroRange() {
        return this.zeroRange;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }
}
