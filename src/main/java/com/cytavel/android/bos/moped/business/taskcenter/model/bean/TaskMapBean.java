/*
 * Holds one mutable record of eight public properties (type codes, a name, an id, a position, a
 * group and a nested extra-data object) that Jackson 1.x can fill from JSON. equals and hashCode
 * compare and combine all eight through their getters in the same order, so equal records hash
 * alike. Nested values delegate to their own equals and hashCode. Each of equals, hashCode and
 * toString is wrapped in Matrix AppMethodBeat enter and exit calls that share an id.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean;

import com.cytavel.android.bos.moped.model.entity.PosLatLng;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON keys are ignored instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaskMapBean
{
  /**
   * All fields are public and can be written directly as well as through setters; equals, hashCode
   * and toString read them through getters either way.
   */
  public int dispatchTaskResourceType;
  public int recommendType;
  public TaskMapExtraData taskExtraData;
  public PosLatLng taskGis;
  public int taskGroup;
  public String taskGuid;
  public int taskType;
  public String taskTypeName;
  
  /**
   * Accepts any TaskMapBean, including subclasses; equals calls it on the other object so a
   * subclass can refuse equality and keep equals symmetric.
   */
  public boolean canEqual(Object object)
  {
    return object instanceof TaskMapBean;
  }
  
  /**
   * Returns false for null or a non-TaskMapBean, then for the first differing property; two null
   * references in the same slot count as equal.
   */
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(48222);
    if (object == this)
    {
      AppMethodBeat.o(48222);
      return true;
    }
    if (!(object instanceof TaskMapBean))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    TaskMapBean bean = (TaskMapBean)object;
    if (!bean.canEqual(this))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    if (getTaskType() != bean.getTaskType())
    {
      AppMethodBeat.o(48222);
      return false;
    }
    Object value = getTaskTypeName();
    Object otherValue = bean.getTaskTypeName();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48222);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    value = getTaskGuid();
    otherValue = bean.getTaskGuid();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48222);
        return false;
      }
    }
    else if (!((String)value).equals(otherValue))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    // Position equality comes from PosLatLng.equals after the null cases are handled.
    value = getTaskGis();
    otherValue = bean.getTaskGis();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48222);
        return false;
      }
    }
    else if (!((PosLatLng)value).equals(otherValue))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    if (getTaskGroup() != bean.getTaskGroup())
    {
      AppMethodBeat.o(48222);
      return false;
    }
    if (getDispatchTaskResourceType() != bean.getDispatchTaskResourceType())
    {
      AppMethodBeat.o(48222);
      return false;
    }
    if (getRecommendType() != bean.getRecommendType())
    {
      AppMethodBeat.o(48222);
      return false;
    }
    // Delegates to TaskMapExtraData.equals once the null cases are handled.
    value = getTaskExtraData();
    otherValue = bean.getTaskExtraData();
    if (value == null)
    {
      if (otherValue != null)
      {
        AppMethodBeat.o(48222);
        return false;
      }
    }
    else if (!((TaskMapExtraData)value).equals(otherValue))
    {
      AppMethodBeat.o(48222);
      return false;
    }
    AppMethodBeat.o(48222);
    return true;
  }
  
  public int getDispatchTaskResourceType()
  {
    return this.dispatchTaskResourceType;
  }
  
  public int getRecommendType()
  {
    return this.recommendType;
  }
  
  public TaskMapExtraData getTaskExtraData()
  {
    return this.taskExtraData;
  }
  
  public PosLatLng getTaskGis()
  {
    return this.taskGis;
  }
  
  public int getTaskGroup()
  {
    return this.taskGroup;
  }
  
  public String getTaskGuid()
  {
    return this.taskGuid;
  }
  
  public int getTaskType()
  {
    return this.taskType;
  }
  
  public String getTaskTypeName()
  {
    return this.taskTypeName;
  }
  
  /**
   * Seeds with taskType plus 59, then multiplies by 59 and adds each further property, with null
   * references adding 0. Example: taskType 2 and taskTypeName null give 61, then 61*59 = 3599.
   */
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(48223);
    int result = getTaskType() + 59;
    String taskTypeName = getTaskTypeName();
    result = result * 59 + (taskTypeName == null ? 0 : taskTypeName.hashCode());
    String taskGuid = getTaskGuid();
    result = result * 59 + (taskGuid == null ? 0 : taskGuid.hashCode());
    PosLatLng taskGis = getTaskGis();
    result = (((result * 59 + (taskGis == null ? 0 : taskGis.hashCode())) * 59 + getTaskGroup()) * 59 + getDispatchTaskResourceType()) * 59 + getRecommendType();
    TaskMapExtraData taskExtraData = getTaskExtraData();
    result = result * 59 + (taskExtraData == null ? 0 : taskExtraData.hashCode());
    AppMethodBeat.o(48223);
    return result;
  }
  
  /**
   * Setters store values unchecked; changing a property changes the hash, so a bean should not be
   * mutated while used as a hash key.
   */
  public void setDispatchTaskResourceType(int dispatchTaskResourceType)
  {
    this.dispatchTaskResourceType = dispatchTaskResourceType;
  }
  
  public void setRecommendType(int recommendType)
  {
    this.recommendType = recommendType;
  }
  
  public void setTaskExtraData(TaskMapExtraData taskExtraData)
  {
    this.taskExtraData = taskExtraData;
  }
  
  public void setTaskGis(PosLatLng taskGis)
  {
    this.taskGis = taskGis;
  }
  
  public void setTaskGroup(int taskGroup)
  {
    this.taskGroup = taskGroup;
  }
  
  public void setTaskGuid(String taskGuid)
  {
    this.taskGuid = taskGuid;
  }
  
  public void setTaskType(int taskType)
  {
    this.taskType = taskType;
  }
  
  public void setTaskTypeName(String taskTypeName)
  {
    this.taskTypeName = taskTypeName;
  }
  
  /**
   * Lists all eight properties in the same order as equals; nested values print through their own
   * toString.
   */
  @Override
  public String toString()
  {
    AppMethodBeat.i(48224);
    String str = "TaskMapBean(taskType=" + getTaskType() + ", taskTypeName=" + getTaskTypeName() + ", taskGuid=" + getTaskGuid() + ", taskGis=" + getTaskGis() + ", taskGroup=" + getTaskGroup() + ", dispatchTaskResourceType=" + getDispatchTaskResourceType() + ", recommendType=" + getRecommendType() + ", taskExtraData=" + getTaskExtraData() + ")";
    AppMethodBeat.o(48224);
    return str;
  }
}
