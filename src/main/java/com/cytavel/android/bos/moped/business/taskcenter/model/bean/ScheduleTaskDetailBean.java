/*
 * Holds the details of one schedule task as a mutable bean that Jackson fills from JSON and that
 * Android passes between components through a Parcel. Jackson builds it with the no-argument
 * constructor and then the setters. For parceling, writeToParcel writes the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Nothing links the writer and the reader except that shared order, so the two must
 * always be edited together. equals, canEqual and hashCode compare and hash every field, and
 * toString prints them all.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown set, Jackson skips JSON properties that have no matching field or setter.
 * Without it, one extra property in the payload would make the whole parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ScheduleTaskDetailBean implements Parcelable
{
    /**
     * Declared first but parceled second. Both writeToParcel and the Parcel constructor put taskId
     * ahead of guid, so the parcel order does not follow the declaration order.
     */
    private String guid;
    private String taskId;
    /**
     * The integer code and its text form in taskTypeName arrive separately, and nothing in this
     * class keeps the two consistent. The same holds for taskStatus and taskStatusName.
     */
    private int taskType;
    private String taskTypeName;
    private int taskStatus;
    private String taskStatusName;
    private String bikeNo;
    private String bikeAddress;
    /**
     * Long fields default to 0 when the JSON omits them. A 0 is parceled, compared and hashed like
     * any other value.
     */
    private long timeCount;
    private String cancelDesc;

    private long cancelDate;
    private long finishDate;
    /**
     * Declared after finishDate but parceled right after taskType, in both the writer and the
     * reader.
     */
    private int dispatchTaskResourceType;

    private long userScanDate;
    private String userScanAddress;
    private String userScanPhone;

    private long distributeDate;
    private long overTimeDate;
    private long startDate;
    private String finishDesc;
    private String userName;
    /**
     * Parceled through Java serialization rather than as a Parcelable. ServiceInfoBean must
     * therefore implement Serializable for the writeSerializable call in writeToParcel to compile.
     */
    private ServiceInfoBean serviceInfo;
    /**
     * Elements go through Parcel.writeList, so each element must be a type that Parcel can write
     * as a value. The reader resolves the elements with BikeListBean's class loader.
     */
    private List<BikeListBean> bikeList;
    /**
     * The three boolean fields, taskOwner, overTime and ifTransfer, travel through the parcel as
     * the int 1 or 0.
     */
    private boolean taskOwner;
    private String taskSceneName;

    private boolean overTime;
    /**
     * Unlike the other date fields this one is a String. It is parceled with writeString and
     * compared with String.equals rather than numerically.
     */
    private String timeOutDate;
    private int overTimeCancalLabel;

    /**
     * Parceled with writeList, like bikeList, and read with TaskDetailTimeLinesBean's class
     * loader.
     */
    private List<TaskDetailTimeLinesBean> taskTimeLines;
    private boolean ifTransfer;
    private String userPhone;

    private String findBikeUserGuid;
    private String findBikeUserName;
    private String findBikeUserMobile;

    /**
     * Jackson needs this no-argument constructor to create the bean before it applies the setters.
     * Every object field starts null, every number 0 and every boolean false.
     */
    public ScheduleTaskDetailBean()
    {
    }

    /**
     * A Parcel carries no field names, only values in sequence. Inserting, removing or reordering
     * a read here without the matching change in writeToParcel shifts every later value into the
     * wrong field.
     */
    protected ScheduleTaskDetailBean(Parcel in)
    {
        // taskId is read before guid because writeToParcel writes it first.
        taskId = in.readString();
        guid = in.readString();
        taskType = in.readInt();
        dispatchTaskResourceType = in.readInt();
        taskTypeName = in.readString();
        taskStatus = in.readInt();
        taskStatusName = in.readString();
        bikeNo = in.readString();
        bikeAddress = in.readString();
        timeCount = in.readLong();
        cancelDesc = in.readString();
        cancelDate = in.readLong();
        finishDate = in.readLong();
        userScanDate = in.readLong();
        userScanAddress = in.readString();
        userScanPhone = in.readString();
        distributeDate = in.readLong();
        overTimeDate = in.readLong();
        startDate = in.readLong();
        finishDesc = in.readString();
        userName = in.readString();
        // The cast throws ClassCastException if a different serialized type sits at this position.
        // That happens once the reads and writes fall out of step.
        serviceInfo = (ServiceInfoBean) in.readSerializable();
        // The list is created here and readList fills it in place, so bikeList is never null after
        // unparceling.
        bikeList = new ArrayList<>();
        in.readList(bikeList,BikeListBean.class.getClassLoader());
        // Any nonzero int reads as true; writeToParcel only ever writes 1 or 0.
        taskOwner = in.readInt() != 0;
        taskSceneName = in.readString();
        overTime = in.readInt() != 0;
        timeOutDate = in.readString();
        overTimeCancalLabel = in.readInt();
        // As with bikeList, the list is created here and filled in place, so it is non-null after
        // unparceling.
        taskTimeLines = new ArrayList<>();
        in.readList(taskTimeLines, TaskDetailTimeLinesBean.class.getClassLoader());
        ifTransfer = in.readInt() != 0;
        userPhone = in.readString();
        findBikeUserGuid = in.readString();
        findBikeUserName = in.readString();
        findBikeUserMobile = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it unparcels.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<ScheduleTaskDetailBean> CREATOR = new Creator<ScheduleTaskDetailBean>()
    {
        @Override
        public ScheduleTaskDetailBean createFromParcel(Parcel in)
        {
            return new ScheduleTaskDetailBean(in);
        }

        @Override
        public ScheduleTaskDetailBean[] newArray(int size)
        {
            return new ScheduleTaskDetailBean[size];
        }
    };

    public String getBikeAddress()
    {
        return bikeAddress;
    }

    public void setBikeAddress(String bikeAddress)
    {
        this.bikeAddress = bikeAddress;
    }

    /**
     * Returns the field itself, not a copy. Changes made through the returned list alter this
     * bean's equals and hashCode results.
     */
    public List<BikeListBean> getBikeList()
    {
        return bikeList;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up in this bean.
     */
    public void setBikeList(List<BikeListBean> bikeList)
    {
        this.bikeList = bikeList;
    }

    public String getBikeNo()
    {
        return bikeNo;
    }

    public void setBikeNo(String bikeNo)
    {
        this.bikeNo = bikeNo;
    }

    public long getCancelDate()
    {
        return cancelDate;
    }

    public void setCancelDate(long cancelDate)
    {
        this.cancelDate = cancelDate;
    }

    public String getCancelDesc()
    {
        return cancelDesc;
    }

    public void setCancelDesc(String cancelDesc)
    {
        this.cancelDesc = cancelDesc;
    }

    public int getDispatchTaskResourceType()
    {
        return dispatchTaskResourceType;
    }

    public void setDispatchTaskResourceType(int dispatchTaskResourceType)
    {
        this.dispatchTaskResourceType = dispatchTaskResourceType;
    }

    public long getDistributeDate()
    {
        return distributeDate;
    }

    public void setDistributeDate(long distributeDate)
    {
        this.distributeDate = distributeDate;
    }

    public long getFinishDate()
    {
        return finishDate;
    }

    public void setFinishDate(long finishDate)
    {
        this.finishDate = finishDate;
    }

    public String getFinishDesc()
    {
        return finishDesc;
    }

    public void setFinishDesc(String finishDesc)
    {
        this.finishDesc = finishDesc;
    }

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public long getOverTimeDate()
    {
        return overTimeDate;
    }

    public void setOverTimeDate(long overTimeDate)
    {
        this.overTimeDate = overTimeDate;
    }

    public ServiceInfoBean getServiceInfo()
    {
        return serviceInfo;
    }

    public void setServiceInfo(ServiceInfoBean serviceInfo)
    {
        this.serviceInfo = serviceInfo;
    }

    public long getStartDate()
    {
        return startDate;
    }

    public void setStartDate(long startDate)
    {
        this.startDate = startDate;
    }

    public String getTaskId()
    {
        return taskId;
    }

    public void setTaskId(String taskId)
    {
        this.taskId = taskId;
    }

    public int getTaskStatus()
    {
        return taskStatus;
    }

    public void setTaskStatus(int taskStatus)
    {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatusName()
    {
        return taskStatusName;
    }

    public void setTaskStatusName(String taskStatusName)
    {
        this.taskStatusName = taskStatusName;
    }

    public int getTaskType()
    {
        return taskType;
    }

    public void setTaskType(int taskType)
    {
        this.taskType = taskType;
    }

    public String getTaskTypeName()
    {
        return taskTypeName;
    }

    public void setTaskTypeName(String taskTypeName)
    {
        this.taskTypeName = taskTypeName;
    }

    public long getTimeCount()
    {
        return timeCount;
    }

    public void setTimeCount(long timeCount)
    {
        this.timeCount = timeCount;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public long getUserScanDate()
    {
        return userScanDate;
    }

    public void setUserScanDate(long userScanDate)
    {
        this.userScanDate = userScanDate;
    }

    public String getUserScanAddress()
    {
        return userScanAddress;
    }

    public void setUserScanAddress(String userScanAddress)
    {
        this.userScanAddress = userScanAddress;
    }

    public String getUserScanPhone()
    {
        return userScanPhone;
    }

    public void setUserScanPhone(String userScanPhone)
    {
        this.userScanPhone = userScanPhone;
    }

    public boolean isTaskOwner()
    {
        return taskOwner;
    }

    public void setTaskOwner(boolean taskOwner)
    {
        this.taskOwner = taskOwner;
    }

    public String getTaskSceneName()
    {
        return taskSceneName;
    }

    public void setTaskSceneName(String taskSceneName)
    {
        this.taskSceneName = taskSceneName;
    }

    public boolean isOverTime()
    {
        return overTime;
    }

    public void setOverTime(boolean overTime)
    {
        this.overTime = overTime;
    }

    public String getTimeOutDate()
    {
        return timeOutDate;
    }

    public void setTimeOutDate(String timeOutDate)
    {
        this.timeOutDate = timeOutDate;
    }

    public int getOverTimeCancalLabel()
    {
        return overTimeCancalLabel;
    }

    public void setOverTimeCancalLabel(int overTimeCancalLabel)
    {
        this.overTimeCancalLabel = overTimeCancalLabel;
    }

    /**
     * Returns the live field, as getBikeList does; changing the returned list changes this bean.
     */
    public List<TaskDetailTimeLinesBean> getTaskTimeLines()
    {
        return taskTimeLines;
    }

    /**
     * Keeps the given reference without copying it.
     */
    public void setTaskTimeLines(List<TaskDetailTimeLinesBean> taskTimeLines)
    {
        this.taskTimeLines = taskTimeLines;
    }

    public boolean isIfTransfer()
    {
        return ifTransfer;
    }

    public void setIfTransfer(boolean ifTransfer)
    {
        this.ifTransfer = ifTransfer;
    }

    public String getUserPhone()
    {
        return userPhone;
    }

    public void setUserPhone(String userPhone)
    {
        this.userPhone = userPhone;
    }

    public String getFindBikeUserGuid()
    {
        return findBikeUserGuid;
    }

    public void setFindBikeUserGuid(String findBikeUserGuid)
    {
        this.findBikeUserGuid = findBikeUserGuid;
    }

    public String getFindBikeUserName()
    {
        return findBikeUserName;
    }

    public void setFindBikeUserName(String findBikeUserName)
    {
        this.findBikeUserName = findBikeUserName;
    }

    public String getFindBikeUserMobile()
    {
        return findBikeUserMobile;
    }

    public void setFindBikeUserMobile(String findBikeUserMobile)
    {
        this.findBikeUserMobile = findBikeUserMobile;
    }

    @Override
    public String toString()
    {
        // Builds the text from the getters in a fixed order that ends with taskOwner rather than
        // following the declarations. The list and serviceInfo entries rely on their own toString,
        // and null fields print as null.
        return "ScheduleTaskDetailBean(guid=" + this.getGuid() + ", taskId=" + this
                .getTaskId() + ", taskType=" + this.getTaskType() + ", taskTypeName=" + this
                .getTaskTypeName() + ", taskStatus=" + this
                .getTaskStatus() + ", taskStatusName=" + this.getTaskStatusName() + ", bikeNo=" + this
                .getBikeNo() + ", bikeAddress=" + this
                .getBikeAddress() + ", timeCount=" + this.getTimeCount() + ", cancelDesc=" + this
                .getCancelDesc() + ", cancelDate=" + this
                .getCancelDate() + ", finishDate=" + this.getFinishDate() + ", dispatchTaskResourceType=" + this
                .getDispatchTaskResourceType()
                + ", userScanDate=" + this.getUserScanDate() + ", userScanAddress=" + this
                .getUserScanAddress() + ", userScanPhone=" + this
                .getUserScanPhone() + ", distributeDate=" + this.getDistributeDate() + ", overTimeDate=" + this.getOverTimeDate() + ", startDate=" + this
                .getStartDate() + ", finishDesc=" + this.getFinishDesc() + ", userName=" + this.getUserName() + ", serviceInfo=" + this
                .getServiceInfo() + ", bikeList=" + this.getBikeList()
                + ", taskSceneName=" + this.getTaskSceneName()
                + ", overTime=" + this.isOverTime()
                + ", timeOutDate=" + this.getTimeOutDate()
                + ", overTimeCancalLabel=" + this.getOverTimeCancalLabel()
                + ", taskTimeLines=" + this.getTaskTimeLines()
                + ", ifTransfer=" + this.isIfTransfer()
                + ", userPhone=" + this.getUserPhone()
                + ", findBikeUserGuid=" + this.getFindBikeUserGuid()
                + ", findBikeUserName=" + this.getFindBikeUserName()
                + ", findBikeUserMobile=" + this.getFindBikeUserMobile()
                + ", taskOwner=" + this.isTaskOwner() + ")";
    }

    /**
     * Compares every field. Any field added to or
     * removed from this method must get the same change in hashCode, or equal beans could hash
     * differently.
     */
    @Override
    public boolean equals(Object o)
    {
        // Identity shortcut: a bean always equals itself, and this skips the field-by-field walk.
        if (o == this)
        {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof ScheduleTaskDetailBean))
        {
            return false;
        }
        ScheduleTaskDetailBean other = (ScheduleTaskDetailBean) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain ScheduleTaskDetailBean instances.
        if (!other.canEqual((Object) this))
        {
            return false;
        }
        Object this$guid = this.getGuid();
        Object other$guid = other.getGuid();
        // Null-safe check used for every object field. Two nulls match, one null and one non-null
        // do not, and otherwise String.equals decides.
        if (this$guid == null ? other$guid != null : !((String) this$guid).equals(other$guid))
        {
            return false;
        }
        Object this$taskId = this.getTaskId();
        Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !((String) this$taskId).equals(other$taskId))
        {
            return false;
        }
        // Primitive fields compare with != directly. The method returns at the first difference,
        // so later fields are never read.
        if (this.getTaskType() != other.getTaskType())
        {
            return false;
        }
        Object this$taskTypeName = this.getTaskTypeName();
        Object other$taskTypeName = other.getTaskTypeName();
        if (this$taskTypeName == null ? other$taskTypeName != null : !((String) this$taskTypeName).equals(other$taskTypeName))
        {
            return false;
        }
        if (this.getTaskStatus() != other.getTaskStatus())
        {
            return false;
        }
        Object this$taskStatusName = this.getTaskStatusName();
        Object other$taskStatusName = other.getTaskStatusName();
        if (this$taskStatusName == null ? other$taskStatusName != null : !((String)
                this$taskStatusName).equals(other$taskStatusName))
        {
            return false;
        }
        Object this$bikeNo = this.getBikeNo();
        Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !((String) this$bikeNo).equals(other$bikeNo))
        {
            return false;
        }
        Object this$bikeAddress = this.getBikeAddress();
        Object other$bikeAddress = other.getBikeAddress();
        if (this$bikeAddress == null ? other$bikeAddress != null : !((String) this$bikeAddress).equals(other$bikeAddress))
        {
            return false;
        }
        if (this.getTimeCount() != other.getTimeCount())
        {
            return false;
        }
        Object this$cancelDesc = this.getCancelDesc();
        Object other$cancelDesc = other.getCancelDesc();
        if (this$cancelDesc == null ? other$cancelDesc != null : !((String) this$cancelDesc).equals(other$cancelDesc))
        {
            return false;
        }
        if (this.getCancelDate() != other.getCancelDate())
        {
            return false;
        }
        if (this.getFinishDate() != other.getFinishDate())
        {
            return false;
        }
        if (this.getDispatchTaskResourceType() != other.getDispatchTaskResourceType())
        {
            return false;
        }
        if (this.getUserScanDate() != other.getUserScanDate())
        {
            return false;
        }
        Object this$userScanAddress = this.getUserScanAddress();
        Object other$userScanAddress = other.getUserScanAddress();
        if (this$userScanAddress == null ? other$userScanAddress != null : !((String)
                this$userScanAddress).equals(other$userScanAddress))
        {
            return false;
        }
        Object this$userScanPhone = this.getUserScanPhone();
        Object other$userScanPhone = other.getUserScanPhone();
        if (this$userScanPhone == null ? other$userScanPhone != null : !((String) this$userScanPhone).equals(other$userScanPhone))
        {
            return false;
        }
        if (this.getDistributeDate() != other.getDistributeDate())
        {
            return false;
        }
        if (this.getOverTimeDate() != other.getOverTimeDate())
        {
            return false;
        }
        if (this.getStartDate() != other.getStartDate())
        {
            return false;
        }
        Object this$finishDesc = this.getFinishDesc();
        Object other$finishDesc = other.getFinishDesc();
        if (this$finishDesc == null ? other$finishDesc != null : !((String) this$finishDesc).equals(other$finishDesc))
        {
            return false;
        }
        Object this$userName = this.getUserName();
        Object other$userName = other.getUserName();
        if (this$userName == null ? other$userName != null : !((String) this$userName).equals(other$userName))
        {
            return false;
        }
        Object this$serviceInfo = this.getServiceInfo();
        Object other$serviceInfo = other.getServiceInfo();
        // Equality here depends on ServiceInfoBean.equals. If that class keeps Object's identity
        // equals, two beans match only when they share the same serviceInfo instance.
        if (this$serviceInfo == null ? other$serviceInfo != null : !((ServiceInfoBean)
                this$serviceInfo).equals(other$serviceInfo))
        {
            return false;
        }
        Object this$bikeList = this.getBikeList();
        Object other$bikeList = other.getBikeList();
        // List.equals compares size and then elements in order. The same bikes in a different
        // order make the beans unequal.
        if (this$bikeList == null ? other$bikeList != null : !((List) this$bikeList).equals(other$bikeList))
        {
            return false;
        }
        Object this$taskSceneName = this.getTaskSceneName();
        Object other$taskSceneName = other.getTaskSceneName();
        if (this$taskSceneName == null ? other$taskSceneName != null : !((String)
                this$taskSceneName).equals(other$taskSceneName))
        {
            return false;
        }
        if (this.isOverTime() != other.isOverTime())
        {
            return false;
        }
        Object this$timeOutDate = this.getTimeOutDate();
        Object other$timeOutDate = other.getTimeOutDate();
        if (this$timeOutDate == null ? other$timeOutDate != null : !((String) this$timeOutDate).equals(other$timeOutDate))
        {
            return false;
        }
        if (this.getOverTimeCancalLabel() != other.getOverTimeCancalLabel())
        {
            return false;
        }
        Object this$taskTimeLines = this.getTaskTimeLines();
        Object other$taskTimeLines = other.getTaskTimeLines();
        // Order-sensitive list comparison again, so the timeline entries must match position by
        // position.
        if (this$taskTimeLines == null ? other$taskTimeLines != null : !((List)
                this$taskTimeLines).equals(other$taskTimeLines))
        {
            return false;
        }
        if (this.isIfTransfer() != other.isIfTransfer())
        {
            return false;
        }
        Object this$userPhone = this.getUserPhone();
        Object other$userPhone = other.getUserPhone();
        if (this$userPhone == null ? other$userPhone != null : !((String) this$userPhone).equals(other$userPhone))
        {
            return false;
        }
        Object this$findBikeUserGuid = this.getFindBikeUserGuid();
        Object other$findBikeUserGuid = other.getFindBikeUserGuid();
        if (this$findBikeUserGuid == null ? other$findBikeUserGuid != null : !((String)
                this$findBikeUserGuid).equals(other$findBikeUserGuid))
        {
            return false;
        }
        Object this$findBikeUserName = this.getFindBikeUserName();
        Object other$findBikeUserName = other.getFindBikeUserName();
        if (this$findBikeUserName == null ? other$findBikeUserName != null : !((String)
                this$findBikeUserName).equals(other$findBikeUserName))
        {
            return false;
        }
        Object this$findBikeUserMobile = this.getFindBikeUserMobile();
        Object other$findBikeUserMobile = other.getFindBikeUserMobile();
        if (this$findBikeUserMobile == null ? other$findBikeUserMobile != null : !((String)
                this$findBikeUserMobile).equals(other$findBikeUserMobile))
        {
            return false;
        }
        // taskOwner is compared last, after all other fields, matching its place at the end of
        // toString and hashCode.
        return this.isTaskOwner() == other.isTaskOwner();
    }

    /**
     * Public hook for the symmetry check in equals. A subclass that adds fields and overrides
     * equals should override this to accept only its own type.
     */
    public boolean canEqual(Object other)
    {
        return other instanceof ScheduleTaskDetailBean;
    }

    @Override
    public int hashCode()
    {
        // Starts at 1, then for each field multiplies by 59 and adds that field's hash, so the
        // order of fields changes the result. int overflow wraps without error, which is harmless
        // for a hash.
        int PRIME = 59;
        int result = 1;
        Object $guid = this.getGuid();
        // A null object field adds 0; otherwise the field's own hashCode is added, matching the
        // null handling in equals.
        result = result * PRIME + ($guid == null ? 0 : $guid.hashCode());
        Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 0 : $taskId.hashCode());
        result = result * PRIME + this.getTaskType();
        Object $taskTypeName = this.getTaskTypeName();
        result = result * PRIME + ($taskTypeName == null ? 0 : $taskTypeName.hashCode());
        result = result * PRIME + this.getTaskStatus();
        Object $taskStatusName = this.getTaskStatusName();
        result = result * PRIME + ($taskStatusName == null ? 0 : $taskStatusName.hashCode());
        Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        Object $bikeAddress = this.getBikeAddress();
        result = result * PRIME + ($bikeAddress == null ? 0 : $bikeAddress.hashCode());
        long $timeCount = this.getTimeCount();
        // Folds a long into an int by XORing its high 32 bits onto its low 32 bits, the same
        // result Long.hashCode gives. For example, 4294967297 is 0x100000001; shifted right by 32
        // it is 1, the XOR gives 0x100000000, and the cast keeps the low 32 bits, which are 0.
        // That value therefore hashes like 0.
        result = result * PRIME + (int) ($timeCount ^ $timeCount >>> 32);
        Object $cancelDesc = this.getCancelDesc();
        result = result * PRIME + ($cancelDesc == null ? 0 : $cancelDesc.hashCode());
        long $cancelDate = this.getCancelDate();
        result = result * PRIME + (int) ($cancelDate ^ $cancelDate >>> 32);
        long $finishDate = this.getFinishDate();
        result = result * PRIME + (int) ($finishDate ^ $finishDate >>> 32);
        result = result * PRIME + this.getDispatchTaskResourceType();
        long $userScanDate = this.getUserScanDate();
        result = result * PRIME + (int) ($userScanDate ^ $userScanDate >>> 32);
        Object $userScanAddress = this.getUserScanAddress();
        result = result * PRIME + ($userScanAddress == null ? 0 : $userScanAddress.hashCode());
        Object $userScanPhone = this.getUserScanPhone();
        result = result * PRIME + ($userScanPhone == null ? 0 : $userScanPhone.hashCode());
        long $distributeDate = this.getDistributeDate();
        result = result * PRIME + (int) ($distributeDate ^ $distributeDate >>> 32);
        long $overTimeDate = this.getOverTimeDate();
        result = result * PRIME + (int) ($overTimeDate ^ $overTimeDate >>> 32);
        long $startDate = this.getStartDate();
        result = result * PRIME + (int) ($startDate ^ $startDate >>> 32);
        Object $finishDesc = this.getFinishDesc();
        result = result * PRIME + ($finishDesc == null ? 0 : $finishDesc.hashCode());
        Object $userName = this.getUserName();
        result = result * PRIME + ($userName == null ? 0 : $userName.hashCode());
        Object $serviceInfo = this.getServiceInfo();
        // This term comes from ServiceInfoBean.hashCode, which must agree with
        // ServiceInfoBean.equals for this bean's contract to hold.
        result = result * PRIME + ($serviceInfo == null ? 0 : $serviceInfo.hashCode());
        Object $bikeList = this.getBikeList();
        result = result * PRIME + ($bikeList == null ? 0 : $bikeList.hashCode());
        Object $taskSceneName = this.getTaskSceneName();
        result = result * PRIME + ($taskSceneName == null ? 0 : $taskSceneName.hashCode());
        // Booleans add 79 for true and 97 for false rather than 1 and 0, so a false field still
        // changes the running total. For example, from a running value r, overTime true gives
        // r*59+79 and false gives r*59+97.
        result = result * PRIME + (this.isOverTime() ? 79 : 97);
        Object $timeOutDate = this.getTimeOutDate();
        result = result * PRIME + ($timeOutDate == null ? 0 : $timeOutDate.hashCode());
        result = result * PRIME + this.getOverTimeCancalLabel();
        Object $taskTimeLines = this.getTaskTimeLines();
        // List.hashCode combines the element hashes in order, mirroring the order-sensitive
        // List.equals used in equals.
        result = result * PRIME + ($taskTimeLines == null ? 0 : $taskTimeLines.hashCode());
        result = result * PRIME + (this.isIfTransfer() ? 79 : 97);
        Object $userPhone = this.getUserPhone();
        result = result * PRIME + ($userPhone == null ? 0 : $userPhone.hashCode());
        Object $findBikeUserGuid = this.getFindBikeUserGuid();
        result = result * PRIME + ($findBikeUserGuid == null ? 0 : $findBikeUserGuid.hashCode());
        Object $findBikeUserName = this.getFindBikeUserName();
        result = result * PRIME + ($findBikeUserName == null ? 0 : $findBikeUserName.hashCode());
        Object $findBikeUserMobile = this.getFindBikeUserMobile();
        result = result * PRIME + ($findBikeUserMobile == null ? 0 : $findBikeUserMobile.hashCode());
        result = result * PRIME + (this.isTaskOwner() ? 79 : 97);
        // Equal beans produce equal results because every field compared in equals feeds into this
        // value with matching null handling.
        return result;
    }

    /**
     * Returns 0, declaring that the written parcel holds no special contents such as file
     * descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * flags is ignored. Each write here pairs with the read at the same position in the Parcel
     * constructor, and the two sequences must stay identical.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // taskId goes first and guid second, the same order the constructor reads them in.
        dest.writeString(taskId);
        dest.writeString(guid);
        // dispatchTaskResourceType follows taskType immediately here and in the reader, whatever
        // the declaration order.
        dest.writeInt(taskType);
        dest.writeInt(dispatchTaskResourceType);
        dest.writeString(taskTypeName);
        dest.writeInt(taskStatus);
        dest.writeString(taskStatusName);
        dest.writeString(bikeNo);
        dest.writeString(bikeAddress);
        dest.writeLong(timeCount);
        dest.writeString(cancelDesc);
        dest.writeLong(cancelDate);
        dest.writeLong(finishDate);
        dest.writeLong(userScanDate);
        dest.writeString(userScanAddress);
        dest.writeString(userScanPhone);
        dest.writeLong(distributeDate);
        dest.writeLong(overTimeDate);
        dest.writeLong(startDate);
        dest.writeString(finishDesc);
        dest.writeString(userName);
        // Java serialization writes the whole serviceInfo object graph here. readSerializable in
        // the constructor rebuilds it as a new object rather than as the same instance.
        dest.writeSerializable(serviceInfo);
        // writeList writes the size and then each element as a typed value. The constructor reads
        // them into a freshly created list.
        dest.writeList(bikeList);
        // Booleans become 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(taskOwner ? 1 : 0);
        dest.writeString(taskSceneName);
        dest.writeInt(overTime ? 1 : 0);
        dest.writeString(timeOutDate);
        dest.writeInt(overTimeCancalLabel);
        dest.writeList(taskTimeLines);
        dest.writeInt(ifTransfer ? 1 : 0);
        dest.writeString(userPhone);
        dest.writeString(findBikeUserGuid);
        dest.writeString(findBikeUserName);
        // Written last. A new field is simplest to add after this line, with a matching read
        // appended at the end of the Parcel constructor.
        dest.writeString(findBikeUserMobile);
    }
}
