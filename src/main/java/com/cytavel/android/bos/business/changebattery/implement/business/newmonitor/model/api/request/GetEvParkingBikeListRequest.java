/*
 * Carries bike filter values plus a parkingGuid and a cityGuid for one request, and names
 * GetEvParkingBikeListResponse as the response type. Unlike the two bike requests beside it, its
 * no-argument constructor sets one fixed action, and it has no map corners, radius or paging
 * fields. Values go in through plain setters that store them without checks or copies, so lists
 * and strings stay null and booleans stay false until set. Most fields carry @JsonProperty naming
 * the JSON key after the field; showLowPower and cityGuid do not.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingBikeListResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetEvParkingBikeListRequest extends BusinessChangeBatteryBaseApiRequest<GetEvParkingBikeListResponse> {
    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;
    /**
     * Boxed Integer, so null marks an unset value, unlike showNoMiss and showLowPower, which
     * default to false; sElecRange follows the same rule.
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;
    @JsonProperty("sElecRange")
    private Integer sElecRange;
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;
    @JsonProperty("missTimes")
    private List<Integer> missTimes;
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;
    private boolean showLowPower;
    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;
    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;
    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;
    @JsonProperty("userFaults")
    private List<Integer> userFaults;
    @JsonProperty("runTypes")
    private List<Integer> runTypes;
    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    private String cityGuid;
    /**
     * A plain String with no format or null check; whatever the caller sets is carried as is.
     */
    @JsonProperty("parkingGuid")
    private String parkingGuid;
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;
    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    /**
     * There is no flag and no setAction call, so every instance uses this single action, and there
     * is no AppMethodBeat tracing here.
     */
    public GetEvParkingBikeListRequest() {
        super("switch.maint.evBosData.getEvParkingWithBikes");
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

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    public void setAreaCityList(List<String> areaCityList) {
        this.areaCityList = areaCityList;
    }

    public String getParkingGuid() {
        return parkingGuid;
    }

    /**
     * Stores the value unchanged; a null or empty parkingGuid is accepted without complaint.
     */
    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    /**
     * Like every list setter here, it keeps the caller's list reference, so later edits to that
     * list show up in this request.
     */
    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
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

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    @Override
    public Class<GetEvParkingBikeListResponse> getResponseClazz() {
        // Returns the class matching the generic type argument, so the base request is told which
        // response type belongs to this request.
        return GetEvParkingBikeListResponse.class;
    }
}
