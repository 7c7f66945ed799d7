/*
 * Carries the filter values for the alert-in-monitor query and gives the base request class one of
 * two action strings, chosen by the constructor flag. Filters are set through setters after
 * construction, and each field carries a Jackson 1.x @JsonProperty key that names it in the JSON
 * form. equals and hashCode first defer to the base class, then walk every field in one shared
 * order, so requests holding the same filters compare equal and hash alike. AppMethodBeat.i and
 * AppMethodBeat.o from the Matrix trace library bracket the constructor, equals and hashCode as
 * method enter and exit markers.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EvAlertInMonitorResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The type argument ties this request to EvAlertInMonitorResponse, and getResponseClazz returns
 * the matching Class object because the generic argument is erased at runtime.
 */
public class GetEvAlertInMonitorRequest extends BaseApiRequest<EvAlertInMonitorResponse> {
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    /**
     * Primitive, so an unset radius is 0 and is compared and hashed as 0, not treated as absent.
     */
    @JsonProperty("radius")
    private int radius;
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;
    /**
     * Has a setter but no getter, so equals and hashCode read this field directly instead of
     * through an accessor.
     */
    @JsonProperty("manualLabels")
    private List<Integer> manualLabels;
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;
    @JsonProperty("cityGuid")
    private String cityGuid;
    @JsonProperty("areaCityList")
    private List<String> areaCityList;
    @JsonProperty("missTimes")
    private List<Integer> missTimes;
    @JsonProperty("runTypes")
    private List<Integer> runTypes;
    @JsonProperty("userFaults")
    private List<Integer> userFaults;
    /**
     * Boxed like eElecRange, so it is null until set; equals treats two nulls as equal but null
     * and any number as different.
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;
    @JsonProperty("areaRange")
    private List<Integer> areaRange;
    @JsonProperty("bikeNo")
    private String bikeNo;
    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;
    @JsonProperty("rightTop")
    private PosLatLng rightTop;
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    @JsonProperty("eElecRange")
    private Integer eElecRange;
    @JsonProperty("additionalFaultCategory")
    private List<Integer> additionalFaultCategory;
    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;
    /**
     * Unset booleans default to false; convergeService and showNoMiss are compared by value and
     * hashed as 79 for true and 97 for false.
     */
    @JsonProperty("convergeService")
    private boolean convergeService;
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    /**
     * The flag chooses between two server actions and is not kept in any field declared here, so
     * equals and hashCode in this class never read it directly.
     */
    public GetEvAlertInMonitorRequest(boolean isParkBelt) {
        super("maint.evBosData.getEvAlertInMonitor");
        // Opens the trace for the constructor; the matching AppMethodBeat.o below uses the same
        // id.
        AppMethodBeat.i(51906);
        if (isParkBelt){
            // Overwrites the default action given to super just above, so the park-belt action
            // wins when the flag is true and the default stays when it is false.
            setAction("maint.evBosData.getParkBeltEvAlertInMonitor");
        }
        AppMethodBeat.o(51906);
    }

    /**
     * Returns the Class object for the response type, which the erased generic parameter cannot
     * supply at runtime.
     */
    @Override
    public Class<EvAlertInMonitorResponse> getResponseClazz() {
        return EvAlertInMonitorResponse.class;
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public int getRadius() {
        return radius;
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public List<String> getSmallAreaList() {
        return smallAreaList;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    /**
     * Setters store the caller's list reference as it is, so changing that list afterwards changes
     * what this request holds, how it compares and how it hashes.
     */
    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setSmallAreaList(List<String> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }

    public void setManualLabels(List<Integer> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public Integer getsElecRange() {
        return sElecRange;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public PosLatLng getLeftBottom() {
        return leftBottom;
    }

    public PosLatLng getRightTop() {
        return rightTop;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public Integer geteElecRange() {
        return eElecRange;
    }

    public List<Integer> getAdditionalFaultCategory() {
        return additionalFaultCategory;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setAdditionalFaultCategory(List<Integer> additionalFaultCategory) {
        this.additionalFaultCategory = additionalFaultCategory;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public List<String> getBigAreaList() {
        return bigAreaList;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public List<Integer> getFlywheelRange() {
        return flywheelRange;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    /**
     * Lets equals refuse a comparison with a class whose canEqual does not accept this type; a
     * subclass that adds fields should override canEqual so that equality stays symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetEvAlertInMonitorRequest;
    }

    /**
     * Checks run cheapest first: identity, type, canEqual, the base class state, then each field
     * in the same order hashCode uses; the first mismatch returns false, and every exit calls
     * AppMethodBeat.o so each i has its o.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51907);
        // Same reference, so all field comparisons are skipped.
        if (o == this) {
            AppMethodBeat.o(51907);
            return true;
        }
        // instanceof is false for null too, so equals(null) ends here with false.
        if (!(o instanceof GetEvAlertInMonitorRequest)) {
            AppMethodBeat.o(51907);
            return false;
        }
        GetEvAlertInMonitorRequest other = (GetEvAlertInMonitorRequest) o;
        // Asks the other object rather than this one, so if o is a subclass whose canEqual
        // excludes this class, the comparison fails in both directions.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(51907);
            return false;
        }
        // Compares the state covered by BaseApiRequest.equals before any field declared here is
        // read.
        if (!super.equals(o)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$abnormalTypes = getAbnormalTypes();
        List<Integer> other$abnormalTypes = other.getAbnormalTypes();
        // Null-tolerant pattern used for every reference field: null equals only null, and lists
        // use List.equals, which is order-sensitive, so [1, 2] and [2, 1] differ and a null list
        // differs from an empty one.
        if (this$abnormalTypes == null ? other$abnormalTypes != null : !this$abnormalTypes.equals(other$abnormalTypes)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$alertTypes = getAlertTypes();
        List<Integer> other$alertTypes = other.getAlertTypes();
        if (this$alertTypes == null ? other$alertTypes != null : !this$alertTypes.equals(other$alertTypes)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<String> this$areaCityList = getAreaCityList();
        List<String> other$areaCityList = other.getAreaCityList();
        if (this$areaCityList == null ? other$areaCityList != null : !this$areaCityList.equals(other$areaCityList)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<String> this$bigAreaList = getBigAreaList();
        List<String> other$bigAreaList = other.getBigAreaList();
        if (this$bigAreaList == null ? other$bigAreaList != null : !this$bigAreaList.equals(other$bigAreaList)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<String> this$smallAreaList = getSmallAreaList();
        List<String> other$smallAreaList = other.getSmallAreaList();
        if (this$smallAreaList == null ? other$smallAreaList != null : !this$smallAreaList.equals(other$smallAreaList)) {
            AppMethodBeat.o(51907);
            return false;
        }
        String this$bikeNo = getBikeNo();
        String other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(51907);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(51907);
            return false;
        }
        // Booleans and radius are primitives, so they are compared with != and need no null check.
        if (isConvergeService() != other.isConvergeService()) {
            AppMethodBeat.o(51907);
            return false;
        }
        Integer this$eElecRange = geteElecRange();
        Integer other$eElecRange = other.geteElecRange();
        if (this$eElecRange == null ? other$eElecRange != null : !this$eElecRange.equals(other$eElecRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        // PosLatLng values are compared with PosLatLng.equals, so whether two positions match
        // depends on how that class defines equality.
        PosLatLng this$leftBottom = getLeftBottom();
        PosLatLng other$leftBottom = other.getLeftBottom();
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            AppMethodBeat.o(51907);
            return false;
        }
        PosLatLng this$rightTop = getRightTop();
        PosLatLng other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$missTimes = getMissTimes();
        List<Integer> other$missTimes = other.getMissTimes();
        if (this$missTimes == null ? other$missTimes != null : !this$missTimes.equals(other$missTimes)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$noUseTimes = getNoUseTimes();
        List<Integer> other$noUseTimes = other.getNoUseTimes();
        if (this$noUseTimes == null ? other$noUseTimes != null : !this$noUseTimes.equals(other$noUseTimes)) {
            AppMethodBeat.o(51907);
            return false;
        }
        if (getRadius() != other.getRadius()) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$runTypes = getRunTypes();
        List<Integer> other$runTypes = other.getRunTypes();
        if (this$runTypes == null ? other$runTypes != null : !this$runTypes.equals(other$runTypes)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$userFaults = getUserFaults();
        List<Integer> other$userFaults = other.getUserFaults();
        if (this$userFaults == null ? other$userFaults != null : !this$userFaults.equals(other$userFaults)) {
            AppMethodBeat.o(51907);
            return false;
        }
        Integer this$sElecRange = getsElecRange();
        Integer other$sElecRange = other.getsElecRange();
        if (this$sElecRange == null ? other$sElecRange != null : !this$sElecRange.equals(other$sElecRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$fieldRange = getFieldRange();
        List<Integer> other$fieldRange = other.getFieldRange();
        if (this$fieldRange == null ? other$fieldRange != null : !this$fieldRange.equals(other$fieldRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$areaRange = getAreaRange();
        List<Integer> other$areaRange = other.getAreaRange();
        if (this$areaRange == null ? other$areaRange != null : !this$areaRange.equals(other$areaRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$lowerEvEffectRange = getLowerEvEffectRange();
        List<Integer> other$lowerEvEffectRange = other.getLowerEvEffectRange();
        if (this$lowerEvEffectRange == null ? other$lowerEvEffectRange != null
                : !this$lowerEvEffectRange.equals(other$lowerEvEffectRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$outServiceTimeRange = getOutServiceTimeRange();
        List<Integer> other$outServiceTimeRange = other.getOutServiceTimeRange();
        if (this$outServiceTimeRange == null ? other$outServiceTimeRange != null
                : !this$outServiceTimeRange.equals(other$outServiceTimeRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$flywheelRange = getFlywheelRange();
        List<Integer> other$flywheelRange = other.getFlywheelRange();
        if (this$flywheelRange == null ? other$flywheelRange != null : !this$flywheelRange.equals(other$flywheelRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        if (isShowNoMiss() != other.isShowNoMiss()) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$bikeVersion = getBikeVersion();
        List<Integer> other$bikeVersion = other.getBikeVersion();
        if (this$bikeVersion == null ? other$bikeVersion != null : !this$bikeVersion.equals(other$bikeVersion)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$zeroRange = getZeroRange();
        List<Integer> other$zeroRange = other.getZeroRange();
        if (this$zeroRange == null ? other$zeroRange != null : !this$zeroRange.equals(other$zeroRange)) {
            AppMethodBeat.o(51907);
            return false;
        }
        List<Integer> this$additionalFaultCategory = getAdditionalFaultCategory();
        List<Integer> other$additionalFaultCategory = other.getAdditionalFaultCategory();
        if (this$additionalFaultCategory == null ? other$additionalFaultCategory != null
                : !this$additionalFaultCategory.equals(other$additionalFaultCategory)) {
            AppMethodBeat.o(51907);
            return false;
        }
        // manualLabels is read from the field because no getter exists; reading other.manualLabels
        // works because private access is allowed inside the same class.
        List<Integer> this$manualLabels = this.manualLabels;
        List<Integer> other$manualLabels = other.manualLabels;
        if (this$manualLabels == null ? other$manualLabels != null : !this$manualLabels.equals(other$manualLabels)) {
            AppMethodBeat.o(51907);
            return false;
        }
        // Reached only when the base state and every field matched.
        AppMethodBeat.o(51907);
        return true;
    }

    /**
     * Folds the base hash and every field in the same order as equals, each step computing result
     * * 59 plus the field's hash with int overflow wrapping silently; a null field adds 0, and a
     * field added to equals must be added here too.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(51908);
        // Starts from 59 plus the base hash, so a base hash of 0 gives 59.
        int result = super.hashCode() + 59;
        List<Integer> abnormalTypes = getAbnormalTypes();
        // Each reference field is folded this way; with result 59 and abnormalTypes [1], whose
        // List.hashCode is 31 * 1 + 1 = 32, the new result is 59 * 59 + 32 = 3513, while a null
        // list would give 3481.
        result = (abnormalTypes == null ? 0 : abnormalTypes.hashCode()) + (result * 59);
        List<Integer> alertTypes = getAlertTypes();
        result = (alertTypes == null ? 0 : alertTypes.hashCode()) + (result * 59);
        List<String> areaCityList = getAreaCityList();
        result = (areaCityList == null ? 0 : areaCityList.hashCode()) + (result * 59);
        List<String> bigAreaList = getBigAreaList();
        result = (bigAreaList == null ? 0 : bigAreaList.hashCode()) + (result * 59);
        List<String> smallAreaList = getSmallAreaList();
        result = (smallAreaList == null ? 0 : smallAreaList.hashCode()) + (result * 59);
        String bikeNo = getBikeNo();
        result = (bikeNo == null ? 0 : bikeNo.hashCode()) + (result * 59);
        String cityGuid = getCityGuid();
        result = (cityGuid == null ? 0 : cityGuid.hashCode()) + (result * 59);
        // Booleans add 79 for true and 97 for false rather than 1 and 0, so false still changes
        // the hash; with result 10 a true flag gives 10 * 59 + 79 = 669.
        result = (result * 59) + (isConvergeService() ? 79 : 97);
        Integer eElecRange = geteElecRange();
        result = (eElecRange == null ? 0 : eElecRange.hashCode()) + (result * 59);
        PosLatLng leftBottom = getLeftBottom();
        result = (leftBottom == null ? 0 : leftBottom.hashCode()) + (result * 59);
        PosLatLng rightTop = getRightTop();
        result = (rightTop == null ? 0 : rightTop.hashCode()) + (result * 59);
        List<Integer> missTimes = getMissTimes();
        result = (missTimes == null ? 0 : missTimes.hashCode()) + (result * 59);
        List<Integer> noUseTimes = getNoUseTimes();
        result = (noUseTimes == null ? 0 : noUseTimes.hashCode()) + (result * 59);
        // radius is added as its raw int value, so radius 5 adds 5 after the multiply.
        result = (result * 59) + getRadius();
        List<Integer> runTypes = getRunTypes();
        result = (runTypes == null ? 0 : runTypes.hashCode()) + (result * 59);
        List<Integer> userFaults = getUserFaults();
        result = (userFaults == null ? 0 : userFaults.hashCode()) + (result * 59);
        Integer sElecRange = getsElecRange();
        result = (sElecRange == null ? 0 : sElecRange.hashCode()) + (result * 59);
        List<Integer> fieldRange = getFieldRange();
        result = (fieldRange == null ? 0 : fieldRange.hashCode()) + (result * 59);
        List<Integer> areaRange = getAreaRange();
        result = (areaRange == null ? 0 : areaRange.hashCode()) + (result * 59);
        List<Integer> lowerEvEffectRange = getLowerEvEffectRange();
        result = (lowerEvEffectRange == null ? 0 : lowerEvEffectRange.hashCode()) + (result * 59);
        List<Integer> outServiceTimeRange = getOutServiceTimeRange();
        result = (outServiceTimeRange == null ? 0 : outServiceTimeRange.hashCode()) + (result * 59);
        List<Integer> flywheelRange = getFlywheelRange();
        result = (flywheelRange == null ? 0 : flywheelRange.hashCode()) + (result * 59);
        result = (result * 59) + (isShowNoMiss() ? 79 : 97);
        List<Integer> bikeVersion = getBikeVersion();
        result = (bikeVersion == null ? 0 : bikeVersion.hashCode()) + (result * 59);
        List<Integer> zeroRange = getZeroRange();
        result = (zeroRange == null ? 0 : zeroRange.hashCode()) + (result * 59);
        List<Integer> additionalFaultCategory = getAdditionalFaultCategory();
        result = (additionalFaultCategory == null ? 0 : additionalFaultCategory.hashCode()) + (result * 59);
        List<Integer> list = this.manualLabels;
        // manualLabels is folded last and read from the field as in equals; the result is held in
        // a local so AppMethodBeat.o can run before the return.
        int hashCode = (result * 59) + (list != null ? list.hashCode() : 0);
        AppMethodBeat.o(51908);
        return hashCode;
    }
}
