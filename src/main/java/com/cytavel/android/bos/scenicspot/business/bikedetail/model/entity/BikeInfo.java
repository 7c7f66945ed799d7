/*
 * Holds the detail record for one bike as a mutable bean. Each value sits in its own private field
 * and is reached through a matching getter and setter, so Jackson can fill an instance from JSON
 * through those accessors. Most fields start as null, zero or false until set. The two status
 * codes start at -100, the star flag starts at false and the two version strings start empty.
 * equals, hashCode and toString all walk the same fields in the same order through the getters, so
 * beans that compare equal also hash alike. Each of those three methods wraps its work in a pair
 * of AppMethodBeat calls sharing one id, and each return makes the closing call first.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown tells Jackson to skip any JSON property that has no matching setter or field
 * instead of failing the whole mapping, so input carrying extra keys still maps onto this class.
 * Implementing Serializable means Java serialization of an instance also writes every nested
 * object and collection it holds, so those values must be serializable too.
 */
@JsonIgnoreProperties(
   ignoreUnknown = true
)
public class BikeInfo implements Serializable {
   /**
    * Starts at -100 rather than Java's default 0, so a bean never given this code reads -100,
    * which stays distinct from a real 0. equals and hashCode treat -100 like any other number.
    */
   private int bikeRunningStatus = -100;
   /**
    * A list of tag objects compared with List.equals, meaning same size and pairwise equal
    * elements in the same order. A null list and an empty list count as different.
    */
   private List<BikeTag> alertTypes;
   /**
    * Compared with Map.equals, so two maps holding the same key-value pairs match regardless of
    * their iteration order.
    */
   private Map<String, String> deviceInfo;
   /**
    * Compared element by element in order, so the same items in a different order make two beans
    * unequal.
    */
   private List<DeviceDetailItem> deviceDetail;
   private List<UserFaultType> userFaultTag;
   /**
    * Raw numeric timestamp kept apart from updateDateName. The two fields have separate setters
    * and nothing here keeps the text in step with the number.
    */
   private long updateDate;
   /**
    * Numeric colour code, paired with bikeColorName. The two are set independently, so a caller
    * changing one has to change the other itself.
    */
   private int bikeColor;
   private String provinceGuid;
   private String serviceAreaName;
   private String testUserName;
   private String bikeRunningStatusName;
   private String produceBatchNumber;
   private String buildBikeFactoryName;
   private String batteryLockFactoryName;
   private String antennaFactoryName;
   /**
    * Plain int code with Java's default 0, unlike bikeStatus and bikeRunningStatus, which start at
    * -100.
    */
   private int bikeType;
   private String cityName;
   private String testTimeName;
   private long onlineTime;
   private String bikeHwStatusName;
   private long testTime;
   private String bikeChipStatusName;
   private String serviceAreaId;
   /**
    * Raw creation timestamp. createDateName holds a separate text form that no code here derives
    * from this value.
    */
   private long createDate;
   private String createDateName;
   private String onlineTimeName;
   private String hardwareTypeName;
   private String produceFactoryName;
   /**
    * Starts at -100 for the same reason as bikeRunningStatus, so a bean whose input omitted this
    * code is distinguishable from one that carried 0.
    */
   private int bikeStatus = -100;
   private String bikeStatusName;
   private int hardwareType;
   private String controlPersonName;
   private String cityGuid;
   private String bikeTypeName;
   private String controlPersonId;
   private int bikeHwStatus;
   private int bikeChipStatus;
   private String updateDateName;
   private String bikeNo;
   /**
    * Stored as int. A distance larger than Integer.MAX_VALUE cannot be held here.
    */
   private int sumRunningDistance;
   private String guid;
   private String bikeSim;
   private String bikeColorName;
   private String produceFactoryGuid;
   private long produceTime;
   /**
    * Latitude as a primitive double that defaults to 0.0 when unset. equals compares it with
    * Double.compare and hashCode uses its raw bits, so the two stay consistent.
    */
   private double lat;
   /**
    * Longitude, handled exactly like lat in equals and hashCode.
    */
   private double lng;
   private String operationUserName;
   private String operationBatchId;
   /**
    * Four position fields share the LastPosition type but are independent references. Each can be
    * null on its own, and equality of each rests on LastPosition.equals.
    */
   private LastPosition bikePosition;
   private LastPosition userPosition;
   private LastPosition bikeGprsPosition;
   private LastPosition wifiPosition;
   /**
    * Declared as the concrete ArrayList rather than List, so the setter only accepts an ArrayList
    * and a caller holding another List type must copy into one first.
    */
   private ArrayList<FaultItem> userFaults;
   private ArrayList<FaultItem> sysFaults;
   private LastOrderInfo lastOrderInfo;
   /**
    * Boxed Boolean that starts at false, yet setIsStar can store null. equals and hashCode both
    * handle the null case, and toString prints it as null.
    */
   private Boolean isStar = false;
   /**
    * Starts as an empty string rather than null, so two fresh beans compare equal here. A bean
    * given null through the setter then differs from one still holding the empty string.
    */
   private String hardwareVersion = "";
   /**
    * Same empty-string start as hardwareVersion, with the same consequence for equals when null is
    * stored.
    */
   private String firmwareVersion = "";
   private int canUpgrade;
   private int bikeFaultCount;
   private String latestUserPhone;
   private LastBatteryChangeInfo lastBatteryChangeRecord;
   private LastBatteryChangeInfo lastTwoBatteryChangeRecord;
   private int bikeForm;
   private String bikeFormName;
   /**
    * Primitive flag exposed through isLock and setLock, so bean tooling sees the property as lock.
    * It defaults to false when input omits it.
    */
   private boolean lock;
   private String unUsedTime;
   private String evBikeBattery;
   private String station;
   /**
    * Integer-keyed map compared with HashMap.equals, which matches entries regardless of insertion
    * order.
    */
   private HashMap<Integer, String> simMap;
   private String message;
   private List<String> manualLabels;
   private String missDays;
   private String voltage;
   /**
    * Held separately from simMap under its own type. equals and hashCode check both fields, so
    * beans must agree on each one.
    */
   private SimCardStatus simMapV2;
   private String stationGuid;
   private long latestScanTime;
   private String zeroDays;
   /**
    * Primitive flag read through isFindBike. It hashes to 79 when true and 97 when false.
    */
   private boolean findBike;
   /**
    * Last field in every equals, hashCode and toString walk, compared as a List in element order.
    */
   private List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList;

   /**
    * Returns the stored list itself, not a copy. Changes the caller makes to it show up in this
    * bean and in its equals, hashCode and toString results.
    */
   public List<BikeTag> getAlertTypes() {
      return this.alertTypes;
   }

   /**
    * Returns the live map reference. Adding or removing entries through it changes this bean's
    * hash, which matters if the bean sits in a hash-based collection.
    */
   public Map<String, String> getDeviceInfo() {
      return this.deviceInfo;
   }

   public List<DeviceDetailItem> getDeviceDetail() {
      return this.deviceDetail;
   }

   public List<UserFaultType> getUserFaultTag() {
      return this.userFaultTag;
   }

   public long getUpdateDate() {
      return this.updateDate;
   }

   public int getBikeColor() {
      return this.bikeColor;
   }

   /**
    * Returns -100 for a bean whose running status was never set.
    */
   public int getBikeRunningStatus() {
      return this.bikeRunningStatus;
   }

   public String getProvinceGuid() {
      return this.provinceGuid;
   }

   public String getServiceAreaName() {
      return this.serviceAreaName;
   }

   public String getTestUserName() {
      return this.testUserName;
   }

   public String getBikeRunningStatusName() {
      return this.bikeRunningStatusName;
   }

   public String getProduceBatchNumber() {
      return this.produceBatchNumber;
   }

   public String getBuildBikeFactoryName() {
      return this.buildBikeFactoryName;
   }

   public String getBatteryLockFactoryName() {
      return this.batteryLockFactoryName;
   }

   public String getAntennaFactoryName() {
      return this.antennaFactoryName;
   }

   public int getBikeType() {
      return this.bikeType;
   }

   public String getCityName() {
      return this.cityName;
   }

   public String getTestTimeName() {
      return this.testTimeName;
   }

   public long getOnlineTime() {
      return this.onlineTime;
   }

   public String getBikeHwStatusName() {
      return this.bikeHwStatusName;
   }

   public long getTestTime() {
      return this.testTime;
   }

   public String getBikeChipStatusName() {
      return this.bikeChipStatusName;
   }

   public String getServiceAreaId() {
      return this.serviceAreaId;
   }

   public long getCreateDate() {
      return this.createDate;
   }

   public String getCreateDateName() {
      return this.createDateName;
   }

   public String getOnlineTimeName() {
      return this.onlineTimeName;
   }

   public String getHardwareTypeName() {
      return this.hardwareTypeName;
   }

   public String getProduceFactoryName() {
      return this.produceFactoryName;
   }

   /**
    * Returns -100 when no status was ever stored.
    */
   public int getBikeStatus() {
      return this.bikeStatus;
   }

   public String getBikeStatusName() {
      return this.bikeStatusName;
   }

   public int getHardwareType() {
      return this.hardwareType;
   }

   public String getControlPersonName() {
      return this.controlPersonName;
   }

   public String getCityGuid() {
      return this.cityGuid;
   }

   public String getBikeTypeName() {
      return this.bikeTypeName;
   }

   public String getControlPersonId() {
      return this.controlPersonId;
   }

   public int getBikeHwStatus() {
      return this.bikeHwStatus;
   }

   public int getBikeChipStatus() {
      return this.bikeChipStatus;
   }

   public String getUpdateDateName() {
      return this.updateDateName;
   }

   public String getBikeNo() {
      return this.bikeNo;
   }

   public int getSumRunningDistance() {
      return this.sumRunningDistance;
   }

   public String getGuid() {
      return this.guid;
   }

   public String getBikeSim() {
      return this.bikeSim;
   }

   public String getBikeColorName() {
      return this.bikeColorName;
   }

   public String getProduceFactoryGuid() {
      return this.produceFactoryGuid;
   }

   public long getProduceTime() {
      return this.produceTime;
   }

   /**
    * Returns 0.0 when no latitude was set, the same value a real zero latitude would give.
    */
   public double getLat() {
      return this.lat;
   }

   public double getLng() {
      return this.lng;
   }

   public String getOperationUserName() {
      return this.operationUserName;
   }

   public String getOperationBatchId() {
      return this.operationBatchId;
   }

   public LastPosition getBikePosition() {
      return this.bikePosition;
   }

   public LastPosition getUserPosition() {
      return this.userPosition;
   }

   public LastPosition getBikeGprsPosition() {
      return this.bikeGprsPosition;
   }

   public LastPosition getWifiPosition() {
      return this.wifiPosition;
   }

   /**
    * Exposes the concrete ArrayList held in the field, so callers get ArrayList methods and share
    * the same instance.
    */
   public ArrayList<FaultItem> getUserFaults() {
      return this.userFaults;
   }

   public ArrayList<FaultItem> getSysFaults() {
      return this.sysFaults;
   }

   public LastOrderInfo getLastOrderInfo() {
      return this.lastOrderInfo;
   }

   /**
    * Named getIsStar, so bean-based mapping treats the property name as isStar. It can return null
    * after setIsStar(null), so unboxing the result without a check can throw NullPointerException.
    */
   public Boolean getIsStar() {
      return this.isStar;
   }

   /**
    * Returns the empty string for a bean whose hardware version was never set, or null if null was
    * stored explicitly.
    */
   public String getHardwareVersion() {
      return this.hardwareVersion;
   }

   public String getFirmwareVersion() {
      return this.firmwareVersion;
   }

   public int getCanUpgrade() {
      return this.canUpgrade;
   }

   public int getBikeFaultCount() {
      return this.bikeFaultCount;
   }

   public String getLatestUserPhone() {
      return this.latestUserPhone;
   }

   public LastBatteryChangeInfo getLastBatteryChangeRecord() {
      return this.lastBatteryChangeRecord;
   }

   public LastBatteryChangeInfo getLastTwoBatteryChangeRecord() {
      return this.lastTwoBatteryChangeRecord;
   }

   public int getBikeForm() {
      return this.bikeForm;
   }

   public String getBikeFormName() {
      return this.bikeFormName;
   }

   /**
    * Uses the is prefix that the bean convention allows for a primitive boolean, mapping this
    * accessor to the lock property.
    */
   public boolean isLock() {
      return this.lock;
   }

   public String getUnUsedTime() {
      return this.unUsedTime;
   }

   public String getEvBikeBattery() {
      return this.evBikeBattery;
   }

   public String getStation() {
      return this.station;
   }

   /**
    * Returns the stored HashMap itself. Edits through it change this bean's equality and hash.
    */
   public HashMap<Integer, String> getSimMap() {
      return this.simMap;
   }

   public String getMessage() {
      return this.message;
   }

   public List<String> getManualLabels() {
      return this.manualLabels;
   }

   public String getMissDays() {
      return this.missDays;
   }

   public String getVoltage() {
      return this.voltage;
   }

   /**
    * Returns the object under the simMapV2 name, which is a SimCardStatus and not a map.
    */
   public SimCardStatus getSimMapV2() {
      return this.simMapV2;
   }

   public String getStationGuid() {
      return this.stationGuid;
   }

   public long getLatestScanTime() {
      return this.latestScanTime;
   }

   public String getZeroDays() {
      return this.zeroDays;
   }

   /**
    * Bean accessor for the findBike property, following the is prefix form for primitives.
    */
   public boolean isFindBike() {
      return this.findBike;
   }

   /**
    * Returns the live list. Appending to it changes the last step of hashCode and equals.
    */
   public List<OpenOrCloseRecord> getBosOpenOrCloseLocRecordList() {
      return this.bosOpenOrCloseLocRecordList;
   }

   /**
    * Stores the caller's list reference as given. Later edits the caller makes to that list change
    * this bean's equality and hash.
    */
   public void setAlertTypes(List<BikeTag> alertTypes) {
      this.alertTypes = alertTypes;
   }

   public void setDeviceInfo(Map<String, String> deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   public void setDeviceDetail(List<DeviceDetailItem> deviceDetail) {
      this.deviceDetail = deviceDetail;
   }

   public void setUserFaultTag(List<UserFaultType> userFaultTag) {
      this.userFaultTag = userFaultTag;
   }

   /**
    * Changes only the numeric timestamp. updateDateName keeps whatever text it had.
    */
   public void setUpdateDate(long updateDate) {
      this.updateDate = updateDate;
   }

   /**
    * Sets only the numeric code. bikeColorName is left as it was, so the caller updates both when
    * they should match.
    */
   public void setBikeColor(int bikeColor) {
      this.bikeColor = bikeColor;
   }

   /**
    * Overwrites the -100 starting value. Passing -100 back makes this field indistinguishable from
    * one never set.
    */
   public void setBikeRunningStatus(int bikeRunningStatus) {
      this.bikeRunningStatus = bikeRunningStatus;
   }

   public void setProvinceGuid(String provinceGuid) {
      this.provinceGuid = provinceGuid;
   }

   public void setServiceAreaName(String serviceAreaName) {
      this.serviceAreaName = serviceAreaName;
   }

   public void setTestUserName(String testUserName) {
      this.testUserName = testUserName;
   }

   public void setBikeRunningStatusName(String bikeRunningStatusName) {
      this.bikeRunningStatusName = bikeRunningStatusName;
   }

   public void setProduceBatchNumber(String produceBatchNumber) {
      this.produceBatchNumber = produceBatchNumber;
   }

   public void setBuildBikeFactoryName(String buildBikeFactoryName) {
      this.buildBikeFactoryName = buildBikeFactoryName;
   }

   public void setBatteryLockFactoryName(String batteryLockFactoryName) {
      this.batteryLockFactoryName = batteryLockFactoryName;
   }

   public void setAntennaFactoryName(String antennaFactoryName) {
      this.antennaFactoryName = antennaFactoryName;
   }

   public void setBikeType(int bikeType) {
      this.bikeType = bikeType;
   }

   public void setCityName(String cityName) {
      this.cityName = cityName;
   }

   public void setTestTimeName(String testTimeName) {
      this.testTimeName = testTimeName;
   }

   public void setOnlineTime(long onlineTime) {
      this.onlineTime = onlineTime;
   }

   public void setBikeHwStatusName(String bikeHwStatusName) {
      this.bikeHwStatusName = bikeHwStatusName;
   }

   public void setTestTime(long testTime) {
      this.testTime = testTime;
   }

   public void setBikeChipStatusName(String bikeChipStatusName) {
      this.bikeChipStatusName = bikeChipStatusName;
   }

   public void setServiceAreaId(String serviceAreaId) {
      this.serviceAreaId = serviceAreaId;
   }

   public void setCreateDate(long createDate) {
      this.createDate = createDate;
   }

   public void setCreateDateName(String createDateName) {
      this.createDateName = createDateName;
   }

   public void setOnlineTimeName(String onlineTimeName) {
      this.onlineTimeName = onlineTimeName;
   }

   public void setHardwareTypeName(String hardwareTypeName) {
      this.hardwareTypeName = hardwareTypeName;
   }

   public void setProduceFactoryName(String produceFactoryName) {
      this.produceFactoryName = produceFactoryName;
   }

   /**
    * Replaces the -100 start. bikeStatusName is not touched and must be set on its own.
    */
   public void setBikeStatus(int bikeStatus) {
      this.bikeStatus = bikeStatus;
   }

   public void setBikeStatusName(String bikeStatusName) {
      this.bikeStatusName = bikeStatusName;
   }

   public void setHardwareType(int hardwareType) {
      this.hardwareType = hardwareType;
   }

   public void setControlPersonName(String controlPersonName) {
      this.controlPersonName = controlPersonName;
   }

   public void setCityGuid(String cityGuid) {
      this.cityGuid = cityGuid;
   }

   public void setBikeTypeName(String bikeTypeName) {
      this.bikeTypeName = bikeTypeName;
   }

   public void setControlPersonId(String controlPersonId) {
      this.controlPersonId = controlPersonId;
   }

   public void setBikeHwStatus(int bikeHwStatus) {
      this.bikeHwStatus = bikeHwStatus;
   }

   public void setBikeChipStatus(int bikeChipStatus) {
      this.bikeChipStatus = bikeChipStatus;
   }

   public void setUpdateDateName(String updateDateName) {
      this.updateDateName = updateDateName;
   }

   public void setBikeNo(String bikeNo) {
      this.bikeNo = bikeNo;
   }

   public void setSumRunningDistance(int sumRunningDistance) {
      this.sumRunningDistance = sumRunningDistance;
   }

   public void setGuid(String guid) {
      this.guid = guid;
   }

   public void setBikeSim(String bikeSim) {
      this.bikeSim = bikeSim;
   }

   public void setBikeColorName(String bikeColorName) {
      this.bikeColorName = bikeColorName;
   }

   public void setProduceFactoryGuid(String produceFactoryGuid) {
      this.produceFactoryGuid = produceFactoryGuid;
   }

   public void setProduceTime(long produceTime) {
      this.produceTime = produceTime;
   }

   /**
    * Any double is accepted, including NaN. Two NaN latitudes still compare equal in equals
    * because Double.compare is used.
    */
   public void setLat(double lat) {
      this.lat = lat;
   }

   /**
    * Stores the longitude as given, with no range check against -180 to 180.
    */
   public void setLng(double lng) {
      this.lng = lng;
   }

   public void setOperationUserName(String operationUserName) {
      this.operationUserName = operationUserName;
   }

   public void setOperationBatchId(String operationBatchId) {
      this.operationBatchId = operationBatchId;
   }

   public void setBikePosition(LastPosition bikePosition) {
      this.bikePosition = bikePosition;
   }

   public void setUserPosition(LastPosition userPosition) {
      this.userPosition = userPosition;
   }

   public void setBikeGprsPosition(LastPosition bikeGprsPosition) {
      this.bikeGprsPosition = bikeGprsPosition;
   }

   public void setWifiPosition(LastPosition wifiPosition) {
      this.wifiPosition = wifiPosition;
   }

   /**
    * Keeps the caller's ArrayList, so the caller and this bean share one list of fault items.
    */
   public void setUserFaults(ArrayList<FaultItem> userFaults) {
      this.userFaults = userFaults;
   }

   public void setSysFaults(ArrayList<FaultItem> sysFaults) {
      this.sysFaults = sysFaults;
   }

   public void setLastOrderInfo(LastOrderInfo lastOrderInfo) {
      this.lastOrderInfo = lastOrderInfo;
   }

   /**
    * Accepts null, which replaces the false default. equals then matches only another bean whose
    * flag is also null.
    */
   public void setIsStar(Boolean isStar) {
      this.isStar = isStar;
   }

   /**
    * Storing null replaces the empty-string default, after which this bean no longer equals a
    * fresh one on this field.
    */
   public void setHardwareVersion(String hardwareVersion) {
      this.hardwareVersion = hardwareVersion;
   }

   /**
    * Storing null replaces the empty-string default, with the same effect on equality as
    * setHardwareVersion.
    */
   public void setFirmwareVersion(String firmwareVersion) {
      this.firmwareVersion = firmwareVersion;
   }

   public void setCanUpgrade(int canUpgrade) {
      this.canUpgrade = canUpgrade;
   }

   public void setBikeFaultCount(int bikeFaultCount) {
      this.bikeFaultCount = bikeFaultCount;
   }

   public void setLatestUserPhone(String latestUserPhone) {
      this.latestUserPhone = latestUserPhone;
   }

   public void setLastBatteryChangeRecord(LastBatteryChangeInfo lastBatteryChangeRecord) {
      this.lastBatteryChangeRecord = lastBatteryChangeRecord;
   }

   public void setLastTwoBatteryChangeRecord(LastBatteryChangeInfo lastTwoBatteryChangeRecord) {
      this.lastTwoBatteryChangeRecord = lastTwoBatteryChangeRecord;
   }

   public void setBikeForm(int bikeForm) {
      this.bikeForm = bikeForm;
   }

   public void setBikeFormName(String bikeFormName) {
      this.bikeFormName = bikeFormName;
   }

   public void setLock(boolean lock) {
      this.lock = lock;
   }

   public void setUnUsedTime(String unUsedTime) {
      this.unUsedTime = unUsedTime;
   }

   public void setEvBikeBattery(String evBikeBattery) {
      this.evBikeBattery = evBikeBattery;
   }

   public void setStation(String station) {
      this.station = station;
   }

   /**
    * Requires a HashMap, not any Map, and keeps the reference as given.
    */
   public void setSimMap(HashMap<Integer, String> simMap) {
      this.simMap = simMap;
   }

   public void setMessage(String message) {
      this.message = message;
   }

   public void setManualLabels(List<String> manualLabels) {
      this.manualLabels = manualLabels;
   }

   public void setMissDays(String missDays) {
      this.missDays = missDays;
   }

   public void setVoltage(String voltage) {
      this.voltage = voltage;
   }

   public void setSimMapV2(SimCardStatus simMapV2) {
      this.simMapV2 = simMapV2;
   }

   public void setStationGuid(String stationGuid) {
      this.stationGuid = stationGuid;
   }

   public void setLatestScanTime(long latestScanTime) {
      this.latestScanTime = latestScanTime;
   }

   public void setZeroDays(String zeroDays) {
      this.zeroDays = zeroDays;
   }

   public void setFindBike(boolean findBike) {
      this.findBike = findBike;
   }

   /**
    * Stores the list reference directly. A null list and an empty list make two otherwise equal
    * beans unequal.
    */
   public void setBosOpenOrCloseLocRecordList(List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList) {
      this.bosOpenOrCloseLocRecordList = bosOpenOrCloseLocRecordList;
   }

   /**
    * Compares every field through its getter, in the same order that hashCode mixes them, and
    * returns false at the first difference. Reference types count as equal when both are null or
    * when this side's equals accepts the other. Primitives use == or !=, and the two doubles use
    * Double.compare.
    */
   @Override
   public boolean equals(Object o) {
      // Opens the trace pair with AppMethodBeat.i. Each return below first calls AppMethodBeat.o
      // with the same id, so any new early return needs that call as well.
      AppMethodBeat.i(1402);
      // Same reference returns true at once, before any getter runs, which also keeps the method
      // reflexive.
      if (o == this) {
         AppMethodBeat.o(1402);
         return true;
      }
      // instanceof is false for null, so equals(null) returns false here. Subclass instances pass
      // on to the canEqual check.
      if (!(o instanceof BikeInfo)) {
         AppMethodBeat.o(1402);
         return false;
      }
      BikeInfo other = (BikeInfo) o;
      // Calls canEqual on the other object rather than on this one. A subclass that overrides
      // canEqual to accept only its own type then refuses a plain BikeInfo, so a.equals(b) and
      // b.equals(a) give the same answer.
      if (!other.canEqual(this)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Each labelled block reads one field from both beans and breaks out when both are null or
      // this side's equals accepts the other. Reaching the end of the block means a mismatch and
      // returns false.
      checkAlertTypes:
      {
         // Values are read through getters, not fields, so a subclass that overrides a getter also
         // changes what equals compares.
         List this$alertTypes = this.getAlertTypes();
         List other$alertTypes = other.getAlertTypes();
         if (this$alertTypes == null) {
            if (other$alertTypes == null) {
               break checkAlertTypes;
            }
         } else if (this$alertTypes.equals(other$alertTypes)) {
            break checkAlertTypes;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // This check uses the inverted shape of returning false on a mismatch and otherwise falling
      // through. It gives the same result as the labelled blocks.
      Map this$deviceInfo = this.getDeviceInfo();
      Map other$deviceInfo = other.getDeviceInfo();
      if (this$deviceInfo == null) {
         if (other$deviceInfo != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$deviceInfo.equals(other$deviceInfo)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // A null list on one side against any list on the other, even an empty one, ends the
      // comparison with false.
      List this$deviceDetail = this.getDeviceDetail();
      List other$deviceDetail = other.getDeviceDetail();
      if (this$deviceDetail == null) {
         if (other$deviceDetail != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$deviceDetail.equals(other$deviceDetail)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Element order matters here, because List.equals pairs items by position.
      List this$userFaultTag = this.getUserFaultTag();
      List other$userFaultTag = other.getUserFaultTag();
      if (this$userFaultTag == null) {
         if (other$userFaultTag != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$userFaultTag.equals(other$userFaultTag)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Raw long timestamps must be identical. The matching text field is checked separately
      // further down.
      if (this.getUpdateDate() != other.getUpdateDate()) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Colour code compared as int. The colour name is compared on its own later, so both have to
      // match.
      if (this.getBikeColor() != other.getBikeColor()) {
         AppMethodBeat.o(1402);
         return false;
      }
      // A bean never given a running status holds -100 here and equals another such bean.
      if (this.getBikeRunningStatus() != other.getBikeRunningStatus()) {
         AppMethodBeat.o(1402);
         return false;
      }
      // String fields use String.equals, which is case sensitive and counts null and the empty
      // string as different.
      checkProvinceGuid:
      {
         String this$provinceGuid = this.getProvinceGuid();
         String other$provinceGuid = other.getProvinceGuid();
         if (this$provinceGuid == null) {
            if (other$provinceGuid == null) {
               break checkProvinceGuid;
            }
         } else if (this$provinceGuid.equals(other$provinceGuid)) {
            break checkProvinceGuid;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Both names null passes, one null fails, and otherwise exact text equality is required.
      checkServiceAreaName:
      {
         String this$serviceAreaName = this.getServiceAreaName();
         String other$serviceAreaName = other.getServiceAreaName();
         if (this$serviceAreaName == null) {
            if (other$serviceAreaName == null) {
               break checkServiceAreaName;
            }
         } else if (this$serviceAreaName.equals(other$serviceAreaName)) {
            break checkServiceAreaName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkTestUserName:
      {
         String this$testUserName = this.getTestUserName();
         String other$testUserName = other.getTestUserName();
         if (this$testUserName == null) {
            if (other$testUserName == null) {
               break checkTestUserName;
            }
         } else if (this$testUserName.equals(other$testUserName)) {
            break checkTestUserName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The status text is checked separately from the numeric status code, so beans with the same
      // code but different text are unequal.
      checkBikeRunningStatusName:
      {
         String this$bikeRunningStatusName = this.getBikeRunningStatusName();
         String other$bikeRunningStatusName = other.getBikeRunningStatusName();
         if (this$bikeRunningStatusName == null) {
            if (other$bikeRunningStatusName == null) {
               break checkBikeRunningStatusName;
            }
         } else if (this$bikeRunningStatusName.equals(other$bikeRunningStatusName)) {
            break checkBikeRunningStatusName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkProduceBatchNumber:
      {
         String this$produceBatchNumber = this.getProduceBatchNumber();
         String other$produceBatchNumber = other.getProduceBatchNumber();
         if (this$produceBatchNumber == null) {
            if (other$produceBatchNumber == null) {
               break checkProduceBatchNumber;
            }
         } else if (this$produceBatchNumber.equals(other$produceBatchNumber)) {
            break checkProduceBatchNumber;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkBuildBikeFactoryName:
      {
         String this$buildBikeFactoryName = this.getBuildBikeFactoryName();
         String other$buildBikeFactoryName = other.getBuildBikeFactoryName();
         if (this$buildBikeFactoryName == null) {
            if (other$buildBikeFactoryName == null) {
               break checkBuildBikeFactoryName;
            }
         } else if (this$buildBikeFactoryName.equals(other$buildBikeFactoryName)) {
            break checkBuildBikeFactoryName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Same null-or-equal rule as the other string fields. The null case is tested first, so
      // equals is never called on a null receiver.
      checkBatteryLockFactoryName:
      {
         String this$batteryLockFactoryName = this.getBatteryLockFactoryName();
         String other$batteryLockFactoryName = other.getBatteryLockFactoryName();
         if (this$batteryLockFactoryName == null) {
            if (other$batteryLockFactoryName == null) {
               break checkBatteryLockFactoryName;
            }
         } else if (this$batteryLockFactoryName.equals(other$batteryLockFactoryName)) {
            break checkBatteryLockFactoryName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkAntennaFactoryName:
      {
         String this$antennaFactoryName = this.getAntennaFactoryName();
         String other$antennaFactoryName = other.getAntennaFactoryName();
         if (this$antennaFactoryName == null) {
            if (other$antennaFactoryName == null) {
               break checkAntennaFactoryName;
            }
         } else if (this$antennaFactoryName.equals(other$antennaFactoryName)) {
            break checkAntennaFactoryName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Numeric type code compared directly. bikeTypeName is checked further down.
      if (this.getBikeType() != other.getBikeType()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkCityName:
      {
         String this$cityName = this.getCityName();
         String other$cityName = other.getCityName();
         if (this$cityName == null) {
            if (other$cityName == null) {
               break checkCityName;
            }
         } else if (this$cityName.equals(other$cityName)) {
            break checkCityName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkTestTimeName:
      {
         String this$testTimeName = this.getTestTimeName();
         String other$testTimeName = other.getTestTimeName();
         if (this$testTimeName == null) {
            if (other$testTimeName == null) {
               break checkTestTimeName;
            }
         } else if (this$testTimeName.equals(other$testTimeName)) {
            break checkTestTimeName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The long onlineTime must match exactly. onlineTimeName is compared on its own later.
      if (this.getOnlineTime() != other.getOnlineTime()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeHwStatusName:
      {
         String this$bikeHwStatusName = this.getBikeHwStatusName();
         String other$bikeHwStatusName = other.getBikeHwStatusName();
         if (this$bikeHwStatusName == null) {
            if (other$bikeHwStatusName == null) {
               break checkBikeHwStatusName;
            }
         } else if (this$bikeHwStatusName.equals(other$bikeHwStatusName)) {
            break checkBikeHwStatusName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The test timestamp is compared as a raw long. Its text form, testTimeName, was already
      // checked above.
      if (this.getTestTime() != other.getTestTime()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeChipStatusName:
      {
         String this$bikeChipStatusName = this.getBikeChipStatusName();
         String other$bikeChipStatusName = other.getBikeChipStatusName();
         if (this$bikeChipStatusName == null) {
            if (other$bikeChipStatusName == null) {
               break checkBikeChipStatusName;
            }
         } else if (this$bikeChipStatusName.equals(other$bikeChipStatusName)) {
            break checkBikeChipStatusName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkServiceAreaId:
      {
         String this$serviceAreaId = this.getServiceAreaId();
         String other$serviceAreaId = other.getServiceAreaId();
         if (this$serviceAreaId == null) {
            if (other$serviceAreaId == null) {
               break checkServiceAreaId;
            }
         } else if (this$serviceAreaId.equals(other$serviceAreaId)) {
            break checkServiceAreaId;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The creation timestamp must match to the exact value, with no rounding to days or seconds.
      if (this.getCreateDate() != other.getCreateDate()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkCreateDateName:
      {
         String this$createDateName = this.getCreateDateName();
         String other$createDateName = other.getCreateDateName();
         if (this$createDateName == null) {
            if (other$createDateName == null) {
               break checkCreateDateName;
            }
         } else if (this$createDateName.equals(other$createDateName)) {
            break checkCreateDateName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkOnlineTimeName:
      {
         String this$onlineTimeName = this.getOnlineTimeName();
         String other$onlineTimeName = other.getOnlineTimeName();
         if (this$onlineTimeName == null) {
            if (other$onlineTimeName == null) {
               break checkOnlineTimeName;
            }
         } else if (this$onlineTimeName.equals(other$onlineTimeName)) {
            break checkOnlineTimeName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkHardwareTypeName:
      {
         String this$hardwareTypeName = this.getHardwareTypeName();
         String other$hardwareTypeName = other.getHardwareTypeName();
         if (this$hardwareTypeName == null) {
            if (other$hardwareTypeName == null) {
               break checkHardwareTypeName;
            }
         } else if (this$hardwareTypeName.equals(other$hardwareTypeName)) {
            break checkHardwareTypeName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkProduceFactoryName:
      {
         String this$produceFactoryName = this.getProduceFactoryName();
         String other$produceFactoryName = other.getProduceFactoryName();
         if (this$produceFactoryName == null) {
            if (other$produceFactoryName == null) {
               break checkProduceFactoryName;
            }
         } else if (this$produceFactoryName.equals(other$produceFactoryName)) {
            break checkProduceFactoryName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Both beans still at the -100 default pass this check, while -100 against 0 fails.
      if (this.getBikeStatus() != other.getBikeStatus()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeStatusName:
      {
         String this$bikeStatusName = this.getBikeStatusName();
         String other$bikeStatusName = other.getBikeStatusName();
         if (this$bikeStatusName == null) {
            if (other$bikeStatusName == null) {
               break checkBikeStatusName;
            }
         } else if (this$bikeStatusName.equals(other$bikeStatusName)) {
            break checkBikeStatusName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Numeric hardware type code. hardwareTypeName was compared earlier in the walk.
      if (this.getHardwareType() != other.getHardwareType()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkControlPersonName:
      {
         String this$controlPersonName = this.getControlPersonName();
         String other$controlPersonName = other.getControlPersonName();
         if (this$controlPersonName == null) {
            if (other$controlPersonName == null) {
               break checkControlPersonName;
            }
         } else if (this$controlPersonName.equals(other$controlPersonName)) {
            break checkControlPersonName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkCityGuid:
      {
         String this$cityGuid = this.getCityGuid();
         String other$cityGuid = other.getCityGuid();
         if (this$cityGuid == null) {
            if (other$cityGuid == null) {
               break checkCityGuid;
            }
         } else if (this$cityGuid.equals(other$cityGuid)) {
            break checkCityGuid;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeTypeName:
      {
         String this$bikeTypeName = this.getBikeTypeName();
         String other$bikeTypeName = other.getBikeTypeName();
         if (this$bikeTypeName == null) {
            if (other$bikeTypeName == null) {
               break checkBikeTypeName;
            }
         } else if (this$bikeTypeName.equals(other$bikeTypeName)) {
            break checkBikeTypeName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkControlPersonId:
      {
         String this$controlPersonId = this.getControlPersonId();
         String other$controlPersonId = other.getControlPersonId();
         if (this$controlPersonId == null) {
            if (other$controlPersonId == null) {
               break checkControlPersonId;
            }
         } else if (this$controlPersonId.equals(other$controlPersonId)) {
            break checkControlPersonId;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Hardware and chip status codes are plain ints with default 0, so both being unset counts
      // as a match.
      if (this.getBikeHwStatus() != other.getBikeHwStatus()) {
         AppMethodBeat.o(1402);
         return false;
      }
      if (this.getBikeChipStatus() != other.getBikeChipStatus()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkUpdateDateName:
      {
         String this$updateDateName = this.getUpdateDateName();
         String other$updateDateName = other.getUpdateDateName();
         if (this$updateDateName == null) {
            if (other$updateDateName == null) {
               break checkUpdateDateName;
            }
         } else if (this$updateDateName.equals(other$updateDateName)) {
            break checkUpdateDateName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The bike number is just one field among many here. Two beans with the same number but any
      // other difference are not equal.
      checkBikeNo:
      {
         String this$bikeNo = this.getBikeNo();
         String other$bikeNo = other.getBikeNo();
         if (this$bikeNo == null) {
            if (other$bikeNo == null) {
               break checkBikeNo;
            }
         } else if (this$bikeNo.equals(other$bikeNo)) {
            break checkBikeNo;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The accumulated distance is compared as an int, so any change to it breaks equality.
      if (this.getSumRunningDistance() != other.getSumRunningDistance()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkGuid:
      {
         String this$guid = this.getGuid();
         String other$guid = other.getGuid();
         if (this$guid == null) {
            if (other$guid == null) {
               break checkGuid;
            }
         } else if (this$guid.equals(other$guid)) {
            break checkGuid;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeSim:
      {
         String this$bikeSim = this.getBikeSim();
         String other$bikeSim = other.getBikeSim();
         if (this$bikeSim == null) {
            if (other$bikeSim == null) {
               break checkBikeSim;
            }
         } else if (this$bikeSim.equals(other$bikeSim)) {
            break checkBikeSim;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeColorName:
      {
         String this$bikeColorName = this.getBikeColorName();
         String other$bikeColorName = other.getBikeColorName();
         if (this$bikeColorName == null) {
            if (other$bikeColorName == null) {
               break checkBikeColorName;
            }
         } else if (this$bikeColorName.equals(other$bikeColorName)) {
            break checkBikeColorName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkProduceFactoryGuid:
      {
         String this$produceFactoryGuid = this.getProduceFactoryGuid();
         String other$produceFactoryGuid = other.getProduceFactoryGuid();
         if (this$produceFactoryGuid == null) {
            if (other$produceFactoryGuid == null) {
               break checkProduceFactoryGuid;
            }
         } else if (this$produceFactoryGuid.equals(other$produceFactoryGuid)) {
            break checkProduceFactoryGuid;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Production time compared as a raw long.
      if (this.getProduceTime() != other.getProduceTime()) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Uses Double.compare instead of ==, so two NaN latitudes match while 0.0 and -0.0 do not.
      // This mirrors the doubleToLongBits hashing below, keeping equal beans on equal hashes.
      if (Double.compare(this.getLat(), other.getLat()) != 0) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Longitude follows the same Double.compare rule as latitude.
      if (Double.compare(this.getLng(), other.getLng()) != 0) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkOperationUserName:
      {
         String this$operationUserName = this.getOperationUserName();
         String other$operationUserName = other.getOperationUserName();
         if (this$operationUserName == null) {
            if (other$operationUserName == null) {
               break checkOperationUserName;
            }
         } else if (this$operationUserName.equals(other$operationUserName)) {
            break checkOperationUserName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkOperationBatchId:
      {
         String this$operationBatchId = this.getOperationBatchId();
         String other$operationBatchId = other.getOperationBatchId();
         if (this$operationBatchId == null) {
            if (other$operationBatchId == null) {
               break checkOperationBatchId;
            }
         } else if (this$operationBatchId.equals(other$operationBatchId)) {
            break checkOperationBatchId;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The result rests on LastPosition.equals. If that type keeps Object's identity equality,
      // two beans match here only when they share the same position object.
      checkBikePosition:
      {
         LastPosition this$bikePosition = this.getBikePosition();
         LastPosition other$bikePosition = other.getBikePosition();
         if (this$bikePosition == null) {
            if (other$bikePosition == null) {
               break checkBikePosition;
            }
         } else if (this$bikePosition.equals(other$bikePosition)) {
            break checkBikePosition;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The user position is checked independently of the bike position, and either one may be
      // null.
      checkUserPosition:
      {
         LastPosition this$userPosition = this.getUserPosition();
         LastPosition other$userPosition = other.getUserPosition();
         if (this$userPosition == null) {
            if (other$userPosition == null) {
               break checkUserPosition;
            }
         } else if (this$userPosition.equals(other$userPosition)) {
            break checkUserPosition;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Same null-or-delegate rule for the GPRS position object.
      checkBikeGprsPosition:
      {
         LastPosition this$bikeGprsPosition = this.getBikeGprsPosition();
         LastPosition other$bikeGprsPosition = other.getBikeGprsPosition();
         if (this$bikeGprsPosition == null) {
            if (other$bikeGprsPosition == null) {
               break checkBikeGprsPosition;
            }
         } else if (this$bikeGprsPosition.equals(other$bikeGprsPosition)) {
            break checkBikeGprsPosition;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The Wi-Fi position follows the same null-or-delegate rule as the other three positions.
      checkWifiPosition:
      {
         LastPosition this$wifiPosition = this.getWifiPosition();
         LastPosition other$wifiPosition = other.getWifiPosition();
         if (this$wifiPosition == null) {
            if (other$wifiPosition == null) {
               break checkWifiPosition;
            }
         } else if (this$wifiPosition.equals(other$wifiPosition)) {
            break checkWifiPosition;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // ArrayList.equals checks size and then each FaultItem pair in order, so the same faults
      // listed in another order make the beans unequal.
      checkUserFaults:
      {
         ArrayList this$userFaults = this.getUserFaults();
         ArrayList other$userFaults = other.getUserFaults();
         if (this$userFaults == null) {
            if (other$userFaults == null) {
               break checkUserFaults;
            }
         } else if (this$userFaults.equals(other$userFaults)) {
            break checkUserFaults;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // System faults are compared exactly like user faults, and the two lists are never mixed.
      checkSysFaults:
      {
         ArrayList this$sysFaults = this.getSysFaults();
         ArrayList other$sysFaults = other.getSysFaults();
         if (this$sysFaults == null) {
            if (other$sysFaults == null) {
               break checkSysFaults;
            }
         } else if (this$sysFaults.equals(other$sysFaults)) {
            break checkSysFaults;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Delegates to LastOrderInfo.equals when this side is non-null.
      checkLastOrderInfo:
      {
         LastOrderInfo this$lastOrderInfo = this.getLastOrderInfo();
         LastOrderInfo other$lastOrderInfo = other.getLastOrderInfo();
         if (this$lastOrderInfo == null) {
            if (other$lastOrderInfo == null) {
               break checkLastOrderInfo;
            }
         } else if (this$lastOrderInfo.equals(other$lastOrderInfo)) {
            break checkLastOrderInfo;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Boolean.equals matches on value, so two separate Boolean.TRUE or FALSE instances compare
      // equal. Null on both sides also passes.
      checkIsStar:
      {
         Boolean this$isStar = this.getIsStar();
         Boolean other$isStar = other.getIsStar();
         if (this$isStar == null) {
            if (other$isStar == null) {
               break checkIsStar;
            }
         } else if (this$isStar.equals(other$isStar)) {
            break checkIsStar;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Fresh beans both hold the empty string here and match. A null stored through the setter
      // differs from that empty string.
      checkHardwareVersion:
      {
         String this$hardwareVersion = this.getHardwareVersion();
         String other$hardwareVersion = other.getHardwareVersion();
         if (this$hardwareVersion == null) {
            if (other$hardwareVersion == null) {
               break checkHardwareVersion;
            }
         } else if (this$hardwareVersion.equals(other$hardwareVersion)) {
            break checkHardwareVersion;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Firmware version follows the same empty-string default rule as hardwareVersion.
      checkFirmwareVersion:
      {
         String this$firmwareVersion = this.getFirmwareVersion();
         String other$firmwareVersion = other.getFirmwareVersion();
         if (this$firmwareVersion == null) {
            if (other$firmwareVersion == null) {
               break checkFirmwareVersion;
            }
         } else if (this$firmwareVersion.equals(other$firmwareVersion)) {
            break checkFirmwareVersion;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The upgrade field is an int code, compared directly.
      if (this.getCanUpgrade() != other.getCanUpgrade()) {
         AppMethodBeat.o(1402);
         return false;
      }
      if (this.getBikeFaultCount() != other.getBikeFaultCount()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkLatestUserPhone:
      {
         String this$latestUserPhone = this.getLatestUserPhone();
         String other$latestUserPhone = other.getLatestUserPhone();
         if (this$latestUserPhone == null) {
            if (other$latestUserPhone == null) {
               break checkLatestUserPhone;
            }
         } else if (this$latestUserPhone.equals(other$latestUserPhone)) {
            break checkLatestUserPhone;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The most recent battery change record, compared through LastBatteryChangeInfo.equals.
      checkLastBatteryChangeRecord:
      {
         LastBatteryChangeInfo this$lastBatteryChangeRecord = this.getLastBatteryChangeRecord();
         LastBatteryChangeInfo other$lastBatteryChangeRecord = other.getLastBatteryChangeRecord();
         if (this$lastBatteryChangeRecord == null) {
            if (other$lastBatteryChangeRecord == null) {
               break checkLastBatteryChangeRecord;
            }
         } else if (this$lastBatteryChangeRecord.equals(other$lastBatteryChangeRecord)) {
            break checkLastBatteryChangeRecord;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The second battery record uses the inverted check shape. It is null-safe in the same way
      // as the labelled blocks.
      LastBatteryChangeInfo this$lastTwoBatteryChangeRecord = this.getLastTwoBatteryChangeRecord();
      LastBatteryChangeInfo other$lastTwoBatteryChangeRecord = other.getLastTwoBatteryChangeRecord();
      if (this$lastTwoBatteryChangeRecord == null) {
         if (other$lastTwoBatteryChangeRecord != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$lastTwoBatteryChangeRecord.equals(other$lastTwoBatteryChangeRecord)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Numeric form code. bikeFormName is compared right after it.
      if (this.getBikeForm() != other.getBikeForm()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkBikeFormName:
      {
         String this$bikeFormName = this.getBikeFormName();
         String other$bikeFormName = other.getBikeFormName();
         if (this$bikeFormName == null) {
            if (other$bikeFormName == null) {
               break checkBikeFormName;
            }
         } else if (this$bikeFormName.equals(other$bikeFormName)) {
            break checkBikeFormName;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Primitive booleans are compared with !=.
      if (this.isLock() != other.isLock()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkUnUsedTime:
      {
         String this$unUsedTime = this.getUnUsedTime();
         String other$unUsedTime = other.getUnUsedTime();
         if (this$unUsedTime == null) {
            if (other$unUsedTime == null) {
               break checkUnUsedTime;
            }
         } else if (this$unUsedTime.equals(other$unUsedTime)) {
            break checkUnUsedTime;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Checked with the inverted shape, giving the same null-or-equal rule as the labelled
      // blocks.
      String this$evBikeBattery = this.getEvBikeBattery();
      String other$evBikeBattery = other.getEvBikeBattery();
      if (this$evBikeBattery == null) {
         if (other$evBikeBattery != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$evBikeBattery.equals(other$evBikeBattery)) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkStation:
      {
         String this$station = this.getStation();
         String other$station = other.getStation();
         if (this$station == null) {
            if (other$station == null) {
               break checkStation;
            }
         } else if (this$station.equals(other$station)) {
            break checkStation;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // HashMap.equals compares entries, so the insertion order of SIM entries does not matter.
      checkSimMap:
      {
         HashMap this$simMap = this.getSimMap();
         HashMap other$simMap = other.getSimMap();
         if (this$simMap == null) {
            if (other$simMap == null) {
               break checkSimMap;
            }
         } else if (this$simMap.equals(other$simMap)) {
            break checkSimMap;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkMessage:
      {
         String this$message = this.getMessage();
         String other$message = other.getMessage();
         if (this$message == null) {
            if (other$message == null) {
               break checkMessage;
            }
         } else if (this$message.equals(other$message)) {
            break checkMessage;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Manual labels are compared as an ordered list of strings, so the same labels in a
      // different order fail.
      checkManualLabels:
      {
         List this$manualLabels = this.getManualLabels();
         List other$manualLabels = other.getManualLabels();
         if (this$manualLabels == null) {
            if (other$manualLabels == null) {
               break checkManualLabels;
            }
         } else if (this$manualLabels.equals(other$manualLabels)) {
            break checkManualLabels;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkMissDays:
      {
         String this$missDays = this.getMissDays();
         String other$missDays = other.getMissDays();
         if (this$missDays == null) {
            if (other$missDays == null) {
               break checkMissDays;
            }
         } else if (this$missDays.equals(other$missDays)) {
            break checkMissDays;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      checkVoltage:
      {
         String this$voltage = this.getVoltage();
         String other$voltage = other.getVoltage();
         if (this$voltage == null) {
            if (other$voltage == null) {
               break checkVoltage;
            }
         } else if (this$voltage.equals(other$voltage)) {
            break checkVoltage;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The SimCardStatus value is compared through its own equals. Null on this side requires
      // null on the other.
      SimCardStatus this$simMapV2 = this.getSimMapV2();
      SimCardStatus other$simMapV2 = other.getSimMapV2();
      if (this$simMapV2 == null) {
         if (other$simMapV2 != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$simMapV2.equals(other$simMapV2)) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkStationGuid:
      {
         String this$stationGuid = this.getStationGuid();
         String other$stationGuid = other.getStationGuid();
         if (this$stationGuid == null) {
            if (other$stationGuid == null) {
               break checkStationGuid;
            }
         } else if (this$stationGuid.equals(other$stationGuid)) {
            break checkStationGuid;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // Latest scan time compared as a raw long.
      if (this.getLatestScanTime() != other.getLatestScanTime()) {
         AppMethodBeat.o(1402);
         return false;
      }
      checkZeroDays:
      {
         String this$zeroDays = this.getZeroDays();
         String other$zeroDays = other.getZeroDays();
         if (this$zeroDays == null) {
            if (other$zeroDays == null) {
               break checkZeroDays;
            }
         } else if (this$zeroDays.equals(other$zeroDays)) {
            break checkZeroDays;
         }
         AppMethodBeat.o(1402);
         return false;
      }
      // The find-bike flag must match exactly.
      if (this.isFindBike() != other.isFindBike()) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Final field, checked with the inverted shape. If this passes, no field differed.
      List this$bosOpenOrCloseLocRecordList = this.getBosOpenOrCloseLocRecordList();
      List other$bosOpenOrCloseLocRecordList = other.getBosOpenOrCloseLocRecordList();
      if (this$bosOpenOrCloseLocRecordList == null) {
         if (other$bosOpenOrCloseLocRecordList != null) {
            AppMethodBeat.o(1402);
            return false;
         }
      } else if (!this$bosOpenOrCloseLocRecordList.equals(other$bosOpenOrCloseLocRecordList)) {
         AppMethodBeat.o(1402);
         return false;
      }
      // Every field has matched at this point, so the trace pair is closed and true is returned.
      AppMethodBeat.o(1402);
      return true;
   }

   /**
    * Returns true for any BikeInfo, including subclass instances, and false for null. Because
    * equals calls this on the other object, overriding it in a subclass narrows which objects that
    * subclass accepts as equal.
    */
   public boolean canEqual(Object other) {
      return other instanceof BikeInfo;
   }

   /**
    * Mixes every field into one int in the same order equals compares them, so beans that are
    * equal always produce the same hash. Changing any field through a setter after the bean goes
    * into a HashSet, or becomes a HashMap key, leaves it stored under its old hash, and lookups
    * then miss it.
    */
   @Override
   public int hashCode() {
      // Opens the trace pair, closed just before the single return.
      AppMethodBeat.i(1403);
      // Starts at 1 and folds each field in as result * 59 + fieldHash, letting int overflow wrap
      // silently. With the first two fields null, result goes 1, then 1*59+0 = 59, then 59*59+0 =
      // 3481.
      int result = 1;
      List $alertTypes = this.getAlertTypes();
      // A null reference contributes 0, matching equals, which treats null on both sides as equal.
      result = result * 59 + ($alertTypes == null ? 0 : $alertTypes.hashCode());
      Map $deviceInfo = this.getDeviceInfo();
      result = result * 59 + ($deviceInfo == null ? 0 : $deviceInfo.hashCode());
      List $deviceDetail = this.getDeviceDetail();
      result = result * 59 + ($deviceDetail == null ? 0 : $deviceDetail.hashCode());
      List $userFaultTag = this.getUserFaultTag();
      result = result * 59 + ($userFaultTag == null ? 0 : $userFaultTag.hashCode());
      long $updateDate2 = this.getUpdateDate();
      // A long is folded to int by XORing its high 32 bits into its low 32 bits. For 4294967298
      // (2^32 + 2), the shift gives 1, XOR with the value leaves low bits 3, and the cast yields
      // 3.
      result = result * 59 + (int) ($updateDate2 >>> 32 ^ $updateDate2);
      result = result * 59 + this.getBikeColor();
      // The int is added as is, so an unset running status adds -100.
      result = result * 59 + this.getBikeRunningStatus();
      String $provinceGuid = this.getProvinceGuid();
      result = result * 59 + ($provinceGuid == null ? 0 : $provinceGuid.hashCode());
      String $serviceAreaName = this.getServiceAreaName();
      result = result * 59 + ($serviceAreaName == null ? 0 : $serviceAreaName.hashCode());
      String $testUserName = this.getTestUserName();
      result = result * 59 + ($testUserName == null ? 0 : $testUserName.hashCode());
      String $bikeRunningStatusName = this.getBikeRunningStatusName();
      result = result * 59 + ($bikeRunningStatusName == null ? 0 : $bikeRunningStatusName.hashCode());
      String $produceBatchNumber = this.getProduceBatchNumber();
      result = result * 59 + ($produceBatchNumber == null ? 0 : $produceBatchNumber.hashCode());
      String $buildBikeFactoryName = this.getBuildBikeFactoryName();
      result = result * 59 + ($buildBikeFactoryName == null ? 0 : $buildBikeFactoryName.hashCode());
      String $batteryLockFactoryName = this.getBatteryLockFactoryName();
      result = result * 59 + ($batteryLockFactoryName == null ? 0 : $batteryLockFactoryName.hashCode());
      String $antennaFactoryName = this.getAntennaFactoryName();
      result = result * 59 + ($antennaFactoryName == null ? 0 : $antennaFactoryName.hashCode());
      result = result * 59 + this.getBikeType();
      String $cityName = this.getCityName();
      result = result * 59 + ($cityName == null ? 0 : $cityName.hashCode());
      String $testTimeName = this.getTestTimeName();
      result = result * 59 + ($testTimeName == null ? 0 : $testTimeName.hashCode());
      long $onlineTime = this.getOnlineTime();
      result = result * 59 + (int) ($onlineTime >>> 32 ^ $onlineTime);
      String $bikeHwStatusName = this.getBikeHwStatusName();
      result = result * 59 + ($bikeHwStatusName == null ? 0 : $bikeHwStatusName.hashCode());
      long $testTime2 = this.getTestTime();
      result = result * 59 + (int) ($testTime2 >>> 32 ^ $testTime2);
      String $bikeChipStatusName = this.getBikeChipStatusName();
      result = result * 59 + ($bikeChipStatusName == null ? 0 : $bikeChipStatusName.hashCode());
      String $serviceAreaId = this.getServiceAreaId();
      result = result * 59 + ($serviceAreaId == null ? 0 : $serviceAreaId.hashCode());
      long $createDate2 = this.getCreateDate();
      result = result * 59 + (int) ($createDate2 >>> 32 ^ $createDate2);
      String $createDateName = this.getCreateDateName();
      result = result * 59 + ($createDateName == null ? 0 : $createDateName.hashCode());
      String $onlineTimeName = this.getOnlineTimeName();
      result = result * 59 + ($onlineTimeName == null ? 0 : $onlineTimeName.hashCode());
      String $hardwareTypeName = this.getHardwareTypeName();
      result = result * 59 + ($hardwareTypeName == null ? 0 : $hardwareTypeName.hashCode());
      String $produceFactoryName = this.getProduceFactoryName();
      result = result * 59 + ($produceFactoryName == null ? 0 : $produceFactoryName.hashCode());
      // An unset bikeStatus adds -100, the same as any bean with that default.
      result = result * 59 + this.getBikeStatus();
      String $bikeStatusName = this.getBikeStatusName();
      result = result * 59 + ($bikeStatusName == null ? 0 : $bikeStatusName.hashCode());
      result = result * 59 + this.getHardwareType();
      String $controlPersonName = this.getControlPersonName();
      result = result * 59 + ($controlPersonName == null ? 0 : $controlPersonName.hashCode());
      String $cityGuid = this.getCityGuid();
      result = result * 59 + ($cityGuid == null ? 0 : $cityGuid.hashCode());
      String $bikeTypeName = this.getBikeTypeName();
      result = result * 59 + ($bikeTypeName == null ? 0 : $bikeTypeName.hashCode());
      String $controlPersonId = this.getControlPersonId();
      result = result * 59 + ($controlPersonId == null ? 0 : $controlPersonId.hashCode());
      result = result * 59 + this.getBikeHwStatus();
      result = result * 59 + this.getBikeChipStatus();
      String $updateDateName = this.getUpdateDateName();
      result = result * 59 + ($updateDateName == null ? 0 : $updateDateName.hashCode());
      String $bikeNo = this.getBikeNo();
      result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
      result = result * 59 + this.getSumRunningDistance();
      String $guid = this.getGuid();
      result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
      String $bikeSim = this.getBikeSim();
      result = result * 59 + ($bikeSim == null ? 0 : $bikeSim.hashCode());
      String $bikeColorName = this.getBikeColorName();
      result = result * 59 + ($bikeColorName == null ? 0 : $bikeColorName.hashCode());
      String $produceFactoryGuid = this.getProduceFactoryGuid();
      result = result * 59 + ($produceFactoryGuid == null ? 0 : $produceFactoryGuid.hashCode());
      long $produceTime2 = this.getProduceTime();
      result = result * 59 + (int) ($produceTime2 >>> 32 ^ $produceTime2);
      // doubleToLongBits gives NaN a single bit pattern and keeps 0.0 apart from -0.0, matching
      // Double.compare in equals. The bits are then folded like any other long.
      long $lat = Double.doubleToLongBits(this.getLat());
      result = result * 59 + (int) ($lat >>> 32 ^ $lat);
      long $lng = Double.doubleToLongBits(this.getLng());
      result = result * 59 + (int) ($lng >>> 32 ^ $lng);
      String $operationUserName = this.getOperationUserName();
      result = result * 59 + ($operationUserName == null ? 0 : $operationUserName.hashCode());
      String $operationBatchId = this.getOperationBatchId();
      result = result * 59 + ($operationBatchId == null ? 0 : $operationBatchId.hashCode());
      LastPosition $bikePosition = this.getBikePosition();
      result = result * 59 + ($bikePosition == null ? 0 : $bikePosition.hashCode());
      LastPosition $userPosition = this.getUserPosition();
      result = result * 59 + ($userPosition == null ? 0 : $userPosition.hashCode());
      LastPosition $bikeGprsPosition = this.getBikeGprsPosition();
      result = result * 59 + ($bikeGprsPosition == null ? 0 : $bikeGprsPosition.hashCode());
      LastPosition $wifiPosition = this.getWifiPosition();
      result = result * 59 + ($wifiPosition == null ? 0 : $wifiPosition.hashCode());
      ArrayList $userFaults = this.getUserFaults();
      result = result * 59 + ($userFaults == null ? 0 : $userFaults.hashCode());
      ArrayList $sysFaults = this.getSysFaults();
      result = result * 59 + ($sysFaults == null ? 0 : $sysFaults.hashCode());
      LastOrderInfo $lastOrderInfo = this.getLastOrderInfo();
      result = result * 59 + ($lastOrderInfo == null ? 0 : $lastOrderInfo.hashCode());
      Boolean $isStar = this.getIsStar();
      // Boolean.hashCode returns 1231 for true and 1237 for false, and null adds 0.
      result = result * 59 + ($isStar == null ? 0 : $isStar.hashCode());
      String $hardwareVersion = this.getHardwareVersion();
      result = result * 59 + ($hardwareVersion == null ? 0 : $hardwareVersion.hashCode());
      String $firmwareVersion = this.getFirmwareVersion();
      result = result * 59 + ($firmwareVersion == null ? 0 : $firmwareVersion.hashCode());
      result = result * 59 + this.getCanUpgrade();
      result = result * 59 + this.getBikeFaultCount();
      String $latestUserPhone = this.getLatestUserPhone();
      result = result * 59 + ($latestUserPhone == null ? 0 : $latestUserPhone.hashCode());
      LastBatteryChangeInfo $lastBatteryChangeRecord = this.getLastBatteryChangeRecord();
      result = result * 59 + ($lastBatteryChangeRecord == null ? 0 : $lastBatteryChangeRecord.hashCode());
      LastBatteryChangeInfo $lastTwoBatteryChangeRecord = this.getLastTwoBatteryChangeRecord();
      result = result * 59 + ($lastTwoBatteryChangeRecord == null ? 0 : $lastTwoBatteryChangeRecord.hashCode());
      result = result * 59 + this.getBikeForm();
      String $bikeFormName = this.getBikeFormName();
      result = result * 59 + ($bikeFormName == null ? 0 : $bikeFormName.hashCode());
      // A boolean adds 79 when true and 97 when false, never 0, so the flag always shifts the
      // hash. With result at R, lock true gives R*59+79.
      result = result * 59 + (this.isLock() ? 79 : 97);
      String $unUsedTime = this.getUnUsedTime();
      result = result * 59 + ($unUsedTime == null ? 0 : $unUsedTime.hashCode());
      String $evBikeBattery = this.getEvBikeBattery();
      result = result * 59 + ($evBikeBattery == null ? 0 : $evBikeBattery.hashCode());
      String $station = this.getStation();
      result = result * 59 + ($station == null ? 0 : $station.hashCode());
      HashMap $simMap = this.getSimMap();
      result = result * 59 + ($simMap == null ? 0 : $simMap.hashCode());
      String $message = this.getMessage();
      result = result * 59 + ($message == null ? 0 : $message.hashCode());
      List $manualLabels = this.getManualLabels();
      result = result * 59 + ($manualLabels == null ? 0 : $manualLabels.hashCode());
      String $missDays = this.getMissDays();
      result = result * 59 + ($missDays == null ? 0 : $missDays.hashCode());
      String $voltage = this.getVoltage();
      result = result * 59 + ($voltage == null ? 0 : $voltage.hashCode());
      SimCardStatus $simMapV2 = this.getSimMapV2();
      result = result * 59 + ($simMapV2 == null ? 0 : $simMapV2.hashCode());
      String $stationGuid = this.getStationGuid();
      result = result * 59 + ($stationGuid == null ? 0 : $stationGuid.hashCode());
      long $latestScanTime2 = this.getLatestScanTime();
      result = result * 59 + (int) ($latestScanTime2 >>> 32 ^ $latestScanTime2);
      String $zeroDays = this.getZeroDays();
      result = result * 59 + ($zeroDays == null ? 0 : $zeroDays.hashCode());
      // Same 79 and 97 mapping for the find-bike flag.
      result = result * 59 + (this.isFindBike() ? 79 : 97);
      List $bosOpenOrCloseLocRecordList = this.getBosOpenOrCloseLocRecordList();
      // The condition is written the other way round, but null still adds 0, as in every other
      // reference step.
      result = result * 59 + ($bosOpenOrCloseLocRecordList != null ? $bosOpenOrCloseLocRecordList.hashCode() : 0);
      // Closes the trace pair before returning the finished hash.
      AppMethodBeat.o(1403);
      return result;
   }

   /**
    * Produces a single line shaped like BikeInfo(alertTypes=..., deviceInfo=..., ...) that lists
    * every field in the same order equals and hashCode use.
    */
   @Override
   public String toString() {
      // Opens the trace pair for this method.
      AppMethodBeat.i(1404);
      // Java string concatenation prints null references as null and calls toString on every
      // non-null value. Nested positions, orders, faults and records therefore render however
      // their own types define it, and doubles print through Double.toString.
      String s = "BikeInfo(alertTypes=" + this.getAlertTypes() + ", deviceInfo=" + this.getDeviceInfo() + ", deviceDetail=" + this.getDeviceDetail() + ", userFaultTag=" + this.getUserFaultTag() + ", updateDate=" + this.getUpdateDate() + ", bikeColor=" + this.getBikeColor() + ", bikeRunningStatus=" + this.getBikeRunningStatus() + ", provinceGuid=" + this.getProvinceGuid() + ", serviceAreaName=" + this.getServiceAreaName() + ", testUserName=" + this.getTestUserName() + ", bikeRunningStatusName=" + this.getBikeRunningStatusName() + ", produceBatchNumber=" + this.getProduceBatchNumber() + ", buildBikeFactoryName=" + this.getBuildBikeFactoryName() + ", batteryLockFactoryName=" + this.getBatteryLockFactoryName() + ", antennaFactoryName=" + this.getAntennaFactoryName() + ", bikeType=" + this.getBikeType() + ", cityName=" + this.getCityName() + ", testTimeName=" + this.getTestTimeName() + ", onlineTime=" + this.getOnlineTime() + ", bikeHwStatusName=" + this.getBikeHwStatusName() + ", testTime=" + this.getTestTime() + ", bikeChipStatusName=" + this.getBikeChipStatusName() + ", serviceAreaId=" + this.getServiceAreaId() + ", createDate=" + this.getCreateDate() + ", createDateName=" + this.getCreateDateName() + ", onlineTimeName=" + this.getOnlineTimeName() + ", hardwareTypeName=" + this.getHardwareTypeName() + ", produceFactoryName=" + this.getProduceFactoryName() + ", bikeStatus=" + this.getBikeStatus() + ", bikeStatusName=" + this.getBikeStatusName() + ", hardwareType=" + this.getHardwareType() + ", controlPersonName=" + this.getControlPersonName() + ", cityGuid=" + this.getCityGuid() + ", bikeTypeName=" + this.getBikeTypeName() + ", controlPersonId=" + this.getControlPersonId() + ", bikeHwStatus=" + this.getBikeHwStatus() + ", bikeChipStatus=" + this.getBikeChipStatus() + ", updateDateName=" + this.getUpdateDateName() + ", bikeNo=" + this.getBikeNo() + ", sumRunningDistance=" + this.getSumRunningDistance() + ", guid=" + this.getGuid() + ", bikeSim=" + this.getBikeSim() + ", bikeColorName=" + this.getBikeColorName() + ", produceFactoryGuid=" + this.getProduceFactoryGuid() + ", produceTime=" + this.getProduceTime() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", operationUserName=" + this.getOperationUserName() + ", operationBatchId=" + this.getOperationBatchId() + ", bikePosition=" + this.getBikePosition() + ", userPosition=" + this.getUserPosition() + ", bikeGprsPosition=" + this.getBikeGprsPosition() + ", wifiPosition=" + this.getWifiPosition() + ", userFaults=" + this.getUserFaults() + ", sysFaults=" + this.getSysFaults() + ", lastOrderInfo=" + this.getLastOrderInfo() + ", isStar=" + this.getIsStar() + ", hardwareVersion=" + this.getHardwareVersion() + ", firmwareVersion=" + this.getFirmwareVersion() + ", canUpgrade=" + this.getCanUpgrade() + ", bikeFaultCount=" + this.getBikeFaultCount() + ", latestUserPhone=" + this.getLatestUserPhone() + ", lastBatteryChangeRecord=" + this.getLastBatteryChangeRecord() + ", lastTwoBatteryChangeRecord=" + this.getLastTwoBatteryChangeRecord() + ", bikeForm=" + this.getBikeForm() + ", bikeFormName=" + this.getBikeFormName() + ", lock=" + this.isLock() + ", unUsedTime=" + this.getUnUsedTime() + ", evBikeBattery=" + this.getEvBikeBattery() + ", station=" + this.getStation() + ", simMap=" + this.getSimMap() + ", message=" + this.getMessage() + ", manualLabels=" + this.getManualLabels() + ", missDays=" + this.getMissDays() + ", voltage=" + this.getVoltage() + ", simMapV2=" + this.getSimMapV2() + ", stationGuid=" + this.getStationGuid() + ", latestScanTime=" + this.getLatestScanTime() + ", zeroDays=" + this.getZeroDays() + ", findBike=" + this.isFindBike() + ", bosOpenOrCloseLocRecordList=" + this.getBosOpenOrCloseLocRecordList() + ")";
      // Closes the trace pair once the text is built, so the trace covers the full concatenation.
      AppMethodBeat.o(1404);
      return s;
   }
}
