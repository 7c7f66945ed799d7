/*
 * Holds one bike of a task: its number, its address and a list of BikeTag values, as Jackson fills
 * them from JSON while skipping unknown properties. equals compares the three fields in order,
 * number, address, tags, with null matching only null. hashCode mixes the same three, so equal
 * objects hash alike. The getters return the stored references, so changing the returned tag list
 * changes this object's equality and hash.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskBikeInfo
{
  private String bikeNo;
  private String bikeAddress;
  private List<BikeTag> bikeTag;
  
  public TaskBikeInfo() {}
  
  /**
   * Called on the other object from equals so a subclass that narrows it can refuse equality in
   * both directions.
   */
  public boolean canEqual(Object other)
  {
    return other instanceof TaskBikeInfo;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(84585);
    if (o == this)
    {
      AppMethodBeat.o(84585);
      return true;
    }
    if (!(o instanceof TaskBikeInfo))
    {
      AppMethodBeat.o(84585);
      return false;
    }
    TaskBikeInfo other = (TaskBikeInfo)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(84585);
      return false;
    }
    String thisBikeNo = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (thisBikeNo == null ? otherBikeNo != null : !thisBikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(84585);
      return false;
    }
    String thisBikeAddress = getBikeAddress();
    String otherBikeAddress = other.getBikeAddress();
    if (thisBikeAddress == null ? otherBikeAddress != null : !thisBikeAddress.equals(otherBikeAddress))
    {
      AppMethodBeat.o(84585);
      return false;
    }
    List<BikeTag> thisBikeTag = getBikeTag();
    List<BikeTag> otherBikeTag = other.getBikeTag();
    // Tags match only when both lists hold equal BikeTag elements in the same order, as decided by
    // BikeTag's own equals.
    if (thisBikeTag == null ? otherBikeTag != null : !thisBikeTag.equals(otherBikeTag))
    {
      AppMethodBeat.o(84585);
      return false;
    }
    AppMethodBeat.o(84585);
    return true;
  }
  
  public String getBikeAddress()
  {
    return this.bikeAddress;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public List<BikeTag> getBikeTag()
  {
    return this.bikeTag;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(84586);
    String number = getBikeNo();
    // With all three fields null the hash runs 59, then 3481, then 205379; a non-null bike number
    // changes the start, and every later step carries that difference.
    int result = (number == null ? 0 : number.hashCode()) + 59;
    String address = getBikeAddress();
    result = result * 59 + (address == null ? 0 : address.hashCode());
    List<BikeTag> tags = getBikeTag();
    result = result * 59 + (tags == null ? 0 : tags.hashCode());
    AppMethodBeat.o(84586);
    return result;
  }
  
  public void setBikeAddress(String bikeAddress)
  {
    this.bikeAddress = bikeAddress;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setBikeTag(List<BikeTag> bikeTag)
  {
    this.bikeTag = bikeTag;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(84587);
    // Null fields print as "null", and the tag list prints through each BikeTag's own toString.
    String str = "TaskBikeInfo(bikeNo=" + getBikeNo() + ", bikeAddress=" + getBikeAddress() + ", bikeTag=" + getBikeTag() + ")";
    AppMethodBeat.o(84587);
    return str;
  }
}
