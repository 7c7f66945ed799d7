/*
 * Carries the urgent info of a city-management task: a task address, a spot address, a bike
 * collection time kept as text, and a count named releaCollectBikeCount. Jackson fills it through
 * the no-arg constructor and the setters and skips unknown JSON properties. equals and hashCode
 * cover the same four fields, so equal objects always hash alike, and toString prints them in that
 * order. Each of these three methods brackets its body with AppMethodBeat.i and AppMethodBeat.o on
 * one id, calling o before every return.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskCityManagementUrgentInfo
{
  private String taskAddress;
  private String spotAddress;
  /**
   * Kept as a String, so equals compares the exact text; the same moment written in two formats
   * does not match.
   */
  private String collectBikeTime;
  /**
   * A plain int with no range check; zero and negative values are stored and compared as given.
   */
  private int releaCollectBikeCount;
  
  public TaskCityManagementUrgentInfo() {}
  
  /**
   * Invoked on the other object from equals, so a subclass that narrows it can block equality in
   * both directions.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof TaskCityManagementUrgentInfo;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(84588);
    if (o == this)
    {
      AppMethodBeat.o(84588);
      return true;
    }
    if (!(o instanceof TaskCityManagementUrgentInfo))
    {
      AppMethodBeat.o(84588);
      return false;
    }
    TaskCityManagementUrgentInfo other = (TaskCityManagementUrgentInfo)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(84588);
      return false;
    }
    String thisTaskAddress = getTaskAddress();
    String otherTaskAddress = other.getTaskAddress();
    // A null address matches only another null address; otherwise String.equals compares the exact
    // text.
    if (thisTaskAddress == null ? otherTaskAddress != null : !thisTaskAddress.equals(otherTaskAddress))
    {
      AppMethodBeat.o(84588);
      return false;
    }
    String thisSpotAddress = getSpotAddress();
    String otherSpotAddress = other.getSpotAddress();
    if (thisSpotAddress == null ? otherSpotAddress != null : !thisSpotAddress.equals(otherSpotAddress))
    {
      AppMethodBeat.o(84588);
      return false;
    }
    String thisCollectBikeTime = getCollectBikeTime();
    String otherCollectBikeTime = other.getCollectBikeTime();
    if (thisCollectBikeTime == null ? otherCollectBikeTime != null : !thisCollectBikeTime.equals(otherCollectBikeTime))
    {
      AppMethodBeat.o(84588);
      return false;
    }
    // The count is compared last, after the three strings, with a plain != on the int.
    if (getReleaCollectBikeCount() != other.getReleaCollectBikeCount())
    {
      AppMethodBeat.o(84588);
      return false;
    }
    AppMethodBeat.o(84588);
    return true;
  }
  
  public String getCollectBikeTime()
  {
    return this.collectBikeTime;
  }
  
  public int getReleaCollectBikeCount()
  {
    return this.releaCollectBikeCount;
  }
  
  public String getSpotAddress()
  {
    return this.spotAddress;
  }
  
  public String getTaskAddress()
  {
    return this.taskAddress;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(84589);
    String task = getTaskAddress();
    int result = (task == null ? 0 : task.hashCode()) + 59;
    String spot = getSpotAddress();
    result = result * 59 + (spot == null ? 0 : spot.hashCode());
    String collectTime = getCollectBikeTime();
    // Folds in the time string's hash and then the count in one expression; with all strings null
    // and a count of 2 the steps give 59, 3481, 205379 and finally 205379 * 59 + 2 = 12117363.
    result = (result * 59 + (collectTime == null ? 0 : collectTime.hashCode())) * 59 + getReleaCollectBikeCount();
    AppMethodBeat.o(84589);
    return result;
  }
  
  public void setCollectBikeTime(String collectBikeTime)
  {
    this.collectBikeTime = collectBikeTime;
  }
  
  public void setReleaCollectBikeCount(int releaCollectBikeCount)
  {
    this.releaCollectBikeCount = releaCollectBikeCount;
  }
  
  public void setSpotAddress(String spotAddress)
  {
    this.spotAddress = spotAddress;
  }
  
  public void setTaskAddress(String taskAddress)
  {
    this.taskAddress = taskAddress;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(84590);
    // Null strings appear as "null" in the output, and the count prints as its decimal value.
    String str = "TaskCityManagementUrgentInfo(taskAddress=" + getTaskAddress() + ", spotAddress=" + getSpotAddress() + ", collectBikeTime=" + getCollectBikeTime() + ", releaCollectBikeCount=" + getReleaCollectBikeCount() + ")";
    AppMethodBeat.o(84590);
    return str;
  }
}
