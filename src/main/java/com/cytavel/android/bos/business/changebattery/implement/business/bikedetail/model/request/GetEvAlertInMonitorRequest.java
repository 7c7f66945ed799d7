/*
 * Builds the body of a monitor alert query on top of the change-battery base API request, and each
 * field is bound to a fixed JSON key by @JsonProperty. The constructor chooses one of two action
 * names, and getResponseClazz tells the base class which type the reply maps into. Callers fill
 * the filters through the setters before the request is used. Fields left unset keep Java
 * defaults: null for lists, PosLatLng and Integer fields, 0 for radius, and false for showNoMiss
 * and convergeService.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.request;

import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.response.EvAlertInMonitorResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The type argument EvAlertInMonitorResponse must stay in step with the class that
 * getResponseClazz returns.
 */
public class GetEvAlertInMonitorRequest extends BusinessChangeBatteryBaseApiRequest<EvAlertInMonitorResponse>{
    /**
     * 城市
     */
    @JsonProperty("cityGuid")
    private String cityGuid;

    /**
     * 指定车辆单车编号
     */
    @JsonProperty("bikeNo")
    private String bikeNo;

    /**
     * 故障类型
     */
    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    /**
     * 异常车辆状态
     */
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    /**
     * radius is a primitive int, so it is 0 unless set.
     */
    @JsonProperty("radius")
    private int radius;

    /**
     * bigAreaList, smallAreaList and areaCityList hold String entries, while the other list
     * filters hold Integer values.
     */
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;

    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;

    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    @JsonProperty("runTypes")
    private List<Integer> runTypes;

    /**
     * 车辆版本
     */
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;

    /**
     * 续航里程
     */
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;

    /**
     * 低动力效率
     */
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    /**
     * 离运营天数区间
     */
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    /**
     * showNoMiss and convergeService are primitives, so they are false unless set.
     */
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;

    @JsonProperty("areaRange")
    private List<Integer> areaRange;

    @JsonProperty("convergeService")
    private boolean convergeService;

    /**
     * 电量高限
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;

    /**
     * 电量底限
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;

    /**
     * 右上
     */
    @JsonProperty("rightTop")
    private PosLatLng rightTop;

    /**
     * 左下
     */
    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;

    /**
     * Passes the getEvAlertInMonitor action to the superclass, then calls setAction with the
     * getParkBeltEvAlertInMonitor action when the flag is true. For example, new
     * GetEvAlertInMonitorRequest(false) keeps the first action, and passing true ends with the
     * second one.
     */
    public GetEvAlertInMonitorRequest(boolean getNewAlertList) {
        super("switch.maint.evBosData.getEvAlertInMonitor");
        AppMethodBeat.i(104906);
        if (getNewAlertList) {
            setAction("switch.maint.evBosData.getParkBeltEvAlertInMonitor");
        }
        AppMethodBeat.o(104906);
    }

    /**
     * Getters return the stored list itself, so edits made through the returned list change this
     * request's contents.
     */
    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public List<String> getBigAreaList() {
        return bigAreaList;
    }

    public String getBikeNo() {
        return bikeNo;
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

    public PosLatLng getLeftBottom() {
        return leftBottom;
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

    public int getRadius() {
        return radius;
    }

    /**
     * Returns the response class explicitly because the generic type argument is erased at runtime
     * and cannot be read back from the instance.
     */
    @Override
    public Class<EvAlertInMonitorResponse> getResponseClazz() {
        return EvAlertInMonitorResponse.class;
    }

    public PosLatLng getRightTop() {
        return rightTop;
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
     * The JSON key comes from the field annotation, eElecRange, not from this getter's name, and
     * the value is null when never set.
     */
    public Integer geteElecRange() {
        return eElecRange;
    }

    /**
     * Returns null when this value was never set, unlike the primitive radius.
     */
    public Integer getsElecRange() {
        return sElecRange;
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    /**
     * Setters keep the caller's list reference without copying it, so later changes to that list
     * show up in this request, and passing null sets the field back to null.
     */
    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    public void setBigAreaList(List<String> bigAreaList) {
        this.bigAreaList = bigAreaList;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    /**
     * Stores the PosLatLng reference as given, so later changes to that object are reflected in
     * the request.
     */
    public void setLeftBottom(PosLatLng leftBottom) {
        this.leftBottom = leftBottom;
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

    /**
     * Accepts any int, including 0 and negative values, since no range check is made here.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRightTop(PosLatLng rightTop) {
        this.rightTop = rightTop;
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
     * Accepts null, which leaves the value unset.
     */
    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }
}
