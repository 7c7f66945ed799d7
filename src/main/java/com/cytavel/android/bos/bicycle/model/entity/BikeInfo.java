/*
 * Holds one bicycle's record as plain mutable state: identifiers, int status and type codes each
 * beside a String field of the same stem, long timestamps, several positions, battery and hardware
 * strings, fault lists and labels. When Jackson 1.x binds JSON to it, each getter and setter pair
 * defines one JSON property, and the class-level annotation lets unknown keys through. No method
 * computes anything: getters return the stored value or reference and setters replace it without
 * checks. The only logic sits in field initializers, which give defaults for keys that the JSON
 * leaves out.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * With ignoreUnknown set, Jackson skips JSON keys that match no property instead of failing the
 * whole read. Because the class implements Serializable, Java serialization walks every non-null
 * field, so it succeeds only if each referenced list, map and nested object is serializable too.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeInfo implements Serializable {
    private String aliasNo;

    private String bikeBlueEnable;

    private int bikeChipStatus;

    private String bikeChipStatusName;

    private String bikeHwStatusName;

    private int bikeColor;
    private String bikeColorName;
    private int bikeFaultCount;
    private int bikeForm;

    private String bikeFormName;

    /**
     * Getters and setters pass this list by reference, so a caller that changes the returned list
     * changes this bean's state as well.
     */
    private List<BikeTag> alertTypes;
    private String bikeNo;

    /**
     * This is one of five LastPosition holders (bikePosition, bluetoothPosition, latestPosition,
     * userPosition and the otherPosition list). No code here ranks or merges them, so callers must
     * pick the one they need.
     */
    private LastPosition bikePosition;

    private long bikeRackDeployTime;
    /**
     * The -100 initializer survives when the JSON has no matching key or the setter is never
     * called, so an absent value does not read as the int default 0. The same holds for
     * bikeStatus.
     */
    private int bikeRunningStatus = -100;
    private String bikeRunningStatusName;

    private String bikeSim;

    /**
     * This field keeps -100 until it is set, for the same reason as bikeRunningStatus.
     */
    private int bikeStatus = -100;

    private String bikeStatusName;

    private String bikeTransportMode;

    private int bikeType;

    private String bikeTypeName;

    private LastPosition bluetoothPosition;

    private int canUpgrade;
    private String cityGuid;

    private String cityName;
    private String controlPersonId;
    private String controlPersonName;

    /**
     * The long createDate and the String createDateName are set separately, and nothing here keeps
     * them in step. Changing one leaves the other as it was. onlineTime, testTime and updateDate
     * follow the same pattern.
     */
    private long createDate;
    private String createDateName;

    /**
     * The annotation binds the JSON key eCurrent to this field, so the JSON name differs from the
     * Java name used by getCurrentElectric and setCurrentElectric.
     */
    @JsonProperty("eCurrent")
    private String currentElectric;

    private List<DeviceDetailItem> deviceDetail;

    /**
     * Both keys and values are Strings, and the map is stored and returned by reference, the same
     * as the lists.
     */
    private Map<String, String> deviceInfo;

    private String electric;

    private String evBikeBattery;

    /**
     * The empty-string default means getFirmwareVersion returns non-null unless the JSON carries
     * an explicit null or a caller passes null to the setter.
     */
    private String firmwareVersion = "";

    private String frameNo;

    private String frameType;

    private String guid;

    private int hardwareType;

    private String hardwareTypeName;

    /**
     * Like firmwareVersion, this field starts as an empty string and not null.
     */
    private String hardwareVersion = "";

    private LastBatteryChangeInfo lastBatteryChangeRecord;

    private String lastMissTime;

    private LastOrderInfo lastOrderInfo;

    private LastPosition latestPosition;

    private String latestUserPhone;

    /**
     * A boolean with an isLock getter is exposed under the property name lock. It defaults to
     * false when the key is absent.
     */
    private boolean lock;

    private String message;

    private long onlineTime;

    private String onlineTimeName;

    private String operationBatchId;

    private String operationUserName;

    private List<LastPosition> otherPosition;

    private String proCodeDesc;

    private String produceBatchNumber;

    private String produceFactoryGuid;

    private String produceFactoryName;

    private long produceTime;

    private String provinceGuid;

    private String serviceAreaId;

    private String serviceAreaName;

    private String sim;

    private long testTime;

    private String testTimeName;

    private String testUserName;

    private String unUsedTime;

    private long updateDate;

    private String updateDateName;

    private LastPosition userPosition;

    /**
     * Unlike the other collections, userFaults and sysFaults are declared as ArrayList, so their
     * setters accept only ArrayList and callers cannot pass any other List.
     */
    private ArrayList<FaultItem> userFaults;

    private ArrayList<FaultItem> sysFaults;

    private String station;

    private List<UserFaultType> userFaultTag;

    /**
     * The boxed Boolean starts as false but can become null through setIsStar or a JSON null. The
     * getter and setter names make the JSON property isStar.
     */
    private Boolean isStar = false;

    private int sumRunningDistance;

    private List<String> manualLabels;

    /**
     * Like lock, this boolean is read through an is-prefixed getter, so its property name is
     * campusBike. It defaults to false.
     */
    private boolean campusBike;

    /**
     * Every getter below returns the field directly. Collection and nested-object getters
     * therefore expose live state, not a snapshot.
     */
    public List<BikeTag> getAlertTypes() {
        return alertTypes;
    }

    public String getAliasNo() {
        return aliasNo;
    }

    public String getBikeBlueEnable() {
        return bikeBlueEnable;
    }

    public int getBikeChipStatus() {
        return bikeChipStatus;
    }

    public String getBikeChipStatusName() {
        return bikeChipStatusName;
    }

    public String getBikeHwStatusName() {
        return bikeHwStatusName;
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

    public String getBikeNo() {
        return bikeNo;
    }

    public LastPosition getBikePosition() {
        return bikePosition;
    }

    public long getBikeRackDeployTime() {
        return bikeRackDeployTime;
    }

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

    public String getBikeTransportMode() {
        return bikeTransportMode;
    }

    public int getBikeType() {
        return bikeType;
    }

    public String getBikeTypeName() {
        return bikeTypeName;
    }

    public LastPosition getBluetoothPosition() {
        return bluetoothPosition;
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

    /**
     * This getter returns the value read from the JSON key eCurrent.
     */
    public String getCurrentElectric() {
        return currentElectric;
    }

    public List<DeviceDetailItem> getDeviceDetail() {
        return deviceDetail;
    }

    public Map<String, String> getDeviceInfo() {
        return deviceInfo;
    }

    public String getElectric() {
        return electric;
    }

    public String getEvBikeBattery() {
        return evBikeBattery;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public String getFrameType() {
        return frameType;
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

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    /**
     * This getter can return null, so unboxing the result into a boolean, for example in an if
     * condition, throws NullPointerException in that case.
     */
    public Boolean getIsStar() {
        return isStar;
    }

    public LastBatteryChangeInfo getLastBatteryChangeRecord() {
        return lastBatteryChangeRecord;
    }

    public String getLastMissTime() {
        return lastMissTime;
    }

    public LastOrderInfo getLastOrderInfo() {
        return lastOrderInfo;
    }

    public LastPosition getLatestPosition() {
        return latestPosition;
    }

    public String getLatestUserPhone() {
        return latestUserPhone;
    }

    public List<String> getManualLabels() {
        return manualLabels;
    }

    public String getMessage() {
        return message;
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

    public List<LastPosition> getOtherPosition() {
        return otherPosition;
    }

    public String getProCodeDesc() {
        return proCodeDesc;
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

    public String getSim() {
        return sim;
    }

    public String getStation() {
        return station;
    }

    public int getSumRunningDistance() {
        return sumRunningDistance;
    }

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

    /**
     * A primitive getter, so it never returns null. It returns false when the value was never set.
     */
    public boolean isCampusBike() {
        return campusBike;
    }

    public boolean isLock() {
        return lock;
    }

    /**
     * Every setter below stores its argument as given, with no null or range check. A later call
     * overwrites the earlier value.
     */
    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setAliasNo(String aliasNo) {
        this.aliasNo = aliasNo;
    }

    public void setBikeBlueEnable(String bikeBlueEnable) {
        this.bikeBlueEnable = bikeBlueEnable;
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

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePosition(LastPosition bikePosition) {
        this.bikePosition = bikePosition;
    }

    public void setBikeRackDeployTime(long bikeRackDeployTime) {
        this.bikeRackDeployTime = bikeRackDeployTime;
    }

    /**
     * Any int is accepted, including -100, which would again look the same as the unset default.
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

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setBikeTransportMode(String bikeTransportMode) {
        this.bikeTransportMode = bikeTransportMode;
    }

    public void setBikeType(int bikeType) {
        this.bikeType = bikeType;
    }

    public void setBikeTypeName(String bikeTypeName) {
        this.bikeTypeName = bikeTypeName;
    }

    public void setBluetoothPosition(LastPosition bluetoothPosition) {
        this.bluetoothPosition = bluetoothPosition;
    }

    public void setCampusBike(boolean campusBike) {
        this.campusBike = campusBike;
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

    public void setCurrentElectric(String currentElectric) {
        this.currentElectric = currentElectric;
    }

    public void setDeviceDetail(List<DeviceDetailItem> deviceDetail) {
        this.deviceDetail = deviceDetail;
    }

    public void setDeviceInfo(Map<String, String> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setEvBikeBattery(String evBikeBattery) {
        this.evBikeBattery = evBikeBattery;
    }

    /**
     * Passing null here replaces the empty-string default, so readers of getFirmwareVersion must
     * then handle null.
     */
    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setFrameType(String frameType) {
        this.frameType = frameType;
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

    /**
     * Storing null is allowed, and getIsStar will return it.
     */
    public void setIsStar(Boolean isStar) {
        this.isStar = isStar;
    }

    public void setLastBatteryChangeRecord(LastBatteryChangeInfo lastBatteryChangeRecord) {
        this.lastBatteryChangeRecord = lastBatteryChangeRecord;
    }

    public void setLastMissTime(String lastMissTime) {
        this.lastMissTime = lastMissTime;
    }

    public void setLastOrderInfo(LastOrderInfo lastOrderInfo) {
        this.lastOrderInfo = lastOrderInfo;
    }

    public void setLatestPosition(LastPosition latestPosition) {
        this.latestPosition = latestPosition;
    }

    public void setLatestUserPhone(String latestUserPhone) {
        this.latestUserPhone = latestUserPhone;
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

    public void setOtherPosition(List<LastPosition> otherPosition) {
        this.otherPosition = otherPosition;
    }

    public void setProCodeDesc(String proCodeDesc) {
        this.proCodeDesc = proCodeDesc;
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

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public void setSumRunningDistance(int sumRunningDistance) {
        this.sumRunningDistance = sumRunningDistance;
    }

    /**
     * The caller's ArrayList is kept as the field itself, so later changes to it by the caller
     * show through getSysFaults.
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

    public void setUserFaults(ArrayList<FaultItem> userFaults) {
        this.userFaults = userFaults;
    }

    public void setUserPosition(LastPosition userPosition) {
        this.userPosition = userPosition;
    }
}
