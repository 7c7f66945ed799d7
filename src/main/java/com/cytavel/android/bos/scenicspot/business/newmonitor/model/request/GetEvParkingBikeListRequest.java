/*
 * Holds the filter set for one call to "maint.evBosData.getEvParkingWithBikes": a parkingGuid, a
 * flag, two nullable Integer values, and many lists of integer codes and area strings. A Jackson 1
 * annotation binds each field to a JSON key. Callers fill the request through the setters. equals
 * and hashCode then read the same fields in the same order, so two equal requests always produce
 * equal hashes. Both methods are wrapped in Matrix trace entry and exit markers.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvParkingBikeListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The generic parameter ties this request to GetEvParkingBikeListResponse, the same type
 * getResponseClazz returns. The constructor gives the base class a fixed method-name string.
 */
public class GetEvParkingBikeListRequest extends BaseApiRequest<GetEvParkingBikeListResponse> {
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;
    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("areaCityList")
    private List<String> areaCityList;
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;
    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;
    /**
     * This is a boxed Integer rather than int, so it can stay null. equals treats null as a state
     * distinct from every number, and hashCode adds 0 for it.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;
    @JsonProperty("missTimes")
    private List<Integer> missTimes;
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;
    @JsonProperty("parkingGuid")
    private String parkingGuid;
    @JsonProperty("runTypes")
    private List<Integer> runTypes;
    /**
     * Same nullable handling as eElecRange. Its accessors are getsElecRange and setsElecRange.
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;
    /**
     * As a primitive, this defaults to false and can never be null. equals compares it with !=,
     * and hashCode maps it to 79 when true and 97 when false.
     */
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;
    @JsonProperty("userFaults")
    private List<Integer> userFaults;
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    /**
     * Every instance carries the same method-name string. All reference fields start null and
     * showNoMiss starts false until the setters run.
     */
    public GetEvParkingBikeListRequest() {
        super("maint.evBosData.getEvParkingWithBikes");
    }

    /**
     * A subclass can override this to refuse equality with a plain instance. equals calls it on
     * the other object, so the type check runs from both sides and equality stays symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof GetEvParkingBikeListRequest;
    }

    /**
     * Equality requires three things in turn: the other object passes instanceof and its canEqual
     * accepts this one, super.equals holds for the base state, and then each field matches in a
     * fixed order. The first mismatch returns false. Every return path calls AppMethodBeat.o with
     * the same number passed to i, so any new return also needs its own o call.
     */
    public boolean equals(Object obj) {
        AppMethodBeat.i(2939);
        if (obj == this) {
            AppMethodBeat.o(2939);
            return true;
        }
        if (obj instanceof GetEvParkingBikeListRequest) {
            GetEvParkingBikeListRequest getEvParkingBikeListRequest = (GetEvParkingBikeListRequest) obj;
            if (!getEvParkingBikeListRequest.canEqual(this)) {
                AppMethodBeat.o(2939);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(2939);
                return false;
            } else {
                String parkingGuid = getParkingGuid();
                String parkingGuid2 = getEvParkingBikeListRequest.getParkingGuid();
                // This is the null-safe check repeated for each reference field. Both null counts
                // as equal, exactly one null counts as unequal, and otherwise String or List
                // equals decides. A null list and an empty list are therefore not equal.
                if (parkingGuid == null) {
                    if (parkingGuid2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!parkingGuid.equals(parkingGuid2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List abnormalTypes = getAbnormalTypes();
                List abnormalTypes2 = getEvParkingBikeListRequest.getAbnormalTypes();
                if (abnormalTypes == null) {
                    if (abnormalTypes2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!abnormalTypes.equals(abnormalTypes2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List alertTypes = getAlertTypes();
                List alertTypes2 = getEvParkingBikeListRequest.getAlertTypes();
                if (alertTypes == null) {
                    if (alertTypes2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!alertTypes.equals(alertTypes2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List bikeStatus = getBikeStatus();
                List bikeStatus2 = getEvParkingBikeListRequest.getBikeStatus();
                if (bikeStatus == null) {
                    if (bikeStatus2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!bikeStatus.equals(bikeStatus2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List fieldRange = getFieldRange();
                List fieldRange2 = getEvParkingBikeListRequest.getFieldRange();
                if (fieldRange == null) {
                    if (fieldRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!fieldRange.equals(fieldRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List missTimes = getMissTimes();
                List missTimes2 = getEvParkingBikeListRequest.getMissTimes();
                if (missTimes == null) {
                    if (missTimes2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!missTimes.equals(missTimes2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List noUseTimes = getNoUseTimes();
                List noUseTimes2 = getEvParkingBikeListRequest.getNoUseTimes();
                if (noUseTimes == null) {
                    if (noUseTimes2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!noUseTimes.equals(noUseTimes2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List userFaults = getUserFaults();
                List userFaults2 = getEvParkingBikeListRequest.getUserFaults();
                if (userFaults == null) {
                    if (userFaults2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!userFaults.equals(userFaults2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                // Integer.equals compares values, so two separately boxed 300s match even where ==
                // on the boxes could be false.
                Integer eElecRange = geteElecRange();
                Integer eElecRange2 = getEvParkingBikeListRequest.geteElecRange();
                if (eElecRange == null) {
                    if (eElecRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!eElecRange.equals(eElecRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                Integer sElecRange = getsElecRange();
                Integer sElecRange2 = getEvParkingBikeListRequest.getsElecRange();
                if (sElecRange == null) {
                    if (sElecRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!sElecRange.equals(sElecRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List runTypes = getRunTypes();
                List runTypes2 = getEvParkingBikeListRequest.getRunTypes();
                if (runTypes == null) {
                    if (runTypes2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!runTypes.equals(runTypes2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List areaCityList = getAreaCityList();
                List areaCityList2 = getEvParkingBikeListRequest.getAreaCityList();
                if (areaCityList == null) {
                    if (areaCityList2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!areaCityList.equals(areaCityList2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List bigAreaList = getBigAreaList();
                List bigAreaList2 = getEvParkingBikeListRequest.getBigAreaList();
                if (bigAreaList == null) {
                    if (bigAreaList2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!bigAreaList.equals(bigAreaList2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List smallAreaList = getSmallAreaList();
                List smallAreaList2 = getEvParkingBikeListRequest.getSmallAreaList();
                if (smallAreaList == null) {
                    if (smallAreaList2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!smallAreaList.equals(smallAreaList2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List lowerEvEffectRange = getLowerEvEffectRange();
                List lowerEvEffectRange2 = getEvParkingBikeListRequest.getLowerEvEffectRange();
                if (lowerEvEffectRange == null) {
                    if (lowerEvEffectRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!lowerEvEffectRange.equals(lowerEvEffectRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List outServiceTimeRange = getOutServiceTimeRange();
                List outServiceTimeRange2 = getEvParkingBikeListRequest.getOutServiceTimeRange();
                if (outServiceTimeRange == null) {
                    if (outServiceTimeRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!outServiceTimeRange.equals(outServiceTimeRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List flywheelRange = getFlywheelRange();
                List flywheelRange2 = getEvParkingBikeListRequest.getFlywheelRange();
                if (flywheelRange == null) {
                    if (flywheelRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!flywheelRange.equals(flywheelRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                // Since showNoMiss is primitive, a direct != is enough. Its place between
                // flywheelRange and bikeVersion matches the order hashCode uses.
                if (isShowNoMiss() != getEvParkingBikeListRequest.isShowNoMiss()) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List bikeVersion = getBikeVersion();
                List bikeVersion2 = getEvParkingBikeListRequest.getBikeVersion();
                if (bikeVersion == null) {
                    if (bikeVersion2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!bikeVersion.equals(bikeVersion2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                List zeroRange = getZeroRange();
                List zeroRange2 = getEvParkingBikeListRequest.getZeroRange();
                if (zeroRange == null) {
                    if (zeroRange2 != null) {
                        AppMethodBeat.o(2939);
                        return false;
                    }
                } else if (!zeroRange.equals(zeroRange2)) {
                    AppMethodBeat.o(2939);
                    return false;
                }
                // Reached only when every field, including the base state, matched.
                AppMethodBeat.o(2939);
                return true;
            }
        }
        // Any object that is not a GetEvParkingBikeListRequest ends here, including null, because
        // instanceof is false for null.
        AppMethodBeat.o(2939);
        return false;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who edits it changes this request,
     * its equality and its hash.
     */
    public List<Integer> getAbnormalTypes() {
        return this.abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return this.alertTypes;
    }

    public List<String> getAreaCityList() {
        return this.areaCityList;
    }

    public List<String> getBigAreaList() {
        return this.bigAreaList;
    }

    public List<Integer> getBikeStatus() {
        return this.bikeStatus;
    }

    public List<Integer> getBikeVersion() {
        return this.bikeVersion;
    }

    public List<Integer> getFieldRange() {
        return this.fieldRange;
    }

    public List<Integer> getFlywheelRange() {
        return this.flywheelRange;
    }

    public List<Integer> getLowerEvEffectRange() {
        return this.lowerEvEffectRange;
    }

    public List<Integer> getMissTimes() {
        return this.missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return this.noUseTimes;
    }

    public List<Integer> getOutServiceTimeRange() {
        return this.outServiceTimeRange;
    }

    public String getParkingGuid() {
        return this.parkingGuid;
    }

    /**
     * Returns the class object matching the generic parameter, so the two must be changed
     * together.
     */
    public Class<GetEvParkingBikeListResponse> getResponseClazz() {
        return GetEvParkingBikeListResponse.class;
    }

    public List<Integer> getRunTypes() {
        return this.runTypes;
    }

    public List<String> getSmallAreaList() {
        return this.smallAreaList;
    }

    public List<Integer> getUserFaults() {
        return this.userFaults;
    }

    public List<Integer> getZeroRange() {
        return this.zeroRange;
    }

    public Integer geteElecRange() {
        return this.eElecRange;
    }

    public Integer getsElecRange() {
        return this.sElecRange;
    }

    /**
     * Builds the hash as h = h * 59 + part for each field. It starts from super.hashCode() + 59
     * and takes the fields in equals order. A null field adds 0, and showNoMiss adds 79 or 97. int
     * overflow simply wraps, which is acceptable for a hash.
     */
    public int hashCode() {
        AppMethodBeat.i(2940);
        int hashCode = super.hashCode() + 59;
        String parkingGuid = getParkingGuid();
        hashCode = (hashCode * 59) + (parkingGuid == null ? 0 : parkingGuid.hashCode());
        List abnormalTypes = getAbnormalTypes();
        hashCode = (hashCode * 59) + (abnormalTypes == null ? 0 : abnormalTypes.hashCode());
        List alertTypes = getAlertTypes();
        hashCode = (hashCode * 59) + (alertTypes == null ? 0 : alertTypes.hashCode());
        List bikeStatus = getBikeStatus();
        hashCode = (hashCode * 59) + (bikeStatus == null ? 0 : bikeStatus.hashCode());
        List fieldRange = getFieldRange();
        hashCode = (hashCode * 59) + (fieldRange == null ? 0 : fieldRange.hashCode());
        List missTimes = getMissTimes();
        hashCode = (hashCode * 59) + (missTimes == null ? 0 : missTimes.hashCode());
        List noUseTimes = getNoUseTimes();
        hashCode = (hashCode * 59) + (noUseTimes == null ? 0 : noUseTimes.hashCode());
        List userFaults = getUserFaults();
        hashCode = (hashCode * 59) + (userFaults == null ? 0 : userFaults.hashCode());
        Integer eElecRange = geteElecRange();
        hashCode = (hashCode * 59) + (eElecRange == null ? 0 : eElecRange.hashCode());
        Integer sElecRange = getsElecRange();
        hashCode = (hashCode * 59) + (sElecRange == null ? 0 : sElecRange.hashCode());
        List runTypes = getRunTypes();
        hashCode = (hashCode * 59) + (runTypes == null ? 0 : runTypes.hashCode());
        List areaCityList = getAreaCityList();
        hashCode = (hashCode * 59) + (areaCityList == null ? 0 : areaCityList.hashCode());
        List bigAreaList = getBigAreaList();
        hashCode = (hashCode * 59) + (bigAreaList == null ? 0 : bigAreaList.hashCode());
        List smallAreaList = getSmallAreaList();
        hashCode = (hashCode * 59) + (smallAreaList == null ? 0 : smallAreaList.hashCode());
        List lowerEvEffectRange = getLowerEvEffectRange();
        hashCode = (hashCode * 59) + (lowerEvEffectRange == null ? 0 : lowerEvEffectRange.hashCode());
        List outServiceTimeRange = getOutServiceTimeRange();
        hashCode = (hashCode * 59) + (outServiceTimeRange == null ? 0 : outServiceTimeRange.hashCode());
        List flywheelRange = getFlywheelRange();
        // Folds in flywheelRange and then showNoMiss, and multiplies by 59 once more so the next
        // line only has to add bikeVersion. The local flywheelRange is then reused for the last
        // two lists. For example, two requests that differ only in showNoMiss end 18 * 59 * 59 =
        // 62658 apart before wrapping, since 97 - 79 = 18 and two more multiplications follow.
        hashCode = ((((hashCode * 59) + (flywheelRange == null ? 0 : flywheelRange.hashCode())) * 59) + (isShowNoMiss() ? 79 : 97)) * 59;
        flywheelRange = getBikeVersion();
        hashCode = hashCode + (flywheelRange == null ? 0 : flywheelRange.hashCode());
        flywheelRange = getZeroRange();
        hashCode = (hashCode * 59) + (flywheelRange == null ? 0 : flywheelRange.hashCode());
        AppMethodBeat.o(2940);
        return hashCode;
    }

    public boolean isShowNoMiss() {
        return this.showNoMiss;
    }

    /**
     * Stores the caller's list reference as given. If the request is kept in a HashSet or used as
     * a HashMap key, later edits to that list change its hash and can lose the entry.
     */
    public void setAbnormalTypes(List<Integer> list) {
        this.abnormalTypes = list;
    }

    public void setAlertTypes(List<Integer> list) {
        this.alertTypes = list;
    }

    public void setAreaCityList(List<String> list) {
        this.areaCityList = list;
    }

    public void setBigAreaList(List<String> list) {
        this.bigAreaList = list;
    }

    public void setBikeStatus(List<Integer> list) {
        this.bikeStatus = list;
    }

    public void setBikeVersion(List<Integer> list) {
        this.bikeVersion = list;
    }

    public void setFieldRange(List<Integer> list) {
        this.fieldRange = list;
    }

    public void setFlywheelRange(List<Integer> list) {
        this.flywheelRange = list;
    }

    public void setLowerEvEffectRange(List<Integer> list) {
        this.lowerEvEffectRange = list;
    }

    public void setMissTimes(List<Integer> list) {
        this.missTimes = list;
    }

    public void setNoUseTimes(List<Integer> list) {
        this.noUseTimes = list;
    }

    public void setOutServiceTimeRange(List<Integer> list) {
        this.outServiceTimeRange = list;
    }

    /**
     * A null guid is allowed; equals and hashCode handle it as its own value.
     */
    public void setParkingGuid(String str) {
        this.parkingGuid = str;
    }

    public void setRunTypes(List<Integer> list) {
        this.runTypes = list;
    }

    /**
     * False is also the default, so setting false makes this field match a fresh instance.
     */
    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public void setSmallAreaList(List<String> list) {
        this.smallAreaList = list;
    }

    public void setUserFaults(List<Integer> list) {
        this.userFaults = list;
    }

    public void setZeroRange(List<Integer> list) {
        this.zeroRange = list;
    }

    /**
     * Accepts null, which puts the field back in its unset state for equals and hashCode.
     */
    public void seteElecRange(Integer num) {
        this.eElecRange = num;
    }

    public void setsElecRange(Integer num) {
        this.sElecRange = num;
    }
}
