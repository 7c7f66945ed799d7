/*
 * Holds one bike's detail record as a plain data object that Jackson can fill from JSON through
 * its setters, and that callers read back through its getters. Every field is private except the
 * two position fields, and each field has a getter and a setter that store or return the reference
 * as given. The equals, hashCode and toString methods walk the same fields in the same order
 * through the getters, so equal objects hash alike, and a new field has to be added to all three.
 * Those methods and the constructor are bracketed by Tencent Matrix AppMethodBeat.i and
 * AppMethodBeat.o trace calls that share one id per method, marking method entry and exit.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON keys that match no property instead of failing the
 * whole read. Keys that are absent from the JSON leave the field at its initializer or its Java
 * default. Because the class is Serializable, Java serialization also walks every non-null field,
 * so each object stored in these fields must itself be serializable or writing this object throws
 * NotSerializableException.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BikeInfo implements Serializable {
    /**
     * The list and map fields start as null unless JSON or a setter supplies them. equals and
     * hashCode treat null as a value of its own: a null list never equals an empty list, and it
     * hashes as 0.
     */
    private List<BikeTag> alertTypes;
    /**
     * Compared by map equality, so two maps with the same key/value pairs are equal whatever their
     * insertion order or concrete Map class.
     */
    private Map<String, String> deviceInfo;
    private List<DeviceDetailItem> deviceDetail;
    private List<UserFaultType> userFaultTag;
    /**
     * Several records pair a numeric code or timestamp with a separate String field of a similar
     * name, such as updateDate and updateDateName. Each half is set independently and neither is
     * derived from the other here, and both halves take part in equals.
     */
    private long updateDate;
    private int bikeColor;
    /**
     * Starts at -100 rather than the int default 0, so a freshly built object, or one read from
     * JSON without this key, holds -100. An object whose value was set to 0 therefore does not
     * equal a fresh one.
     */
    private int bikeRunningStatus = -100;
    private String provinceGuid;
    private String serviceAreaName;
    private String testUserName;
    private String bikeRunningStatusName;
    private String produceBatchNumber;
    private String buildBikeFactoryName;
    private String batteryLockFactoryName;
    private String antennaFactoryName;
    private int bikeType;
    private String cityName;
    private String testTimeName;
    private long onlineTime;
    private String bikeHwStatusName;
    private long testTime;
    private String bikeChipStatusName;
    private String serviceAreaId;
    private long createDate;
    private String createDateName;
    private String onlineTimeName;
    private String hardwareTypeName;
    private String produceFactoryName;
    /**
     * Same -100 initializer as bikeRunningStatus, with the same effect when the key is missing
     * from the JSON.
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
     * An int, so it is compared with == and added straight into the hash without folding.
     */
    private int sumRunningDistance;
    private String guid;
    private String bikeSim;
    private String bikeColorName;
    private String produceFactoryGuid;
    private long produceTime;
    /**
     * Kept as primitive doubles, so a missing JSON key yields 0.0, not null. equals compares lat
     * and lng with Double.compare, which hashCode matches by hashing their bit patterns.
     */
    private double lat;
    private double lng;
    private String operationUserName;
    private String operationBatchId;
    /**
     * These two position fields are public, so code can assign them directly and bypass the
     * setters. equals, hashCode and toString still read them through getBikePosition and
     * getFitPosition, so direct assignment is seen the same way.
     */
    public LastPosition bikePosition;
    public LastPosition fitPosition;
    private LastPosition userPosition;
    private LastPosition bikeGprsPosition;
    private LastPosition wifiPosition;
    /**
     * Declared as ArrayList rather than List, so the setter only accepts an ArrayList and a List
     * from elsewhere has to be copied into one first.
     */
    private ArrayList<FaultItem> userFaults;
    private ArrayList<FaultItem> sysFaults;
    private LastOrderInfo lastOrderInfo;
    /**
     * A boxed Boolean that starts as false but can be set to null through setIsStar. Unboxing
     * getIsStar() into a boolean then throws NullPointerException. equals and hashCode handle the
     * null without unboxing.
     */
    private Boolean isStar = false;
    private String hardwareVersion = "";

    private String firmwareVersion = "";
    private int canUpgrade;
    private int bikeFaultCount;
    private String latestUserPhone;
    private LastBatteryChangeInfo lastBatteryChangeRecord;
    private LastBatteryChangeInfo lastTwoBatteryChangeRecord;
    private int bikeForm;
    private String bikeFormName;
    /**
     * A primitive boolean, so Jackson maps it through isLock and setLock under the property name
     * lock. In the hash it adds 79 when true and 97 when false.
     */
    private boolean lock;
    private String unUsedTime;
    private String evBikeBattery;
    private String station;
    /**
     * Held separately from simMapV2; the two are set and compared independently, and neither is
     * built from the other in this class.
     */
    private HashMap<Integer, String> simMap;
    private String message;
    /**
     * Starts as an empty list, so getManualLabelTypes returns a non-null list until
     * setManualLabelTypes replaces it, which may be with null.
     */
    private List<ManualType> manualLabelTypes = new ArrayList<>();
    private String missDays;
    private String voltage;
    private SimCardStatus simMapV2;
    private String stationGuid;
    private long latestScanTime;
    private String zeroDays;
    private boolean findBike;
    /**
     * Last field in the equals, hashCode and toString walks; hashCode adds its hash after the
     * final multiply instead of through the shared pattern.
     */
    private List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList;

    /**
     * Part of the equals contract: equals asks the other object's canEqual to accept this one. A
     * subclass that overrides canEqual to require its own type then refuses equality in both
     * directions, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof BikeInfo;
    }

    // Null-safe comparison of two field values
    private static boolean fieldEquals(Object first, Object second) {
        // Two nulls count as equal, a null and a non-null never do, and otherwise the first
        // value's own equals decides. Lists therefore compare element by element in order, and
        // maps by their entries.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Compares every field. Reference fields go through fieldEquals, ints, longs and booleans
     * through ==, and the two doubles through Double.compare. The && chain stops at the first
     * field that differs.
     */
    @Override
    public boolean equals(Object other) {
        // Trace entry marker; each return below first calls AppMethodBeat.o with the same id so
        // entry and exit stay paired.
        AppMethodBeat.i(41857);
        // The same reference is equal to itself without walking the fields.
        if (other == this) {
            AppMethodBeat.o(41857);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(other instanceof BikeInfo)) {
            AppMethodBeat.o(41857);
            return false;
        }
        BikeInfo that = (BikeInfo) other;
        // Calls canEqual on the other object, not on this one, so a subclass that narrows canEqual
        // can veto equality from either side.
        if (!that.canEqual(this)) {
            AppMethodBeat.o(41857);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. That differs
        // from ==, and it is what keeps equals consistent with hashing the raw bits. Mutable
        // members such as lists and positions are compared by their current contents, so the
        // result can change after either object is mutated.
        boolean result = fieldEquals(getAlertTypes(), that.getAlertTypes())
                && fieldEquals(getDeviceInfo(), that.getDeviceInfo())
                && fieldEquals(getDeviceDetail(), that.getDeviceDetail())
                && fieldEquals(getUserFaultTag(), that.getUserFaultTag())
                && getUpdateDate() == that.getUpdateDate()
                && getBikeColor() == that.getBikeColor()
                && getBikeRunningStatus() == that.getBikeRunningStatus()
                && fieldEquals(getProvinceGuid(), that.getProvinceGuid())
                && fieldEquals(getServiceAreaName(), that.getServiceAreaName())
                && fieldEquals(getTestUserName(), that.getTestUserName())
                && fieldEquals(getBikeRunningStatusName(), that.getBikeRunningStatusName())
                && fieldEquals(getProduceBatchNumber(), that.getProduceBatchNumber())
                && fieldEquals(getBuildBikeFactoryName(), that.getBuildBikeFactoryName())
                && fieldEquals(getBatteryLockFactoryName(), that.getBatteryLockFactoryName())
                && fieldEquals(getAntennaFactoryName(), that.getAntennaFactoryName())
                && getBikeType() == that.getBikeType()
                && fieldEquals(getCityName(), that.getCityName())
                && fieldEquals(getTestTimeName(), that.getTestTimeName())
                && getOnlineTime() == that.getOnlineTime()
                && fieldEquals(getBikeHwStatusName(), that.getBikeHwStatusName())
                && getTestTime() == that.getTestTime()
                && fieldEquals(getBikeChipStatusName(), that.getBikeChipStatusName())
                && fieldEquals(getServiceAreaId(), that.getServiceAreaId())
                && getCreateDate() == that.getCreateDate()
                && fieldEquals(getCreateDateName(), that.getCreateDateName())
                && fieldEquals(getOnlineTimeName(), that.getOnlineTimeName())
                && fieldEquals(getHardwareTypeName(), that.getHardwareTypeName())
                && fieldEquals(getProduceFactoryName(), that.getProduceFactoryName())
                && getBikeStatus() == that.getBikeStatus()
                && fieldEquals(getBikeStatusName(), that.getBikeStatusName())
                && getHardwareType() == that.getHardwareType()
                && fieldEquals(getControlPersonName(), that.getControlPersonName())
                && fieldEquals(getCityGuid(), that.getCityGuid())
                && fieldEquals(getBikeTypeName(), that.getBikeTypeName())
                && fieldEquals(getControlPersonId(), that.getControlPersonId())
                && getBikeHwStatus() == that.getBikeHwStatus()
                && getBikeChipStatus() == that.getBikeChipStatus()
                && fieldEquals(getUpdateDateName(), that.getUpdateDateName())
                && fieldEquals(getBikeNo(), that.getBikeNo())
                && getSumRunningDistance() == that.getSumRunningDistance()
                && fieldEquals(getGuid(), that.getGuid())
                && fieldEquals(getBikeSim(), that.getBikeSim())
                && fieldEquals(getBikeColorName(), that.getBikeColorName())
                && fieldEquals(getProduceFactoryGuid(), that.getProduceFactoryGuid())
                && getProduceTime() == that.getProduceTime()
                && Double.compare(getLat(), that.getLat()) == 0
                && Double.compare(getLng(), that.getLng()) == 0
                && fieldEquals(getOperationUserName(), that.getOperationUserName())
                && fieldEquals(getOperationBatchId(), that.getOperationBatchId())
                && fieldEquals(getBikePosition(), that.getBikePosition())
                && fieldEquals(getFitPosition(), that.getFitPosition())
                && fieldEquals(getUserPosition(), that.getUserPosition())
                && fieldEquals(getBikeGprsPosition(), that.getBikeGprsPosition())
                && fieldEquals(getWifiPosition(), that.getWifiPosition())
                && fieldEquals(getUserFaults(), that.getUserFaults())
                && fieldEquals(getSysFaults(), that.getSysFaults())
                && fieldEquals(getLastOrderInfo(), that.getLastOrderInfo())
                && fieldEquals(getIsStar(), that.getIsStar())
                && fieldEquals(getHardwareVersion(), that.getHardwareVersion())
                && fieldEquals(getFirmwareVersion(), that.getFirmwareVersion())
                && getCanUpgrade() == that.getCanUpgrade()
                && getBikeFaultCount() == that.getBikeFaultCount()
                && fieldEquals(getLatestUserPhone(), that.getLatestUserPhone())
                && fieldEquals(getLastBatteryChangeRecord(), that.getLastBatteryChangeRecord())
                && fieldEquals(getLastTwoBatteryChangeRecord(), that.getLastTwoBatteryChangeRecord())
                && getBikeForm() == that.getBikeForm()
                && fieldEquals(getBikeFormName(), that.getBikeFormName())
                && isLock() == that.isLock()
                && fieldEquals(getUnUsedTime(), that.getUnUsedTime())
                && fieldEquals(getEvBikeBattery(), that.getEvBikeBattery())
                && fieldEquals(getStation(), that.getStation())
                && fieldEquals(getSimMap(), that.getSimMap())
                && fieldEquals(getMessage(), that.getMessage())
                && fieldEquals(getManualLabelTypes(), that.getManualLabelTypes())
                && fieldEquals(getMissDays(), that.getMissDays())
                && fieldEquals(getVoltage(), that.getVoltage())
                && fieldEquals(getSimMapV2(), that.getSimMapV2())
                && fieldEquals(getStationGuid(), that.getStationGuid())
                && getLatestScanTime() == that.getLatestScanTime()
                && fieldEquals(getZeroDays(), that.getZeroDays())
                && isFindBike() == that.isFindBike()
                && fieldEquals(getBosOpenOrCloseLocRecordList(), that.getBosOpenOrCloseLocRecordList());
        // Exit marker paired with the entry at the top, reached only when all type checks passed.
        AppMethodBeat.o(41857);
        return result;
    }

    /**
     * Builds the hash by the rule result = result * 59 + fieldHash over the same fields and order
     * as equals. Equal objects therefore get equal hashes. The int arithmetic wraps on overflow,
     * which is harmless for a hash. Because the getters hand out live lists and maps, mutating one
     * changes this hash, so an instance used as a HashMap key or HashSet element must not be
     * mutated while stored.
     */
    public int hashCode() {
        // Holds the hash of the last list field, left at 0 when that list is null, to match how
        // every other null contributes 0.
        int i = 0;
        AppMethodBeat.i(41858);
        List alertTypes = getAlertTypes();
        // Seeding with alertTypesHash + 59 is the same as starting from 1 and applying 1 * 59 +
        // alertTypesHash. A null list contributes 0, so the running value starts at 59.
        int result = (alertTypes == null ? 0 : alertTypes.hashCode()) + 59;
        Map deviceInfo = getDeviceInfo();
        result = (result * 59) + (deviceInfo == null ? 0 : deviceInfo.hashCode());
        List deviceDetail = getDeviceDetail();
        result = (result * 59) + (deviceDetail == null ? 0 : deviceDetail.hashCode());
        List userFaultTag = getUserFaultTag();
        result = (result * 59) + (userFaultTag == null ? 0 : userFaultTag.hashCode());
        long $updateDate = getUpdateDate();
        // Long fields fold their high 32 bits onto the low 32 with XOR, the same rule as
        // Long.hashCode. For example, 0x1_0000_0002 gives 0x1 ^ 0x1_0000_0002 = 0x1_0000_0003,
        // cast to int 3. The int fields bikeColor and bikeRunningStatus are added as they are.
        result = (((((result * 59) + ((int) ($updateDate ^ ($updateDate >>> 32)))) * 59) + getBikeColor()) * 59) + getBikeRunningStatus();
        String provinceGuid = getProvinceGuid();
        result = (result * 59) + (provinceGuid == null ? 0 : provinceGuid.hashCode());
        String serviceAreaName = getServiceAreaName();
        result = (result * 59) + (serviceAreaName == null ? 0 : serviceAreaName.hashCode());
        String testUserName = getTestUserName();
        result = (result * 59) + (testUserName == null ? 0 : testUserName.hashCode());
        String bikeRunningStatusName = getBikeRunningStatusName();
        result = (result * 59) + (bikeRunningStatusName == null ? 0 : bikeRunningStatusName.hashCode());
        String produceBatchNumber = getProduceBatchNumber();
        result = (result * 59) + (produceBatchNumber == null ? 0 : produceBatchNumber.hashCode());
        String buildBikeFactoryName = getBuildBikeFactoryName();
        result = (result * 59) + (buildBikeFactoryName == null ? 0 : buildBikeFactoryName.hashCode());
        String batteryLockFactoryName = getBatteryLockFactoryName();
        result = (result * 59) + (batteryLockFactoryName == null ? 0 : batteryLockFactoryName.hashCode());
        String antennaFactoryName = getAntennaFactoryName();
        // Several lines fold two steps into one expression. This is still result * 59 +
        // antennaFactoryName hash, then * 59 + bikeType, in that order.
        result = (((result * 59) + (antennaFactoryName == null ? 0 : antennaFactoryName.hashCode())) * 59) + getBikeType();
        String cityName = getCityName();
        result = (result * 59) + (cityName == null ? 0 : cityName.hashCode());
        String testTimeName = getTestTimeName();
        result = (result * 59) + (testTimeName == null ? 0 : testTimeName.hashCode());
        long $onlineTime = getOnlineTime();
        result = (result * 59) + ((int) ($onlineTime ^ ($onlineTime >>> 32)));
        String bikeHwStatusName = getBikeHwStatusName();
        result = (result * 59) + (bikeHwStatusName == null ? 0 : bikeHwStatusName.hashCode());
        long $testTime = getTestTime();
        result = (result * 59) + ((int) ($testTime ^ ($testTime >>> 32)));
        String bikeChipStatusName = getBikeChipStatusName();
        result = (result * 59) + (bikeChipStatusName == null ? 0 : bikeChipStatusName.hashCode());
        String serviceAreaId = getServiceAreaId();
        result = (result * 59) + (serviceAreaId == null ? 0 : serviceAreaId.hashCode());
        long $createDate = getCreateDate();
        result = (result * 59) + ((int) ($createDate ^ ($createDate >>> 32)));
        String createDateName = getCreateDateName();
        result = (result * 59) + (createDateName == null ? 0 : createDateName.hashCode());
        String onlineTimeName = getOnlineTimeName();
        result = (result * 59) + (onlineTimeName == null ? 0 : onlineTimeName.hashCode());
        String hardwareTypeName = getHardwareTypeName();
        result = (result * 59) + (hardwareTypeName == null ? 0 : hardwareTypeName.hashCode());
        String produceFactoryName = getProduceFactoryName();
        // The raw bikeStatus int is added, so the -100 initializer contributes -100 directly.
        result = (((result * 59) + (produceFactoryName == null ? 0 : produceFactoryName.hashCode())) * 59) + getBikeStatus();
        String bikeStatusName = getBikeStatusName();
        result = (((result * 59) + (bikeStatusName == null ? 0 : bikeStatusName.hashCode())) * 59) + getHardwareType();
        String controlPersonName = getControlPersonName();
        result = (result * 59) + (controlPersonName == null ? 0 : controlPersonName.hashCode());
        String cityGuid = getCityGuid();
        result = (result * 59) + (cityGuid == null ? 0 : cityGuid.hashCode());
        String bikeTypeName = getBikeTypeName();
        result = (result * 59) + (bikeTypeName == null ? 0 : bikeTypeName.hashCode());
        String controlPersonId = getControlPersonId();
        result = (((((result * 59) + (controlPersonId == null ? 0 : controlPersonId.hashCode())) * 59) + getBikeHwStatus()) * 59) + getBikeChipStatus();
        String updateDateName = getUpdateDateName();
        result = (result * 59) + (updateDateName == null ? 0 : updateDateName.hashCode());
        String bikeNo = getBikeNo();
        result = (((result * 59) + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59) + getSumRunningDistance();
        String guid = getGuid();
        result = (result * 59) + (guid == null ? 0 : guid.hashCode());
        String bikeSim = getBikeSim();
        result = (result * 59) + (bikeSim == null ? 0 : bikeSim.hashCode());
        String bikeColorName = getBikeColorName();
        result = (result * 59) + (bikeColorName == null ? 0 : bikeColorName.hashCode());
        String produceFactoryGuid = getProduceFactoryGuid();
        result = (result * 59) + (produceFactoryGuid == null ? 0 : produceFactoryGuid.hashCode());
        long $produceTime = getProduceTime();
        result = (result * 59) + ((int) ($produceTime ^ ($produceTime >>> 32)));
        // The double is hashed through its IEEE bit pattern. 0.0 gives all-zero bits and
        // contributes 0, while -0.0 sets only the sign bit 0x8000000000000000, which folds to
        // 0x80000000 (Integer.MIN_VALUE). This matches equals treating the two as different.
        long $lat = Double.doubleToLongBits(getLat());
        result = (result * 59) + ((int) (($lat >>> 32) ^ $lat));
        long $lng = Double.doubleToLongBits(getLng());
        result = (result * 59) + ((int) (($lng >>> 32) ^ $lng));
        String operationUserName = getOperationUserName();
        result = (result * 59) + (operationUserName == null ? 0 : operationUserName.hashCode());
        String operationBatchId = getOperationBatchId();
        result = (result * 59) + (operationBatchId == null ? 0 : operationBatchId.hashCode());
        LastPosition bikePosition = getBikePosition();
        result = (result * 59) + (bikePosition == null ? 0 : bikePosition.hashCode());
        LastPosition fitPosition = getFitPosition();
        result = (result * 59) + (fitPosition == null ? 0 : fitPosition.hashCode());
        LastPosition userPosition = getUserPosition();
        result = (result * 59) + (userPosition == null ? 0 : userPosition.hashCode());
        LastPosition bikeGprsPosition = getBikeGprsPosition();
        result = (result * 59) + (bikeGprsPosition == null ? 0 : bikeGprsPosition.hashCode());
        LastPosition wifiPosition = getWifiPosition();
        result = (result * 59) + (wifiPosition == null ? 0 : wifiPosition.hashCode());
        ArrayList userFaults = getUserFaults();
        result = (result * 59) + (userFaults == null ? 0 : userFaults.hashCode());
        ArrayList sysFaults = getSysFaults();
        result = (result * 59) + (sysFaults == null ? 0 : sysFaults.hashCode());
        LastOrderInfo lastOrderInfo = getLastOrderInfo();
        result = (result * 59) + (lastOrderInfo == null ? 0 : lastOrderInfo.hashCode());
        Boolean isStar = getIsStar();
        // Boolean.hashCode yields 1231 for true and 1237 for false, and a null isStar yields 0, so
        // a null isStar and a false one give different hashes, just as equals tells them apart.
        result = (result * 59) + (isStar == null ? 0 : isStar.hashCode());
        String hardwareVersion = getHardwareVersion();
        result = (result * 59) + (hardwareVersion == null ? 0 : hardwareVersion.hashCode());
        String firmwareVersion = getFirmwareVersion();
        result = (((((result * 59) + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 59) + getCanUpgrade()) * 59) + getBikeFaultCount();
        String latestUserPhone = getLatestUserPhone();
        result = (result * 59) + (latestUserPhone == null ? 0 : latestUserPhone.hashCode());
        LastBatteryChangeInfo lastBatteryChangeRecord = getLastBatteryChangeRecord();
        result = (result * 59) + (lastBatteryChangeRecord == null ? 0 : lastBatteryChangeRecord.hashCode());
        LastBatteryChangeInfo lastTwoBatteryChangeRecord = getLastTwoBatteryChangeRecord();
        result = (((result * 59) + (lastTwoBatteryChangeRecord == null ? 0 : lastTwoBatteryChangeRecord.hashCode())) * 59) + getBikeForm();
        String bikeFormName = getBikeFormName();
        // Primitive booleans contribute 79 when true and 97 when false instead of 1 and 0.
        result = (((result * 59) + (bikeFormName == null ? 0 : bikeFormName.hashCode())) * 59) + (isLock() ? 79 : 97);
        String unUsedTime = getUnUsedTime();
        result = (result * 59) + (unUsedTime == null ? 0 : unUsedTime.hashCode());
        String evBikeBattery = getEvBikeBattery();
        result = (result * 59) + (evBikeBattery == null ? 0 : evBikeBattery.hashCode());
        String station = getStation();
        result = (result * 59) + (station == null ? 0 : station.hashCode());
        HashMap simMap = getSimMap();
        result = (result * 59) + (simMap == null ? 0 : simMap.hashCode());
        String message = getMessage();
        result = (result * 59) + (message == null ? 0 : message.hashCode());
        List manualLabelTypes = getManualLabelTypes();
        result = (result * 59) + (manualLabelTypes == null ? 0 : manualLabelTypes.hashCode());
        String missDays = getMissDays();
        result = (result * 59) + (missDays == null ? 0 : missDays.hashCode());
        String voltage = getVoltage();
        result = (result * 59) + (voltage == null ? 0 : voltage.hashCode());
        SimCardStatus simMapV2 = getSimMapV2();
        result = (result * 59) + (simMapV2 == null ? 0 : simMapV2.hashCode());
        String stationGuid = getStationGuid();
        result = (result * 59) + (stationGuid == null ? 0 : stationGuid.hashCode());
        long $latestScanTime = getLatestScanTime();
        result = (result * 59) + ((int) ($latestScanTime ^ ($latestScanTime >>> 32)));
        String zeroDays = getZeroDays();
        result = (result * 59) + (zeroDays == null ? 0 : zeroDays.hashCode());
        // The trailing * 59 is the multiply step for the last field. Its hash, held in i, is added
        // after the null check rather than inline.
        result = ((result * 59) + (isFindBike() ? 79 : 97)) * 59;
        List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList = getBosOpenOrCloseLocRecordList();
        if (bosOpenOrCloseLocRecordList != null) {
            i = bosOpenOrCloseLocRecordList.hashCode();
        }
        // Adds 0 when the record list is null, the same treatment every other null field gets.
        result += i;
        AppMethodBeat.o(41858);
        return result;
    }

    /**
     * Joins every field as name=value in declaration order. Nested objects and collections print
     * through their own toString, and null prints as null. The result can be long because nothing
     * is skipped, including contact fields such as latestUserPhone.
     */
    public String toString() {
        AppMethodBeat.i(41859);
        // String concatenation of a null reference inserts the text null instead of throwing, so
        // partly filled objects still print.
        String str = "BikeInfo(alertTypes=" + getAlertTypes() + ", deviceInfo=" + getDeviceInfo() + ", deviceDetail=" + getDeviceDetail() + ", userFaultTag=" + getUserFaultTag() + ", updateDate=" + getUpdateDate() + ", bikeColor=" + getBikeColor() + ", bikeRunningStatus=" + getBikeRunningStatus() + ", provinceGuid=" + getProvinceGuid() + ", serviceAreaName=" + getServiceAreaName() + ", testUserName=" + getTestUserName() + ", bikeRunningStatusName=" + getBikeRunningStatusName() + ", produceBatchNumber=" + getProduceBatchNumber() + ", buildBikeFactoryName=" + getBuildBikeFactoryName() + ", batteryLockFactoryName=" + getBatteryLockFactoryName() + ", antennaFactoryName=" + getAntennaFactoryName() + ", bikeType=" + getBikeType() + ", cityName=" + getCityName() + ", testTimeName=" + getTestTimeName() + ", onlineTime=" + getOnlineTime() + ", bikeHwStatusName=" + getBikeHwStatusName() + ", testTime=" + getTestTime() + ", bikeChipStatusName=" + getBikeChipStatusName() + ", serviceAreaId=" + getServiceAreaId() + ", createDate=" + getCreateDate() + ", createDateName=" + getCreateDateName() + ", onlineTimeName=" + getOnlineTimeName() + ", hardwareTypeName=" + getHardwareTypeName() + ", produceFactoryName=" + getProduceFactoryName() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", hardwareType=" + getHardwareType() + ", controlPersonName=" + getControlPersonName() + ", cityGuid=" + getCityGuid() + ", bikeTypeName=" + getBikeTypeName() + ", controlPersonId=" + getControlPersonId() + ", bikeHwStatus=" + getBikeHwStatus() + ", bikeChipStatus=" + getBikeChipStatus() + ", updateDateName=" + getUpdateDateName() + ", bikeNo=" + getBikeNo() + ", sumRunningDistance=" + getSumRunningDistance() + ", guid=" + getGuid() + ", bikeSim=" + getBikeSim() + ", bikeColorName=" + getBikeColorName() + ", produceFactoryGuid=" + getProduceFactoryGuid() + ", produceTime=" + getProduceTime() + ", lat=" + getLat() + ", lng=" + getLng() + ", operationUserName=" + getOperationUserName() + ", operationBatchId=" + getOperationBatchId() + ", bikePosition=" + getBikePosition() + ", fitPosition=" + getFitPosition() + ", userPosition=" + getUserPosition() + ", bikeGprsPosition=" + getBikeGprsPosition() + ", wifiPosition=" + getWifiPosition() + ", userFaults=" + getUserFaults() + ", sysFaults=" + getSysFaults() + ", lastOrderInfo=" + getLastOrderInfo() + ", isStar=" + getIsStar() + ", hardwareVersion=" + getHardwareVersion() + ", firmwareVersion=" + getFirmwareVersion() + ", canUpgrade=" + getCanUpgrade() + ", bikeFaultCount=" + getBikeFaultCount() + ", latestUserPhone=" + getLatestUserPhone() + ", lastBatteryChangeRecord=" + getLastBatteryChangeRecord() + ", lastTwoBatteryChangeRecord=" + getLastTwoBatteryChangeRecord() + ", bikeForm=" + getBikeForm() + ", bikeFormName=" + getBikeFormName() + ", lock=" + isLock() + ", unUsedTime=" + getUnUsedTime() + ", evBikeBattery=" + getEvBikeBattery() + ", station=" + getStation() + ", simMap=" + getSimMap() + ", message=" + getMessage() + ", manualLabelTypes=" + getManualLabelTypes() + ", missDays=" + getMissDays() + ", voltage=" + getVoltage() + ", simMapV2=" + getSimMapV2() + ", stationGuid=" + getStationGuid() + ", latestScanTime=" + getLatestScanTime() + ", zeroDays=" + getZeroDays() + ", findBike=" + isFindBike() + ", bosOpenOrCloseLocRecordList=" + getBosOpenOrCloseLocRecordList() + ")";
        AppMethodBeat.o(41859);
        return str;
    }

    /**
     * No-argument constructor, needed by Jackson to create the object before calling setters.
     * Field initializers such as the -100 statuses and the empty manualLabelTypes list run before
     * this body, which only carries the trace markers.
     */
    public BikeInfo() {
        AppMethodBeat.i(41856);
        AppMethodBeat.o(41856);
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * object and its hash.
     */
    public List<BikeTag> getAlertTypes() {
        return this.alertTypes;
    }

    /**
     * Returns the live map; edits through it are visible to equals and hashCode at once.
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
     * Returns -100 until a value is set, from the field initializer.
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
     * Returns -100 until a value is set, like getBikeRunningStatus.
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
     * Returns 0.0 when no value was ever set, because the field is a primitive.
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

    /**
     * Reads the public field, so it also returns any value assigned directly without
     * setBikePosition.
     */
    public LastPosition getBikePosition() {
        return this.bikePosition;
    }

    /**
     * Reads the public field, so it also sees direct assignments that bypass setFitPosition.
     */
    public LastPosition getFitPosition() {
        return this.fitPosition;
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
     * Returns the concrete ArrayList held, the same instance passed to setUserFaults.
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
     * Jackson maps this getter and setIsStar to a property named isStar. It can return null after
     * setIsStar(null).
     */
    public Boolean getIsStar() {
        return this.isStar;
    }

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
     * Boolean getter named with is, which Jackson maps to the property lock.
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
     * Returns the live HashMap keyed by Integer; lookups with a Long or String key will not match.
     */
    public HashMap<Integer, String> getSimMap() {
        return this.simMap;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Non-null by default thanks to the field initializer, but null after
     * setManualLabelTypes(null).
     */
    public List<ManualType> getManualLabelTypes() {
        return this.manualLabelTypes;
    }

    public String getMissDays() {
        return this.missDays;
    }

    public String getVoltage() {
        return this.voltage;
    }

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
     * Boolean getter named with is, mapped by Jackson to the property findBike.
     */
    public boolean isFindBike() {
        return this.findBike;
    }

    /**
     * Returns the live list whose hash hashCode adds last.
     */
    public List<OpenOrCloseRecord> getBosOpenOrCloseLocRecordList() {
        return this.bosOpenOrCloseLocRecordList;
    }

    /**
     * Stores the caller's list as is, with no copy and no null check, so later changes the caller
     * makes to that list show up in this object.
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

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setBikeColor(int bikeColor) {
        this.bikeColor = bikeColor;
    }

    /**
     * Replaces the -100 initial value. Nothing else, including bikeRunningStatusName, is updated
     * along with it.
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
     * Sets only the numeric status; bikeStatusName is a separate field and keeps its old text
     * until set itself.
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
     * Stores the raw double; NaN and -0.0 are kept as given and affect equals and hashCode as
     * described there.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public void setOperationBatchId(String operationBatchId) {
        this.operationBatchId = operationBatchId;
    }

    /**
     * Assigns the same public field that other code may also write directly.
     */
    public void setBikePosition(LastPosition bikePosition) {
        this.bikePosition = bikePosition;
    }

    public void setFitPosition(LastPosition fitPosition) {
        this.fitPosition = fitPosition;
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
     * Requires an ArrayList, so a List of another kind from a caller must be wrapped first, for
     * example new ArrayList<>(list).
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
     * Accepts null, which replaces the false default and makes getIsStar return null.
     */
    public void setIsStar(Boolean isStar) {
        this.isStar = isStar;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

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

    /**
     * Sets the primitive flag; it is written as lock by Jackson and printed as lock= by toString.
     */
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
     * Stores the HashMap as is; simMapV2 is not touched by this setter.
     */
    public void setSimMap(HashMap<Integer, String> simMap) {
        this.simMap = simMap;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Replaces the initial empty list, including with null, after which getManualLabelTypes no
     * longer returns a list.
     */
    public void setManualLabelTypes(List<ManualType> manualLabelTypes) {
        this.manualLabelTypes = manualLabelTypes;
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

    /**
     * Stored as a primitive long, so hashCode folds it with the same high/low XOR used for the
     * other timestamps.
     */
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
     * Stores the list reference as is; hashCode adds this list's hash last and toString prints it
     * last.
     */
    public void setBosOpenOrCloseLocRecordList(List<OpenOrCloseRecord> bosOpenOrCloseLocRecordList) {
        this.bosOpenOrCloseLocRecordList = bosOpenOrCloseLocRecordList;
    }
}
