/*
 * Builds the request for an electric-bike map view. It carries two PosLatLng corner points, a
 * radius, several flags and many Integer or String list filters, and its Jackson @JsonProperty
 * annotations fix the JSON key for each field. The constructor hands the superclass one of two
 * action strings, and callers then fill the filters through the setters. getResponseClazz names
 * GetElectricBikeMonitorMapResponse, matching the generic parameter. equals and hashCode read the
 * same fields plus the superclass state, so equal requests hash alike. Every method with
 * AppMethodBeat calls pairs an entry mark with an exit mark of the same id on each return path.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.model.api.response.GetElectricBikeMonitorMapResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetElectricBikeMonitorMapRequest extends AuthorOperateRequest<GetElectricBikeMonitorMapResponse> {

    /**
     * Paired with rightTop below, this forms a box of two PosLatLng points. Both start as null,
     * and equals treats null on both sides as a match.
     */
    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;

    @JsonProperty("rightTop")
    private PosLatLng rightTop;

    /**
     * As a primitive int, radius can never be null and reads 0 until setRadius is called. The
     * boxed eElecRange and sElecRange fields, by contrast, start as null.
     */
    @JsonProperty("radius")
    private int radius;

    /**
     * Every List field starts as null. Each setter stores the caller's list reference rather than
     * a copy, so a later change to that list also changes this request's equals and hashCode
     * results.
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;

    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;

    @JsonProperty("areaRange")
    private List<Integer> areaRange;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;

    /**
     * The boolean flags convergeService, showLine, showNoMiss and showLowPower start as false.
     * hashCode turns each one into 79 for true or 97 for false.
     */
    @JsonProperty("convergeService")
    private boolean convergeService;

    /**
     * Boxed Integer fields, so they can hold null. equals compares them with Integer.equals, so
     * two separate boxes holding 5 still match.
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

    @JsonProperty("showLine")
    private boolean showLine;

    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    @JsonProperty("additionalFaultCategory")
    private List<Integer> additionalFaultCategory;
    /**
     * manualLabels has a setter but no getter in this class, so equals and hashCode read the field
     * directly.
     */
    @JsonProperty("manualLabels")
    private List<Integer> manualLabels;

    @JsonProperty("serviceAreaList")
    private List<String> serviceAreaList;
    @JsonProperty("showLowPower")
    private boolean showLowPower;

    /**
     * parkBelt selects the action. With false, the action stays the one passed to super. With
     * true, setAction replaces it with the park-belt action.
     */
    public GetElectricBikeMonitorMapRequest(boolean parkBelt) {
        // Java requires the super call to come first, so the default action is always set before
        // the parkBelt branch can overwrite it.
        super("maint.evBosData.getEvBikes");
        // AppMethodBeat.i and AppMethodBeat.o, called with the same id, bracket the constructor
        // for Matrix tracing. The exit call sits after the if, so both branches pass through it.
        AppMethodBeat.i(51900);
        if (parkBelt){
            setAction("maint.evBosData.getParkBeltEvBikes");
        }
        AppMethodBeat.o(51900);
    }

    /**
     * Returns the class object for the response type that matches the generic argument given to
     * AuthorOperateRequest.
     */
    @Override
    public Class<GetElectricBikeMonitorMapResponse> getResponseClazz() {
        return GetElectricBikeMonitorMapResponse.class;
    }

    /**
     * Getters hand back the stored reference itself, so changing a returned list changes this
     * request as well.
     */
    public PosLatLng getLeftBottom() {
        return leftBottom;
    }

    public PosLatLng getRightTop() {
        return rightTop;
    }

    public int getRadius() {
        return radius;
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public Integer geteElecRange() {
        return eElecRange;
    }

    public Integer getsElecRange() {
        return sElecRange;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    /**
     * Setters accept null and store it as given. Because equals and hashCode cover every field,
     * setting any field to a new value changes both results.
     */
    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public void setRadius(int radius) {
        this.radius = radius;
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

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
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

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public List<String> getBigAreaList() {
        return bigAreaList;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public List<String> getSmallAreaList() {
        return smallAreaList;
    }

    public void setSmallAreaList(List<String> smallAreaList) {
        this.smallAreaList = smallAreaList;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public List<Integer> getFlywheelRange() {
        return flywheelRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    public List<Integer> getAdditionalFaultCategory() {
        return additionalFaultCategory;
    }

    public void setAdditionalFaultCategory(List<Integer> additionalFaultCategory) {
        this.additionalFaultCategory = additionalFaultCategory;
    }

    public List<String> getServiceAreaList() {
        return serviceAreaList;
    }

    public void setServiceAreaList(List<String> serviceAreaList) {
        this.serviceAreaList = serviceAreaList;
    }

    public void setManualLabels(List<Integer> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setShowLowPower(boolean showLowPower) {
        this.showLowPower = showLowPower;
    }

    public boolean isShowLowPower() {
        return showLowPower;
    }

    /**
     * equals calls canEqual on the other object. A subclass that overrides canEqual can therefore
     * refuse equality with a plain instance, and the refusal holds in both directions.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetElectricBikeMonitorMapRequest;
    }

    /**
     * The checks run in a fixed order: identity, then type, then the other object's canEqual, then
     * superclass state, then each field. The first mismatch returns false. Each early return calls
     * AppMethodBeat.o first, so entry and exit marks stay paired.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(51901);
        // Comparing an object with itself returns true at once, without reading any field.
        if (o == this) {
            AppMethodBeat.o(51901);
            return true;
        }
        // A null argument fails instanceof, so equals(null) returns false here instead of
        // throwing.
        if (!(o instanceof GetElectricBikeMonitorMapRequest)) {
            AppMethodBeat.o(51901);
            return false;
        }
        GetElectricBikeMonitorMapRequest other = (GetElectricBikeMonitorMapRequest) o;
        // The argument is passed as this, so the other object's own rule decides whether the
        // comparison may go on.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(51901);
            return false;
        }
        // Superclass state, such as anything stored by the constructor's action choice, must match
        // before any field here is compared. A plain request and a parkBelt request can therefore
        // differ at this point.
        if (!super.equals(o)) {
            AppMethodBeat.o(51901);
            return false;
        }
        PosLatLng this$leftBottom = getLeftBottom();
        PosLatLng other$leftBottom = other.getLeftBottom();
        // The null-safe pattern used for every reference field: if this side is null, it matches
        // only when the other side is also null; otherwise the value's equals decides. For
        // example, null against null passes, and null against a point fails.
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom)) {
            AppMethodBeat.o(51901);
            return false;
        }
        PosLatLng this$rightTop = getRightTop();
        PosLatLng other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) {
            AppMethodBeat.o(51901);
            return false;
        }
        // Primitive ints are compared with !=, so radius 0 against radius 0 passes.
        if (getRadius() != other.getRadius()) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$abnormalTypes = getAbnormalTypes();
        List<Integer> other$abnormalTypes = other.getAbnormalTypes();
        // List.equals checks size and then each element in order. [1, 2] against [2, 1] fails, and
        // an empty list against null also fails.
        if (this$abnormalTypes == null ? other$abnormalTypes != null : !this$abnormalTypes.equals(other$abnormalTypes)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$alertTypes = getAlertTypes();
        List<Integer> other$alertTypes = other.getAlertTypes();
        if (this$alertTypes == null ? other$alertTypes != null : !this$alertTypes.equals(other$alertTypes)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$bikeStatus = getBikeStatus();
        List<Integer> other$bikeStatus = other.getBikeStatus();
        if (this$bikeStatus == null ? other$bikeStatus != null : !this$bikeStatus.equals(other$bikeStatus)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$fieldRange = getFieldRange();
        List<Integer> other$fieldRange = other.getFieldRange();
        if (this$fieldRange == null ? other$fieldRange != null : !this$fieldRange.equals(other$fieldRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$areaRange = getAreaRange();
        List<Integer> other$areaRange = other.getAreaRange();
        if (this$areaRange == null ? other$areaRange != null : !this$areaRange.equals(other$areaRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$missTimes = getMissTimes();
        List<Integer> other$missTimes = other.getMissTimes();
        if (this$missTimes == null ? other$missTimes != null : !this$missTimes.equals(other$missTimes)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$noUseTimes = getNoUseTimes();
        List<Integer> other$noUseTimes = other.getNoUseTimes();
        if (this$noUseTimes == null ? other$noUseTimes != null : !this$noUseTimes.equals(other$noUseTimes)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$userFaults = getUserFaults();
        List<Integer> other$userFaults = other.getUserFaults();
        if (this$userFaults == null ? other$userFaults != null : !this$userFaults.equals(other$userFaults)) {
            AppMethodBeat.o(51901);
            return false;
        }
        // Boolean flags are compared by value; a false that was never set matches a false set
        // explicitly.
        if (isConvergeService() != other.isConvergeService()) {
            AppMethodBeat.o(51901);
            return false;
        }
        Integer this$eElecRange = geteElecRange();
        Integer other$eElecRange = other.geteElecRange();
        // Integer.equals compares values, so null and 0 differ here.
        if (this$eElecRange == null ? other$eElecRange != null : !this$eElecRange.equals(other$eElecRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        Integer this$sElecRange = getsElecRange();
        Integer other$sElecRange = other.getsElecRange();
        if (this$sElecRange == null ? other$sElecRange != null : !this$sElecRange.equals(other$sElecRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$runTypes = getRunTypes();
        List<Integer> other$runTypes = other.getRunTypes();
        if (this$runTypes == null ? other$runTypes != null : !this$runTypes.equals(other$runTypes)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<String> this$areaCityList = getAreaCityList();
        List<String> other$areaCityList = other.getAreaCityList();
        if (this$areaCityList == null ? other$areaCityList != null : !this$areaCityList.equals(other$areaCityList)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<String> this$bigAreaList = getBigAreaList();
        List<String> other$bigAreaList = other.getBigAreaList();
        if (this$bigAreaList == null ? other$bigAreaList != null : !this$bigAreaList.equals(other$bigAreaList)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<String> this$smallAreaList = getSmallAreaList();
        List<String> other$smallAreaList = other.getSmallAreaList();
        if (this$smallAreaList == null ? other$smallAreaList != null : !this$smallAreaList.equals(other$smallAreaList)) {
            AppMethodBeat.o(51901);
            return false;
        }
        String this$cityGuid = getCityGuid();
        String other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) {
            AppMethodBeat.o(51901);
            return false;
        }
        if (isShowLine() != other.isShowLine()) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$lowerEvEffectRange = getLowerEvEffectRange();
        List<Integer> other$lowerEvEffectRange = other.getLowerEvEffectRange();
        if (this$lowerEvEffectRange == null ? other$lowerEvEffectRange != null : !this$lowerEvEffectRange.equals(other$lowerEvEffectRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$outServiceTimeRange = getOutServiceTimeRange();
        List<Integer> other$outServiceTimeRange = other.getOutServiceTimeRange();
        if (this$outServiceTimeRange == null ? other$outServiceTimeRange != null : !this$outServiceTimeRange.equals(other$outServiceTimeRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$flywheelRange = getFlywheelRange();
        List<Integer> other$flywheelRange = other.getFlywheelRange();
        if (this$flywheelRange == null ? other$flywheelRange != null : !this$flywheelRange.equals(other$flywheelRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        if (isShowNoMiss() != other.isShowNoMiss()) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$bikeVersion = getBikeVersion();
        List<Integer> other$bikeVersion = other.getBikeVersion();
        if (this$bikeVersion == null ? other$bikeVersion != null : !this$bikeVersion.equals(other$bikeVersion)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$zeroRange = getZeroRange();
        List<Integer> other$zeroRange = other.getZeroRange();
        if (this$zeroRange == null ? other$zeroRange != null : !this$zeroRange.equals(other$zeroRange)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<Integer> this$additionalFaultCategory = getAdditionalFaultCategory();
        List<Integer> other$additionalFaultCategory = other.getAdditionalFaultCategory();
        if (this$additionalFaultCategory == null ? other$additionalFaultCategory != null : !this$additionalFaultCategory.equals(other$additionalFaultCategory)) {
            AppMethodBeat.o(51901);
            return false;
        }
        // The other object's private field is read directly, which Java allows within the same
        // class.
        List<Integer> this$manualLabels = this.manualLabels;
        List<Integer> other$manualLabels = other.manualLabels;
        if (this$manualLabels == null ? other$manualLabels != null : !this$manualLabels.equals(other$manualLabels)) {
            AppMethodBeat.o(51901);
            return false;
        }
        List<String> this$serviceAreaList = getServiceAreaList();
        List<String> other$serviceAreaList = other.getServiceAreaList();
        if (this$serviceAreaList == null ? other$serviceAreaList != null : !this$serviceAreaList.equals(other$serviceAreaList)) {
            AppMethodBeat.o(51901);
            return false;
        }
        // This is the last field checked; passing it means every field and the superclass state
        // matched.
        if (isShowLowPower() != other.isShowLowPower()) {
            AppMethodBeat.o(51901);
            return false;
        }
        AppMethodBeat.o(51901);
        return true;
    }

    /**
     * Mirrors equals over the same fields and superclass. The running value is multiplied by 59
     * and then the field's part is added. A null field adds 0, true adds 79, false adds 97, and
     * int overflow wraps silently.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(51902);
        // Seeds the running value with the superclass hash. For example, if super.hashCode() were
        // 0 and leftBottom were null, result would be 59, and the next step would give 59 * 59 + 0
        // = 3481.
        int result = (1 * 59) + super.hashCode();
        PosLatLng $leftBottom = getLeftBottom();
        int hashCode = (result * 59) + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        PosLatLng $rightTop = getRightTop();
        // This folds two steps together: rightTop's hash, then radius, which is added as its raw
        // int value.
        int hashCode2 = (((hashCode * 59) + ($rightTop == null ? 0 : $rightTop.hashCode())) * 59) + getRadius();
        List<Integer> $abnormalTypes = getAbnormalTypes();
        int hashCode3 = (hashCode2 * 59) + ($abnormalTypes == null ? 0 : $abnormalTypes.hashCode());
        List<Integer> $alertTypes = getAlertTypes();
        int hashCode4 = (hashCode3 * 59) + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        List<Integer> $bikeStatus = getBikeStatus();
        int hashCode5 = (hashCode4 * 59) + ($bikeStatus == null ? 0 : $bikeStatus.hashCode());
        List<Integer> $fieldRange = getFieldRange();
        int hashCode6 = (hashCode5 * 59) + ($fieldRange == null ? 0 : $fieldRange.hashCode());
        List<Integer> $areaRange = getAreaRange();
        int hashCode7 = (hashCode6 * 59) + ($areaRange == null ? 0 : $areaRange.hashCode());
        List<Integer> $missTimes = getMissTimes();
        int hashCode8 = (hashCode7 * 59) + ($missTimes == null ? 0 : $missTimes.hashCode());
        List<Integer> $noUseTimes = getNoUseTimes();
        int hashCode9 = (hashCode8 * 59) + ($noUseTimes == null ? 0 : $noUseTimes.hashCode());
        List<Integer> $userFaults = getUserFaults();
        int i = 79;
        // Two steps folded together: userFaults, then the convergeService flag as 79 or 97.
        int hashCode10 = ((((hashCode9 * 59) + ($userFaults == null ? 0 : $userFaults.hashCode())) * 59) + (isConvergeService() ? 79 : 97));
        Integer $eElecRange = geteElecRange();
        int hashCode11 = (hashCode10 * 59) + ($eElecRange == null ? 0 : $eElecRange.hashCode());
        Integer $sElecRange = getsElecRange();
        int hashCode12 = (hashCode11 * 59) + ($sElecRange == null ? 0 : $sElecRange.hashCode());
        List<Integer> $runTypes = getRunTypes();
        int hashCode13 = (hashCode12 * 59) + ($runTypes == null ? 0 : $runTypes.hashCode());
        List<String> $areaCityList = getAreaCityList();
        int hashCode14 = (hashCode13 * 59) + ($areaCityList == null ? 0 : $areaCityList.hashCode());
        List<String> $bigAreaList = getBigAreaList();
        int hashCode15 = (hashCode14 * 59) + ($bigAreaList == null ? 0 : $bigAreaList.hashCode());
        List<String> $smallAreaList = getSmallAreaList();
        int hashCode16 = (hashCode15 * 59) + ($smallAreaList == null ? 0 : $smallAreaList.hashCode());
        String $cityGuid = getCityGuid();
        // The trailing * 59 performs the multiply for the showLine step ahead of time; the flag's
        // value i is added afterwards in the hashCode18 line.
        int hashCode17 = ((hashCode16 * 59) + ($cityGuid == null ? 0 : $cityGuid.hashCode())) * 59;
        // Chooses showLine's part: 79 when true, 97 when false, the same encoding used for the
        // other flags.
        if (isShowLine()) {
            i = 79;
        } else {
            i = 97;
        }
        List<Integer> $lowerEvEffectRange = getLowerEvEffectRange();
        // Adds showLine's part to the value that was already multiplied, then applies the
        // lowerEvEffectRange step. Keeping this order keeps the result equal to a plain
        // step-by-step chain.
        int hashCode18 = (((hashCode17 + i) * 59) + ($lowerEvEffectRange == null ? 0 : $lowerEvEffectRange.hashCode()));
        List<Integer> $outServiceTimeRange = getOutServiceTimeRange();
        int hashCode19 = (hashCode18 * 59) + ($outServiceTimeRange == null ? 0 : $outServiceTimeRange.hashCode());
        List<Integer> $flywheelRange = getFlywheelRange();
        // Two steps folded together: flywheelRange, then the showNoMiss flag as 79 or 97.
        int hashCode20 = ((((hashCode19 * 59) + ($flywheelRange == null ? 0 : $flywheelRange.hashCode())) * 59) + (isShowNoMiss() ? 79 : 97));
        List<Integer> $bikeVersion = getBikeVersion();
        int hashCode21 = (hashCode20 * 59) + ($bikeVersion == null ? 0 : $bikeVersion.hashCode());
        List<Integer> $zeroRange = getZeroRange();
        int hashCode22 = (hashCode21 * 59) + ($zeroRange == null ? 0 : $zeroRange.hashCode());
        List<Integer> $additionalFaultCategory = getAdditionalFaultCategory();
        int hashCode23 = (hashCode22 * 59) + ($additionalFaultCategory == null ? 0 : $additionalFaultCategory.hashCode());
        List<Integer> $manualLabels = this.manualLabels;
        // As in equals, manualLabels is read straight from the field, so it counts toward the hash
        // even without a getter.
        int hashCode24 = (hashCode23 * 59) + ($manualLabels == null ? 0 : $manualLabels.hashCode());
        List<String> $serviceAreaList = getServiceAreaList();
        int hashCode25 = (hashCode24 * 59) + ($serviceAreaList == null ? 0 : $serviceAreaList.hashCode());
        // The final step adds showLowPower. Declaring it final keeps the value that is returned
        // from being changed.
        final int result2 = (hashCode25 * 59) + (isShowLowPower() ? 79 : 97);
        // The exit mark comes before the return and uses the same id as the entry mark at the top
        // of hashCode.
        AppMethodBeat.o(51902);
        return result2;
    }
}
