/*
 * Holds the map viewport and filter values of one electric-bike monitor map query, which Jackson 1
 * serializes to JSON under the key named in each field's @JsonProperty. The constructor picks
 * which of two action strings the inherited BaseApiRequest carries. getResponseClazz ties the
 * request to GetElectricBikeMonitorMapResponse. Callers create an instance, fill it through the
 * setters in any order and pass it on as a BaseApiRequest; the class does no validation and holds
 * no state beyond its fields. equals and hashCode cover every field here plus whatever the base
 * class compares.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.PosLatLng;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetElectricBikeMonitorMapResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 电单车
 */
public class GetElectricBikeMonitorMapRequest extends BaseApiRequest<GetElectricBikeMonitorMapResponse> {

    /**
     * leftBottom and rightTop are two PosLatLng points sent exactly as set; nothing here checks
     * that either is non-null or that one really lies below and to the left of the other, so a
     * null goes out unchanged.
     */
    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;

    @JsonProperty("rightTop")
    private PosLatLng rightTop;

    /**
     * radius is a primitive int, so it always carries a value and is 0 when setRadius was never
     * called; unlike the Integer fields further down it cannot mean "unset".
     */
    @JsonProperty("radius")
    private int radius;

    /**
     * Each List<Integer> filter is a set of codes whose meaning is defined outside this class;
     * nothing here sorts the list or removes repeats, so order and duplicates count in equals and
     * hashCode, e.g. [1, 2] and [2, 1] make two unequal requests.
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;

    /**
     * No particular length is required for this or the other range lists; the caller's elements
     * are serialized one for one.
     */
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;

    @JsonProperty("areaRange")
    private List<Integer> areaRange;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;

    /**
     * Like the other boolean flags, convergeService defaults to false when never set, and hashCode
     * adds 79 for true and 97 for false rather than 1 or 0.
     */
    @JsonProperty("convergeService")
    private boolean convergeService;

    @JsonProperty("runTypes")
    private List<Integer> runTypes;

    /**
     * eElecRange and sElecRange are boxed Integers, so null is a separate state from 0; equals
     * treats two nulls as equal and hashCode maps null to 0. The annotation fixes each JSON key to
     * the field name, whatever the unusual accessor names geteElecRange and getsElecRange would
     * otherwise suggest.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;

    @JsonProperty("sElecRange")
    private Integer sElecRange;

    /**
     * The three area lists hold String identifiers and follow the same rules as the integer lists:
     * order and repeats matter for equality, and null differs from an empty list.
     */
    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;

    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;

    /**
     * null and an empty string are different values for equals and hashCode.
     */
    @JsonProperty("cityGuid")
    private String cityGuid;

    //过路模式
    @JsonProperty("showLine")
    private boolean showLine;

    //下限电范围
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    //中长停时间
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    //飞轮范围
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    //无丢车
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    //车辆规格
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    // 显示低电量
    @JsonProperty("showLowPower")
    private boolean showLowPower;

    //0%范围
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    /**
     * The base constructor must run first in Java, so the default map action is always passed to
     * super; when isParkBelt is true, setAction then replaces it, so the flag only decides which
     * of the two actions the finished request carries.
     */
    public GetElectricBikeMonitorMapRequest(boolean isParkBelt) {
        super("maint.evScenicBosMap.getEvBikes");
        if (isParkBelt) {
            setAction("maint.evBosData.getParkBeltEvBikes");
        }
    }

    public PosLatLng getLeftBottom() {
        return leftBottom;
    }

    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
    }

    public PosLatLng getRightTop() {
        return rightTop;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Getters and setters pass list references through without copying, so a caller that keeps a
     * list after handing it to a setter and later changes it also changes this request, its JSON
     * and its hashCode.
     */
    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public Integer geteElecRange() {
        return eElecRange;
    }

    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public Integer getsElecRange() {
        return sElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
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

    /**
     * Returns the class object that matches the generic type argument, because that argument is
     * erased at runtime and the base request can only learn the response type from a value like
     * this.
     */
    @Override
    public Class<GetElectricBikeMonitorMapResponse> getResponseClazz() {
        return GetElectricBikeMonitorMapResponse.class;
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

    public boolean isShowLowPower() {
        return showLowPower;
    }

    public void setShowLowPower(boolean showLowPower) {
        this.showLowPower = showLowPower;
    }

    /**
     * Follows the canEqual pattern: after the identity and type checks, other.canEqual(this) lets
     * a subclass that overrides canEqual refuse equality with a plain instance, which keeps equals
     * symmetric. super.equals must then agree before any field declared here is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetElectricBikeMonitorMapRequest)) return false;
        final GetElectricBikeMonitorMapRequest other = (GetElectricBikeMonitorMapRequest) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        // Each reference field is compared null-safely: both null counts as a match, exactly one
        // null fails, and otherwise the field's own equals decides, which for the lists means
        // element-by-element List equality.
        final Object this$leftBottom = this.getLeftBottom();
        final Object other$leftBottom = other.getLeftBottom();
        if (this$leftBottom == null ? other$leftBottom != null : !this$leftBottom.equals(other$leftBottom))
            return false;
        final Object this$rightTop = this.getRightTop();
        final Object other$rightTop = other.getRightTop();
        if (this$rightTop == null ? other$rightTop != null : !this$rightTop.equals(other$rightTop)) return false;
        // Primitive ints and booleans are compared directly with != since they cannot be null.
        if (this.getRadius() != other.getRadius()) return false;
        final Object this$abnormalTypes = this.getAbnormalTypes();
        final Object other$abnormalTypes = other.getAbnormalTypes();
        if (this$abnormalTypes == null ? other$abnormalTypes != null : !this$abnormalTypes.equals(other$abnormalTypes))
            return false;
        final Object this$alertTypes = this.getAlertTypes();
        final Object other$alertTypes = other.getAlertTypes();
        if (this$alertTypes == null ? other$alertTypes != null : !this$alertTypes.equals(other$alertTypes))
            return false;
        final Object this$bikeStatus = this.getBikeStatus();
        final Object other$bikeStatus = other.getBikeStatus();
        if (this$bikeStatus == null ? other$bikeStatus != null : !this$bikeStatus.equals(other$bikeStatus))
            return false;
        final Object this$fieldRange = this.getFieldRange();
        final Object other$fieldRange = other.getFieldRange();
        if (this$fieldRange == null ? other$fieldRange != null : !this$fieldRange.equals(other$fieldRange))
            return false;
        final Object this$areaRange = this.getAreaRange();
        final Object other$areaRange = other.getAreaRange();
        if (this$areaRange == null ? other$areaRange != null : !this$areaRange.equals(other$areaRange)) return false;
        final Object this$missTimes = this.getMissTimes();
        final Object other$missTimes = other.getMissTimes();
        if (this$missTimes == null ? other$missTimes != null : !this$missTimes.equals(other$missTimes)) return false;
        final Object this$noUseTimes = this.getNoUseTimes();
        final Object other$noUseTimes = other.getNoUseTimes();
        if (this$noUseTimes == null ? other$noUseTimes != null : !this$noUseTimes.equals(other$noUseTimes))
            return false;
        // userFaults is checked after noUseTimes rather than in declaration order; the order only
        // affects which mismatch returns first, not the result.
        final Object this$userFaults = this.getUserFaults();
        final Object other$userFaults = other.getUserFaults();
        if (this$userFaults == null ? other$userFaults != null : !this$userFaults.equals(other$userFaults))
            return false;
        if (this.isConvergeService() != other.isConvergeService()) return false;
        // An eElecRange of null on one side and 0 on the other fails here, because the null branch
        // requires the other value to be null too.
        final Object this$eElecRange = this.geteElecRange();
        final Object other$eElecRange = other.geteElecRange();
        if (this$eElecRange == null ? other$eElecRange != null : !this$eElecRange.equals(other$eElecRange))
            return false;
        final Object this$sElecRange = this.getsElecRange();
        final Object other$sElecRange = other.getsElecRange();
        if (this$sElecRange == null ? other$sElecRange != null : !this$sElecRange.equals(other$sElecRange))
            return false;
        final Object this$runTypes = this.getRunTypes();
        final Object other$runTypes = other.getRunTypes();
        if (this$runTypes == null ? other$runTypes != null : !this$runTypes.equals(other$runTypes)) return false;
        final Object this$areaCityList = this.getAreaCityList();
        final Object other$areaCityList = other.getAreaCityList();
        if (this$areaCityList == null ? other$areaCityList != null : !this$areaCityList.equals(other$areaCityList))
            return false;
        final Object this$bigAreaList = this.getBigAreaList();
        final Object other$bigAreaList = other.getBigAreaList();
        if (this$bigAreaList == null ? other$bigAreaList != null : !this$bigAreaList.equals(other$bigAreaList))
            return false;
        final Object this$smallAreaList = this.getSmallAreaList();
        final Object other$smallAreaList = other.getSmallAreaList();
        if (this$smallAreaList == null ? other$smallAreaList != null : !this$smallAreaList.equals(other$smallAreaList))
            return false;
        final Object this$cityGuid = this.getCityGuid();
        final Object other$cityGuid = other.getCityGuid();
        if (this$cityGuid == null ? other$cityGuid != null : !this$cityGuid.equals(other$cityGuid)) return false;
        if (this.isShowLine() != other.isShowLine()) return false;
        final Object this$lowerEvEffectRange = this.getLowerEvEffectRange();
        final Object other$lowerEvEffectRange = other.getLowerEvEffectRange();
        if (this$lowerEvEffectRange == null ? other$lowerEvEffectRange != null : !this$lowerEvEffectRange.equals(other$lowerEvEffectRange))
            return false;
        final Object this$outServiceTimeRange = this.getOutServiceTimeRange();
        final Object other$outServiceTimeRange = other.getOutServiceTimeRange();
        if (this$outServiceTimeRange == null ? other$outServiceTimeRange != null : !this$outServiceTimeRange.equals(other$outServiceTimeRange))
            return false;
        final Object this$flywheelRange = this.getFlywheelRange();
        final Object other$flywheelRange = other.getFlywheelRange();
        if (this$flywheelRange == null ? other$flywheelRange != null : !this$flywheelRange.equals(other$flywheelRange))
            return false;
        if (this.isShowNoMiss() != other.isShowNoMiss()) return false;
        final Object this$bikeVersion = this.getBikeVersion();
        final Object other$bikeVersion = other.getBikeVersion();
        if (this$bikeVersion == null ? other$bikeVersion != null : !this$bikeVersion.equals(other$bikeVersion))
            return false;
        final Object this$zeroRange = this.getZeroRange();
        final Object other$zeroRange = other.getZeroRange();
        if (this$zeroRange == null ? other$zeroRange != null : !this$zeroRange.equals(other$zeroRange)) return false;
        if (this.isShowLowPower() != other.isShowLowPower()) return false;
        // Reached only when the base class and every field above matched.
        return true;
    }

    /**
     * Accepts this class and any subclass; a subclass that adds fields needs to override both this
     * and equals, or its instances will compare equal to base instances on these fields alone.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetElectricBikeMonitorMapRequest;
    }

    /**
     * Combines the fields in the same order equals checks them, so equal requests always get equal
     * hashes. Each step multiplies the running value by 59 and adds the field's hash, 0 for null
     * or 79/97 for a boolean, and int arithmetic wraps on overflow without error. Every setter
     * changes an input here, so an instance changed while it is a key in a hash-based collection
     * can no longer be found there.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Worked example, if super.hashCode() were 0: result starts at 59, a null leftBottom makes
        // it 59*59 + 0 = 3481, a null rightTop makes it 3481*59 = 205379, and a radius of 5 makes
        // it 205379*59 + 5 = 12117366.
        int result = PRIME + super.hashCode();
        final Object $leftBottom = this.getLeftBottom();
        result = result * PRIME + ($leftBottom == null ? 0 : $leftBottom.hashCode());
        final Object $rightTop = this.getRightTop();
        result = result * PRIME + ($rightTop == null ? 0 : $rightTop.hashCode());
        result = result * PRIME + this.getRadius();
        final Object $abnormalTypes = this.getAbnormalTypes();
        result = result * PRIME + ($abnormalTypes == null ? 0 : $abnormalTypes.hashCode());
        final Object $alertTypes = this.getAlertTypes();
        result = result * PRIME + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        final Object $bikeStatus = this.getBikeStatus();
        result = result * PRIME + ($bikeStatus == null ? 0 : $bikeStatus.hashCode());
        final Object $fieldRange = this.getFieldRange();
        result = result * PRIME + ($fieldRange == null ? 0 : $fieldRange.hashCode());
        final Object $areaRange = this.getAreaRange();
        result = result * PRIME + ($areaRange == null ? 0 : $areaRange.hashCode());
        final Object $missTimes = this.getMissTimes();
        result = result * PRIME + ($missTimes == null ? 0 : $missTimes.hashCode());
        final Object $noUseTimes = this.getNoUseTimes();
        result = result * PRIME + ($noUseTimes == null ? 0 : $noUseTimes.hashCode());
        final Object $userFaults = this.getUserFaults();
        result = result * PRIME + ($userFaults == null ? 0 : $userFaults.hashCode());
        // Distinct constants for true and false keep a flipped flag from leaving the hash
        // unchanged; a false flag still adds 97 instead of nothing.
        result = result * PRIME + (this.isConvergeService() ? 79 : 97);
        final Object $eElecRange = this.geteElecRange();
        result = result * PRIME + ($eElecRange == null ? 0 : $eElecRange.hashCode());
        final Object $sElecRange = this.getsElecRange();
        result = result * PRIME + ($sElecRange == null ? 0 : $sElecRange.hashCode());
        final Object $runTypes = this.getRunTypes();
        result = result * PRIME + ($runTypes == null ? 0 : $runTypes.hashCode());
        final Object $areaCityList = this.getAreaCityList();
        result = result * PRIME + ($areaCityList == null ? 0 : $areaCityList.hashCode());
        final Object $bigAreaList = this.getBigAreaList();
        result = result * PRIME + ($bigAreaList == null ? 0 : $bigAreaList.hashCode());
        final Object $smallAreaList = this.getSmallAreaList();
        result = result * PRIME + ($smallAreaList == null ? 0 : $smallAreaList.hashCode());
        final Object $cityGuid = this.getCityGuid();
        result = result * PRIME + ($cityGuid == null ? 0 : $cityGuid.hashCode());
        result = result * PRIME + (this.isShowLine() ? 79 : 97);
        final Object $lowerEvEffectRange = this.getLowerEvEffectRange();
        result = result * PRIME + ($lowerEvEffectRange == null ? 0 : $lowerEvEffectRange.hashCode());
        final Object $outServiceTimeRange = this.getOutServiceTimeRange();
        result = result * PRIME + ($outServiceTimeRange == null ? 0 : $outServiceTimeRange.hashCode());
        final Object $flywheelRange = this.getFlywheelRange();
        result = result * PRIME + ($flywheelRange == null ? 0 : $flywheelRange.hashCode());
        result = result * PRIME + (this.isShowNoMiss() ? 79 : 97);
        final Object $bikeVersion = this.getBikeVersion();
        result = result * PRIME + ($bikeVersion == null ? 0 : $bikeVersion.hashCode());
        final Object $zeroRange = this.getZeroRange();
        result = result * PRIME + ($zeroRange == null ? 0 : $zeroRange.hashCode());
        // showLowPower is folded in last, matching its place as the final check in equals.
        result = result * PRIME + (this.isShowLowPower() ? 79 : 97);
        return result;
    }
}
