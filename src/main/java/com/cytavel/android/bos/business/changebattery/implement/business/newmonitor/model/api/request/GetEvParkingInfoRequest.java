/*
 * Carries the filter criteria for a request for EV parking information. These are integer lists
 * for bike status, abnormal, alert, run and user-fault types, and for several range and time
 * buckets, plus a city and a site identifier, three area lists and a pair of battery bounds.
 * Jackson's JsonProperty annotations fix the JSON key of each field. The constructor binds every
 * instance to the getEvParkingInfo method, and getResponseClazz names the reply type. Fields that
 * are never set stay null, except showNoMiss, which starts false.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetEvParkingInfoResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The generic argument and getResponseClazz both name GetEvParkingInfoResponse and must be kept in
 * step if the reply type changes.
 */
public class GetEvParkingInfoRequest extends BusinessChangeBatteryBaseApiRequest<GetEvParkingInfoResponse> {


    /**
     * The string in each JsonProperty is the key written to JSON, so renaming a Java field leaves
     * the wire format alone, but editing the annotation changes what is sent.
     */
    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;

    @JsonProperty("abnormalTypes")
    private List<Integer> abnormalTypes;

    @JsonProperty("alertTypes")
    private List<Integer> alertTypes;

    @JsonProperty("runTypes")
    private List<Integer> runTypes;

    @JsonProperty("userFaults")
    private List<Integer> userFaults;

    /**
     * Each range field is a plain integer list, and nothing here fixes its length or order, so how
     * its entries act as bounds depends on whoever fills it.
     */
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;

    @JsonProperty("lowerEvEffectRange")
    private List<Integer> lowerEvEffectRange;

    @JsonProperty("outServiceTimeRange")
    private List<Integer> outServiceTimeRange;

    //城市guid
    @JsonProperty("cityGuid")
    private String cityGuid;

    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;
    //未使用区间
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    @JsonProperty("fieldRange")
    private List<Integer> fieldRange;
    //飞轮区间
    @JsonProperty("flywheelRange")
    private List<Integer> flywheelRange;

    /**
     * 网点的唯一标识
     */
    @JsonProperty("parkingGuid")
    private String parkingGuid;


    /**
     * As a primitive, showNoMiss can't be null and holds false until setShowNoMiss is called.
     * Every other field here is a reference type that starts null.
     */
    @JsonProperty("showNoMiss")
    private boolean showNoMiss;

    @JsonProperty("missTimes")
    private List<Integer> missTimes;

    /**
     * 大区
     */
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;

    /**
     * 小区
     */
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;

    /**
     * 网格
     */
    @JsonProperty("areaCityList")
    private List<String> areaCityList;

    /**
     * 机身最小电量
     */
    @JsonProperty("sElecRange")
    private Integer sElecRange;

    /**
     * 机身最大电量
     */
    @JsonProperty("eElecRange")
    private Integer eElecRange;

    /**
     * The method name is fixed in the only constructor, so every instance targets
     * getEvParkingInfo.
     */
    public GetEvParkingInfoRequest() {
        super("switch.maint.evBosData.getEvParkingInfo");
    }

    @Override
    public Class<GetEvParkingInfoResponse> getResponseClazz() {
        return GetEvParkingInfoResponse.class;
    }


    public String getParkingGuid() {
        return parkingGuid;
    }

    public void setParkingGuid(String parkingGuid) {
        this.parkingGuid = parkingGuid;
    }

    public List<Integer> getBikeVersion() {
        return bikeVersion;
    }

    /**
     * Setters keep the caller's list reference without copying, so editing that list afterwards
     * also changes what this request carries.
     */
    public void setBikeVersion(List<Integer> bikeVersion) {
        this.bikeVersion = bikeVersion;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public List<Integer> getOutServiceTimeRange() {
        return outServiceTimeRange;
    }

    public void setOutServiceTimeRange(List<Integer> outServiceTimeRange) {
        this.outServiceTimeRange = outServiceTimeRange;
    }

    public List<Integer> getLowerEvEffectRange() {
        return lowerEvEffectRange;
    }

    public void setLowerEvEffectRange(List<Integer> lowerEvEffectRange) {
        this.lowerEvEffectRange = lowerEvEffectRange;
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

    public List<Integer> getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(List<Integer> bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public List<Integer> getAbnormalTypes() {
        return abnormalTypes;
    }

    public void setAbnormalTypes(List<Integer> abnormalTypes) {
        this.abnormalTypes = abnormalTypes;
    }

    public List<Integer> getRunTypes() {
        return runTypes;
    }

    public void setRunTypes(List<Integer> runTypes) {
        this.runTypes = runTypes;
    }

    public List<Integer> getZeroRange() {
        return zeroRange;
    }

    public void setZeroRange(List<Integer> zeroRange) {
        this.zeroRange = zeroRange;
    }

    public List<Integer> getFlywheelRange() {
        return flywheelRange;
    }

    public void setFlywheelRange(List<Integer> flywheelRange) {
        this.flywheelRange = flywheelRange;
    }

    public List<Integer> getFieldRange() {
        return fieldRange;
    }

    public void setFieldRange(List<Integer> fieldRange) {
        this.fieldRange = fieldRange;
    }

    public List<Integer> getUserFaults() {
        return userFaults;
    }

    public void setUserFaults(List<Integer> userFaults) {
        this.userFaults = userFaults;
    }

    public List<Integer> getAlertTypes() {
        return alertTypes;
    }

    public void setAlertTypes(List<Integer> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public boolean isShowNoMiss() {
        return showNoMiss;
    }

    public void setShowNoMiss(boolean showNoMiss) {
        this.showNoMiss = showNoMiss;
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

    /**
     * sElecRange and eElecRange are boxed Integers, so either bound can be left null on its own.
     * The accessor names keep the lowercase letter that follows get and set.
     */
    public Integer getsElecRange() {
        return sElecRange;
    }

    public void setsElecRange(Integer sElecRange) {
        this.sElecRange = sElecRange;
    }

    public Integer geteElecRange() {
        return eElecRange;
    }

    public void seteElecRange(Integer eElecRange) {
        this.eElecRange = eElecRange;
    }
}
