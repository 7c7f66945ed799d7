/*
 * Carries the filters, map corners and paging values for one request that fetches electric bikes
 * as a list, and names GetElectricBikesByListResponse as the response type. The constructor picks
 * one of two action strings from a flag. The caller then fills fields through plain setters, which
 * store values without checking or copying them. Most fields carry a Jackson @JsonProperty that
 * fixes the JSON key to the field name, so renaming a Java field or accessor leaves those keys
 * unchanged. The page and size fields are ints that read as 0 until set.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.request;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.PosLatLng;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.response.GetElectricBikesByListResponse;
import com.cytavel.android.bos.business.changebattery.implement.model.api.request.BusinessChangeBatteryBaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetElectricBikesByListRequest extends BusinessChangeBatteryBaseApiRequest<GetElectricBikesByListResponse> {
    /**
     * The explicit key pins the JSON name to eElecRange whatever the accessor names
     * (geteElecRange, seteElecRange) look like; sElecRange is pinned the same way.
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
    @JsonProperty("areaRange")
    private List<Integer> areaRange;
    @JsonProperty("bigAreaList")
    private List<String> bigAreaList;
    @JsonProperty("smallAreaList")
    private List<String> smallAreaList;
    @JsonProperty("areaCityList")
    private List<String> areaCityList;
    @JsonProperty("zeroRange")
    private List<Integer> zeroRange;
    @JsonProperty("noUseTimes")
    private List<Integer> noUseTimes;
    @JsonProperty("bikeStatus")
    private List<Integer> bikeStatus;
    @JsonProperty("bikeVersion")
    private List<Integer> bikeVersion;
    /**
     * Both corners are independent references that stay null until set; nothing here checks that
     * they are set together or correctly ordered.
     */
    @JsonProperty("leftBottom")
    private PosLatLng leftBottom;//左下角
    @JsonProperty("rightTop")
    private PosLatLng rightTop;//右上角
    @JsonProperty("cityGuid")
    private String cityGuid;
    /**
     * Primitive boolean, so it reads as false unless setAllBikes(true) is called.
     */
    @JsonProperty("allBikes")
    private boolean allBikes;
    /**
     * page and size are primitive ints, so both read as 0 until set, and no range check is made: a
     * zero or negative value is kept as given.
     */
    @JsonProperty("page")
    private int page;
    @JsonProperty("size")
    private int size;//分页的size
    /**
     * Unlike the map request, this one has only radius, with no radiusOfMeter, lat or lng fields.
     */
    @JsonProperty("radius")
    private int radius;

    /**
     * The action is chosen the same two-way way as in the map request; the flag is read once here
     * and not stored.
     */
    public GetElectricBikesByListRequest(boolean isSelectEvMonitor) {
        // The super call runs first with the default action, so the branch below can only replace
        // it, never leave the action unset.
        super("switch.maint.evBosData.getEvBikesByList");
        // Matrix tracing pairs i at entry with o at exit using the same id, bracketing the
        // constructor body.
        AppMethodBeat.i(106237);
        // park belt bikes are fetched through a separate action
        if (isSelectEvMonitor) {
            setAction("switch.maint.evBosData.getParkBeltEvBikesByList");
        }
        AppMethodBeat.o(106237);
    }

    public List<String> getAreaCityList() {
        return areaCityList;
    }

    /**
     * Setters store the caller's list reference directly, so the request reflects any later change
     * the caller makes to that list.
     */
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

    public List<Integer> getAreaRange() {
        return areaRange;
    }

    public void setAreaRange(List<Integer> areaRange) {
        this.areaRange = areaRange;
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

    public boolean isAllBikes() {
        return allBikes;
    }

    /**
     * Only this setter changes allBikes; nothing here links it to page or size.
     */
    public void setAllBikes(boolean allBikes) {
        this.allBikes = allBikes;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    public Class<GetElectricBikesByListResponse> getResponseClazz() {
        // Returns the class matching the generic type argument, telling the base request which
        // response type belongs to this request.
        return GetElectricBikesByListResponse.class;
    }

}
