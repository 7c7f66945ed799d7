/*
 * Holds one task's details as a plain data carrier that Jackson 1.x fills from JSON. Values arrive
 * either directly in the public fields or through the setters of the private ones, and each getter
 * returns its field unchanged, so field and getter always show the same value. equals, hashCode
 * and toString each walk the same 45 fields in the same fixed order. canEqual lets equals stay
 * symmetric if a subclass narrows equality. No method here checks, converts or derives a value;
 * each field keeps whatever was last assigned to it.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeTag;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Because ignoreUnknown is true, a JSON property that matches neither a field nor a setter is
 * skipped instead of making Jackson throw, so a payload may carry more keys than this class
 * declares.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskDetailBean implements Serializable {
    /**
     * Private, so it can be reached only through getGuid and setGuid; it is the first value
     * compared in equals and the first folded into hashCode.
     */
    private String guid;

    public String taskId;//任务id
    /**
     * Stored as a raw int, with its display text kept separately in taskTypeName; nothing in this
     * class keeps the two in step, so a caller that changes one should also set the other.
     */
    public int taskType;

    public String taskTypeName;

    /**
     * Like taskType, a raw int paired with the separate text field taskStatusName; equals compares
     * the int exactly, so two beans with the same status name but different codes are unequal.
     */
    public int taskStatus;

    public String taskStatusName;


    public String bikeNo;// 车牌号

    public String bikeAddress;

    /**
     * Private long that can be set only through setTimeCount; a bean whose JSON lacks this key
     * reads 0, and equals and hashCode treat that 0 like any other value.
     */
    private long timeCount;


    public String cancelDesc;//撤单原因

    /**
     * As with every long date here, a missing JSON value leaves 0, not null, so 0 is the only
     * marker this class offers for an absent time.
     */
    private long cancelDate;//撤单时间

    private long finishDate;

    /**
     * Public long with a getter as well; both read the same storage, so a write through either the
     * field or setUserScanDate is seen by the other.
     */
    public long userScanDate;

    public String userScanAddress;

    public String userScanPhone;


    private long distributeDate;//派发时间

    /**
     * A long, while timeOutDate is a String; the two are separate fields, and nothing here
     * converts one into the other or checks that they agree.
     */
    public long overTimeDate;//    超时时间

    private long startDate;//领取时间

    public String finishDesc;//任务处理结果

    /**
     * Nested bean; equals and hashCode call ServiceInfoBean's own equals and hashCode, so how
     * deeply two details are compared depends on that class.
     */
    private ServiceInfoBean serviceInfo;

    /**
     * Compared with List.equals, which is element by element and order-sensitive; a null list and
     * an empty list count as different, because the null check in equals fails when only one side
     * is null.
     */
    public List<BikeTag> alertTypes;

    /**
     * Private list, reachable only through getBikeList and setBikeList; the same null-versus-empty
     * rule as alertTypes applies in equals.
     */
    private List<BikeListBean> bikeList;

    /**
     * Nested bean compared through RecycleInfoBean's own equals and hashCode, like serviceInfo.
     */
    private RecycleInfoBean recycleInfo;
    //骑行人信息
    public String userName;//姓名

    public String userPhone;//手机号码


    //----------------运营信息----------------------------

    public String findBikeUserGuid;

    public String findBikeUserName;//用户姓名

    public String findBikeUserMobile;//手机号

    /**
     * Private, so Jackson and callers can set it only through setOperationUserName.
     */
    private String operationUserName;//运营人姓名

    private String operationUserMobile;//运营手机号;

    //----------------运营信息----------------------------

    public long missDate;//无车时间

    /**
     * The getter is named isOverTime, which gives the bean property the same name, overTime, as
     * the field, so Jackson sees a single property rather than two.
     */
    public boolean overTime;//是否超时

    /**
     * Kept as free text, unlike the long date fields; equals compares it as a string, so the same
     * time written in two different formats counts as different.
     */
    public String timeOutDate;


    /**
     * Private String and not a number, so any duration arithmetic has to parse it outside this
     * class.
     */
    private String idleTime;//闲置时长

    /**
     * Each element is compared through TaskDetailTimeLinesBean's own equals, in list order.
     */
    public List<TaskDetailTimeLinesBean> taskTimeLines;

    /**
     * The explicit false matches the Java default; it is set at construction, before Jackson
     * assigns anything, so a payload without this key leaves the flag false.
     */
    public boolean ifTransfer = false;//是否可转派

    /**
     * Private, and like guid it is only read or written through its accessor pair.
     */
    private String otherExecutorGuid;

    private String markUserName;//标注人

    private String markUserPhone;//标注人电话

    /**
     * Held as a String, not a long, so it is compared and printed as text.
     */
    private String overAreaTime;//超出区域不可操作时间

    /**
     * Public boolean that contributes 79 or 97 to hashCode, depending on its value.
     */
    public boolean taskOwner;


    /**
     * Despite holding a yes/no meaning, this is an int, and equals compares it exactly, so any two
     * different codes make two beans unequal.
     */
    public int feedbackStatus; // 是否已有反馈
    /**
     * Held as an int rather than text; it is copied and compared as a number.
     */
    public int overTimeCancalLabel;//未领取任务超时取消展示文案

    /**
     * Public text field, whereas the matching code taskScene below is private; the name can be
     * assigned directly, but the code only through setTaskScene.
     */
    public String taskSceneName;// 类型
    private int taskScene;// 类型

    /**
     * Jackson needs this no-argument constructor to create the instance before filling it; apart
     * from the ifTransfer initializer, every field starts at null, 0 or false.
     */
    public TaskDetailBean() {
    }

    /**
     * Joins every field through its getter into one string; nested beans and lists add their own
     * toString output, and null fields print as "null". Names and phone numbers appear in plain
     * text, so anything that logs this string writes them out.
     */
    @Override
    public String toString() {
        return "TaskDetailBean(guid=" + this.getGuid() + ", taskId=" + this.getTaskId() + ", taskType=" + this.getTaskType() + ", taskTypeName=" + this.getTaskTypeName() + ", taskStatus=" + this.getTaskStatus() + ", taskStatusName=" + this.getTaskStatusName() + ", bikeNo=" + this.getBikeNo() + ", bikeAddress=" + this.getBikeAddress() + ", timeCount=" + this.getTimeCount() + ", cancelDesc=" + this.getCancelDesc() + ", cancelDate=" + this.getCancelDate() + ", finishDate=" + this.getFinishDate() + ", userScanDate=" + this.getUserScanDate() + ", userScanAddress=" + this.getUserScanAddress() + ", userScanPhone=" + this.getUserScanPhone() + ", distributeDate=" + this.getDistributeDate() + ", overTimeDate=" + this.getOverTimeDate() + ", startDate=" + this.getStartDate() + ", finishDesc=" + this.getFinishDesc() + ", serviceInfo=" + this.getServiceInfo() + ", bikeList=" + this.getBikeList() + ", userName=" + this.getUserName() + ", userPhone=" + this.getUserPhone() + ", findBikeUserGuid=" + this.getFindBikeUserGuid() + ", findBikeUserName=" + this.getFindBikeUserName() + ", findBikeUserMobile=" + this.getFindBikeUserMobile() + ", operationUserName=" + this.getOperationUserName() + ", operationUserMobile=" + this.getOperationUserMobile() + ", missDate=" + this.getMissDate() + ", overTime=" + this.isOverTime() + ", timeOutDate=" + this.getTimeOutDate() + ", overTimeCancalLabel=" + this.getOverTimeCancalLabel() + ", alertTypes=" + this.getAlertTypes() + ", idleTime=" + this.getIdleTime() + ", taskTimeLines=" + this.getTaskTimeLines() + ", ifTransfer=" + this.isIfTransfer() + ", otherExecutorGuid=" + this.getOtherExecutorGuid() + ", recycleInfo=" + this.getRecycleInfo() + ", markUserName=" + this.getMarkUserName() + ", markUserPhone=" + this.getMarkUserPhone() + ", overAreaTime=" + this.getOverAreaTime() + ", taskOwner=" + this.isTaskOwner() + ", feedbackStatus=" + this.getFeedbackStatus() + ", taskSceneName=" + this.getTaskSceneName() + ", taskScene=" + this.getTaskScene() + ")";
    }

    /**
     * Checks fields in declaration-like order and returns false at the first mismatch. Reference
     * fields use a null-safe equals, while primitives use !=, so the order only affects speed, not
     * the result.
     */
    @Override
    public boolean equals(Object o) {
        // A shortcut for identity, which also makes equals reflexive without reading any field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without ever calling
        // getters on the argument.
        if (!(o instanceof TaskDetailBean)) return false;
        final TaskDetailBean other = (TaskDetailBean) o;
        // Asks the other object whether it accepts this one. A subclass that overrides canEqual to
        // demand its own type is then unequal to a plain TaskDetailBean in both directions, which
        // keeps equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$guid = this.getGuid();
        final Object other$guid = other.getGuid();
        // When both values are null they match; when only one is null the ternary yields true and
        // the method returns false. The same pattern repeats for every reference field below.
        if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        // An int field is compared by value, so there is no null case to handle.
        if (this.getTaskType() != other.getTaskType()) return false;
        final Object this$taskTypeName = this.getTaskTypeName();
        final Object other$taskTypeName = other.getTaskTypeName();
        if (this$taskTypeName == null ? other$taskTypeName != null : !this$taskTypeName.equals(other$taskTypeName))
            return false;
        if (this.getTaskStatus() != other.getTaskStatus()) return false;
        final Object this$taskStatusName = this.getTaskStatusName();
        final Object other$taskStatusName = other.getTaskStatusName();
        if (this$taskStatusName == null ? other$taskStatusName != null : !this$taskStatusName.equals(other$taskStatusName))
            return false;
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) return false;
        final Object this$bikeAddress = this.getBikeAddress();
        final Object other$bikeAddress = other.getBikeAddress();
        if (this$bikeAddress == null ? other$bikeAddress != null : !this$bikeAddress.equals(other$bikeAddress))
            return false;
        // A long field is compared with !=; for example, 0 and an unset value are the same, since
        // an unset long already reads 0.
        if (this.getTimeCount() != other.getTimeCount()) return false;
        final Object this$cancelDesc = this.getCancelDesc();
        final Object other$cancelDesc = other.getCancelDesc();
        if (this$cancelDesc == null ? other$cancelDesc != null : !this$cancelDesc.equals(other$cancelDesc))
            return false;
        if (this.getCancelDate() != other.getCancelDate()) return false;
        if (this.getFinishDate() != other.getFinishDate()) return false;
        if (this.getUserScanDate() != other.getUserScanDate()) return false;
        final Object this$userScanAddress = this.getUserScanAddress();
        final Object other$userScanAddress = other.getUserScanAddress();
        if (this$userScanAddress == null ? other$userScanAddress != null : !this$userScanAddress.equals(other$userScanAddress))
            return false;
        final Object this$userScanPhone = this.getUserScanPhone();
        final Object other$userScanPhone = other.getUserScanPhone();
        if (this$userScanPhone == null ? other$userScanPhone != null : !this$userScanPhone.equals(other$userScanPhone))
            return false;
        if (this.getDistributeDate() != other.getDistributeDate()) return false;
        if (this.getOverTimeDate() != other.getOverTimeDate()) return false;
        if (this.getStartDate() != other.getStartDate()) return false;
        final Object this$finishDesc = this.getFinishDesc();
        final Object other$finishDesc = other.getFinishDesc();
        if (this$finishDesc == null ? other$finishDesc != null : !this$finishDesc.equals(other$finishDesc))
            return false;
        final Object this$serviceInfo = this.getServiceInfo();
        final Object other$serviceInfo = other.getServiceInfo();
        if (this$serviceInfo == null ? other$serviceInfo != null : !this$serviceInfo.equals(other$serviceInfo))
            return false;
        final Object this$bikeList = this.getBikeList();
        final Object other$bikeList = other.getBikeList();
        if (this$bikeList == null ? other$bikeList != null : !this$bikeList.equals(other$bikeList)) return false;
        final Object this$userName = this.getUserName();
        final Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !this$userName.equals(other$userName)) return false;
        final Object this$userPhone = this.getUserPhone();
        final Object other$userPhone = other.getUserPhone();
        if (this$userPhone == null ? other$userPhone != null : !this$userPhone.equals(other$userPhone)) return false;
        final Object this$findBikeUserGuid = this.getFindBikeUserGuid();
        final Object other$findBikeUserGuid = other.getFindBikeUserGuid();
        if (this$findBikeUserGuid == null ? other$findBikeUserGuid != null : !this$findBikeUserGuid.equals(other$findBikeUserGuid))
            return false;
        final Object this$findBikeUserName = this.getFindBikeUserName();
        final Object other$findBikeUserName = other.getFindBikeUserName();
        if (this$findBikeUserName == null ? other$findBikeUserName != null : !this$findBikeUserName.equals(other$findBikeUserName))
            return false;
        final Object this$findBikeUserMobile = this.getFindBikeUserMobile();
        final Object other$findBikeUserMobile = other.getFindBikeUserMobile();
        if (this$findBikeUserMobile == null ? other$findBikeUserMobile != null : !this$findBikeUserMobile.equals(other$findBikeUserMobile))
            return false;
        final Object this$operationUserName = this.getOperationUserName();
        final Object other$operationUserName = other.getOperationUserName();
        if (this$operationUserName == null ? other$operationUserName != null : !this$operationUserName.equals(other$operationUserName))
            return false;
        final Object this$operationUserMobile = this.getOperationUserMobile();
        final Object other$operationUserMobile = other.getOperationUserMobile();
        if (this$operationUserMobile == null ? other$operationUserMobile != null : !this$operationUserMobile.equals(other$operationUserMobile))
            return false;
        if (this.getMissDate() != other.getMissDate()) return false;
        // Booleans are compared directly; the flags ifTransfer and taskOwner later follow the same
        // rule.
        if (this.isOverTime() != other.isOverTime()) return false;
        final Object this$timeOutDate = this.getTimeOutDate();
        final Object other$timeOutDate = other.getTimeOutDate();
        if (this$timeOutDate == null ? other$timeOutDate != null : !this$timeOutDate.equals(other$timeOutDate))
            return false;
        if (this.getOverTimeCancalLabel() != other.getOverTimeCancalLabel()) return false;
        final Object this$alertTypes = this.getAlertTypes();
        final Object other$alertTypes = other.getAlertTypes();
        if (this$alertTypes == null ? other$alertTypes != null : !this$alertTypes.equals(other$alertTypes))
            return false;
        final Object this$idleTime = this.getIdleTime();
        final Object other$idleTime = other.getIdleTime();
        if (this$idleTime == null ? other$idleTime != null : !this$idleTime.equals(other$idleTime)) return false;
        final Object this$taskTimeLines = this.getTaskTimeLines();
        final Object other$taskTimeLines = other.getTaskTimeLines();
        if (this$taskTimeLines == null ? other$taskTimeLines != null : !this$taskTimeLines.equals(other$taskTimeLines))
            return false;
        if (this.isIfTransfer() != other.isIfTransfer()) return false;
        final Object this$otherExecutorGuid = this.getOtherExecutorGuid();
        final Object other$otherExecutorGuid = other.getOtherExecutorGuid();
        if (this$otherExecutorGuid == null ? other$otherExecutorGuid != null : !this$otherExecutorGuid.equals(other$otherExecutorGuid))
            return false;
        final Object this$recycleInfo = this.getRecycleInfo();
        final Object other$recycleInfo = other.getRecycleInfo();
        if (this$recycleInfo == null ? other$recycleInfo != null : !this$recycleInfo.equals(other$recycleInfo))
            return false;
        final Object this$markUserName = this.getMarkUserName();
        final Object other$markUserName = other.getMarkUserName();
        if (this$markUserName == null ? other$markUserName != null : !this$markUserName.equals(other$markUserName))
            return false;
        final Object this$markUserPhone = this.getMarkUserPhone();
        final Object other$markUserPhone = other.getMarkUserPhone();
        if (this$markUserPhone == null ? other$markUserPhone != null : !this$markUserPhone.equals(other$markUserPhone))
            return false;
        final Object this$overAreaTime = this.getOverAreaTime();
        final Object other$overAreaTime = other.getOverAreaTime();
        if (this$overAreaTime == null ? other$overAreaTime != null : !this$overAreaTime.equals(other$overAreaTime))
            return false;
        if (this.isTaskOwner() != other.isTaskOwner()) return false;
        if (this.getFeedbackStatus() != other.getFeedbackStatus()) return false;
        final Object this$taskSceneName = this.getTaskSceneName();
        final Object other$taskSceneName = other.getTaskSceneName();
        if (this$taskSceneName == null ? other$taskSceneName != null : !this$taskSceneName.equals(other$taskSceneName))
            return false;
        if (this.getTaskScene() != other.getTaskScene()) return false;
        // Reached only when every field compared equal, including the nested beans and the lists.
        return true;
    }

    /**
     * Folds the same fields that equals compares, so two beans that are equal always get the same
     * hash. Changing any field also changes the hash, so an instance should stay unchanged while
     * it is a key in a HashMap or a member of a HashSet.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 before adding the next field, so the order
        // of the fields affects the hash.
        final int PRIME = 59;
        // Example of the first steps: a null guid gives 1*59+0 = 59, and a taskId of "a", whose
        // hashCode is 97, then gives 59*59+97 = 3578.
        int result = 1;
        final Object $guid = this.getGuid();
        // A null reference adds 0, so a null field and a field whose own hashCode is 0 add the
        // same amount at this step.
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 0 : $taskId.hashCode());
        result = result * PRIME + this.getTaskType();
        final Object $taskTypeName = this.getTaskTypeName();
        result = result * PRIME + ($taskTypeName == null ? 0 : $taskTypeName.hashCode());
        result = result * PRIME + this.getTaskStatus();
        final Object $taskStatusName = this.getTaskStatusName();
        result = result * PRIME + ($taskStatusName == null ? 0 : $taskStatusName.hashCode());
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $bikeAddress = this.getBikeAddress();
        result = result * PRIME + ($bikeAddress == null ? 0 : $bikeAddress.hashCode());
        final long $timeCount = this.getTimeCount();
        // A long is folded into an int by XOR-ing its high 32 bits into its low 32 bits; for
        // example, 0x100000005 gives 1 ^ 0x100000005 = 0x100000004, which becomes 4 after the
        // cast.
        result = result * PRIME + (int) ($timeCount >>> 32 ^ $timeCount);
        final Object $cancelDesc = this.getCancelDesc();
        result = result * PRIME + ($cancelDesc == null ? 0 : $cancelDesc.hashCode());
        final long $cancelDate = this.getCancelDate();
        result = result * PRIME + (int) ($cancelDate >>> 32 ^ $cancelDate);
        final long $finishDate = this.getFinishDate();
        result = result * PRIME + (int) ($finishDate >>> 32 ^ $finishDate);
        final long $userScanDate = this.getUserScanDate();
        result = result * PRIME + (int) ($userScanDate >>> 32 ^ $userScanDate);
        final Object $userScanAddress = this.getUserScanAddress();
        result = result * PRIME + ($userScanAddress == null ? 0 : $userScanAddress.hashCode());
        final Object $userScanPhone = this.getUserScanPhone();
        result = result * PRIME + ($userScanPhone == null ? 0 : $userScanPhone.hashCode());
        final long $distributeDate = this.getDistributeDate();
        result = result * PRIME + (int) ($distributeDate >>> 32 ^ $distributeDate);
        final long $overTimeDate = this.getOverTimeDate();
        result = result * PRIME + (int) ($overTimeDate >>> 32 ^ $overTimeDate);
        final long $startDate = this.getStartDate();
        result = result * PRIME + (int) ($startDate >>> 32 ^ $startDate);
        final Object $finishDesc = this.getFinishDesc();
        result = result * PRIME + ($finishDesc == null ? 0 : $finishDesc.hashCode());
        final Object $serviceInfo = this.getServiceInfo();
        result = result * PRIME + ($serviceInfo == null ? 0 : $serviceInfo.hashCode());
        final Object $bikeList = this.getBikeList();
        result = result * PRIME + ($bikeList == null ? 0 : $bikeList.hashCode());
        final Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 0 : $userName.hashCode());
        final Object $userPhone = this.getUserPhone();
        result = result * PRIME + ($userPhone == null ? 0 : $userPhone.hashCode());
        final Object $findBikeUserGuid = this.getFindBikeUserGuid();
        result = result * PRIME + ($findBikeUserGuid == null ? 0 : $findBikeUserGuid.hashCode());
        final Object $findBikeUserName = this.getFindBikeUserName();
        result = result * PRIME + ($findBikeUserName == null ? 0 : $findBikeUserName.hashCode());
        final Object $findBikeUserMobile = this.getFindBikeUserMobile();
        result = result * PRIME + ($findBikeUserMobile == null ? 0 : $findBikeUserMobile.hashCode());
        final Object $operationUserName = this.getOperationUserName();
        result = result * PRIME + ($operationUserName == null ? 0 : $operationUserName.hashCode());
        final Object $operationUserMobile = this.getOperationUserMobile();
        result = result * PRIME + ($operationUserMobile == null ? 0 : $operationUserMobile.hashCode());
        final long $missDate = this.getMissDate();
        result = result * PRIME + (int) ($missDate >>> 32 ^ $missDate);
        // A boolean adds 79 when true and 97 when false, so the two states still change the hash
        // by different amounts.
        result = result * PRIME + (this.isOverTime() ? 79 : 97);
        final Object $timeOutDate = this.getTimeOutDate();
        result = result * PRIME + ($timeOutDate == null ? 0 : $timeOutDate.hashCode());
        result = result * PRIME + this.getOverTimeCancalLabel();
        final Object $alertTypes = this.getAlertTypes();
        result = result * PRIME + ($alertTypes == null ? 0 : $alertTypes.hashCode());
        final Object $idleTime = this.getIdleTime();
        result = result * PRIME + ($idleTime == null ? 0 : $idleTime.hashCode());
        final Object $taskTimeLines = this.getTaskTimeLines();
        result = result * PRIME + ($taskTimeLines == null ? 0 : $taskTimeLines.hashCode());
        result = result * PRIME + (this.isIfTransfer() ? 79 : 97);
        final Object $otherExecutorGuid = this.getOtherExecutorGuid();
        result = result * PRIME + ($otherExecutorGuid == null ? 0 : $otherExecutorGuid.hashCode());
        final Object $recycleInfo = this.getRecycleInfo();
        result = result * PRIME + ($recycleInfo == null ? 0 : $recycleInfo.hashCode());
        final Object $markUserName = this.getMarkUserName();
        result = result * PRIME + ($markUserName == null ? 0 : $markUserName.hashCode());
        final Object $markUserPhone = this.getMarkUserPhone();
        result = result * PRIME + ($markUserPhone == null ? 0 : $markUserPhone.hashCode());
        final Object $overAreaTime = this.getOverAreaTime();
        result = result * PRIME + ($overAreaTime == null ? 0 : $overAreaTime.hashCode());
        result = result * PRIME + (this.isTaskOwner() ? 79 : 97);
        result = result * PRIME + this.getFeedbackStatus();
        final Object $taskSceneName = this.getTaskSceneName();
        result = result * PRIME + ($taskSceneName == null ? 0 : $taskSceneName.hashCode());
        result = result * PRIME + this.getTaskScene();
        // The multiplications overflow and wrap silently in int arithmetic; that is acceptable for
        // a hash, and the result can be negative.
        return result;
    }

    /**
     * equals calls this on the other object, and it returns true for any TaskDetailBean or
     * subclass, unless a subclass overrides it.
     */
    public boolean canEqual(Object other) {
        return other instanceof TaskDetailBean;
    }

    /**
     * guid is private, so this is its only read path for callers outside the class.
     */
    public String getGuid() {
        return this.guid;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public String getTaskTypeName() {
        return this.taskTypeName;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public String getTaskStatusName() {
        return this.taskStatusName;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getBikeAddress() {
        return this.bikeAddress;
    }

    /**
     * Returns 0 when the JSON carried no timeCount, since the field is a primitive long.
     */
    public long getTimeCount() {
        return this.timeCount;
    }

    public String getCancelDesc() {
        return this.cancelDesc;
    }

    public long getCancelDate() {
        return this.cancelDate;
    }

    public long getFinishDate() {
        return this.finishDate;
    }

    public long getUserScanDate() {
        return this.userScanDate;
    }

    public String getUserScanAddress() {
        return this.userScanAddress;
    }

    public String getUserScanPhone() {
        return this.userScanPhone;
    }

    public long getDistributeDate() {
        return this.distributeDate;
    }

    public long getOverTimeDate() {
        return this.overTimeDate;
    }

    public long getStartDate() {
        return this.startDate;
    }

    public String getFinishDesc() {
        return this.finishDesc;
    }

    /**
     * Returns the stored reference, not a copy, so changes a caller makes to the returned bean
     * show up in this detail and in its equals and hashCode.
     */
    public ServiceInfoBean getServiceInfo() {
        return this.serviceInfo;
    }

    /**
     * Returns the stored list itself, or null when none was set; a caller that adds to or removes
     * from it changes this bean.
     */
    public List<BikeListBean> getBikeList() {
        return this.bikeList;
    }

    public String getUserName() {
        return this.userName;
    }

    public String getUserPhone() {
        return this.userPhone;
    }

    public String getFindBikeUserGuid() {
        return this.findBikeUserGuid;
    }

    public String getFindBikeUserName() {
        return this.findBikeUserName;
    }

    public String getFindBikeUserMobile() {
        return this.findBikeUserMobile;
    }

    public String getOperationUserName() {
        return this.operationUserName;
    }

    public String getOperationUserMobile() {
        return this.operationUserMobile;
    }

    public long getMissDate() {
        return this.missDate;
    }

    /**
     * Boolean getters use the "is" prefix, which keeps the bean property name as overTime for
     * Jackson.
     */
    public boolean isOverTime() {
        return this.overTime;
    }

    public String getTimeOutDate() {
        return this.timeOutDate;
    }

    public int getOverTimeCancalLabel() {
        return this.overTimeCancalLabel;
    }

    /**
     * Returns the same list object as the public alertTypes field, so reading either one gives the
     * same elements.
     */
    public List<BikeTag> getAlertTypes() {
        return this.alertTypes;
    }

    public String getIdleTime() {
        return this.idleTime;
    }

    public List<TaskDetailTimeLinesBean> getTaskTimeLines() {
        return this.taskTimeLines;
    }

    /**
     * The "is" prefix plus the field name gives the property name ifTransfer, which matches the
     * public field, so Jackson treats them as one property.
     */
    public boolean isIfTransfer() {
        return this.ifTransfer;
    }

    public String getOtherExecutorGuid() {
        return this.otherExecutorGuid;
    }

    public RecycleInfoBean getRecycleInfo() {
        return this.recycleInfo;
    }

    public String getMarkUserName() {
        return this.markUserName;
    }

    public String getMarkUserPhone() {
        return this.markUserPhone;
    }

    public String getOverAreaTime() {
        return this.overAreaTime;
    }

    /**
     * Reads the same public field that callers can also assign directly, so the two never
     * disagree.
     */
    public boolean isTaskOwner() {
        return this.taskOwner;
    }

    public int getFeedbackStatus() {
        return this.feedbackStatus;
    }

    public String getTaskSceneName() {
        return this.taskSceneName;
    }

    /**
     * taskScene is private, so this getter is its only read path.
     */
    public int getTaskScene() {
        return this.taskScene;
    }

    /**
     * Accepts null or any string without checking; null is handled safely later by equals,
     * hashCode and toString.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTaskTypeName(String taskTypeName) {
        this.taskTypeName = taskTypeName;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusName(String taskStatusName) {
        this.taskStatusName = taskStatusName;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setBikeAddress(String bikeAddress) {
        this.bikeAddress = bikeAddress;
    }

    /**
     * Takes any long, including negative values, with no range check.
     */
    public void setTimeCount(long timeCount) {
        this.timeCount = timeCount;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public void setCancelDate(long cancelDate) {
        this.cancelDate = cancelDate;
    }

    public void setFinishDate(long finishDate) {
        this.finishDate = finishDate;
    }

    public void setUserScanDate(long userScanDate) {
        this.userScanDate = userScanDate;
    }

    public void setUserScanAddress(String userScanAddress) {
        this.userScanAddress = userScanAddress;
    }

    public void setUserScanPhone(String userScanPhone) {
        this.userScanPhone = userScanPhone;
    }

    public void setDistributeDate(long distributeDate) {
        this.distributeDate = distributeDate;
    }

    public void setOverTimeDate(long overTimeDate) {
        this.overTimeDate = overTimeDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
    }

    public void setFinishDesc(String finishDesc) {
        this.finishDesc = finishDesc;
    }

    /**
     * Stores the given reference itself, so the caller and this bean share one ServiceInfoBean.
     */
    public void setServiceInfo(ServiceInfoBean serviceInfo) {
        this.serviceInfo = serviceInfo;
    }

    /**
     * Stores the given list reference; later changes the caller makes to that list are seen
     * through getBikeList.
     */
    public void setBikeList(List<BikeListBean> bikeList) {
        this.bikeList = bikeList;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setFindBikeUserGuid(String findBikeUserGuid) {
        this.findBikeUserGuid = findBikeUserGuid;
    }

    public void setFindBikeUserName(String findBikeUserName) {
        this.findBikeUserName = findBikeUserName;
    }

    public void setFindBikeUserMobile(String findBikeUserMobile) {
        this.findBikeUserMobile = findBikeUserMobile;
    }

    public void setOperationUserName(String operationUserName) {
        this.operationUserName = operationUserName;
    }

    public void setOperationUserMobile(String operationUserMobile) {
        this.operationUserMobile = operationUserMobile;
    }

    public void setMissDate(long missDate) {
        this.missDate = missDate;
    }

    /**
     * Writes the same storage as the public overTime field.
     */
    public void setOverTime(boolean overTime) {
        this.overTime = overTime;
    }

    public void setTimeOutDate(String timeOutDate) {
        this.timeOutDate = timeOutDate;
    }

    public void setOverTimeCancalLabel(int overTimeCancalLabel) {
        this.overTimeCancalLabel = overTimeCancalLabel;
    }

    /**
     * Assigns the public alertTypes field, so this has the same effect as writing the field
     * directly.
     */
    public void setAlertTypes(List<BikeTag> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setIdleTime(String idleTime) {
        this.idleTime = idleTime;
    }

    public void setTaskTimeLines(List<TaskDetailTimeLinesBean> taskTimeLines) {
        this.taskTimeLines = taskTimeLines;
    }

    /**
     * Overrides the false set at construction; Jackson may call this or write the public field,
     * and both update the same value.
     */
    public void setIfTransfer(boolean ifTransfer) {
        this.ifTransfer = ifTransfer;
    }

    public void setOtherExecutorGuid(String otherExecutorGuid) {
        this.otherExecutorGuid = otherExecutorGuid;
    }

    /**
     * Shares the given RecycleInfoBean, and null is accepted.
     */
    public void setRecycleInfo(RecycleInfoBean recycleInfo) {
        this.recycleInfo = recycleInfo;
    }

    public void setMarkUserName(String markUserName) {
        this.markUserName = markUserName;
    }

    public void setMarkUserPhone(String markUserPhone) {
        this.markUserPhone = markUserPhone;
    }

    public void setOverAreaTime(String overAreaTime) {
        this.overAreaTime = overAreaTime;
    }

    /**
     * Writes the public taskOwner field, with the same effect as a direct assignment.
     */
    public void setTaskOwner(boolean taskOwner) {
        this.taskOwner = taskOwner;
    }

    public void setFeedbackStatus(int feedbackStatus) {
        this.feedbackStatus = feedbackStatus;
    }

    public void setTaskSceneName(String taskSceneName) {
        this.taskSceneName = taskSceneName;
    }

    /**
     * The only way to set the private taskScene; it does not touch taskSceneName, so a caller that
     * changes the code should update the name as well.
     */
    public void setTaskScene(int taskScene) {
        this.taskScene = taskScene;
    }
}
