/*
 * Holds the filter values for one call to the "maint.evBosData.getEvParkingInfo" method, and links
 * it to GetEvParkingInfoResponse. A caller builds an instance with the no-argument constructor,
 * fills only the filters it needs through the setters, and hands the object on as a
 * BaseApiRequest. Jackson 1.x maps each field to the JSON key named in its JsonProperty
 * annotation. equals and hashCode compare every filter field plus the superclass state, so two
 * requests with the same filters count as equal. Both methods bracket their work with
 * AppMethodBeat.i/o trace calls that share one id per method.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvParkingInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The generic argument fixes the response type for the base class, and getResponseClazz repeats it
 * as a Class object.
 */
public class GetEvParkingInfoRequest extends BaseApiRequest<GetEvParkingInfoResponse> {

    /**
     * Every list filter can be null or empty, and the two are not equal here: a null list hashes
     * as 0, while an empty list hashes as 1 and fails equals against null.
     */
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    @JsonProperty("parkingGuid")
    private String parkingGuid;

    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;

    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;

    /**
     * This is a boxed Integer, unlike showNoMiss, so null can mean unset, and equals and hashCode
     * treat null as a value of its own.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;

    @JsonProperty("sElecRange")
    private Integer sElecRange;

    @JsonProperty("runTypes")
    private List<Integer> runTypes;

    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;

    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;

    @JsonProperty("cityGuid")
    private String cityGuid;

    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    /**
     * This is a primitive, so it defaults to false and can never be absent, and a new request
     * therefore always carries false until the setter is called.
     */
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    @JsonProperty("additionalFaultCategory")
    private List<Integer> additionalFaultCategory;

    /**
     * The method name is fixed here and there is no other constructor, so every instance targets
     * the same API method.
     */
    public GetEvParkingInfoRequest() {
        super("maint.evBosData.getEvParkingInfo");
    }

    /**
     * equals calls other.canEqual(this) to keep equality symmetric. A subclass that overrides this
     * to demand its own type will not be equal to a plain instance, even when every field matches.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvParkingInfoRequest;
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public List<Integer> getAdditionalFaultCategory() {
        return additionalFaultCategory;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public List<String> getBigAreaList() {
        return bigAreaList;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public List<Integer> getFlywheelRange() {
        return flywheelRange;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public String getParkingGuid() {
        return parkingGuid;
    }

    /**
     * Type arguments are erased at runtime, so the concrete response class has to be returned
     * explicitly rather than taken from the generic parameter.
     */
    @Override
    public Class<GetEvParkingInfoResponse> getResponseClazz() {
        return GetEvParkingInfoResponse.class;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public List<String> getSmallAreaList() {
        return smallAreaList;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    /**
     * The accessor names keep the field's lowercase second letter (geteElecRange, seteElecRange).
     * The JsonProperty annotation on the field pins the JSON key to "eElecRange" whatever bean
     * name these accessors imply.
     */
    public Integer geteElecRange() {
        return eElecRange;
    }

    public Integer getsElecRange() {
        return sElecRange;
    }

    /**
     * Folds the superclass hash and then each field, in the same order equals checks them, into
     * one int with multiplier 59. A field added to equals must also be added here, or equal
     * requests could hash differently.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(51931);
        // The superclass hash seeds the value. With super.hashCode() equal to 1 the seed is 60,
        // and a null parkingGuid then gives 60 * 59 + 0 = 3540. Overflow in later steps wraps
        // silently, which is harmless for hashing.
        int prime = super.hashCode() + 59;
        String $parkingGuid = getParkingGuid();
        // Each step multiplies before adding, so swapping two fields' order changes the result
        // even when their values are the same.
        prime = prime * 59 + ($parkingGuid == null ? 0 : $parkingGuid.hashCode());
        List<Integer> $abnormalTypes = getAbnormalTypes();
        prime = prime * 59 + ($abnormalTypes == null ? 0 : $abnormalTypes.hashCode());
        List<Integer> $alertTypes = getAlertTypes();
        prime = prime * 59 + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        List<Integer> $bikeStatus = getBikeStatus();
        prime = prime * 59 + ($bikeStatus == null ? 0 : $bikeStatus.hashCode());
        List<Integer> $fieldRange = getFieldRange();
        prime = prime * 59 + ($fieldRange == null ? 0 : $fieldRange.hashCode());
        List<Integer> $missTimes = getMissTimes();
        prime = prime * 59 + ($missTimes == null ? 0 : $missTimes.hashCode());
        List<Integer> $noUseTimes = getNoUseTimes();
        prime = prime * 59 + ($noUseTimes == null ? 0 : $noUseTimes.hashCode());
        List<Integer> $userFaults = getUserFaults();
        prime = prime * 59 + ($userFaults == null ? 0 : $userFaults.hashCode());
        Integer $eElecRange = geteElecRange();
        prime = prime * 59 + ($eElecRange == null ? 0 : $eElecRange.hashCode());
        Integer $sElecRange = getsElecRange();
        prime = prime * 59 + ($sElecRange == null ? 0 : $sElecRange.hashCode());
        List<Integer> $runTypes = getRunTypes();
        prime = prime * 59 + ($runTypes == null ? 0 : $runTypes.hashCode());
        List<String> $areaCityList = getAreaCityList();
        prime = prime * 59 + ($areaCityList == null ? 0 : $areaCityList.hashCode());
        List<String> $bigAreaList = getBigAreaList();
        prime = prime * 59 + ($bigAreaList == null ? 0 : $bigAreaList.hashCode());
        List<String> $smallAreaList = getSmallAreaList();
        prime = prime * 59 + ($smallAreaList == null ? 0 : $smallAreaList.hashCode());
        String $cityGuid = getCityGuid();
        prime = prime * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        List<Integer> $lowerEvEffectRange = getLowerEvEffectRange();
        prime = prime * 59 + ($lowerEvEffectRange == null ? 0 : $lowerEvEffectRange.hashCode());
        List<Integer> $outServiceTimeRange = getOutServiceTimeRange();
        prime = prime * 59 + ($outServiceTimeRange == null ? 0 : $outServiceTimeRange.hashCode());
        List<Integer> $flywheelRange = getFlywheelRange();
        prime = prime * 59 + ($flywheelRange == null ? 0 : $flywheelRange.hashCode());
        // The boolean adds 79 when true and 97 when false, so flipping showNoMiss alone still
        // changes the hash.
        prime = prime * 59 + (isShowNoMiss() ? 79 : 97);
        List<Integer> $bikeVersion = getBikeVersion();
        prime = prime * 59 + ($bikeVersion == null ? 0 : $bikeVersion.hashCode());
        List<Integer> $zeroRange = getZeroRange();
        prime = prime * 59 + ($zeroRange == null ? 0 : $zeroRange.hashCode());
        List<Integer> $additionalFaultCategory = getAdditionalFaultCategory();
        prime = prime * 59 + ($additionalFaultCategory == null ? 0 : $additionalFaultCategory.hashCode());
        // The trace exit must run before the return with the same id as the matching entry at the
        // top.
        AppMethodBeat.o(51931);
        return prime;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    /**
     * The setters keep the caller's list reference and make no copy. Changing that list later
     * changes what this request serializes, and also its equals and hashCode, which matters if it
     * sits in a hash set or map.
     */
    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAdditionalFaultCategory(List<Integer> additionalFaultCategory) {
        this.additionalFaultCategory = additionalFaultCategory;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    /**
     * Setting false restores the default, so equals cannot tell a request where this was never
     * called from one where it was set to false.
     */
    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public void setSmallAreaList(List<String> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    /**
     * Passing null here clears the value, and it then matches only another request whose value is
     * also null.
     */
    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    /**
     * Checks identity, type, the canEqual symmetry test and the superclass first, then compares
     * each field null-safely and stops at the first difference. Every return path calls
     * AppMethodBeat.o with the same id as the entry call, and any new early return has to keep
     * that pairing.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51930);
        if (o == this) {
            AppMethodBeat.o(51930);
            return true;
        } else if (!(o instanceof GetEvParkingInfoRequest)) {
            AppMethodBeat.o(51930);
            return false;
        } else {
            GetEvParkingInfoRequest other = (GetEvParkingInfoRequest) o;
            // Asking the other object, not this one, lets a stricter subclass veto the match even
            // when this is the less specific type.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(51930);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(51930);
                return false;
            } else {
                String this$parkingGuid = getParkingGuid();
                String other$parkingGuid = other.getParkingGuid();
                // Two nulls count as equal. If only this value is null the other must be null too,
                // and otherwise String.equals decides.
                if (this$parkingGuid != null ? !this$parkingGuid.equals(other$parkingGuid) : other$parkingGuid != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$abnormalTypes = getAbnormalTypes();
                List<Integer> other$abnormalTypes = other.getAbnormalTypes();
                // List.equals compares element by element in order, so [1, 2] and [2, 1] are
                // different filters here even though they hold the same values.
                if (this$abnormalTypes != null ? !this$abnormalTypes.equals(other$abnormalTypes) : other$abnormalTypes != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$alertTypes = getAlertTypes();
                List<Integer> other$alertTypes = other.getAlertTypes();
                if (this$alertTypes != null ? !this$alertTypes.equals(other$alertTypes) : other$alertTypes != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$bikeStatus = getBikeStatus();
                List<Integer> other$bikeStatus = other.getBikeStatus();
                if (this$bikeStatus != null ? !this$bikeStatus.equals(other$bikeStatus) : other$bikeStatus != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$fieldRange = getFieldRange();
                List<Integer> other$fieldRange = other.getFieldRange();
                if (this$fieldRange != null ? !this$fieldRange.equals(other$fieldRange) : other$fieldRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$missTimes = getMissTimes();
                List<Integer> other$missTimes = other.getMissTimes();
                if (this$missTimes != null ? !this$missTimes.equals(other$missTimes) : other$missTimes != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$noUseTimes = getNoUseTimes();
                List<Integer> other$noUseTimes = other.getNoUseTimes();
                if (this$noUseTimes != null ? !this$noUseTimes.equals(other$noUseTimes) : other$noUseTimes != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$userFaults = getUserFaults();
                List<Integer> other$userFaults = other.getUserFaults();
                if (this$userFaults != null ? !this$userFaults.equals(other$userFaults) : other$userFaults != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                Integer this$eElecRange = geteElecRange();
                Integer other$eElecRange = other.geteElecRange();
                // Integer.equals compares values, not identity, so two separately boxed 5s match
                // here.
                if (this$eElecRange != null ? !this$eElecRange.equals(other$eElecRange) : other$eElecRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                Integer this$sElecRange = getsElecRange();
                Integer other$sElecRange = other.getsElecRange();
                if (this$sElecRange != null ? !this$sElecRange.equals(other$sElecRange) : other$sElecRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$runTypes = getRunTypes();
                List<Integer> other$runTypes = other.getRunTypes();
                if (this$runTypes != null ? !this$runTypes.equals(other$runTypes) : other$runTypes != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<String> this$areaCityList = getAreaCityList();
                List<String> other$areaCityList = other.getAreaCityList();
                if (this$areaCityList != null ? !this$areaCityList.equals(other$areaCityList) : other$areaCityList != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<String> this$bigAreaList = getBigAreaList();
                List<String> other$bigAreaList = other.getBigAreaList();
                if (this$bigAreaList != null ? !this$bigAreaList.equals(other$bigAreaList) : other$bigAreaList != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<String> this$smallAreaList = getSmallAreaList();
                List<String> other$smallAreaList = other.getSmallAreaList();
                if (this$smallAreaList != null ? !this$smallAreaList.equals(other$smallAreaList) : other$smallAreaList != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                String this$cityGuid = getCityGuid();
                String other$cityGuid = other.getCityGuid();
                if (this$cityGuid != null ? !this$cityGuid.equals(other$cityGuid) : other$cityGuid != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$lowerEvEffectRange = getLowerEvEffectRange();
                List<Integer> other$lowerEvEffectRange = other.getLowerEvEffectRange();
                if (this$lowerEvEffectRange != null ? !this$lowerEvEffectRange.equals(other$lowerEvEffectRange) : other$lowerEvEffectRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$outServiceTimeRange = getOutServiceTimeRange();
                List<Integer> other$outServiceTimeRange = other.getOutServiceTimeRange();
                if (this$outServiceTimeRange != null ? !this$outServiceTimeRange.equals(other$outServiceTimeRange) : other$outServiceTimeRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                }
                List<Integer> this$flywheelRange = getFlywheelRange();
                List<Integer> other$flywheelRange = other.getFlywheelRange();
                if (this$flywheelRange != null ? !this$flywheelRange.equals(other$flywheelRange) : other$flywheelRange != null) {
                    AppMethodBeat.o(51930);
                    return false;
                } else if (isShowNoMiss() != other.isShowNoMiss()) {
                    AppMethodBeat.o(51930);
                    return false;
                } else {
                    List<Integer> this$bikeVersion = getBikeVersion();
                    List<Integer> other$bikeVersion = other.getBikeVersion();
                    if (this$bikeVersion != null ? !this$bikeVersion.equals(other$bikeVersion) : other$bikeVersion != null) {
                        AppMethodBeat.o(51930);
                        return false;
                    }
                    List<Integer> this$zeroRange = getZeroRange();
                    List<Integer> other$zeroRange = other.getZeroRange();
                    if (this$zeroRange != null ? !this$zeroRange.equals(other$zeroRange) : other$zeroRange != null) {
                        AppMethodBeat.o(51930);
                        return false;
                    }
                    List<Integer> this$additionalFaultCategory = getAdditionalFaultCategory();
                    List<Integer> other$additionalFaultCategory = other.getAdditionalFaultCategory();
                    // This is the last field check, and passing it means every field and the
                    // superclass agree.
                    if (this$additionalFaultCategory != null ? !this$additionalFaultCategory.equals(other$additionalFaultCategory) : other$additionalFaultCategory != null) {
                        AppMethodBeat.o(51930);
                        return false;
                    }
                    // The trace exit runs on this success path too, just as on each early false
                    // return.
                    AppMethodBeat.o(51930);
                    return true;
                }
            }
        }
    }
}
