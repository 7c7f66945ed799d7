/*
 * Carries the filters of a parking-with-bikes query for a request typed to return
 * GetEvParkingBikeListResponse: one parking identifier, two nullable Integer bounds, one boolean
 * flag and eighteen lists of integer codes or area names. Each field is annotated so Jackson maps
 * it to a JSON key equal to its field name. equals and hashCode run after the base class's own
 * check and walk the same fields in the same order, so requests built with equal filters compare
 * and hash alike. Setters store the caller's reference as is, so later changes to a passed list
 * show up in this request.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.GetEvParkingBikeListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetEvParkingBikeListRequest extends BaseApiRequest<GetEvParkingBikeListResponse> {
    /**
     * With the annotation on each private field, the field itself is picked up under its own name,
     * which is how manualLabels, with a setter but no getter in this class, is still included.
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;
    @JsonProperty("additionalFaultCategory")
    private List<Integer> additionalFaultCategory;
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
     * Boxed, so it can be null; equals treats null as unequal to any number including 0, though
     * both hash to 0.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;
    @JsonProperty("manualLabels")
    private List<Integer> manualLabels;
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
    @JsonProperty("sElecRange")
    private Integer sElecRange;
    /**
     * Primitive, so it defaults to false and is never null; equals compares it with == and the
     * hash mixes it in as 79 or 97.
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
     * Fixes the operation string passed to BaseApiRequest; no setter here changes it.
     */
    public GetEvParkingBikeListRequest() {
        super("maint.evBosData.getEvParkingWithBikes");
    }

    /**
     * Called on the other object from equals; a subclass that overrides it to reject this class
     * keeps equality symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvParkingBikeListRequest;
    }

    /**
     * Each return is paired with AppMethodBeat.o using the same id given to AppMethodBeat.i on
     * entry, so any new early return needs its own o call. Fields are compared one at a time and
     * the first mismatch returns false; true comes only from the final manualLabels comparison.
     */
    public boolean equals(Object o) {
        AppMethodBeat.i(51928);
        if (o == this) {
            AppMethodBeat.o(51928);
            return true;
        }
        if (!(o instanceof GetEvParkingBikeListRequest)) {
            AppMethodBeat.o(51928);
            return false;
        }
        GetEvParkingBikeListRequest getEvParkingBikeListRequest = (GetEvParkingBikeListRequest) o;
        if (!getEvParkingBikeListRequest.canEqual(this)) {
            AppMethodBeat.o(51928);
            return false;
        }
        // Base-class equality gates everything; if it fails, control drops straight to the final
        // false.
        if (super.equals(o)) {
            // Pattern for each object field: null matches only null, otherwise equals decides. For
            // lists, element order matters and an empty list is not equal to null, so [1, 2] vs
            // [2, 1], or [] vs null, make two requests unequal.
            Object value = getParkingGuid();
            Object otherValue = getEvParkingBikeListRequest.getParkingGuid();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getAbnormalTypes();
            otherValue = getEvParkingBikeListRequest.getAbnormalTypes();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getAlertTypes();
            otherValue = getEvParkingBikeListRequest.getAlertTypes();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getBikeStatus();
            otherValue = getEvParkingBikeListRequest.getBikeStatus();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getFieldRange();
            otherValue = getEvParkingBikeListRequest.getFieldRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getMissTimes();
            otherValue = getEvParkingBikeListRequest.getMissTimes();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getNoUseTimes();
            otherValue = getEvParkingBikeListRequest.getNoUseTimes();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getUserFaults();
            otherValue = getEvParkingBikeListRequest.getUserFaults();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            // Integer.equals compares values, so two separately boxed 300s still match.
            value = geteElecRange();
            otherValue = getEvParkingBikeListRequest.geteElecRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getsElecRange();
            otherValue = getEvParkingBikeListRequest.getsElecRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getRunTypes();
            otherValue = getEvParkingBikeListRequest.getRunTypes();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            // The area lists hold strings compared element by element with String equality, so any
            // difference in case or spacing counts.
            value = getAreaCityList();
            otherValue = getEvParkingBikeListRequest.getAreaCityList();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getBigAreaList();
            otherValue = getEvParkingBikeListRequest.getBigAreaList();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getSmallAreaList();
            otherValue = getEvParkingBikeListRequest.getSmallAreaList();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getLowerEvEffectRange();
            otherValue = getEvParkingBikeListRequest.getLowerEvEffectRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getOutServiceTimeRange();
            otherValue = getEvParkingBikeListRequest.getOutServiceTimeRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            value = getFlywheelRange();
            otherValue = getEvParkingBikeListRequest.getFlywheelRange();
            if (value != null) {
                if (!value.equals(otherValue)) {
                    AppMethodBeat.o(51928);
                    return false;
                }
            } else if (otherValue != null) {
                AppMethodBeat.o(51928);
                return false;
            }
            // A differing flag skips the remaining four comparisons and falls through to the final
            // false.
            if (isShowNoMiss() == getEvParkingBikeListRequest.isShowNoMiss()) {
                value = getBikeVersion();
                otherValue = getEvParkingBikeListRequest.getBikeVersion();
                if (value != null) {
                    if (!value.equals(otherValue)) {
                        AppMethodBeat.o(51928);
                        return false;
                    }
                } else if (otherValue != null) {
                    AppMethodBeat.o(51928);
                    return false;
                }
                value = getZeroRange();
                otherValue = getEvParkingBikeListRequest.getZeroRange();
                if (value != null) {
                    if (!value.equals(otherValue)) {
                        AppMethodBeat.o(51928);
                        return false;
                    }
                } else if (otherValue != null) {
                    AppMethodBeat.o(51928);
                    return false;
                }
                // Separate locals here behave the same as reusing value and otherValue.
                Object faultCategory = getAdditionalFaultCategory();
                Object otherFaultCategory = getEvParkingBikeListRequest.getAdditionalFaultCategory();
                if (faultCategory != null) {
                    if (!faultCategory.equals(otherFaultCategory)) {
                        AppMethodBeat.o(51928);
                        return false;
                    }
                } else if (otherFaultCategory != null) {
                    AppMethodBeat.o(51928);
                    return false;
                }
                // Read from the field directly since this class has no getter for it; this last
                // comparison decides the result, returning true on a match or when both are null.
                value = this.manualLabels;
                otherValue = getEvParkingBikeListRequest.manualLabels;
                if (value != null) {
                    if (value.equals(otherValue)) {
                        AppMethodBeat.o(51928);
                        return true;
                    }
                } else if (otherValue == null) {
                    AppMethodBeat.o(51928);
                    return true;
                }
            }
        }
        // Reached when the base check fails, the flag differs, or manualLabels does not match.
        AppMethodBeat.o(51928);
        return false;
    }

    public List<Integer> getAbnormalTypes() {
        return this.abnormalTypes;
    }

    public List<Integer> getAdditionalFaultCategory() {
        return this.additionalFaultCategory;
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
     * Returns the same type as the generic parameter, so code holding only a BaseApiRequest can
     * still obtain the concrete response class at run time, since the parameter is erased.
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

    /**
     * Accessor names keep the field's lowercase leading letter after get or set, unlike the usual
     * capitalised bean form.
     */
    public Integer geteElecRange() {
        return this.eElecRange;
    }

    public Integer getsElecRange() {
        return this.sElecRange;
    }

    /**
     * Uses the same paired AppMethodBeat id pattern as equals. Each step multiplies the running
     * int by 59 and adds the next field's hash, with null as 0, in the same field order that
     * equals checks, so equal requests get equal hashes; int overflow wraps silently.
     */
    public int hashCode() {
        AppMethodBeat.i(51929);
        // Seeds with the base-class hash plus 59; e.g. base 0 and a null parkingGuid give 59 * 59
        // + 0 = 3481 after the next line.
        int result = super.hashCode() + 59;
        Object parkingGuid = getParkingGuid();
        // Holds manualLabels' hash for the final addition and stays 0 when that list is null.
        int i = 0;
        result = result * 59 + (parkingGuid == null ? 0 : parkingGuid.hashCode());
        Object abnormalTypes = getAbnormalTypes();
        result = result * 59 + (abnormalTypes == null ? 0 : abnormalTypes.hashCode());
        Object alertTypes = getAlertTypes();
        result = result * 59 + (alertTypes == null ? 0 : alertTypes.hashCode());
        Object bikeStatus = getBikeStatus();
        result = result * 59 + (bikeStatus == null ? 0 : bikeStatus.hashCode());
        Object fieldRange = getFieldRange();
        result = result * 59 + (fieldRange == null ? 0 : fieldRange.hashCode());
        Object missTimes = getMissTimes();
        result = result * 59 + (missTimes == null ? 0 : missTimes.hashCode());
        Object noUseTimes = getNoUseTimes();
        result = result * 59 + (noUseTimes == null ? 0 : noUseTimes.hashCode());
        Object userFaults = getUserFaults();
        result = result * 59 + (userFaults == null ? 0 : userFaults.hashCode());
        Object eElecRange = geteElecRange();
        result = result * 59 + (eElecRange == null ? 0 : eElecRange.hashCode());
        Object sElecRange = getsElecRange();
        result = result * 59 + (sElecRange == null ? 0 : sElecRange.hashCode());
        Object runTypes = getRunTypes();
        result = result * 59 + (runTypes == null ? 0 : runTypes.hashCode());
        Object areaCityList = getAreaCityList();
        result = result * 59 + (areaCityList == null ? 0 : areaCityList.hashCode());
        Object bigAreaList = getBigAreaList();
        result = result * 59 + (bigAreaList == null ? 0 : bigAreaList.hashCode());
        Object smallAreaList = getSmallAreaList();
        result = result * 59 + (smallAreaList == null ? 0 : smallAreaList.hashCode());
        Object lowerEvEffectRange = getLowerEvEffectRange();
        result = result * 59 + (lowerEvEffectRange == null ? 0 : lowerEvEffectRange.hashCode());
        Object outServiceTimeRange = getOutServiceTimeRange();
        result = result * 59 + (outServiceTimeRange == null ? 0 : outServiceTimeRange.hashCode());
        Object flywheelRange = getFlywheelRange();
        // Two steps in one: mixes in flywheelRange, then multiplies again and adds 79 when the
        // flag is true or 97 when false; e.g. a value of 10 after flywheelRange becomes 10 * 59 +
        // 97 = 687 for false.
        result = ((result * 59) + (flywheelRange == null ? 0 : flywheelRange.hashCode())) * 59 + (isShowNoMiss() ? 79 : 97);
        Object bikeVersion = getBikeVersion();
        result = (result * 59) + (bikeVersion == null ? 0 : bikeVersion.hashCode());
        Object zeroRange = getZeroRange();
        result = (result * 59) + (zeroRange == null ? 0 : zeroRange.hashCode());
        Object additionalFaultCategory = getAdditionalFaultCategory();
        result = (result * 59) + (additionalFaultCategory == null ? 0 : additionalFaultCategory.hashCode());
        Object manualLabels = this.manualLabels;
        // The last multiply happens before the null check, so a null manualLabels still shifts the
        // result and then adds 0.
        result = result * 59;
        if (manualLabels != null) {
            i = manualLabels.hashCode();
        }
        AppMethodBeat.o(51929);
        return result + i;
    }

    public boolean isShowNoMiss() {
        return this.showNoMiss;
    }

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

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    /**
     * Only writer of manualLabels in this class; its value reaches JSON through the field
     * annotation and reaches equality through direct field access.
     */
    public void setManualLabels(List<Integer> manualLabels) {
        this.manualLabels = manualLabels;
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

    /**
     * A null identifier is allowed; equals matches it only against another null, and the hash
     * counts it as 0.
     */
    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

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
     * Stores the boxed value as given; passing null makes equals match only another null and adds
     * 0 to the hash.
     */
    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    /**
     * Same rules as seteElecRange: null is allowed and compares equal only to another null.
     */
    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }
}
