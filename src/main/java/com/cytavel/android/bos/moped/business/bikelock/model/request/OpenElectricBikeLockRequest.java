/*
 * Carries the parameters for opening an electric bike lock through the non-Bluetooth operation
 * and, through BaseApiRequest, declares EmptyApiResponse as its reply type. Latitude and longitude
 * are held as strings, and every setter returns this for chaining after the no-argument
 * constructor sets the operation string. equals and hashCode check the superclass and then ten
 * fields, ending with noAssist, in matching order, so equal objects hash alike. toString prints
 * the same ten fields. The constructor, equals, hashCode and toString are each bracketed by
 * AppMethodBeat.i and AppMethodBeat.o calls with a shared id.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenElectricBikeLockRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  private String address;
  private String bikeNo;
  private String cityGuid;
  /**
   * Stored as text, so equality and hashing go by the characters. For example, "31.2" and "31.20"
   * make unequal requests even though they name the same number, and both default to null.
   */
  private String lat;
  private String lng;
  private boolean newFindBike;
  private boolean noAssist;
  private int openLockMode;
  /**
   * No default is set, so this stays null until setTaskGuid is called, and null is compared
   * safely.
   */
  private String taskGuid;
  /**
   * Boxed with a default of true. It stays true unless setSync is called with another value, null
   * included.
   */
  private Boolean sync = Boolean.valueOf(true);
  
  public OpenElectricBikeLockRequest()
  {
    // Operation string fixed for this class and passed to BaseApiRequest.
    super("power.operation.openLock");
    AppMethodBeat.i(42870);
    AppMethodBeat.o(42870);
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    // equals asks the other object through this method, so a subclass that narrows it is never
    // equal to an instance of this class.
    return object instanceof OpenElectricBikeLockRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(42872);
    // Every exit calls AppMethodBeat.o with the same id as this entry call.
    if (object == this)
    {
      AppMethodBeat.o(42872);
      return true;
    }
    if (!(object instanceof OpenElectricBikeLockRequest))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    OpenElectricBikeLockRequest other = (OpenElectricBikeLockRequest)object;
    // Rejects the comparison if the other object's canEqual excludes this one.
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    // State held by BaseApiRequest must match before this class's fields are checked.
    if (!super.equals(object))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = other.getBikeNo();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = other.getCityGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    if (getOpenLockMode() != other.getOpenLockMode())
    {
      AppMethodBeat.o(42872);
      return false;
    }
    Boolean thisSync = getSync();
    Boolean otherSync = other.getSync();
    if (thisSync == null ? otherSync != null : !thisSync.equals(otherSync))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    // Compared as strings with null safety; there is no numeric parsing, so formatting differences
    // count as a mismatch.
    thisValue = getLat();
    otherValue = other.getLat();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    thisValue = getLng();
    otherValue = other.getLng();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    thisValue = getAddress();
    otherValue = other.getAddress();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    if (isNewFindBike() != other.isNewFindBike())
    {
      AppMethodBeat.o(42872);
      return false;
    }
    thisValue = getTaskGuid();
    otherValue = other.getTaskGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42872);
      return false;
    }
    // noAssist is checked last, which matches its place as the last term in hashCode.
    if (isNoAssist() != other.isNoAssist())
    {
      AppMethodBeat.o(42872);
      return false;
    }
    AppMethodBeat.o(42872);
    return true;
  }
  
  public String getAddress()
  {
    return this.address;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  public String getLat()
  {
    return this.lat;
  }
  
  public String getLng()
  {
    return this.lng;
  }
  
  public int getOpenLockMode()
  {
    return this.openLockMode;
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    // Must agree with the EmptyApiResponse generic parameter.
    return EmptyApiResponse.class;
  }
  
  public Boolean getSync()
  {
    return this.sync;
  }
  
  public String getTaskGuid()
  {
    return this.taskGuid;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(42873);
    // Starts at super.hashCode() + 59, and each field then adds its hash after multiplying by 59,
    // with int overflow wrapping. A null string adds 0. For example, with a superclass hash of 0
    // and a null bikeNo, the value goes 59, then 3481.
    int result = super.hashCode() + 59;
    String bikeNoValue = getBikeNo();
    result = result * 59 + (bikeNoValue == null ? 0 : bikeNoValue.hashCode());
    String cityGuidValue = getCityGuid();
    result = result * 59 + (cityGuidValue == null ? 0 : cityGuidValue.hashCode());
    result = result * 59 + getOpenLockMode();
    Boolean syncValue = getSync();
    result = result * 59 + (syncValue == null ? 0 : syncValue.hashCode());
    String latValue = getLat();
    // Uses String.hashCode of the text, so "31.2" and "31.20" give different terms.
    result = result * 59 + (latValue == null ? 0 : latValue.hashCode());
    String lngValue = getLng();
    result = result * 59 + (lngValue == null ? 0 : lngValue.hashCode());
    String addressValue = getAddress();
    result = result * 59 + (addressValue == null ? 0 : addressValue.hashCode());
    result = result * 59 + (isNewFindBike() ? 79 : 97);
    String taskGuidValue = getTaskGuid();
    result = result * 59 + (taskGuidValue == null ? 0 : taskGuidValue.hashCode());
    // True adds 79 and false adds 97, as the last term.
    result = result * 59 + (isNoAssist() ? 79 : 97);
    AppMethodBeat.o(42873);
    return result;
  }
  
  public boolean isNewFindBike()
  {
    return this.newFindBike;
  }
  
  public boolean isNoAssist()
  {
    return this.noAssist;
  }
  
  /**
   * Returns this instance so that setters can be chained.
   */
  public OpenElectricBikeLockRequest setAddress(String address)
  {
    this.address = address;
    return this;
  }
  
  public OpenElectricBikeLockRequest setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
    return this;
  }
  
  public OpenElectricBikeLockRequest setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
    return this;
  }
  
  public OpenElectricBikeLockRequest setLat(String lat)
  {
    this.lat = lat;
    return this;
  }
  
  public OpenElectricBikeLockRequest setLng(String lng)
  {
    this.lng = lng;
    return this;
  }
  
  public OpenElectricBikeLockRequest setNewFindBike(boolean newFindBike)
  {
    this.newFindBike = newFindBike;
    return this;
  }
  
  public OpenElectricBikeLockRequest setNoAssist(boolean noAssist)
  {
    this.noAssist = noAssist;
    return this;
  }
  
  public OpenElectricBikeLockRequest setOpenLockMode(int openLockMode)
  {
    this.openLockMode = openLockMode;
    return this;
  }
  
  public OpenElectricBikeLockRequest setSync(Boolean sync)
  {
    this.sync = sync;
    return this;
  }
  
  public OpenElectricBikeLockRequest setTaskGuid(String taskGuid)
  {
    this.taskGuid = taskGuid;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(42871);
    // Prints the ten fields in equals order; superclass state is left out.
    String str = "OpenElectricBikeLockRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", openLockMode=" + getOpenLockMode() + ", sync=" + getSync() + ", lat=" + getLat() + ", lng=" + getLng() + ", address=" + getAddress() + ", newFindBike=" + isNewFindBike() + ", taskGuid=" + getTaskGuid() + ", noAssist=" + isNoAssist() + ")";
    AppMethodBeat.o(42871);
    return str;
  }
}
