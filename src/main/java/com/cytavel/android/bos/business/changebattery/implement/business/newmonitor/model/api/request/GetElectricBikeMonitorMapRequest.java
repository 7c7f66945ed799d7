/*
 * Holds the filter and map-viewport values for one request to the electric-bike monitor map, and
 * names the response type that pairs with it. A caller builds it with a flag that picks one of two
 * action strings, then fills the fields it needs through plain setters. Nothing here checks,
 * copies or combines the values. The inherited base request handles the action, and
 * getResponseClazz ties this request to GetElectricBikeMonitorMapResponse, the same type given as
 * the generic parameter. Fields left unset keep Java defaults: null for lists, strings, the two
 * PosLatLng corners and the two Integer fields, 0 for int and double fields, and false for
 * booleans.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetElectricBikeMonitorMapResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class GetElectricBikeMonitorMapRequest extends BusinessChangeBatteryBaseApiRequest<GetElectricBikeMonitorMapResponse> {
    /**
     * Boxed Integer, unlike the int fields below, so it can stay null when no value is chosen
     * instead of defaulting to 0; sElecRange follows the same rule.
     */
    private Integer eElecRange;
    private Integer sElecRange;
    /**
     * Each List field holds the very list reference passed to its setter, so later changes the
     * caller makes to that list are seen by this request.
     */
    private List<Integer> fieldRange;
    private List<Integer> flywheelRange;
    private List<Integer> missTimes;
    private boolean showNoMiss;
    private boolean showLine;
    private List<Integer> outServiceTimeRange;
    private List<Integer> abnormalTypes;
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0; the
     * same holds for radiusOfMeter, radius, cabinetBatteryCondition, gridMaintainStatus and
     * onLineStatus.
     */
    private int operationState;
    private List<Integer> lowerEvEffectRange;
    private List<Integer> userFaults;
    private List<Integer> runTypes;
    private List<Integer> alertTypes;
    private List<Integer> areaRange;
    /**
     * radiusOfMeter and radius are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private int radiusOfMeter;
    private int radius;
    private int cabinetBatteryCondition;
    private List<String> bigAreaList;
    private List<String> smallAreaList;
    private List<String> areaCityList;
    private boolean convergeService;
    private int gridMaintainStatus;
    private List<Integer> zeroRange;
    private List<Integer> noUseTimes;
    private boolean showLowPower;
    private List<Integer> bikeStatus;
    private List<Integer> bikeVersion;
    /**
     * lat and lng are primitive doubles, so an unset point reads as 0.0, 0.0 rather than null.
     */
    private double lat;
    private double lng;
    private String cityGuid;
    /**
     * The two corners are independent references; nothing here checks that both are set or that
     * leftBottom actually lies below and left of rightTop.
     */
    private PosLatLng leftBottom;//左下角
    private PosLatLng rightTop;//右上角
    private int onLineStatus;

    /**
     * isSelectEvMonitor is read only here to choose the action and is not stored in any field.
     */
    public GetElectricBikeMonitorMapRequest(boolean isSelectEvMonitor) {
        // The super call must come first, so the default action is always set and the branch below
        // can only overwrite it.
        super("switch.maint.evBosData.getEvBikes");
        // Matrix method tracing brackets the whole constructor; the id passed to i at entry must
        // match the id passed to o at exit.
        AppMethodBeat.i(106236);
        // park belt bikes are fetched through a separate action
        if (isSelectEvMonitor) {
            setAction("switch.maint.evBosData.getParkBeltEvBikes");
        }
        AppMethodBeat.o(106236);
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public boolean isShowLowPower() {
        return showLowPower;
    }

    public void setShowLowPower(boolean showLowPower) {
        this.showLowPower = showLowPower;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    public List<Integer> getNoUseTimes() {
        return noUseTimes;
    }

    public void setNoUseTimes(List<Integer> noUseTimes) {
        this.noUseTimes = noUseTimes;
    }

    /**
     * Accessor names keep the field's lower-case first letter (geteElecRange, seteElecRange,
     * getsElecRange, setsElecRange), so callers must use these exact names.
     */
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

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public List<Integer> getFlywheelRange() {
        return flywheelRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public List<Integer> getMissTimes() {
        return missTimes;
    }

    public void setMissTimes(List<Integer> missTimes) {
        this.missTimes = missTimes;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public int getOperationState() {
        return operationState;
    }

    public void setOperationState(int operationState) {
        this.operationState = operationState;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
    }

    public int getRadiusOfMeter() {
        return radiusOfMeter;
    }

    public void setRadiusOfMeter(int radiusOfMeter) {
        this.radiusOfMeter = radiusOfMeter;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public int getCabinetBatteryCondition() {
        return cabinetBatteryCondition;
    }

    public void setCabinetBatteryCondition(int cabinetBatteryCondition) {
        this.cabinetBatteryCondition = cabinetBatteryCondition;
    }

    public int getGridMaintainStatus() {
        return gridMaintainStatus;
    }

    public void setGridMaintainStatus(int gridMaintainStatus) {
        this.gridMaintainStatus = gridMaintainStatus;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public boolean isConvergeService() {
        return convergeService;
    }

    public void setConvergeService(boolean convergeService) {
        this.convergeService = convergeService;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    @Override
    public Class<GetElectricBikeMonitorMapResponse> getResponseClazz() {
        // Returns the class object matching the generic type argument, so the base request is told
        // which response type belongs to this request.
        return GetElectricBikeMonitorMapResponse.class;
    }

}
