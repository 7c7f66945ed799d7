/*
 * Carries the detail of one put-bike task as Jackson maps it from JSON: two counts, four long time
 * values, an executor name, images, a completion string, recommended spots, a handle type and
 * feedback lines. Every setter stores the given reference as is and every getter returns it, so a
 * caller who changes a returned list changes this bean, its equality and its hash. equals and
 * hashCode both cover all twelve fields, so equal beans always hash alike, and toString prints
 * them all. Each of the three brackets its body with AppMethodBeat.i and AppMethodBeat.o on one
 * id, calling o before every return.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBikeTaskDetailBean
{
  /**
   * Compared and hashed as plain ints; no range is checked, so zero or negative counts are stored
   * as given.
   */
  private int deliveryCount;
  private int outDeliveryCount;
  /**
   * The four time fields are longs with no unit or order enforced here; a finishTime before
   * beginTime is kept as is.
   */
  private long expendTime;
  private long beginTime;
  private long finishTime;
  private long outTime;
  private String taskExecutorName;
  /**
   * The lists stay null when the JSON omits them, and equals, hashCode and toString each treat
   * null as a value of its own rather than failing.
   */
  private List<ImageItem> images;
  private String systemComplete;
  private List<DispensesPointInfo> recommendSpots;
  private int handleType;
  private List<String> feedback;
  
  public PutBikeTaskDetailBean() {}
  
  /**
   * Invoked on the other object from equals, so a subclass that narrows it can block equality in
   * both directions.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof PutBikeTaskDetailBean;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(84579);
    if (o == this)
    {
      AppMethodBeat.o(84579);
      return true;
    }
    if (!(o instanceof PutBikeTaskDetailBean))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    PutBikeTaskDetailBean other = (PutBikeTaskDetailBean)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    // The six number fields are compared with != before any object field; handleType is the
    // exception and is checked after recommendSpots.
    if (getDeliveryCount() != other.getDeliveryCount())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getOutDeliveryCount() != other.getOutDeliveryCount())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getExpendTime() != other.getExpendTime())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getBeginTime() != other.getBeginTime())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getFinishTime() != other.getFinishTime())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getOutTime() != other.getOutTime())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    String thisTaskExecutorName = getTaskExecutorName();
    String otherTaskExecutorName = other.getTaskExecutorName();
    // A null name matches only another null name; otherwise String.equals compares the exact text,
    // case included.
    if (thisTaskExecutorName == null ? otherTaskExecutorName != null : !thisTaskExecutorName.equals(otherTaskExecutorName))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    List<ImageItem> thisImages = getImages();
    List<ImageItem> otherImages = other.getImages();
    // List.equals compares size and elements in order, so each ImageItem's own equals decides a
    // match and the same images reordered do not match.
    if (thisImages == null ? otherImages != null : !thisImages.equals(otherImages))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    String thisSystemComplete = getSystemComplete();
    String otherSystemComplete = other.getSystemComplete();
    if (thisSystemComplete == null ? otherSystemComplete != null : !thisSystemComplete.equals(otherSystemComplete))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    List<DispensesPointInfo> thisRecommendSpots = getRecommendSpots();
    List<DispensesPointInfo> otherRecommendSpots = other.getRecommendSpots();
    if (thisRecommendSpots == null ? otherRecommendSpots != null : !thisRecommendSpots.equals(otherRecommendSpots))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    if (getHandleType() != other.getHandleType())
    {
      AppMethodBeat.o(84579);
      return false;
    }
    List<String> thisFeedback = getFeedback();
    List<String> otherFeedback = other.getFeedback();
    if (thisFeedback == null ? otherFeedback != null : !thisFeedback.equals(otherFeedback))
    {
      AppMethodBeat.o(84579);
      return false;
    }
    AppMethodBeat.o(84579);
    return true;
  }
  
  public long getBeginTime()
  {
    return this.beginTime;
  }
  
  public int getDeliveryCount()
  {
    return this.deliveryCount;
  }
  
  public long getExpendTime()
  {
    return this.expendTime;
  }
  
  public List<String> getFeedback()
  {
    return this.feedback;
  }
  
  public long getFinishTime()
  {
    return this.finishTime;
  }
  
  public int getHandleType()
  {
    return this.handleType;
  }
  
  public List<ImageItem> getImages()
  {
    return this.images;
  }
  
  public int getOutDeliveryCount()
  {
    return this.outDeliveryCount;
  }
  
  public long getOutTime()
  {
    return this.outTime;
  }
  
  public List<DispensesPointInfo> getRecommendSpots()
  {
    return this.recommendSpots;
  }
  
  public String getSystemComplete()
  {
    return this.systemComplete;
  }
  
  public String getTaskExecutorName()
  {
    return this.taskExecutorName;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(84580);
    // Seeds with 59 and multiplies by 59 before each further field; with deliveryCount 3 and
    // outDeliveryCount 1 this first step gives (3 + 59) * 59 + 1 = 3659.
    int result = (getDeliveryCount() + 59) * 59 + getOutDeliveryCount();
    long expend = getExpendTime();
    // Because >>> binds tighter than ^, this is expend ^ (expend >>> 32), folding the high and low
    // 32 bits into one int; expend 0 adds 0, and 1L << 32 adds 1.
    result = result * 59 + (int)(expend ^ expend >>> 32);
    long begin = getBeginTime();
    result = result * 59 + (int)(begin ^ begin >>> 32);
    long finish = getFinishTime();
    result = result * 59 + (int)(finish ^ finish >>> 32);
    long out = getOutTime();
    result = result * 59 + (int)(out ^ out >>> 32);
    String executorName = getTaskExecutorName();
    result = result * 59 + (executorName == null ? 0 : executorName.hashCode());
    List<ImageItem> imageList = getImages();
    result = result * 59 + (imageList == null ? 0 : imageList.hashCode());
    String complete = getSystemComplete();
    result = result * 59 + (complete == null ? 0 : complete.hashCode());
    List<DispensesPointInfo> spots = getRecommendSpots();
    result = result * 59 + (spots == null ? 0 : spots.hashCode());
    // handleType is added as is; large or negative values are harmless because int overflow in
    // this sum simply wraps.
    result = result * 59 + getHandleType();
    List<String> feedbackList = getFeedback();
    result = result * 59 + (feedbackList == null ? 0 : feedbackList.hashCode());
    AppMethodBeat.o(84580);
    return result;
  }
  
  public void setBeginTime(long beginTime)
  {
    this.beginTime = beginTime;
  }
  
  public void setDeliveryCount(int deliveryCount)
  {
    this.deliveryCount = deliveryCount;
  }
  
  public void setExpendTime(long expendTime)
  {
    this.expendTime = expendTime;
  }
  
  public void setFeedback(List<String> feedback)
  {
    this.feedback = feedback;
  }
  
  public void setFinishTime(long finishTime)
  {
    this.finishTime = finishTime;
  }
  
  public void setHandleType(int handleType)
  {
    this.handleType = handleType;
  }
  
  public void setImages(List<ImageItem> images)
  {
    this.images = images;
  }
  
  public void setOutDeliveryCount(int outDeliveryCount)
  {
    this.outDeliveryCount = outDeliveryCount;
  }
  
  public void setOutTime(long outTime)
  {
    this.outTime = outTime;
  }
  
  public void setRecommendSpots(List<DispensesPointInfo> recommendSpots)
  {
    this.recommendSpots = recommendSpots;
  }
  
  public void setSystemComplete(String systemComplete)
  {
    this.systemComplete = systemComplete;
  }
  
  public void setTaskExecutorName(String taskExecutorName)
  {
    this.taskExecutorName = taskExecutorName;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(84581);
    // Null strings and lists print as "null", and lists print through each element's own toString,
    // so the text grows with the number of images and spots.
    String str = "PutBikeTaskDetailBean(deliveryCount=" + getDeliveryCount() + ", outDeliveryCount=" + getOutDeliveryCount() + ", expendTime=" + getExpendTime() + ", beginTime=" + getBeginTime() + ", finishTime=" + getFinishTime() + ", outTime=" + getOutTime() + ", taskExecutorName=" + getTaskExecutorName() + ", images=" + getImages() + ", systemComplete=" + getSystemComplete() + ", recommendSpots=" + getRecommendSpots() + ", handleType=" + getHandleType() + ", feedback=" + getFeedback() + ")";
    AppMethodBeat.o(84581);
    return str;
  }
}
