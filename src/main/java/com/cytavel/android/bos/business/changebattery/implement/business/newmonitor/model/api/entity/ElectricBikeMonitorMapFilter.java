/*
 * Carries the filter state for the bike monitor map as a Jackson-mapped bean. Most criteria are
 * lists or sets of integer codes that stay null until set. The constructor presets the two
 * electricity-range bounds, change-battery mode, the look mode and an empty area selection. JSON
 * property names come from the getter and setter names, so renaming an accessor changes the key
 * used on the wire.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.Set;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ElectricBikeMonitorMapFilter {

    /**
     * These keys match the snake-case forms of the eElecRange, sElecRange, changeBatteryMode,
     * showNoMiss and currentLookMode fields. JsonIgnore keeps them out of the JSON body.
     */
    @JsonIgnore
    public static final String E_ELEC_RANGE = "e_elec_range";

    @JsonIgnore
    public static final String S_ELEC_RANGE = "s_elec_range";

    @JsonIgnore
    public static final String CHANGE_BATTERY_MODE = "change_battery_mode";

    @JsonIgnore
    public static final String SHOW_NO_MISS = "show_no_miss";

    @JsonIgnore
    public static final String CURRENT_LOOK_MODE = "current_look_mode";

    /**
     * Like the other criteria lists, this stays null until a setter runs, so readers have to treat
     * null and empty as separate cases.
     */
    private List<Integer> bikeStatus;

    private List<Integer> bikeVersion;//车辆型号ID集合

    private List<Integer> missTimes;//失联时长区间

    private List<Integer> noUseTimes;//长期未使用过滤选项

    private List<Integer> runTypes;

    private List<Integer> userFaults;//车辆故障

    private List<Integer> alertTypes;//车辆预警

    private List<Integer> abnormalTypes;//车辆异常

    private List<Integer> areaRange;//运营范围

    private List<Integer> fieldRange;//场地围栏

    private List<Integer> zeroRange;//零散车区域

    /**
     * A boxed Integer, so null can stand for the criterion not being set, apart from any numeric
     * value.
     */
    private Integer lowerElec;//车低电

    /**
     * A Set, so a repeated tag code is stored only once.
     */
    private Set<Integer> serViceTagType;//服务标签

    private List<Integer> lowerEvEffectRange;//低电量有效性

    private Integer outOfWork;//作业

    private List<Integer> needMaintainFlyCar;//需要维护的故障车

    private List<Integer> outServiceTimeRange;//作业时长

    /**
     * Not set by the constructor, so it defaults to 0.
     */
    private int heatType;

    private boolean changeBatteryMode;//是否换电模式

    private int currentLookMode;//当前模式

    /**
     * Not set by the constructor, so it defaults to false.
     */
    private boolean showNoMiss;

    private int eElecRange;

    private int sElecRange;

    /**
     * The only nested object, created non-empty-safe in the constructor so callers can call
     * isEmpty on it without a null check unless a setter replaces it with null.
     */
    private ElectricBikeMonitorMapAreaFilter areaSelectCondition;

    /**
     * Sets the defaults a new filter starts with: eElecRange 100, sElecRange 0, changeBatteryMode
     * true and currentLookMode -1, which differs from the int default of 0. It also creates an
     * empty area selection.
     */
    public ElectricBikeMonitorMapFilter() {
        AppMethodBeat.i(106209);
        this.eElecRange = 100;
        this.sElecRange = 0;
        this.changeBatteryMode = true;
        this.currentLookMode = -1;
        areaSelectCondition = new ElectricBikeMonitorMapAreaFilter();
        AppMethodBeat.o(106209);
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public ElectricBikeMonitorMapAreaFilter getAreaSelectCondition() {
        return areaSelectCondition;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public int getCurrentLookMode() {
        return currentLookMode;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public int getHeatType() {
        return heatType;
    }

    public Integer getLowerElec() {
        return lowerElec;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public List<Integer> getNeedMaintainFlyCar() {
        return needMaintainFlyCar;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public Integer getOutOfWork() {
        return outOfWork;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public Set<Integer> getSerViceTagType() {
        return serViceTagType;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    /**
     * With Jackson's bean naming, "get" plus "eElecRange" yields the property eElecRange, whereas
     * getEElecRange would give eelecRange. Keep this spelling, along with seteElecRange,
     * getsElecRange and setsElecRange, to preserve the JSON keys.
     */
    public int geteElecRange() {
        return eElecRange;
    }

    public int getsElecRange() {
        return sElecRange;
    }

    public boolean isChangeBatteryMode() {
        return changeBatteryMode;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    /**
     * Accepts null, which would make getAreaSelectCondition return null despite the constructor's
     * default.
     */
    public void setAreaSelectCondition(ElectricBikeMonitorMapAreaFilter areaSelectCondition) {
        this.areaSelectCondition = areaSelectCondition;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public void setChangeBatteryMode(boolean changeBatteryMode) {
        this.changeBatteryMode = changeBatteryMode;
    }

    public void setCurrentLookMode(int currentLookMode) {
        this.currentLookMode = currentLookMode;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setHeatType(int heatType) {
        this.heatType = heatType;
    }

    public void setLowerElec(Integer lowerElec) {
        this.lowerElec = lowerElec;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public void setNeedMaintainFlyCar(List<Integer> needMaintainFlyCar) {
        this.needMaintainFlyCar = needMaintainFlyCar;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    public void setOutOfWork(Integer outOfWork) {
        this.outOfWork = outOfWork;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public void setSerViceTagType(Set<Integer> serViceTagType) {
        this.serViceTagType = serViceTagType;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    public void seteElecRange(int eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(int sElecRange) {
        this.sElecRange = sElecRange;
    }
}
