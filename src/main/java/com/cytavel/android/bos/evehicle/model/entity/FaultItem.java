/*
 * Holds one fault record as a mutable bean of 34 fields, filled by Jackson from JSON and
 * serializable through java.io. Its setters store whatever they receive without checks. equals,
 * hashCode and toString read every field through its getter, so all three reflect the current
 * state of the object. Each of those three methods brackets its body with AppMethodBeat.i/o calls
 * under one id per method, and o runs on every return path. Because equality spans all fields,
 * changing any field of an item that sits in a HashSet or is used as a HashMap key leaves it filed
 * under its old hash.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, JSON properties that have no matching property here are dropped during
 * deserialization instead of making it fail, so a payload may carry extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaultItem implements Serializable {
    private String bikeNo;
    private String bikePhoto1;
    private String bikePhoto2;
    /**
     * The int code and its display text in bikeStatusName are set separately; nothing in this
     * class derives one from the other or keeps them in step, and equals compares both.
     */
    private int bikeStatus;
    private String bikeStatusName;
    private String csDesc;//客服描述
    private boolean errorFault;
    private String exceptionType;
    private String faultDesc;
    /**
     * Boxed Integer, so an absent value stays null and is kept apart from 0: equals treats null
     * and 0 as different, and hashCode adds 43 for null but 0 for the value 0.
     */
    private Integer fixResult;
    /**
     * Kept as raw text and never parsed here, so equals compares exact characters. Two JSON
     * strings that differ only in whitespace or key order count as different.
     */
    private String faultInfoJsonb;
    private String faultSource;
    private String faultSourceName;
    /**
     * Plain int with no range check. The FAULTTYPE_ constants below cover 0 to 5, but setFaultType
     * stores any int.
     */
    private int faultType;
    private String faultTypeName;
    private String guid;

    /**
     * The long value and onlineTimeName are independent fields; setting one does not update the
     * other.
     */
    private long onlineTime;
    private String onlineTimeName;
    private boolean plusScore;
    private int priority;
    private String priorityName;
    /**
     * Starts as an empty string rather than null. A fresh item therefore prints "mobilePhone="
     * with nothing after it and adds 0 to the hash for this field. setMobilePhone can still store
     * null, which hashes as 43 and prints "null".
     */
    private String mobilePhone = "";
    private int processStatus;
    private String processStatusName;
    private long reportTime;
    private String reportTimeName;
    private boolean subScore;
    /**
     * Has the same empty-string default as mobilePhone, with the same effect on equals, hashCode
     * and toString.
     */
    private String realName = "";
    private String userGuid;
    private String exceptionTypeName;
    private long distance;//距离
    /**
     * lat and lng are compared with Double.compare and hashed from doubleToLongBits. As a result,
     * NaN matches NaN, but 0.0 and -0.0 do not match.
     */
    private double lat;
    private double lng;
    private String bikeAlarmSwitch;


    /**
     * 故障类型
     */

    /**
     * 解锁失败
     */
    public static final int FAULTTYPE_UNLOCK = 0;
    /**
     * Value 1 in the same sequence as the constants around it; nothing in this class checks
     * faultType against any of these constants.
     */
    public static final int FAULTTYPE_RESTORATION = 1;
    public static final int FAULTTYPE_ILLEGAL_PARKING = 2;

    /**
     * 散架/部件损坏
     */
    public static final int FAULTTYPE_BIKE_BREAKDOWN = 3;
    /**
     * 轮锁/电子锁/锁扣故障
     */
    public static final int FAULTTYPE_BIKE_LOCK_FAULT = 4;
    /**
     * 其他
     */
    public static final int FAULTTYPE_OTHERS = 5;


    /**
     * 处理状态
     */

    public static final int STATUS_PROCESS_DEFAULT = 0;

    /**
     * processStatus is a plain int; setProcessStatus does not restrict it to the 0 to 2 range
     * these constants span.
     */
    public static final int STATUS_PROCESS_GOING = 1;

    public static final int STATUS_PROCESS_SUCCESS = 2;

    /**
     * Called by equals on the other object, so a subclass can override it to refuse equality with
     * a plain FaultItem, and the refusal works in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof FaultItem;
    }

    /**
     * Compares every field in turn and returns false at the first mismatch. Reference fields are
     * null-safe (two nulls match, null against non-null does not), int, long and boolean fields
     * use !=, and doubles use Double.compare. The order of the checks affects only how soon a
     * mismatch is found, never the result.
     */
    @Override
    public boolean equals(Object o) {
        // Marks method entry for Matrix tracing; every return below first calls o with the same
        // id, so entry and exit stay paired.
        AppMethodBeat.i(123236);
        if (o == this) {
            AppMethodBeat.o(123236);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without any field
        // access.
        if (!(o instanceof FaultItem)) {
            AppMethodBeat.o(123236);
            return false;
        }
        FaultItem other = (FaultItem) o;
        // Asking the other object rather than this one keeps equals symmetric when a subclass
        // narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$bikeNo = this.getBikeNo();
        String other$bikeNo = other.getBikeNo();
        // If this side is null, the fields match only when the other is also null. Otherwise
        // String.equals decides, so "A1" and "a1" differ.
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$bikePhoto1 = this.getBikePhoto1();
        String other$bikePhoto1 = other.getBikePhoto1();
        if (this$bikePhoto1 == null ? other$bikePhoto1 != null : !this$bikePhoto1.equals(other$bikePhoto1)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$bikePhoto2 = this.getBikePhoto2();
        String other$bikePhoto2 = other.getBikePhoto2();
        if (this$bikePhoto2 == null ? other$bikePhoto2 != null : !this$bikePhoto2.equals(other$bikePhoto2)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.getBikeStatus() != other.getBikeStatus()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$bikeStatusName = this.getBikeStatusName();
        String other$bikeStatusName = other.getBikeStatusName();
        if (this$bikeStatusName == null ? other$bikeStatusName != null : !this$bikeStatusName.equals(other$bikeStatusName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$csDesc = this.getCsDesc();
        String other$csDesc = other.getCsDesc();
        if (this$csDesc == null ? other$csDesc != null : !this$csDesc.equals(other$csDesc)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.isErrorFault() != other.isErrorFault()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$exceptionType = this.getExceptionType();
        String other$exceptionType = other.getExceptionType();
        if (this$exceptionType == null ? other$exceptionType != null : !this$exceptionType.equals(other$exceptionType)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$faultDesc = this.getFaultDesc();
        String other$faultDesc = other.getFaultDesc();
        if (this$faultDesc == null ? other$faultDesc != null : !this$faultDesc.equals(other$faultDesc)) {
            AppMethodBeat.o(123236);
            return false;
        }
        // Integer.equals compares values, so two separately boxed 1000s match even though == on
        // them could be false.
        Integer this$fixResult = this.getFixResult();
        Integer other$fixResult = other.getFixResult();
        if (this$fixResult == null ? other$fixResult != null : !this$fixResult.equals(other$fixResult)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$faultInfoJsonb = this.getFaultInfoJsonb();
        String other$faultInfoJsonb = other.getFaultInfoJsonb();
        if (this$faultInfoJsonb == null ? other$faultInfoJsonb != null : !this$faultInfoJsonb.equals(other$faultInfoJsonb)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$faultSource = this.getFaultSource();
        String other$faultSource = other.getFaultSource();
        if (this$faultSource == null ? other$faultSource != null : !this$faultSource.equals(other$faultSource)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$faultSourceName = this.getFaultSourceName();
        String other$faultSourceName = other.getFaultSourceName();
        if (this$faultSourceName == null ? other$faultSourceName != null : !this$faultSourceName.equals(other$faultSourceName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.getFaultType() != other.getFaultType()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$faultTypeName = this.getFaultTypeName();
        String other$faultTypeName = other.getFaultTypeName();
        if (this$faultTypeName == null ? other$faultTypeName != null : !this$faultTypeName.equals(other$faultTypeName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$guid = this.getGuid();
        String other$guid = other.getGuid();
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
            AppMethodBeat.o(123236);
            return false;
        }
        // Compared with !=, so the two timestamps must be identical, not just close.
        if (this.getOnlineTime() != other.getOnlineTime()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$onlineTimeName = this.getOnlineTimeName();
        String other$onlineTimeName = other.getOnlineTimeName();
        if (this$onlineTimeName == null ? other$onlineTimeName != null : !this$onlineTimeName.equals(other$onlineTimeName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.isPlusScore() != other.isPlusScore()) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.getPriority() != other.getPriority()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$priorityName = this.getPriorityName();
        String other$priorityName = other.getPriorityName();
        if (this$priorityName == null ? other$priorityName != null : !this$priorityName.equals(other$priorityName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$mobilePhone = this.getMobilePhone();
        String other$mobilePhone = other.getMobilePhone();
        if (this$mobilePhone == null ? other$mobilePhone != null : !this$mobilePhone.equals(other$mobilePhone)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.getProcessStatus() != other.getProcessStatus()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$processStatusName = this.getProcessStatusName();
        String other$processStatusName = other.getProcessStatusName();
        if (this$processStatusName == null ? other$processStatusName != null : !this$processStatusName.equals(other$processStatusName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$reportTimeName = this.getReportTimeName();
        String other$reportTimeName = other.getReportTimeName();
        if (this$reportTimeName == null ? other$reportTimeName != null : !this$reportTimeName.equals(other$reportTimeName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.isSubScore() != other.isSubScore()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$realName = this.getRealName();
        String other$realName = other.getRealName();
        if (this$realName == null ? other$realName != null : !this$realName.equals(other$realName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$userGuid = this.getUserGuid();
        String other$userGuid = other.getUserGuid();
        if (this$userGuid == null ? other$userGuid != null : !this$userGuid.equals(other$userGuid)) {
            AppMethodBeat.o(123236);
            return false;
        }
        // Checked after userGuid rather than in declaration order; hashCode and toString use the
        // same order. A new field must be added to equals, hashCode and toString together, or
        // equal items could hash differently.
        if (this.getReportTime() != other.getReportTime()) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$exceptionTypeName = this.getExceptionTypeName();
        String other$exceptionTypeName = other.getExceptionTypeName();
        if (this$exceptionTypeName == null ? other$exceptionTypeName != null : !this$exceptionTypeName.equals(other$exceptionTypeName)) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (this.getDistance() != other.getDistance()) {
            AppMethodBeat.o(123236);
            return false;
        }
        // Double.compare is used instead of != so that a NaN coordinate still equals itself, which
        // keeps equals reflexive and consistent with the bit-based hash below.
        if (Double.compare(this.getLat(), other.getLat()) != 0) {
            AppMethodBeat.o(123236);
            return false;
        }
        if (Double.compare(this.getLng(), other.getLng()) != 0) {
            AppMethodBeat.o(123236);
            return false;
        }
        String this$bikeAlarmSwitch = this.getBikeAlarmSwitch();
        String other$bikeAlarmSwitch = other.getBikeAlarmSwitch();
        if (this$bikeAlarmSwitch == null ? other$bikeAlarmSwitch != null : !this$bikeAlarmSwitch.equals(other$bikeAlarmSwitch)) {
            AppMethodBeat.o(123236);
            return false;
        }
        // Reached only after all 34 fields have matched.
        AppMethodBeat.o(123236);
        return true;
    }

    public String getBikeAlarmSwitch() {
        return this.bikeAlarmSwitch;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getBikePhoto1() {
        return this.bikePhoto1;
    }

    public String getBikePhoto2() {
        return this.bikePhoto2;
    }

    public int getBikeStatus() {
        return this.bikeStatus;
    }

    public String getBikeStatusName() {
        return this.bikeStatusName;
    }

    public String getCsDesc() {
        return this.csDesc;
    }

    public long getDistance() {
        return this.distance;
    }

    public String getExceptionType() {
        return this.exceptionType;
    }

    public String getExceptionTypeName() {
        return this.exceptionTypeName;
    }

    public String getFaultDesc() {
        return this.faultDesc;
    }

    public String getFaultInfoJsonb() {
        return this.faultInfoJsonb;
    }

    public String getFaultSource() {
        return this.faultSource;
    }

    public String getFaultSourceName() {
        return this.faultSourceName;
    }

    public int getFaultType() {
        return this.faultType;
    }

    public String getFaultTypeName() {
        return this.faultTypeName;
    }

    public Integer getFixResult() {
        return this.fixResult;
    }

    public String getGuid() {
        return this.guid;
    }

    public double getLat() {
        return this.lat;
    }

    public double getLng() {
        return this.lng;
    }

    public String getMobilePhone() {
        return this.mobilePhone;
    }

    public long getOnlineTime() {
        return this.onlineTime;
    }

    public String getOnlineTimeName() {
        return this.onlineTimeName;
    }

    public int getPriority() {
        return this.priority;
    }

    public String getPriorityName() {
        return this.priorityName;
    }

    public int getProcessStatus() {
        return this.processStatus;
    }

    public String getProcessStatusName() {
        return this.processStatusName;
    }

    public String getRealName() {
        return this.realName;
    }

    public long getReportTime() {
        return this.reportTime;
    }

    public String getReportTimeName() {
        return this.reportTimeName;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    /**
     * Folds every field into result, starting from 1 and multiplying by 59 before each step. Null
     * references add 43, booleans add 79 for true and 97 for false, and ints are added as they
     * are. For example, with bikeNo and bikePhoto1 both null, result goes 1*59+43 = 102, then
     * 102*59+43 = 6061. int overflow wraps around as Java defines, which is expected here.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(123237);
        int PRIME = 59;
        int result = 1;
        String $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 43 : $bikeNo.hashCode());
        String $bikePhoto1 = this.getBikePhoto1();
        result = result * PRIME + ($bikePhoto1 == null ? 43 : $bikePhoto1.hashCode());
        String $bikePhoto2 = this.getBikePhoto2();
        result = result * PRIME + ($bikePhoto2 == null ? 43 : $bikePhoto2.hashCode());
        result = result * PRIME + this.getBikeStatus();
        String $bikeStatusName = this.getBikeStatusName();
        result = result * PRIME + ($bikeStatusName == null ? 43 : $bikeStatusName.hashCode());
        String $csDesc = this.getCsDesc();
        result = result * PRIME + ($csDesc == null ? 43 : $csDesc.hashCode());
        result = result * PRIME + (this.isErrorFault() ? 79 : 97);
        String $exceptionType = this.getExceptionType();
        result = result * PRIME + ($exceptionType == null ? 43 : $exceptionType.hashCode());
        String $faultDesc = this.getFaultDesc();
        result = result * PRIME + ($faultDesc == null ? 43 : $faultDesc.hashCode());
        Integer $fixResult = this.getFixResult();
        result = result * PRIME + ($fixResult == null ? 43 : $fixResult.hashCode());
        String $faultInfoJsonb = this.getFaultInfoJsonb();
        result = result * PRIME + ($faultInfoJsonb == null ? 43 : $faultInfoJsonb.hashCode());
        String $faultSource = this.getFaultSource();
        result = result * PRIME + ($faultSource == null ? 43 : $faultSource.hashCode());
        String $faultSourceName = this.getFaultSourceName();
        result = result * PRIME + ($faultSourceName == null ? 43 : $faultSourceName.hashCode());
        result = result * PRIME + this.getFaultType();
        String $faultTypeName = this.getFaultTypeName();
        result = result * PRIME + ($faultTypeName == null ? 43 : $faultTypeName.hashCode());
        String $guid = this.getGuid();
        result = result * PRIME + ($guid == null ? 43 : $guid.hashCode());
        long $onlineTime = this.getOnlineTime();
        // Folds the 64-bit value into 32 bits by XOR-ing its high half into its low half. For
        // example, onlineTime = 1L<<32 gives 0x100000001, and the cast to int keeps 1.
        result = result * PRIME + (int) ($onlineTime >>> 32 ^ $onlineTime);
        String $onlineTimeName = this.getOnlineTimeName();
        result = result * PRIME + ($onlineTimeName == null ? 43 : $onlineTimeName.hashCode());
        result = result * PRIME + (this.isPlusScore() ? 79 : 97);
        result = result * PRIME + this.getPriority();
        String $priorityName = this.getPriorityName();
        result = result * PRIME + ($priorityName == null ? 43 : $priorityName.hashCode());
        String $mobilePhone = this.getMobilePhone();
        result = result * PRIME + ($mobilePhone == null ? 43 : $mobilePhone.hashCode());
        result = result * PRIME + this.getProcessStatus();
        String $processStatusName = this.getProcessStatusName();
        result = result * PRIME + ($processStatusName == null ? 43 : $processStatusName.hashCode());
        String $reportTimeName = this.getReportTimeName();
        result = result * PRIME + ($reportTimeName == null ? 43 : $reportTimeName.hashCode());
        result = result * PRIME + (this.isSubScore() ? 79 : 97);
        String $realName = this.getRealName();
        result = result * PRIME + ($realName == null ? 43 : $realName.hashCode());
        String $userGuid = this.getUserGuid();
        result = result * PRIME + ($userGuid == null ? 43 : $userGuid.hashCode());
        long $reportTime = this.getReportTime();
        result = result * PRIME + (int) ($reportTime >>> 32 ^ $reportTime);
        String $exceptionTypeName = this.getExceptionTypeName();
        result = result * PRIME + ($exceptionTypeName == null ? 43 : $exceptionTypeName.hashCode());
        long $distance = this.getDistance();
        result = result * PRIME + (int) ($distance >>> 32 ^ $distance);
        // doubleToLongBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart. This
        // matches Double.compare in equals, so items that are equal also hash alike.
        long $lat = Double.doubleToLongBits(this.getLat());
        result = result * PRIME + (int) ($lat >>> 32 ^ $lat);
        long $lng = Double.doubleToLongBits(this.getLng());
        result = result * PRIME + (int) ($lng >>> 32 ^ $lng);
        String $bikeAlarmSwitch = this.getBikeAlarmSwitch();
        result = result * PRIME + ($bikeAlarmSwitch == null ? 43 : $bikeAlarmSwitch.hashCode());
        AppMethodBeat.o(123237);
        return result;
    }

    public boolean isErrorFault() {
        return this.errorFault;
    }

    public boolean isPlusScore() {
        return this.plusScore;
    }

    public boolean isSubScore() {
        return this.subScore;
    }

    /**
     * Each setter stores its argument directly, null included, with no validation. An item held in
     * a hashed collection should be removed before a field changes and added back after.
     */
    public void setBikeAlarmSwitch(String bikeAlarmSwitch) {
        this.bikeAlarmSwitch = bikeAlarmSwitch;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikePhoto1(String bikePhoto1) {
        this.bikePhoto1 = bikePhoto1;
    }

    public void setBikePhoto2(String bikePhoto2) {
        this.bikePhoto2 = bikePhoto2;
    }

    public void setBikeStatus(int bikeStatus) {
        this.bikeStatus = bikeStatus;
    }

    public void setBikeStatusName(String bikeStatusName) {
        this.bikeStatusName = bikeStatusName;
    }

    public void setCsDesc(String csDesc) {
        this.csDesc = csDesc;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setErrorFault(boolean errorFault) {
        this.errorFault = errorFault;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setExceptionTypeName(String exceptionTypeName) {
        this.exceptionTypeName = exceptionTypeName;
    }

    public void setFaultDesc(String faultDesc) {
        this.faultDesc = faultDesc;
    }

    public void setFaultInfoJsonb(String faultInfoJsonb) {
        this.faultInfoJsonb = faultInfoJsonb;
    }

    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
    }

    public void setFaultSourceName(String faultSourceName) {
        this.faultSourceName = faultSourceName;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    public void setFaultTypeName(String faultTypeName) {
        this.faultTypeName = faultTypeName;
    }

    public void setFixResult(Integer fixResult) {
        this.fixResult = fixResult;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setOnlineTimeName(String onlineTimeName) {
        this.onlineTimeName = onlineTimeName;
    }

    public void setPlusScore(boolean plusScore) {
        this.plusScore = plusScore;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setPriorityName(String priorityName) {
        this.priorityName = priorityName;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public void setProcessStatusName(String processStatusName) {
        this.processStatusName = processStatusName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setReportTimeName(String reportTimeName) {
        this.reportTimeName = reportTimeName;
    }

    public void setSubScore(boolean subScore) {
        this.subScore = subScore;
    }

    public void setUserGuid(String userGuid) {
        this.userGuid = userGuid;
    }

    /**
     * Builds one string naming every field in the same order that equals checks them. Null
     * references print as null, booleans as true or false, and doubles through Double's own string
     * form.
     */
    @Override
    public String toString() {
        AppMethodBeat.i(123238);
        // String concatenation calls each getter once, so the text is a snapshot of the fields at
        // this moment.
        String str = "FaultItem(bikeNo=" + this.getBikeNo() + ", bikePhoto1=" + this.getBikePhoto1() + ", bikePhoto2=" + this.getBikePhoto2() + ", bikeStatus=" + this.getBikeStatus() + ", bikeStatusName=" + this.getBikeStatusName() + ", csDesc=" + this.getCsDesc() + ", errorFault=" + this.isErrorFault() + ", exceptionType=" + this.getExceptionType() + ", faultDesc=" + this.getFaultDesc() + ", fixResult=" + this.getFixResult() + ", faultInfoJsonb=" + this.getFaultInfoJsonb() + ", faultSource=" + this.getFaultSource() + ", faultSourceName=" + this.getFaultSourceName() + ", faultType=" + this.getFaultType() + ", faultTypeName=" + this.getFaultTypeName() + ", guid=" + this.getGuid() + ", onlineTime=" + this.getOnlineTime() + ", onlineTimeName=" + this.getOnlineTimeName() + ", plusScore=" + this.isPlusScore() + ", priority=" + this.getPriority() + ", priorityName=" + this.getPriorityName() + ", mobilePhone=" + this.getMobilePhone() + ", processStatus=" + this.getProcessStatus() + ", processStatusName=" + this.getProcessStatusName() + ", reportTimeName=" + this.getReportTimeName() + ", subScore=" + this.isSubScore() + ", realName=" + this.getRealName() + ", userGuid=" + this.getUserGuid() + ", reportTime=" + this.getReportTime() + ", exceptionTypeName=" + this.getExceptionTypeName() + ", distance=" + this.getDistance() + ", lat=" + this.getLat() + ", lng=" + this.getLng() + ", bikeAlarmSwitch=" + this.getBikeAlarmSwitch() + ")";
        AppMethodBeat.o(123238);
        return str;
    }
}
