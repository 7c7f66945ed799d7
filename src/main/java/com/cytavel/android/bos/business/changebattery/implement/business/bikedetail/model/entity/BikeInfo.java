/*
 * Holds one bike's detail record as a mutable bean that Jackson fills from JSON through its public
 * setters and that can also travel through Java serialization. Scalar codes sit beside matching
 * display strings, positions and battery-change records reuse shared entity types, and fault, tag
 * and label lists hang off the same object. Nothing is computed here: each getter returns the
 * stored field as is and each setter overwrites it, so a code and its Name text agree only if the
 * payload or the caller sets both.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity;

import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.BikeTag;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.model.api.entity.UserFaultType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are skipped instead of failing the parse, so the server can add fields, but a
 * key that matches no setter is silently dropped. Because the class is Serializable, every
 * non-null nested object stored here must be serializable too, or writing the object throws
 * NotSerializableException.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeInfo implements Serializable {

    // 车辆标签
    private List<BikeTag> alertTypes;
    // 电子锁开发工厂名称
    private String antennaFactoryName;
    // 电池锁厂商名称
    private String batteryLockFactoryName;
    //车芯片状态，对应bikeChipStatusName
    private int bikeChipStatus;
    // 芯片状态
    private String bikeChipStatusName;
    // 颜色
    private int bikeColor;
    // 颜色
    private String bikeColorName;
    // 故障数
    private int bikeFaultCount;
    // 车型
    private int bikeForm;
    /**
     * Display text paired with bikeForm; when the key is missing it stays null while bikeForm
     * falls back to 0, so the two can disagree.
     */
    private String bikeFormName;
    // 最新gprs上报信息
    private LastPosition bikeGprsPosition;
    // 硬件状态
    private int bikeHwStatus;
    // 硬件状态名称
    private String bikeHwStatusName;
    // 电单车编号
    private String bikeNo;
    // 最新位置
    private LastPosition bikePosition;
    // 运营状态
    private  int bikeRunningStatus = -100;
    // 运营状态名称
    private String bikeRunningStatusName;
    // 电单车sim号码
    private String bikeSim;
    /**
     * Starts at -100 rather than 0, as bikeRunningStatus does, so when the payload omits the key
     * the value stays -100 and a real 0 can still be told apart from absence.
     */
    private int bikeStatus = -100;
    //平台状态名称
    private String bikeStatusName;
    // 车型
    private int bikeType;
    /**
     * Display text for bikeType; it stays null when the payload omits it, so anything showing it
     * needs a null check.
     */
    private String bikeTypeName;
    // 开锁记录(数组)
    private List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList;
    // 电单车生产工厂名称
    private String buildBikeFactoryName;
    //判断是否可以升级
    private int canUpgrade;
    // 城市guid
    private String cityGuid;
    // 城市名称
    private String cityName;
    // 管理员ID
    private String controlPersonId;
    // 管理员名称
    private String controlPersonName;
    // 创建时间
    private long createDate;
    // 创建时间
    private String createDateName;
    /**
     * Kept as raw text rather than a number or object, so any parsing of its contents is left to
     * the caller.
     */
    private String evBikeBattery;
    /**
     * Primitive boolean, so a missing key reads as false; Jackson binds it through isFindBike and
     * setFindBike under the name findBike.
     */
    private boolean findBike;
    // 车guid
    private String guid;
    //硬件生产指定类型
    private int hardwareType;
    //硬件生产指定类型名称
    private String hardwareTypeName;
    //硬件版本
    private String hardwareVersion = "";

    /**
     * Same type as lastTwoBatteryChangeRecord, but the two are separate slots and neither setter
     * touches the other.
     */
    private LastBatteryChangeInfo lastBatteryChangeRecord;
    // 当前订单信息
    private LastOrderInfo lastOrderInfo;

    /**
     * Stays null when the payload carries no such record, so readers must check before use.
     */
    private LastBatteryChangeInfo lastTwoBatteryChangeRecord;

    /**
     * Primitive double, so a missing coordinate reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double lat;
    // 最新扫码时间
    private long latestScanTime;
    // 最新用车手机号
    private String latestUserPhone;
    // 锁车状态
    private boolean lock;

    /**
     * Paired with lat, yet nothing here checks that both are set together or that either lies in a
     * valid range.
     */
    private double lng;

    // 人工标签
    private List<String> manualLabels;

    private String message;
    // 缺失天数
    private String missDays;
    /**
     * Stored as a String, so whatever id format the server sends is kept unchanged.
     */
    private String operationBatchId;
    //操作人名字
    private String operationUserName;
    // 生产批次编号
    private String produceBatchNumber;
    // 生产工厂guid
    private String produceFactoryGuid;
    // 生产工厂名称
    private String produceFactoryName;
    // 出厂时间
    private long produceTime;
    /**
     * Only the province guid is held; unlike the city, there is no matching name field.
     */
    private String provinceGuid;
    // 所属区域id
    private String serviceAreaId;
    // 所属区域
    private String serviceAreaName;
    // 单车数据(数据对应对象)
    private HashMap<Integer, String> simMap;
    // sim卡状态
    private SimCardStatus simMapV2;
    // 所属站点
    private String station;
    //站点guid
    private String stationGuid;
    // 运营里程
    private int sumRunningDistance;
    //系统故障type
    private ArrayList<FaultItem> sysFaults;
    //测试时间
    private long testTime;
    // 测试时间
    private String testTimeName;
    //测试人名字
    private String testUserName;
    // 无效天数
    private String unUsedTime;
    //软件版本
    private String firmwareVersion = "";
    // 最后更新时间
    private long updateDate;
    // 最后更新时间
    private String updateDateName;
    //用户反馈故障tag
    private List<UserFaultType> userFaultTag;
    //用户反馈故障type
    private ArrayList<FaultItem> userFaults;
    // 用户经纬度
    private LastPosition userPosition;
    // 电压
    private String voltage;
    // 最新wifi上报信息
    private LastPosition wifiPosition;
    // 在库天数
    private String zeroDays;
    private String onlineTimeName;
    /**
     * Primitive long, so it reads 0 when the key is absent, independently of onlineTimeName.
     */
    private long onlineTime;
    /**
     * Free-form string pairs; the getter hands out this same map, so changes a caller makes to it
     * show up in this object.
     */
    private Map<String, String> deviceInfo;

    /**
     * Boxed Boolean defaulting to false; Jackson sees it through getStar and setStar under the
     * name star, not isStar, since the private field itself is not bound.
     */
    private Boolean isStar = false;

    public List<BikeTag> getAlertTypes() {
        return alertTypes;
    }

    public String getAntennaFactoryName() {
        return antennaFactoryName;
    }

    public String getBatteryLockFactoryName() {
        return batteryLockFactoryName;
    }

    public int getBikeChipStatus() {
        return bikeChipStatus;
    }

    public String getBikeChipStatusName() {
        return bikeChipStatusName;
    }

    public int getBikeColor() {
        return bikeColor;
    }

    public String getBikeColorName() {
        return bikeColorName;
    }

    public int getBikeFaultCount() {
        return bikeFaultCount;
    }

    public int getBikeForm() {
        return bikeForm;
    }

    public String getBikeFormName() {
        return bikeFormName;
    }

    public LastPosition getBikeGprsPosition() {
        return bikeGprsPosition;
    }

    public int getBikeHwStatus() {
        return bikeHwStatus;
    }

    public String getBikeHwStatusName() {
        return bikeHwStatusName;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public LastPosition getBikePosition() {
        return bikePosition;
    }

    /**
     * Returns -100 when the payload had no bikeRunningStatus key, because that is the field's
     * starting value.
     */
    public int getBikeRunningStatus() {
        return bikeRunningStatus;
    }

    public String getBikeRunningStatusName() {
        return bikeRunningStatusName;
    }

    public String getBikeSim() {
        return bikeSim;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public String getBikeStatusName() {
        return bikeStatusName;
    }

    public int getBikeType() {
        return bikeType;
    }

    public String getBikeTypeName() {
        return bikeTypeName;
    }

    public List<OpenOrCloseRecord> getBosOpenOrCloseLocRecordList() {
        return bosOpenOrCloseLocRecordList;
    }

    public String getBuildBikeFactoryName() {
        return buildBikeFactoryName;
    }

    public int getCanUpgrade() {
        return canUpgrade;
    }

    public String getCityGuid() {
        return cityGuid;
    }

    public String getCityName() {
        return cityName;
    }

    public String getControlPersonId() {
        return controlPersonId;
    }

    public String getControlPersonName() {
        return controlPersonName;
    }

    public long getCreateDate() {
        return createDate;
    }

    public String getCreateDateName() {
        return createDateName;
    }

    public String getEvBikeBattery() {
        return evBikeBattery;
    }

    /**
     * Returns an empty string by default, but an explicit null in the JSON is passed to the setter
     * and comes back here as null.
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getGuid() {
        return guid;
    }

    public int getHardwareType() {
        return hardwareType;
    }

    public String getHardwareTypeName() {
        return hardwareTypeName;
    }

    /**
     * Same rule as firmwareVersion: an empty string unless the payload or a caller sets something
     * else, null included.
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public LastBatteryChangeInfo getLastBatteryChangeRecord() {
        return lastBatteryChangeRecord;
    }

    public LastOrderInfo getLastOrderInfo() {
        return lastOrderInfo;
    }

    public LastBatteryChangeInfo getLastTwoBatteryChangeRecord() {
        return lastTwoBatteryChangeRecord;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Primitive long, so 0 is returned when no scan time arrived.
     */
    public long getLatestScanTime() {
        return latestScanTime;
    }

    public String getLatestUserPhone() {
        return latestUserPhone;
    }

    public double getLng() {
        return lng;
    }

    public List<String> getManualLabels() {
        return manualLabels;
    }

    public String getMessage() {
        return message;
    }

    public String getMissDays() {
        return missDays;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public String getOnlineTimeName() {
        return onlineTimeName;
    }

    public String getOperationBatchId() {
        return operationBatchId;
    }

    public String getOperationUserName() {
        return operationUserName;
    }

    public String getProduceBatchNumber() {
        return produceBatchNumber;
    }

    public String getProduceFactoryGuid() {
        return produceFactoryGuid;
    }

    public String getProduceFactoryName() {
        return produceFactoryName;
    }

    public long getProduceTime() {
        return produceTime;
    }

    public String getProvinceGuid() {
        return provinceGuid;
    }

    public String getServiceAreaId() {
        return serviceAreaId;
    }

    public String getServiceAreaName() {
        return serviceAreaName;
    }

    /**
     * Jackson turns each JSON object key into an Integer for this map, so a key that is not a
     * number makes the whole parse fail.
     */
    public HashMap<Integer, String> getSimMap() {
        return simMap;
    }

    public SimCardStatus getSimMapV2() {
        return simMapV2;
    }

    /**
     * Can return null once setStar(null) has been called, despite the false default, so unboxing
     * the result needs a guard.
     */
    public Boolean getStar() {
        return isStar;
    }

    public String getStation() {
        return station;
    }

    public String getStationGuid() {
        return stationGuid;
    }

    public int getSumRunningDistance() {
        return sumRunningDistance;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing items changes this object's
     * state.
     */
    public ArrayList<FaultItem> getSysFaults() {
        return sysFaults;
    }

    public long getTestTime() {
        return testTime;
    }

    public String getTestTimeName() {
        return testTimeName;
    }

    public String getTestUserName() {
        return testUserName;
    }

    public String getUnUsedTime() {
        return unUsedTime;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getUpdateDateName() {
        return updateDateName;
    }

    public List<UserFaultType> getUserFaultTag() {
        return userFaultTag;
    }

    public ArrayList<FaultItem> getUserFaults() {
        return userFaults;
    }

    public LastPosition getUserPosition() {
        return userPosition;
    }

    public String getVoltage() {
        return voltage;
    }

    public LastPosition getWifiPosition() {
        return wifiPosition;
    }

    public String getZeroDays() {
        return zeroDays;
    }

    public boolean isFindBike() {
        return findBike;
    }

    /**
     * False both for a missing key and for an explicit false, since the field is a primitive.
     */
    public boolean isLock() {
        return lock;
    }

    /**
     * Stores the given list reference as is, so later changes the caller makes to that list are
     * seen here.
     */
    public void setAlertTypes(
            List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAntennaFactoryName(String antennaFactoryName) {
        this.antennaFactoryName = antennaFactoryName;
    }

    public void setBatteryLockFactoryName(String batteryLockFactoryName) {
        this.batteryLockFactoryName = batteryLockFactoryName;
    }

    public void setBikeChipStatus(int bikeChipStatus) {
        this.bikeChipStatus = bikeChipStatus;
    }

    public void setBikeChipStatusName(String bikeChipStatusName) {
        this.bikeChipStatusName = bikeChipStatusName;
    }

    public void setBikeColor(int bikeColor) {
        this.bikeColor = bikeColor;
    }

    public void setBikeColorName(String bikeColorName) {
        this.bikeColorName = bikeColorName;
    }

    public void setBikeFaultCount(int bikeFaultCount) {
        this.bikeFaultCount = bikeFaultCount;
    }

    public void setBikeForm(int bikeForm) {
        this.bikeForm = bikeForm;
    }

    public void setBikeFormName(String bikeFormName) {
        this.bikeFormName = bikeFormName;
    }

    public void setBikeGprsPosition(LastPosition bikeGprsPosition) {
        this.bikeGprsPosition = bikeGprsPosition;
    }

    public void setBikeHwStatus(int bikeHwStatus) {
        this.bikeHwStatus = bikeHwStatus;
    }

    public void setBikeHwStatusName(String bikeHwStatusName) {
        this.bikeHwStatusName = bikeHwStatusName;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePosition(LastPosition bikePosition) {
        this.bikePosition = bikePosition;
    }

    /**
     * Overwrites the -100 default; storing -100 again makes the value look absent to any code that
     * tests for it.
     */
    public void setBikeRunningStatus(int bikeRunningStatus) {
        this.bikeRunningStatus = bikeRunningStatus;
    }

    public void setBikeRunningStatusName(String bikeRunningStatusName) {
        this.bikeRunningStatusName = bikeRunningStatusName;
    }

    public void setBikeSim(String bikeSim) {
        this.bikeSim = bikeSim;
    }

    /**
     * Any int is stored; no check keeps it in step with bikeStatusName.
     */
    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public void setBikeTypeName(String bikeTypeName) {
        this.bikeTypeName = bikeTypeName;
    }

    public void setBosOpenOrCloseLocRecordList(
            List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList) {
        this.bosOpenOrCloseLocRecordList = bosOpenOrCloseLocRecordList;
    }

    public void setBuildBikeFactoryName(String buildBikeFactoryName) {
        this.buildBikeFactoryName = buildBikeFactoryName;
    }

    public void setCanUpgrade(int canUpgrade) {
        this.canUpgrade = canUpgrade;
    }

    public void setCityGuid(String cityGuid) {
        this.cityGuid = cityGuid;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setControlPersonId(String controlPersonId) {
        this.controlPersonId = controlPersonId;
    }

    public void setControlPersonName(String controlPersonName) {
        this.controlPersonName = controlPersonName;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public void setCreateDateName(String createDateName) {
        this.createDateName = createDateName;
    }

    public void setEvBikeBattery(String evBikeBattery) {
        this.evBikeBattery = evBikeBattery;
    }

    public void setFindBike(boolean findBike) {
        this.findBike = findBike;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHardwareType(int hardwareType) {
        this.hardwareType = hardwareType;
    }

    public void setHardwareTypeName(String hardwareTypeName) {
        this.hardwareTypeName = hardwareTypeName;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public void setLastBatteryChangeRecord(LastBatteryChangeInfo lastBatteryChangeRecord) {
        this.lastBatteryChangeRecord = lastBatteryChangeRecord;
    }

    public void setLastOrderInfo(LastOrderInfo lastOrderInfo) {
        this.lastOrderInfo = lastOrderInfo;
    }

    public void setLastTwoBatteryChangeRecord(LastBatteryChangeInfo lastTwoBatteryChangeRecord) {
        this.lastTwoBatteryChangeRecord = lastTwoBatteryChangeRecord;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLatestScanTime(long latestScanTime) {
        this.latestScanTime = latestScanTime;
    }

    public void setLatestUserPhone(String latestUserPhone) {
        this.latestUserPhone = latestUserPhone;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setManualLabels(List<String> manualLabels) {
        this.manualLabels = manualLabels;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMissDays(String missDays) {
        this.missDays = missDays;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOnlineTimeName(String onlineTimeName) {
        this.onlineTimeName = onlineTimeName;
    }

    public void setOperationBatchId(String operationBatchId) {
        this.operationBatchId = operationBatchId;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public void setProduceBatchNumber(String produceBatchNumber) {
        this.produceBatchNumber = produceBatchNumber;
    }

    public void setProduceFactoryGuid(String produceFactoryGuid) {
        this.produceFactoryGuid = produceFactoryGuid;
    }

    public void setProduceFactoryName(String produceFactoryName) {
        this.produceFactoryName = produceFactoryName;
    }

    public void setProduceTime(long produceTime) {
        this.produceTime = produceTime;
    }

    public void setProvinceGuid(String provinceGuid) {
        this.provinceGuid = provinceGuid;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.serviceAreaId = serviceAreaId;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.serviceAreaName = serviceAreaName;
    }

    /**
     * The parameter type is HashMap, matching the field, so callers must pass a HashMap rather
     * than any Map.
     */
    public void setSimMap(HashMap<Integer, String> simMap) {
        this.simMap = simMap;
    }

    public void setSimMapV2(SimCardStatus simMapV2) {
        this.simMapV2 = simMapV2;
    }

    /**
     * No this prefix is needed because the field name isStar differs from the parameter name; null
     * is accepted.
     */
    public void setStar(Boolean star) {
        isStar = star;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setStationGuid(String stationGuid) {
        this.stationGuid = stationGuid;
    }

    public void setSumRunningDistance(int sumRunningDistance) {
        this.sumRunningDistance = sumRunningDistance;
    }

    /**
     * Requires an ArrayList to match the field type; Jackson builds one when it reads sysFaults.
     */
    public void setSysFaults(ArrayList<FaultItem> sysFaults) {
        this.sysFaults = sysFaults;
    }

    public void setTestTime(long testTime) {
        this.testTime = testTime;
    }

    public void setTestTimeName(String testTimeName) {
        this.testTimeName = testTimeName;
    }

    public void setTestUserName(String testUserName) {
        this.testUserName = testUserName;
    }

    public void setUnUsedTime(String unUsedTime) {
        this.unUsedTime = unUsedTime;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateDateName(String updateDateName) {
        this.updateDateName = updateDateName;
    }

    public void setUserFaultTag(List<UserFaultType> userFaultTag) {
        this.userFaultTag = userFaultTag;
    }

    /**
     * Same ArrayList rule as setSysFaults; passing null clears the user faults.
     */
    public void setUserFaults(ArrayList<FaultItem> userFaults) {
        this.userFaults = userFaults;
    }

    public void setUserPosition(LastPosition userPosition) {
        this.userPosition = userPosition;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

    public void setWifiPosition(LastPosition wifiPosition) {
        this.wifiPosition = wifiPosition;
    }

    public void setZeroDays(String zeroDays) {
        this.zeroDays = zeroDays;
    }

    /**
     * Null until the payload or a caller supplies a map; the reference is returned directly.
     */
    public Map<String, String> getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(Map<String, String> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
    /**
     * Declared after the methods, which Java allows; field order has no effect on binding since
     * Jackson goes through setDeviceDetail.
     */
    private List<DeviceDetailItem> deviceDetail;

    public List<DeviceDetailItem> getDeviceDetail() {
        return deviceDetail;
    }

    public void setDeviceDetail(List<DeviceDetailItem> deviceDetail) {
        this.deviceDetail = deviceDetail;
    }
}
