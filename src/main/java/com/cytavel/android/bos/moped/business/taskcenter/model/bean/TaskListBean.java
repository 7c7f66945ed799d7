/*
 * Holds one mutable record of 26 properties (strings, ints, longs and two nested objects) that
 * Jackson 1.x can fill from JSON, with a getter and setter for each one. equals, hashCode and
 * toString all read the same 26 properties through their getters, in the same order, which gives
 * the record value semantics. Two records are equal only when every property matches, and the
 * nested service info and extra data are compared through their own equals and hashCode. Each of
 * these three methods is wrapped in Matrix AppMethodBeat enter and exit calls that share one id
 * per method.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * With ignoreUnknown, JSON keys that match no property are skipped rather than failing
 * deserialization, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskListBean
{
  /**
   * Every field declared from here down is compared in equals, hashed in hashCode and printed in
   * toString. Adding or removing a field means changing all three, or equal objects could hash
   * differently.
   */
  private String bikeAddress;
  private String bikeNo;
  private String cancelDate;
  private String cancelDesc;
  /**
   * Unlike most fields this one is public, so it can be written directly or through setCreateDate.
   * equals and hashCode read it through getCreateDate, so either way of writing it counts.
   */
  public long createDate;
  private int dispatchTaskResourceType;
  private long distributeDate;
  private String finishDate;
  private String finishDesc;
  private String guid;
  private String otherExecutorGuid;
  private int overTimeCancalLabel;
  private int pathIndex;
  private String pathStatus;
  /**
   * Nested object whose equality and hash come from BikeServiceInfo's own equals and hashCode, so
   * this bean's equality depends on those.
   */
  private BikeServiceInfo serviceInfo;
  private String taskAddress;
  /**
   * Like serviceInfo, compared and hashed through TaskExtraBean's own methods; null on both sides
   * counts as equal.
   */
  private TaskExtraBean taskExtraData;
  private String taskId;
  /**
   * Public like createDate; direct writes and setTaskSceneName both feed equals, hashCode and
   * toString.
   */
  public String taskSceneName;
  private int taskStatus;
  private String taskStatusName;
  private int taskType;
  private String taskTypeName;
  private long timeCount;
  private String userGuid;
  private String userName;
  
  /**
   * Returns true for any TaskListBean, including subclasses. equals asks the other object to
   * accept this one, so a subclass that narrows canEqual can refuse equality with a plain
   * TaskListBean and keep equals symmetric.
   */
  public boolean canEqual(Object object)
  {
    return object instanceof TaskListBean;
  }
  
  /**
   * Compares all 26 properties in declaration-independent fixed order and returns false at the
   * first mismatch. Order affects only how soon it stops, not the result.
   */
  @Override
  public boolean equals(Object object)
  {
    // Matrix trace enter marker; every return path below calls AppMethodBeat.o with the same id so
    // the enter and exit calls stay paired.
    AppMethodBeat.i(48219);
    if (object == this)
    {
      AppMethodBeat.o(48219);
      return true;
    }
    // A null argument fails instanceof, so equals(null) returns false here without touching any
    // field.
    if (!(object instanceof TaskListBean))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    TaskListBean bean = (TaskListBean)object;
    // Checks the reverse direction: the other object's canEqual must accept this one, or a
    // subclass instance could be equal one way but not the other.
    if (!bean.canEqual(this))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    Object value = getGuid();
    Object otherValue = bean.getGuid();
    // Null-safe string comparison: two nulls match, null against a value does not, otherwise
    // String.equals decides. The same pattern repeats for every reference property below.
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskId();
    otherValue = bean.getTaskId();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    // Primitive ints and longs are compared with != directly, since they cannot be null.
    if (getTaskType() != bean.getTaskType())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskTypeName();
    otherValue = bean.getTaskTypeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getTaskStatus() != bean.getTaskStatus())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskStatusName();
    otherValue = bean.getTaskStatusName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getBikeNo();
    otherValue = bean.getBikeNo();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getBikeAddress();
    otherValue = bean.getBikeAddress();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    // timeCount, createDate and distributeDate are longs and compare exactly; the date-like
    // properties cancelDate and finishDate are strings and compare as text.
    if (getTimeCount() != bean.getTimeCount())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getCancelDesc();
    otherValue = bean.getCancelDesc();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getCancelDate();
    otherValue = bean.getCancelDate();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskAddress();
    otherValue = bean.getTaskAddress();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getFinishDate();
    otherValue = bean.getFinishDate();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getUserGuid();
    otherValue = bean.getUserGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getUserName();
    otherValue = bean.getUserName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getFinishDesc();
    otherValue = bean.getFinishDesc();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getOtherExecutorGuid();
    otherValue = bean.getOtherExecutorGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getCreateDate() != bean.getCreateDate())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskSceneName();
    otherValue = bean.getTaskSceneName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getPathStatus();
    otherValue = bean.getPathStatus();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getPathIndex() != bean.getPathIndex())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getDispatchTaskResourceType() != bean.getDispatchTaskResourceType())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getDistributeDate() != bean.getDistributeDate())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    // Delegates to BikeServiceInfo.equals once the null cases are handled.
    value = getServiceInfo();
    otherValue = bean.getServiceInfo();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((BikeServiceInfo)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    if (getOverTimeCancalLabel() != bean.getOverTimeCancalLabel())
    {
      AppMethodBeat.o(48219);
      return false;
    }
    value = getTaskExtraData();
    otherValue = bean.getTaskExtraData();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48219);
        return false;
      }
    }
    else if (!((TaskExtraBean)value).equals(otherValue))
    {
      AppMethodBeat.o(48219);
      return false;
    }
    // Reached only when all 26 properties matched.
    AppMethodBeat.o(48219);
    return true;
  }
  
  /**
   * Getters return the stored reference as is; callers holding serviceInfo or taskExtraData can
   * change the nested object and so change this bean's equals and hashCode.
   */
  public String getBikeAddress()
  {
    return this.bikeAddress;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getCancelDate()
  {
    return this.cancelDate;
  }
  
  public String getCancelDesc()
  {
    return this.cancelDesc;
  }
  
  public long getCreateDate()
  {
    return this.createDate;
  }
  
  public int getDispatchTaskResourceType()
  {
    return this.dispatchTaskResourceType;
  }
  
  public long getDistributeDate()
  {
    return this.distributeDate;
  }
  
  public String getFinishDate()
  {
    return this.finishDate;
  }
  
  public String getFinishDesc()
  {
    return this.finishDesc;
  }
  
  public String getGuid()
  {
    return this.guid;
  }
  
  public String getOtherExecutorGuid()
  {
    return this.otherExecutorGuid;
  }
  
  public int getOverTimeCancalLabel()
  {
    return this.overTimeCancalLabel;
  }
  
  public int getPathIndex()
  {
    return this.pathIndex;
  }
  
  public String getPathStatus()
  {
    return this.pathStatus;
  }
  
  public BikeServiceInfo getServiceInfo()
  {
    return this.serviceInfo;
  }
  
  public String getTaskAddress()
  {
    return this.taskAddress;
  }
  
  public TaskExtraBean getTaskExtraData()
  {
    return this.taskExtraData;
  }
  
  public String getTaskId()
  {
    return this.taskId;
  }
  
  public String getTaskSceneName()
  {
    return this.taskSceneName;
  }
  
  public int getTaskStatus()
  {
    return this.taskStatus;
  }
  
  public String getTaskStatusName()
  {
    return this.taskStatusName;
  }
  
  public int getTaskType()
  {
    return this.taskType;
  }
  
  public String getTaskTypeName()
  {
    return this.taskTypeName;
  }
  
  public long getTimeCount()
  {
    return this.timeCount;
  }
  
  public String getUserGuid()
  {
    return this.userGuid;
  }
  
  public String getUserName()
  {
    return this.userName;
  }
  
  /**
   * Combines the same 26 properties as equals, in the same order, so objects equal by equals
   * always get the same hash. Arithmetic wraps on int overflow, which is expected.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(48220);
    String guid = getGuid();
    // Seeds the hash with 59 plus the guid hash (0 for null), then each step multiplies by 59 and
    // adds the next property. Example: guid null, taskId null, taskType 3 gives 59, then 59*59 =
    // 3481, then 3481*59 + 3 = 205382.
    int result = (guid == null ? 0 : guid.hashCode()) + 59;
    String taskId = getTaskId();
    result = (result * 59 + (taskId == null ? 0 : taskId.hashCode())) * 59 + getTaskType();
    String taskTypeName = getTaskTypeName();
    result = (result * 59 + (taskTypeName == null ? 0 : taskTypeName.hashCode())) * 59 + getTaskStatus();
    String taskStatusName = getTaskStatusName();
    result = result * 59 + (taskStatusName == null ? 0 : taskStatusName.hashCode());
    String bikeNo = getBikeNo();
    result = result * 59 + (bikeNo == null ? 0 : bikeNo.hashCode());
    String bikeAddress = getBikeAddress();
    result = result * 59 + (bikeAddress == null ? 0 : bikeAddress.hashCode());
    long timeCount = getTimeCount();
    String cancelDesc = getCancelDesc();
    // Longs are folded to an int by XOR-ing the high 32 bits into the low 32. Example: timeCount
    // 0x100000001 gives 0x100000001 ^ 0x1 = 0x100000000, whose int value is 0, so some distinct
    // longs hash the same.
    result = (result * 59 + (int)(timeCount ^ timeCount >>> 32)) * 59 + (cancelDesc == null ? 0 : cancelDesc.hashCode());
    String cancelDate = getCancelDate();
    result = result * 59 + (cancelDate == null ? 0 : cancelDate.hashCode());
    String taskAddress = getTaskAddress();
    result = result * 59 + (taskAddress == null ? 0 : taskAddress.hashCode());
    String finishDate = getFinishDate();
    result = result * 59 + (finishDate == null ? 0 : finishDate.hashCode());
    String userGuid = getUserGuid();
    result = result * 59 + (userGuid == null ? 0 : userGuid.hashCode());
    String userName = getUserName();
    result = result * 59 + (userName == null ? 0 : userName.hashCode());
    String finishDesc = getFinishDesc();
    result = result * 59 + (finishDesc == null ? 0 : finishDesc.hashCode());
    String otherExecutorGuid = getOtherExecutorGuid();
    result = result * 59 + (otherExecutorGuid == null ? 0 : otherExecutorGuid.hashCode());
    long createDate = getCreateDate();
    String taskSceneName = getTaskSceneName();
    result = (result * 59 + (int)(createDate ^ createDate >>> 32)) * 59 + (taskSceneName == null ? 0 : taskSceneName.hashCode());
    String pathStatus = getPathStatus();
    result = ((result * 59 + (pathStatus == null ? 0 : pathStatus.hashCode())) * 59 + getPathIndex()) * 59 + getDispatchTaskResourceType();
    long distributeDate = getDistributeDate();
    BikeServiceInfo serviceInfo = getServiceInfo();
    // Nested objects contribute their own hashCode; a null contributes 0, matching equals treating
    // two nulls as equal.
    result = ((result * 59 + (int)(distributeDate ^ distributeDate >>> 32)) * 59 + (serviceInfo == null ? 0 : serviceInfo.hashCode())) * 59 + getOverTimeCancalLabel();
    TaskExtraBean taskExtraData = getTaskExtraData();
    result = result * 59 + (taskExtraData == null ? 0 : taskExtraData.hashCode());
    AppMethodBeat.o(48220);
    // Matrix exit marker with the same id as the enter call at the top of the method.
    return result;
  }
  
  /**
   * Setters store the value without checks; null is accepted for every reference property and
   * changes the object's hash, so a bean should not be mutated while it is a key in a hash-based
   * collection.
   */
  public void setBikeAddress(String bikeAddress)
  {
    this.bikeAddress = bikeAddress;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setCancelDate(String cancelDate)
  {
    this.cancelDate = cancelDate;
  }
  
  public void setCancelDesc(String cancelDesc)
  {
    this.cancelDesc = cancelDesc;
  }
  
  public void setCreateDate(long createDate)
  {
    this.createDate = createDate;
  }
  
  public void setDispatchTaskResourceType(int dispatchTaskResourceType)
  {
    this.dispatchTaskResourceType = dispatchTaskResourceType;
  }
  
  public void setDistributeDate(long distributeDate)
  {
    this.distributeDate = distributeDate;
  }
  
  public void setFinishDate(String finishDate)
  {
    this.finishDate = finishDate;
  }
  
  public void setFinishDesc(String finishDesc)
  {
    this.finishDesc = finishDesc;
  }
  
  public void setGuid(String guid)
  {
    this.guid = guid;
  }
  
  public void setOtherExecutorGuid(String otherExecutorGuid)
  {
    this.otherExecutorGuid = otherExecutorGuid;
  }
  
  public void setOverTimeCancalLabel(int overTimeCancalLabel)
  {
    this.overTimeCancalLabel = overTimeCancalLabel;
  }
  
  public void setPathIndex(int pathIndex)
  {
    this.pathIndex = pathIndex;
  }
  
  public void setPathStatus(String pathStatus)
  {
    this.pathStatus = pathStatus;
  }
  
  public void setServiceInfo(BikeServiceInfo serviceInfo)
  {
    this.serviceInfo = serviceInfo;
  }
  
  public void setTaskAddress(String taskAddress)
  {
    this.taskAddress = taskAddress;
  }
  
  public void setTaskExtraData(TaskExtraBean taskExtraData)
  {
    this.taskExtraData = taskExtraData;
  }
  
  public void setTaskId(String taskId)
  {
    this.taskId = taskId;
  }
  
  public void setTaskSceneName(String taskSceneName)
  {
    this.taskSceneName = taskSceneName;
  }
  
  public void setTaskStatus(int taskStatus)
  {
    this.taskStatus = taskStatus;
  }
  
  public void setTaskStatusName(String taskStatusName)
  {
    this.taskStatusName = taskStatusName;
  }
  
  public void setTaskType(int taskType)
  {
    this.taskType = taskType;
  }
  
  public void setTaskTypeName(String taskTypeName)
  {
    this.taskTypeName = taskTypeName;
  }
  
  public void setTimeCount(long timeCount)
  {
    this.timeCount = timeCount;
  }
  
  public void setUserGuid(String userGuid)
  {
    this.userGuid = userGuid;
  }
  
  public void setUserName(String userName)
  {
    this.userName = userName;
  }
  
  /**
   * Prints every property in the same order as equals and hashCode; null references print as
   * "null" and nested objects use their own toString.
   */
  @Override
  public String toString()
  {
    AppMethodBeat.i(48221);
    String str = "TaskListBean(guid=" + getGuid() + ", taskId=" + getTaskId() + ", taskType=" + getTaskType() + ", taskTypeName=" + getTaskTypeName() + ", taskStatus=" + getTaskStatus() + ", taskStatusName=" + getTaskStatusName() + ", bikeNo=" + getBikeNo() + ", bikeAddress=" + getBikeAddress() + ", timeCount=" + getTimeCount() + ", cancelDesc=" + getCancelDesc() + ", cancelDate=" + getCancelDate() + ", taskAddress=" + getTaskAddress() + ", finishDate=" + getFinishDate() + ", userGuid=" + getUserGuid() + ", userName=" + getUserName() + ", finishDesc=" + getFinishDesc() + ", otherExecutorGuid=" + getOtherExecutorGuid() + ", createDate=" + getCreateDate() + ", taskSceneName=" + getTaskSceneName() + ", pathStatus=" + getPathStatus() + ", pathIndex=" + getPathIndex() + ", dispatchTaskResourceType=" + getDispatchTaskResourceType() + ", distributeDate=" + getDistributeDate() + ", serviceInfo=" + getServiceInfo() + ", overTimeCancalLabel=" + getOverTimeCancalLabel() + ", taskExtraData=" + getTaskExtraData() + ")";
    AppMethodBeat.o(48221);
    return str;
  }
}
