/*
 * Holds one fault record for a bike as a serializable bean. Jackson creates it through the
 * no-argument constructor, fills it through the setters, and skips JSON properties that have no
 * matching field. Callers then read it back through the getters. Coded values such as the bike
 * status, fault type and process status are stored beside separate display-name strings, and
 * nothing in the class links a code to its name. equals, hashCode and toString each walk the same
 * 34 instance fields, so two records are equal only when every field matches.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * ignoreUnknown = true makes Jackson drop JSON properties that have no matching setter instead of
 * failing deserialization, so a payload with extra properties still parses into this type.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class FaultItem implements Serializable {

    /**
     * Fault-type codes 0 to 5, named to match the int faultType field. setFaultType stores any int
     * without checking it against these values. A new instance starts at 0, the same value as
     * FAULTTYPE_UNLOCK.
     */
    public static final int FAULTTYPE_UNLOCK = 0;

    public static final int FAULTTYPE_RESTORATION = 1;

    public static final int FAULTTYPE_ILLEGAL_PARKING = 2;

    public static final int FAULTTYPE_BIKE_BREAKDOWN = 3;

    public static final int FAULTTYPE_BIKE_LOCK_FAULT = 4;

    public static final int FAULTTYPE_OTHERS = 5;


    /**
     * Process-status codes 0 to 2, named to match processStatus. That field starts at 0, equal to
     * STATUS_PROCESS_DEFAULT, until a setter or JSON assigns another value. Nothing limits it to
     * these three codes.
     */
    public static final int STATUS_PROCESS_DEFAULT = 0;

    public static final int STATUS_PROCESS_GOING = 1;

    public static final int STATUS_PROCESS_SUCCESS = 2;

    /**
     * 车牌号
     */
    private String bikeNo;

    /**
     * The two photo fields are plain strings that are stored and compared as given; nothing here
     * loads or validates them.
     */
    private String bikePhoto1;

    private String bikePhoto2;

    /**
     * bikeStatus is an int code held apart from bikeStatusName. The class never derives one from
     * the other, so code that changes one must set the other itself.
     */
    private int bikeStatus;

    private String bikeStatusName;

    private String csDesc;

    /**
     * errorFault, plusScore and subScore default to false when the JSON omits them. Each boolean
     * still changes the hash code even when false, because hashCode adds 97 for false.
     */
    private boolean errorFault;

    private String exceptionType;

    private String faultDesc;

    /**
     * fixResult is a boxed Integer, so unlike the int codes it can be null when absent. equals
     * treats null as a distinct value, and hashCode gives it a contribution of 0.
     */
    private Integer fixResult;

    /**
     * faultInfoJsonb is kept as a raw String; this class never parses its contents.
     */
    private String faultInfoJsonb;

    private String faultSource;

    private String faultSourceName;

    /**
     * faultType is a primitive int, so a JSON payload without it leaves 0 rather than null, which
     * cannot be told apart from an explicit 0.
     */
    private int faultType;

    private String faultTypeName;

    private String guid;

    /**
     * onlineTime and onlineTimeName are stored independently, and nothing here turns the long into
     * the display string. The same holds for reportTime and reportTimeName.
     */
    private long onlineTime;

    private String onlineTimeName;

    private boolean plusScore;

    /**
     * priority is an int compared and hashed as is, with priorityName stored separately beside it.
     */
    private int priority;

    private String priorityName;

    /**
     * mobilePhone and realName start as empty strings, so their getters return non-null values
     * unless a setter or deserialized JSON stores null explicitly.
     */
    private String mobilePhone = "";

    private int processStatus;

    private String processStatusName;

    private long reportTime;

    private String reportTimeName;

    private boolean subScore;

    private String realName = "";

    private String userGuid;

    private String exceptionTypeName;

    /**
     * distance is a long that is folded to an int for hashing. lat and lng default to 0.0 when
     * never set, and equals compares them with Double.compare rather than ==.
     */
    private long distance;

    private double lat;

    private double lng;

    /**
     * bikeAlarmSwitch is held as a String, not a boolean, and is compared with String.equals like
     * the other text fields.
     */
    private String bikeAlarmSwitch;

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

    /**
     * Can return null, so unboxing the result straight into an int throws NullPointerException
     * when no fix result was set.
     */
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

    public boolean isErrorFault() {
        return this.errorFault;
    }

    public boolean isPlusScore() {
        return this.plusScore;
    }

    public boolean isSubScore() {
        return this.subScore;
    }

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

    /**
     * Accepts null, which clears any earlier result and makes getFixResult return null.
     */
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

    /**
     * Passing null replaces the empty-string default, after which getMobilePhone returns null.
     * setRealName behaves the same way for realName.
     */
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
     * equals calls this on the other object. A subclass that overrides canEqual to accept only its
     * own type therefore refuses equality with a plain FaultItem, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof FaultItem;
    }

    /**
     * Returns true for the same reference and false for anything that is not a FaultItem. It then
     * compares all fields in turn and returns false at the first difference. Each return is
     * preceded by AppMethodBeat.o with the same argument as the opening AppMethodBeat.i, so any
     * new early return needs its own o call to keep the pair balanced.
     */
    public boolean equals(Object other) {
        AppMethodBeat.i(41869);
        if (other == this) {
            AppMethodBeat.o(41869);
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here without throwing.
        if (!(other instanceof FaultItem)) {
            AppMethodBeat.o(41869);
            return false;
        }
        other = (FaultItem) other;
        // Asking the other object's canEqual, not this one's, lets a subclass decline equality
        // even when this side would accept it.
        if (!((FaultItem) other).canEqual(this)) {
            AppMethodBeat.o(41869);
            return false;
        }
        // Reference fields follow a null-safe pattern: both null counts as equal, exactly one null
        // as different, and otherwise String.equals decides.
        Object value = getBikeNo();
        Object otherValue = ((FaultItem) other).getBikeNo();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getBikePhoto1();
        otherValue = ((FaultItem) other).getBikePhoto1();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getBikePhoto2();
        otherValue = ((FaultItem) other).getBikePhoto2();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        // Primitive int, long and boolean fields are compared with != because they cannot be null.
        if (getBikeStatus() != ((FaultItem) other).getBikeStatus()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getBikeStatusName();
        otherValue = ((FaultItem) other).getBikeStatusName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getCsDesc();
        otherValue = ((FaultItem) other).getCsDesc();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (isErrorFault() != ((FaultItem) other).isErrorFault()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getExceptionType();
        otherValue = ((FaultItem) other).getExceptionType();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getFaultDesc();
        otherValue = ((FaultItem) other).getFaultDesc();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        // fixResult is compared through Integer.equals, so two separately boxed values of 7 still
        // match.
        value = getFixResult();
        otherValue = ((FaultItem) other).getFixResult();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((Integer) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getFaultInfoJsonb();
        otherValue = ((FaultItem) other).getFaultInfoJsonb();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getFaultSource();
        otherValue = ((FaultItem) other).getFaultSource();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getFaultSourceName();
        otherValue = ((FaultItem) other).getFaultSourceName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (getFaultType() != ((FaultItem) other).getFaultType()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getFaultTypeName();
        otherValue = ((FaultItem) other).getFaultTypeName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getGuid();
        otherValue = ((FaultItem) other).getGuid();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (getOnlineTime() != ((FaultItem) other).getOnlineTime()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getOnlineTimeName();
        otherValue = ((FaultItem) other).getOnlineTimeName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (isPlusScore() != ((FaultItem) other).isPlusScore()) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (getPriority() != ((FaultItem) other).getPriority()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getPriorityName();
        otherValue = ((FaultItem) other).getPriorityName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getMobilePhone();
        otherValue = ((FaultItem) other).getMobilePhone();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (getProcessStatus() != ((FaultItem) other).getProcessStatus()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getProcessStatusName();
        otherValue = ((FaultItem) other).getProcessStatusName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getReportTimeName();
        otherValue = ((FaultItem) other).getReportTimeName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (isSubScore() != ((FaultItem) other).isSubScore()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getRealName();
        otherValue = ((FaultItem) other).getRealName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getUserGuid();
        otherValue = ((FaultItem) other).getUserGuid();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        // reportTime is checked after userGuid rather than beside reportTimeName. The order only
        // changes which mismatch returns first, not the result.
        if (getReportTime() != ((FaultItem) other).getReportTime()) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getExceptionTypeName();
        otherValue = ((FaultItem) other).getExceptionTypeName();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (getDistance() != ((FaultItem) other).getDistance()) {
            AppMethodBeat.o(41869);
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the Double.doubleToLongBits hashing in hashCode, so equal objects still share a hash
        // code.
        if (Double.compare(getLat(), ((FaultItem) other).getLat()) != 0) {
            AppMethodBeat.o(41869);
            return false;
        }
        if (Double.compare(getLng(), ((FaultItem) other).getLng()) != 0) {
            AppMethodBeat.o(41869);
            return false;
        }
        value = getBikeAlarmSwitch();
        otherValue = ((FaultItem) other).getBikeAlarmSwitch();
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(41869);
                return false;
            }
        } else if (!((String) value).equals(otherValue)) {
            AppMethodBeat.o(41869);
            return false;
        }
        AppMethodBeat.o(41869);
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same set equals checks, multiplies by 59 and adds
     * that field's hash, so equal items hash equally. For example, null bikeNo gives 1*59+0 = 59,
     * and a null bikePhoto1 then gives 59*59+0 = 3481. int overflow wraps silently, which is
     * harmless here.
     */
    public int hashCode() {
        AppMethodBeat.i(41870);
        int result = 1;
        String bikeNo = getBikeNo();
        result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
        String bikePhoto1 = getBikePhoto1();
        result = result * 59 + (bikePhoto1 == null ? 0 : bikePhoto1.hashCode());
        String bikePhoto2 = getBikePhoto2();
        result = result * 59 + (bikePhoto2 == null ? 0 : bikePhoto2.hashCode());
        // int codes are added directly, so a bikeStatus of 3 adds 3 after the multiply.
        result = result * 59 + getBikeStatus();
        String bikeStatusName = getBikeStatusName();
        result = result * 59 + (bikeStatusName == null ? 0 : bikeStatusName.hashCode());
        String csDesc = getCsDesc();
        result = result * 59 + (csDesc == null ? 0 : csDesc.hashCode());
        // Booleans add 79 when true and 97 when false, so a false value still shifts the hash
        // instead of adding 0.
        result = result * 59 + (isErrorFault() ? 79 : 97);
        String exceptionType = getExceptionType();
        result = result * 59 + (exceptionType == null ? 0 : exceptionType.hashCode());
        String faultDesc = getFaultDesc();
        result = result * 59 + (faultDesc == null ? 0 : faultDesc.hashCode());
        Integer fixResult = getFixResult();
        result = result * 59 + (fixResult == null ? 0 : fixResult.hashCode());
        String faultInfoJsonb = getFaultInfoJsonb();
        result = result * 59 + (faultInfoJsonb == null ? 0 : faultInfoJsonb.hashCode());
        String faultSource = getFaultSource();
        result = result * 59 + (faultSource == null ? 0 : faultSource.hashCode());
        String faultSourceName = getFaultSourceName();
        result = result * 59 + (faultSourceName == null ? 0 : faultSourceName.hashCode());
        result = result * 59 + getFaultType();
        String faultTypeName = getFaultTypeName();
        result = result * 59 + (faultTypeName == null ? 0 : faultTypeName.hashCode());
        String guid = getGuid();
        result = result * 59 + (guid == null ? 0 : guid.hashCode());
        long onlineTime = getOnlineTime();
        // A long is folded to an int by XORing its high 32 bits into its low 32 bits. For 5 this
        // gives 5. For 4294967297, whose high and low words are both 1, it gives 0.
        result = result * 59 + (int) (onlineTime ^ onlineTime >>> 32);
        String onlineTimeName = getOnlineTimeName();
        result = result * 59 + (onlineTimeName == null ? 0 : onlineTimeName.hashCode());
        result = result * 59 + (isPlusScore() ? 79 : 97);
        result = result * 59 + getPriority();
        String priorityName = getPriorityName();
        result = result * 59 + (priorityName == null ? 0 : priorityName.hashCode());
        String mobilePhone = getMobilePhone();
        result = result * 59 + (mobilePhone == null ? 0 : mobilePhone.hashCode());
        result = result * 59 + getProcessStatus();
        String processStatusName = getProcessStatusName();
        result = result * 59 + (processStatusName == null ? 0 : processStatusName.hashCode());
        String reportTimeName = getReportTimeName();
        result = result * 59 + (reportTimeName == null ? 0 : reportTimeName.hashCode());
        result = result * 59 + (isSubScore() ? 79 : 97);
        String realName = getRealName();
        result = result * 59 + (realName == null ? 0 : realName.hashCode());
        String userGuid = getUserGuid();
        result = result * 59 + (userGuid == null ? 0 : userGuid.hashCode());
        long reportTime = getReportTime();
        result = result * 59 + (int) (reportTime ^ reportTime >>> 32);
        String exceptionTypeName = getExceptionTypeName();
        result = result * 59 + (exceptionTypeName == null ? 0 : exceptionTypeName.hashCode());
        long distance = getDistance();
        result = result * 59 + (int) (distance ^ distance >>> 32);
        // Doubles are hashed through their IEEE bit pattern and then folded like a long, staying
        // consistent with the Double.compare checks in equals.
        long latBits = Double.doubleToLongBits(getLat());
        result = result * 59 + (int) (latBits ^ latBits >>> 32);
        long lngBits = Double.doubleToLongBits(getLng());
        // The XOR operands appear in the opposite order from latBits, which gives the same value
        // because XOR is commutative.
        result = result * 59 + (int) (lngBits >>> 32 ^ lngBits);
        String bikeAlarmSwitch = getBikeAlarmSwitch();
        result = result * 59 + (bikeAlarmSwitch == null ? 0 : bikeAlarmSwitch.hashCode());
        AppMethodBeat.o(41870);
        return result;
    }

    public String toString() {
        // The i/o calls with 41871 bracket the string building; o runs before the return.
        AppMethodBeat.i(41871);
        // Built by string concatenation, so null reference fields print as the word null. The
        // output lists the fields in the order equals checks them, including the mobilePhone and
        // realName values.
        String str = "FaultItem(bikeNo=" + getBikeNo() + ", bikePhoto1=" + getBikePhoto1() + ", bikePhoto2=" + getBikePhoto2() + ", bikeStatus=" + getBikeStatus() + ", bikeStatusName=" + getBikeStatusName() + ", csDesc=" + getCsDesc() + ", errorFault=" + isErrorFault() + ", exceptionType=" + getExceptionType() + ", faultDesc=" + getFaultDesc() + ", fixResult=" + getFixResult() + ", faultInfoJsonb=" + getFaultInfoJsonb() + ", faultSource=" + getFaultSource() + ", faultSourceName=" + getFaultSourceName() + ", faultType=" + getFaultType() + ", faultTypeName=" + getFaultTypeName() + ", guid=" + getGuid() + ", onlineTime=" + getOnlineTime() + ", onlineTimeName=" + getOnlineTimeName() + ", plusScore=" + isPlusScore() + ", priority=" + getPriority() + ", priorityName=" + getPriorityName() + ", mobilePhone=" + getMobilePhone() + ", processStatus=" + getProcessStatus() + ", processStatusName=" + getProcessStatusName() + ", reportTimeName=" + getReportTimeName() + ", subScore=" + isSubScore() + ", realName=" + getRealName() + ", userGuid=" + getUserGuid() + ", reportTime=" + getReportTime() + ", exceptionTypeName=" + getExceptionTypeName() + ", distance=" + getDistance() + ", lat=" + getLat() + ", lng=" + getLng() + ", bikeAlarmSwitch=" + getBikeAlarmSwitch() + ")";
        AppMethodBeat.o(41871);
        return str;
    }

    /**
     * Jackson uses this public no-argument constructor to create an instance before calling the
     * setters. Every field keeps its Java default except mobilePhone and realName, which start as
     * empty strings.
     */
    public FaultItem() {
    }
}
