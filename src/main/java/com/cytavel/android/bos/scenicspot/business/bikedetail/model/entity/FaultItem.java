/*
 * Carries one reported bike fault as a mutable bean, shaped for Jackson JSON binding and for Java
 * serialization. Integer codes for fault type, bike status, priority and process status sit beside
 * separate display strings for the same facts, and nothing here keeps a code and its text in step.
 * equals, hashCode and toString each walk the same full set of properties in one fixed order, so a
 * property added to one of them must be added to the other two. Each of those three methods calls
 * AppMethodBeat.i on entry and calls AppMethodBeat.o with the same id on every return path.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson skips JSON properties that have no matching property here instead of failing, so extra
 * fields in the payload do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultItem implements Serializable {
    //解锁失败
    public static final int FAULTTYPE_UNLOCK = 0;
    //非标准占道停放
    public static final int FAULTTYPE_ILLEGAL_PARKING = 2;
    //轮胎/刹车故障
    public static final int FAULTTYPE_BIKE_BREAKDOWN = 3;
    //骑行中出现锁故障
    public static final int FAULTTYPE_BIKE_LOCK_FAULT = 4;
    //其他故障
    public static final int FAULTTYPE_OTHERS = 5;
    //已修复
    public static final int FAULTTYPE_RESTORATION = 1;

    /**
     * Process status codes 0 to 2, meant for processStatus; processStatusName carries the matching
     * text separately, and neither setter checks the value against these constants.
     */
    public static final int STATUS_PROCESS_DEFAULT = 0;
    public static final int STATUS_PROCESS_GOING = 1;
    public static final int STATUS_PROCESS_SUCCESS = 2;
    /**
     * guid is only one of the many properties compared in equals and hashCode, so two items with
     * the same guid but any other differing property are unequal.
     */
    private String guid; //故障Guid
    private String bikeNo; //车辆编号
    private String bikePhoto1; //车辆故障照片1
    private String bikePhoto2; //车辆故障照片2
    private int bikeStatus; //车辆状态
    private String bikeStatusName; //车辆状态描述
    private String csDesc; //车辆位置描述
    private boolean errorFault; //是否是虚假故障
    /**
     * A String code, unlike the int faultType below; each has its own Name text property, and
     * equals compares all four independently.
     */
    private String exceptionType; //故障类型
    private String faultDesc; //故障描述
    /**
     * Boxed so that an absent value stays null; unboxing getFixResult() into an int without a null
     * check throws NullPointerException.
     */
    private Integer fixResult; //故障解决方式
    /**
     * Kept as raw text that nothing here parses; equals compares it character for character, so
     * the same JSON with different spacing or key order makes two items unequal.
     */
    private String faultInfoJsonb; //故障信息Json串
    private String faultSource; //故障上报来源类型
    private String faultSourceName; //故障上报来源
    /**
     * Expected to hold one of the FAULTTYPE_ codes. Restoration is 1, between unlock at 0 and
     * illegal parking at 2, so the codes do not follow the order in which the constants are
     * listed. setFaultType stores any int.
     */
    private int faultType; //故障类型
    private String faultTypeName; //故障类型描述
    /**
     * A number kept apart from onlineTimeName; the two are set independently, so the text need not
     * reflect this value, and equals requires both to match.
     */
    private long onlineTime; //上线时间
    private String onlineTimeName; //使用描述
    private boolean plusScore; //是否加分
    private int priority; //优先级
    private String priorityName; //优先级名称
    /**
     * Expected to hold a STATUS_PROCESS_ code, but any int is accepted and compared.
     */
    private int processStatus; //处理状态
    private String processStatusName; //处理状态描述
    private long reportTime; //故障上报时间
    private String reportTimeName; //故障上报时间描述
    private boolean subScore; //是否扣分
    /**
     * mobilePhone and realName start as empty strings rather than null, so their getters return
     * non-null until null is stored. Because equals treats an empty string and null as different,
     * an item whose phone was set to null differs from a freshly built one.
     */
    private String mobilePhone = ""; //电话
    private String realName = ""; //上报反馈人
    private String userGuid; //上报反馈人Guid
    private String exceptionTypeName; //故障类型描述
    /**
     * A long, so fractional distances cannot be held; hashCode folds it to an int the same way as
     * the other long properties.
     */
    private long distance; //车辆距离
    /**
     * lat and lng are compared with Double.compare in equals, so NaN equals NaN and 0.0 differs
     * from -0.0. This matches the doubleToLongBits hashing.
     */
    private double lat;
    private double lng;
    /**
     * Stored as a String, not a boolean; equals compares it exactly, so values that differ only in
     * case or spelling make items unequal.
     */
    private String bikeAlarmSwitch; //警报开关

    public String getBikeAlarmSwitch() {
        return bikeAlarmSwitch;
    }

    public void setBikeAlarmSwitch(String bikeAlarmSwitch) {
        this.bikeAlarmSwitch = bikeAlarmSwitch;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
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

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getBikePhoto1() {
        return bikePhoto1;
    }

    public void setBikePhoto1(String bikePhoto1) {
        this.bikePhoto1 = bikePhoto1;
    }

    public String getBikePhoto2() {
        return bikePhoto2;
    }

    public void setBikePhoto2(String bikePhoto2) {
        this.bikePhoto2 = bikePhoto2;
    }

    public int getBikeStatus() {
        return bikeStatus;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public String getBikeStatusName() {
        return bikeStatusName;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public String getCsDesc() {
        return csDesc;
    }

    public void setCsDesc(String csDesc) {
        this.csDesc = csDesc;
    }

    public boolean isErrorFault() {
        return errorFault;
    }

    public void setErrorFault(boolean errorFault) {
        this.errorFault = errorFault;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getFaultDesc() {
        return faultDesc;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public Integer getFixResult() {
        return fixResult;
    }

    public void setFixResult(Integer fixResult) {
        this.fixResult = fixResult;
    }

    public String getFaultInfoJsonb() {
        return faultInfoJsonb;
    }

    public void setFaultInfoJsonb(String faultInfoJsonb) {
        this.faultInfoJsonb = faultInfoJsonb;
    }

    public String getFaultSource() {
        return faultSource;
    }

    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
    }

    public String getFaultSourceName() {
        return faultSourceName;
    }

    public void setFaultSourceName(String faultSourceName) {
        this.faultSourceName = faultSourceName;
    }

    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public String getFaultTypeName() {
        return faultTypeName;
    }

    public void setFaultTypeName(String faultTypeName) {
        this.faultTypeName = faultTypeName;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getOnlineTimeName() {
        return onlineTimeName;
    }

    public void setOnlineTimeName(String onlineTimeName) {
        this.onlineTimeName = onlineTimeName;
    }

    public boolean isPlusScore() {
        return plusScore;
    }

    public void setPlusScore(boolean plusScore) {
        this.plusScore = plusScore;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getPriorityName() {
        return priorityName;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public String getProcessStatusName() {
        return processStatusName;
    }

    public void setProcessStatusName(String processStatusName) {
        this.processStatusName = processStatusName;
    }

    public String getReportTimeName() {
        return reportTimeName;
    }

    public void setReportTimeName(String reportTimeName) {
        this.reportTimeName = reportTimeName;
    }

    public boolean isSubScore() {
        return subScore;
    }

    public void setSubScore(boolean subScore) {
        this.subScore = subScore;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    public long getReportTime() {
        return reportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public String getExceptionTypeName() {
        return exceptionTypeName;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    /**
     * Returns true for any FaultItem, including subclasses. equals calls this on the other object,
     * so a subclass that narrows it can refuse equality in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof FaultItem;
    }

    /**
     * Compares every property in a fixed order and returns false at the first difference; an
     * identical reference returns true before any getter is called.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1420);
        if (o == this) {
            AppMethodBeat.o(1420);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof FaultItem)) {
            AppMethodBeat.o(1420);
            return false;
        }
        FaultItem faultItem = (FaultItem) o;
        // The check runs on the other object rather than on this one, so a subclass with a
        // narrower canEqual keeps equals symmetric.
        if (!faultItem.canEqual(this)) {
            AppMethodBeat.o(1420);
            return false;
        }
        String bikeNo = getBikeNo();
        String bikeNo2 = faultItem.getBikeNo();
        // This null-safe pattern is used for every reference property: two nulls match, a null
        // against a value does not match, and otherwise String.equals decides.
        if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String bikePhoto1 = getBikePhoto1();
        String bikePhoto12 = faultItem.getBikePhoto1();
        if (bikePhoto1 != null ? !bikePhoto1.equals(bikePhoto12) : bikePhoto12 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String bikePhoto2 = getBikePhoto2();
        String bikePhoto22 = faultItem.getBikePhoto2();
        if (bikePhoto2 != null ? !bikePhoto2.equals(bikePhoto22) : bikePhoto22 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        // Primitive properties (ints, longs, booleans) are compared directly with != and need no
        // null handling.
        if (getBikeStatus() != faultItem.getBikeStatus()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String bikeStatusName = getBikeStatusName();
        String bikeStatusName2 = faultItem.getBikeStatusName();
        if (bikeStatusName != null ? !bikeStatusName.equals(bikeStatusName2) : bikeStatusName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String csDesc = getCsDesc();
        String csDesc2 = faultItem.getCsDesc();
        if (csDesc != null ? !csDesc.equals(csDesc2) : csDesc2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (isErrorFault() != faultItem.isErrorFault()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String exceptionType = getExceptionType();
        String exceptionType2 = faultItem.getExceptionType();
        if (exceptionType != null ? !exceptionType.equals(exceptionType2) : exceptionType2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String faultDesc = getFaultDesc();
        String faultDesc2 = faultItem.getFaultDesc();
        if (faultDesc != null ? !faultDesc.equals(faultDesc2) : faultDesc2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        Integer fixResult = getFixResult();
        Integer fixResult2 = faultItem.getFixResult();
        // Integer.equals compares values, so two separately boxed equal numbers still match where
        // a reference comparison might not.
        if (fixResult != null ? !fixResult.equals(fixResult2) : fixResult2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String faultInfoJsonb = getFaultInfoJsonb();
        String faultInfoJsonb2 = faultItem.getFaultInfoJsonb();
        if (faultInfoJsonb != null ? !faultInfoJsonb.equals(faultInfoJsonb2) : faultInfoJsonb2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String faultSource = getFaultSource();
        String faultSource2 = faultItem.getFaultSource();
        if (faultSource != null ? !faultSource.equals(faultSource2) : faultSource2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String faultSourceName = getFaultSourceName();
        String faultSourceName2 = faultItem.getFaultSourceName();
        if (faultSourceName != null ? !faultSourceName.equals(faultSourceName2) : faultSourceName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getFaultType() != faultItem.getFaultType()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String faultTypeName = getFaultTypeName();
        String faultTypeName2 = faultItem.getFaultTypeName();
        if (faultTypeName != null ? !faultTypeName.equals(faultTypeName2) : faultTypeName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String guid = getGuid();
        String guid2 = faultItem.getGuid();
        if (guid != null ? !guid.equals(guid2) : guid2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getOnlineTime() != faultItem.getOnlineTime()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String onlineTimeName = getOnlineTimeName();
        String onlineTimeName2 = faultItem.getOnlineTimeName();
        if (onlineTimeName != null ? !onlineTimeName.equals(onlineTimeName2) : onlineTimeName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (isPlusScore() != faultItem.isPlusScore()) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getPriority() != faultItem.getPriority()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String priorityName = getPriorityName();
        String priorityName2 = faultItem.getPriorityName();
        if (priorityName != null ? !priorityName.equals(priorityName2) : priorityName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String mobilePhone = getMobilePhone();
        String mobilePhone2 = faultItem.getMobilePhone();
        if (mobilePhone != null ? !mobilePhone.equals(mobilePhone2) : mobilePhone2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getProcessStatus() != faultItem.getProcessStatus()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String processStatusName = getProcessStatusName();
        String processStatusName2 = faultItem.getProcessStatusName();
        if (processStatusName != null ? !processStatusName.equals(processStatusName2) : processStatusName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String reportTimeName = getReportTimeName();
        String reportTimeName2 = faultItem.getReportTimeName();
        if (reportTimeName != null ? !reportTimeName.equals(reportTimeName2) : reportTimeName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (isSubScore() != faultItem.isSubScore()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String realName = getRealName();
        String realName2 = faultItem.getRealName();
        if (realName != null ? !realName.equals(realName2) : realName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        String userGuid = getUserGuid();
        String userGuid2 = faultItem.getUserGuid();
        if (userGuid != null ? !userGuid.equals(userGuid2) : userGuid2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getReportTime() != faultItem.getReportTime()) {
            AppMethodBeat.o(1420);
            return false;
        }
        String exceptionTypeName = getExceptionTypeName();
        String exceptionTypeName2 = faultItem.getExceptionTypeName();
        if (exceptionTypeName != null ? !exceptionTypeName.equals(exceptionTypeName2) : exceptionTypeName2 != null) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (getDistance() != faultItem.getDistance()) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (Double.compare(getLat(), faultItem.getLat()) != 0) {
            AppMethodBeat.o(1420);
            return false;
        }
        if (Double.compare(getLng(), faultItem.getLng()) != 0) {
            AppMethodBeat.o(1420);
            return false;
        }
        String bikeAlarmSwitch = getBikeAlarmSwitch();
        String bikeAlarmSwitch2 = faultItem.getBikeAlarmSwitch();
        // bikeAlarmSwitch is the last property, so a match returns true directly instead of
        // falling through; a mismatch drops to the final false.
        if (bikeAlarmSwitch != null) {
            if (bikeAlarmSwitch.equals(bikeAlarmSwitch2)) {
                AppMethodBeat.o(1420);
                return true;
            }
        } else if (bikeAlarmSwitch2 == null) {
            AppMethodBeat.o(1420);
            return true;
        }
        AppMethodBeat.o(1420);
        return false;
    }

    /**
     * Folds the same properties as equals, in the same order, as previous * 59 + propertyHash at
     * each step; int overflow simply wraps, which Java defines. Objects that are equal therefore
     * always hash alike.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(1421);
        String bikeNo = getBikeNo();
        // The first step is 1 * 59, then bikeNo's hash is added before the next multiply. For
        // example, with bikeNo and bikePhoto1 both null: (59 + 0) * 59 + 0 = 3481.
        int start = 1 * 59;
        int alarmSwitchHash = 0;
        // A null reference property contributes 0, so null fields add the same amount to the hash
        // for every object.
        int bikeNoHash = bikeNo == null ? 0 : bikeNo.hashCode();
        String bikePhoto1 = getBikePhoto1();
        int withPhoto1 = ((start + bikeNoHash) * 59) + (bikePhoto1 == null ? 0 : bikePhoto1.hashCode());
        String bikePhoto2 = getBikePhoto2();
        int withStatus = ((((withPhoto1 * 59) + (bikePhoto2 == null ? 0 : bikePhoto2.hashCode())) * 59) + getBikeStatus()) * 59;
        String bikeStatusName = getBikeStatusName();
        int withStatusName = withStatus + (bikeStatusName == null ? 0 : bikeStatusName.hashCode());
        String csDesc = getCsDesc();
        int withCsDesc = ((withStatusName * 59) + (csDesc == null ? 0 : csDesc.hashCode())) * 59;
        int plusScoreHash = 79;
        // Booleans contribute 79 when true and 97 when false. plusScoreHash starts at 79 and is
        // switched to 97 further down only when plusScore is false.
        int errorFaultHash = isErrorFault() ? 79 : 97;
        String exceptionType = getExceptionType();
        int withExceptionType = ((withCsDesc + errorFaultHash) * 59) + (exceptionType == null ? 0 : exceptionType.hashCode());
        String faultDesc = getFaultDesc();
        int withFaultDesc = (withExceptionType * 59) + (faultDesc == null ? 0 : faultDesc.hashCode());
        Integer fixResult = getFixResult();
        int beforeFixResult = withFaultDesc * 59;
        int fixResultHash = fixResult == null ? 0 : fixResult.hashCode();
        String faultInfoJsonb = getFaultInfoJsonb();
        int withFaultInfo = ((beforeFixResult + fixResultHash) * 59) + (faultInfoJsonb == null ? 0 : faultInfoJsonb.hashCode());
        String faultSource = getFaultSource();
        int withFaultSource = (withFaultInfo * 59) + (faultSource == null ? 0 : faultSource.hashCode());
        String faultSourceName = getFaultSourceName();
        int withFaultType = (((withFaultSource * 59) + (faultSourceName == null ? 0 : faultSourceName.hashCode())) * 59) + getFaultType();
        String faultTypeName = getFaultTypeName();
        int beforeFaultTypeName = withFaultType * 59;
        int faultTypeNameHash = faultTypeName == null ? 0 : faultTypeName.hashCode();
        String guid = getGuid();
        int withGuid = ((beforeFaultTypeName + faultTypeNameHash) * 59) + (guid == null ? 0 : guid.hashCode());
        long onlineTime = getOnlineTime();
        // Longs are folded to an int by XORing the high half into the low half. For onlineTime
        // 0x1_0000_0002, the shift gives 0x1, the XOR gives 0x1_0000_0003, and the int cast keeps
        // 3.
        int withOnlineTime = (withGuid * 59) + ((int) (onlineTime ^ (onlineTime >>> 32)));
        String onlineTimeName = getOnlineTimeName();
        int beforeOnlineTimeName = withOnlineTime * 59;
        int onlineTimeNameHash = onlineTimeName == null ? 0 : onlineTimeName.hashCode();
        if (!isPlusScore()) {
            plusScoreHash = 97;
        }
        int withPriority = (((((beforeOnlineTimeName + onlineTimeNameHash) * 59) + plusScoreHash) * 59) + getPriority()) * 59;
        String priorityName = getPriorityName();
        int withPriorityName = withPriority + (priorityName == null ? 0 : priorityName.hashCode());
        String mobilePhone = getMobilePhone();
        int withProcessStatus = ((((withPriorityName * 59) + (mobilePhone == null ? 0 : mobilePhone.hashCode())) * 59) + getProcessStatus()) * 59;
        String processStatusName = getProcessStatusName();
        int withProcessStatusName = (withProcessStatus + (processStatusName == null ? 0 : processStatusName.hashCode())) * 59;
        String reportTimeName = getReportTimeName();
        // The boolean test is written negated here, but it still yields 79 for true and 97 for
        // false, like errorFault and plusScore.
        int withSubScore = ((withProcessStatusName + (reportTimeName == null ? 0 : reportTimeName.hashCode())) * 59) + (!isSubScore() ? 97 : 79);
        String realName = getRealName();
        int beforeRealName = withSubScore * 59;
        int realNameHash = realName == null ? 0 : realName.hashCode();
        String userGuid = getUserGuid();
        int withUserGuid = ((beforeRealName + realNameHash) * 59) + (userGuid == null ? 0 : userGuid.hashCode());
        long reportTime = getReportTime();
        int withReportTime = (withUserGuid * 59) + ((int) (reportTime ^ (reportTime >>> 32)));
        String exceptionTypeName = getExceptionTypeName();
        int withExceptionTypeName = (withReportTime * 59) + (exceptionTypeName == null ? 0 : exceptionTypeName.hashCode());
        long distance = getDistance();
        int withDistance = (withExceptionTypeName * 59) + ((int) (distance ^ (distance >>> 32)));
        // Doubles pass through doubleToLongBits first, which maps every NaN to one bit pattern, so
        // the hashing agrees with Double.compare in equals.
        long latBits = Double.doubleToLongBits(getLat());
        int withLat = (withDistance * 59) + ((int) (latBits ^ (latBits >>> 32)));
        long lngBits = Double.doubleToLongBits(getLng());
        // The XOR operands are in the opposite order from the other long folds; since XOR is
        // commutative, the value is the same.
        int withLng = (withLat * 59) + ((int) ((lngBits >>> 32) ^ lngBits));
        String bikeAlarmSwitch = getBikeAlarmSwitch();
        int beforeAlarmSwitch = withLng * 59;
        // alarmSwitchHash keeps its 0 default when bikeAlarmSwitch is null.
        if (bikeAlarmSwitch != null) {
            alarmSwitchHash = bikeAlarmSwitch.hashCode();
        }
        // The last property's hash is added without a further multiply, matching how every earlier
        // step added its hash before the next multiply.
        int result = beforeAlarmSwitch + alarmSwitchHash;
        AppMethodBeat.o(1421);
        return result;
    }

    /**
     * Lists the properties in the same order as equals rather than declaration order, and string
     * concatenation prints null references as "null". The result includes mobilePhone and realName
     * in full.
     */
    public String toString() {
        AppMethodBeat.i(1422);
        String str = "FaultItem(bikeNo=" + getBikeNo() + ", bikePhoto1=" + getBikePhoto1() + ", bikePhoto2=" + getBikePhoto2() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", csDesc=" + getCsDesc() + ", errorFault=" + isErrorFault() + ", exceptionType=" + getExceptionType() + ", faultDesc=" + getFaultDesc() + ", fixResult=" + getFixResult() + ", faultInfoJsonb=" + getFaultInfoJsonb() + ", faultSource=" + getFaultSource() + ", faultSourceName=" + getFaultSourceName() + ", faultType=" + getFaultType() + ", faultTypeName=" + getFaultTypeName() + ", guid=" + getGuid() + ", onlineTime=" + getOnlineTime() + ", onlineTimeName=" + getOnlineTimeName() + ", plusScore=" + isPlusScore() + ", priority=" + getPriority() + ", priorityName=" + getPriorityName() + ", mobilePhone=" + getMobilePhone() + ", processStatus=" + getProcessStatus() + ", processStatusName=" + getProcessStatusName() + ", reportTimeName=" + getReportTimeName() + ", subScore=" + isSubScore() + ", realName=" + getRealName() + ", userGuid=" + getUserGuid() + ", reportTime=" + getReportTime() + ", exceptionTypeName=" + getExceptionTypeName() + ", distance=" + getDistance() + ", lat=" + getLat() + ", lng=" + getLng() + ", bikeAlarmSwitch=" + getBikeAlarmSwitch() + ")";
        AppMethodBeat.o(1422);
        return str;
    }
}
