/*
 * Holds the two bike lists of a put-bike result, filled by Jackson through the no-arg constructor
 * and the setters, with unknown JSON properties skipped rather than rejected. equals, hashCode and
 * toString read through the getters and cover both lists. Two results match only when each pair of
 * lists is equal element by element or both are null. Each of these three methods brackets its
 * body with AppMethodBeat.i and AppMethodBeat.o on one shared id, and every return path calls o
 * first.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PutBikeResult
{
  private List<ScheduleBikeInfo> scheduleBikeList;
  private List<PutBikeInfo> deliveryBikeList;
  
  public PutBikeResult() {}
  
  /**
   * Called on the other object from equals, so a subclass that narrows this check can refuse
   * equality in both directions.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof PutBikeResult;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(84576);
    if (o == this)
    {
      AppMethodBeat.o(84576);
      return true;
    }
    if (!(o instanceof PutBikeResult))
    {
      AppMethodBeat.o(84576);
      return false;
    }
    PutBikeResult other = (PutBikeResult)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(84576);
      return false;
    }
    List<ScheduleBikeInfo> thisScheduleBikeList = getScheduleBikeList();
    List<ScheduleBikeInfo> otherScheduleBikeList = other.getScheduleBikeList();
    // A null list matches only another null list; otherwise List.equals compares size and elements
    // in order, so the same bikes in a different order do not match.
    if (thisScheduleBikeList == null ? otherScheduleBikeList != null : !thisScheduleBikeList.equals(otherScheduleBikeList))
    {
      AppMethodBeat.o(84576);
      return false;
    }
    List<PutBikeInfo> thisDeliveryBikeList = getDeliveryBikeList();
    List<PutBikeInfo> otherDeliveryBikeList = other.getDeliveryBikeList();
    if (thisDeliveryBikeList == null ? otherDeliveryBikeList != null : !thisDeliveryBikeList.equals(otherDeliveryBikeList))
    {
      AppMethodBeat.o(84576);
      return false;
    }
    AppMethodBeat.o(84576);
    return true;
  }
  
  public List<PutBikeInfo> getDeliveryBikeList()
  {
    return this.deliveryBikeList;
  }
  
  public List<ScheduleBikeInfo> getScheduleBikeList()
  {
    return this.scheduleBikeList;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(84577);
    List<ScheduleBikeInfo> scheduleBikes = getScheduleBikeList();
    // Starts at 59 and folds in each list with multiplier 59; with both lists null the result is 0
    // + 59 = 59, then 59 * 59 + 0 = 3481.
    int result = (scheduleBikes == null ? 0 : scheduleBikes.hashCode()) + 59;
    List<PutBikeInfo> deliveryBikes = getDeliveryBikeList();
    result = result * 59 + (deliveryBikes == null ? 0 : deliveryBikes.hashCode());
    AppMethodBeat.o(84577);
    return result;
  }
  
  public void setDeliveryBikeList(List<PutBikeInfo> deliveryBikeList)
  {
    this.deliveryBikeList = deliveryBikeList;
  }
  
  public void setScheduleBikeList(List<ScheduleBikeInfo> scheduleBikeList)
  {
    this.scheduleBikeList = scheduleBikeList;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(84578);
    String str = "PutBikeResult(scheduleBikeList=" + getScheduleBikeList() + ", deliveryBikeList=" + getDeliveryBikeList() + ")";
    AppMethodBeat.o(84578);
    return str;
  }
}
