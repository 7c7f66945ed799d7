/*
 * Carries the parameters for opening an electric bike lock over Bluetooth and, through
 * BaseApiRequest, declares StringResponse as its reply type. Every setter returns this, so a
 * caller can chain calls after the no-argument constructor, which fixes the operation string.
 * equals and hashCode check the superclass first and then the same nine fields in the same order,
 * so equal objects share a hash, and toString prints those nine fields. The constructor, equals,
 * hashCode and toString are each wrapped by AppMethodBeat.i and AppMethodBeat.o calls that share
 * one id.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenElectricBikeLockBleRequest
  extends BaseApiRequest<StringResponse>
{
  private String bikeNo;
  private String cityGuid;
  /**
   * Kept as doubles, so equals and hashCode compare the numbers bit for bit rather than as text.
   */
  private double lat;
  private double lng;
  private boolean newFindBike;
  /**
   * A primitive that starts false. It takes part in equals, hashCode and toString, but
   * CloseElectronicBikeLockRequest has no such field.
   */
  private boolean noAssist;
  private int openLockMode;
  private String taskGuid;
  /**
   * Boxed and true by default. It stays true unless setSync is called, and null is allowed and
   * compared safely.
   */
  private Boolean sync = Boolean.valueOf(true);
  
  public OpenElectricBikeLockBleRequest()
  {
    // Fixed operation string for this request type, handed to the base constructor.
    super("power.operation.openLockByBluetooth");
    AppMethodBeat.i(42866);
    AppMethodBeat.o(42866);
  }
  
  @Override
  public boolean canEqual(Object object)
  {
    // equals calls this on the other object so that a subclass narrowing it cannot equal an
    // instance of this class, which keeps equality symmetric.
    return object instanceof OpenElectricBikeLockBleRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(42868);
    // Each return path calls AppMethodBeat.o with the entry id before leaving.
    if (object == this)
    {
      AppMethodBeat.o(42868);
      return true;
    }
    if (!(object instanceof OpenElectricBikeLockBleRequest))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    OpenElectricBikeLockBleRequest other = (OpenElectricBikeLockBleRequest)object;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    // Superclass state is compared before this class's fields.
    if (!super.equals(object))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = other.getBikeNo();
    // Two nulls count as equal, and a null against a value does not.
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = other.getCityGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    if (getOpenLockMode() != other.getOpenLockMode())
    {
      AppMethodBeat.o(42868);
      return false;
    }
    Boolean thisSync = getSync();
    Boolean otherSync = other.getSync();
    if (thisSync == null ? otherSync != null : !thisSync.equals(otherSync))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    if (isNoAssist() != other.isNoAssist())
    {
      AppMethodBeat.o(42868);
      return false;
    }
    // Longitude is checked before latitude, the same order hashCode folds them in. Double.compare
    // makes NaN match NaN and separates 0.0 from -0.0, in line with doubleToLongBits.
    if (Double.compare(getLng(), other.getLng()) != 0)
    {
      AppMethodBeat.o(42868);
      return false;
    }
    if (Double.compare(getLat(), other.getLat()) != 0)
    {
      AppMethodBeat.o(42868);
      return false;
    }
    if (isNewFindBike() != other.isNewFindBike())
    {
      AppMethodBeat.o(42868);
      return false;
    }
    thisValue = getTaskGuid();
    otherValue = other.getTaskGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42868);
      return false;
    }
    AppMethodBeat.o(42868);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public String getCityGuid()
  {
    return this.cityGuid;
  }
  
  public double getLat()
  {
    return this.lat;
  }
  
  public double getLng()
  {
    return this.lng;
  }
  
  public int getOpenLockMode()
  {
    return this.openLockMode;
  }
  
  @Override
  public Class<StringResponse> getResponseClazz()
  {
    // Must agree with the generic parameter StringResponse.
    return StringResponse.class;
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
    AppMethodBeat.i(42869);
    // Starts at super.hashCode() + 59, and each field then gives result = result * 59 + fieldHash,
    // wrapping on overflow. For example, with a superclass hash of 0, null bikeNo and null
    // cityGuid, the value is 59, then 3481, then 205379 before openLockMode is added.
    int result = super.hashCode() + 59;
    String bikeNoValue = getBikeNo();
    result = result * 59 + (bikeNoValue == null ? 0 : bikeNoValue.hashCode());
    String cityGuidValue = getCityGuid();
    result = result * 59 + (cityGuidValue == null ? 0 : cityGuidValue.hashCode());
    result = result * 59 + getOpenLockMode();
    Boolean syncValue = getSync();
    result = result * 59 + (syncValue == null ? 0 : syncValue.hashCode());
    // noAssist adds 79 when true and 97 when false.
    result = result * 59 + (isNoAssist() ? 79 : 97);
    long lngBits = Double.doubleToLongBits(getLng());
    // XOR of the high and low 32 bits of the double's bit pattern.
    result = result * 59 + (int)(lngBits ^ lngBits >>> 32);
    long latBits = Double.doubleToLongBits(getLat());
    result = result * 59 + (int)(latBits ^ latBits >>> 32);
    result = result * 59 + (isNewFindBike() ? 79 : 97);
    String taskGuidValue = getTaskGuid();
    result = result * 59 + (taskGuidValue == null ? 0 : taskGuidValue.hashCode());
    AppMethodBeat.o(42869);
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
   * Returns this same instance, not a copy, so chained calls all change one object.
   */
  public OpenElectricBikeLockBleRequest setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setLat(double lat)
  {
    this.lat = lat;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setLng(double lng)
  {
    this.lng = lng;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setNewFindBike(boolean newFindBike)
  {
    this.newFindBike = newFindBike;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setNoAssist(boolean noAssist)
  {
    this.noAssist = noAssist;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setOpenLockMode(int openLockMode)
  {
    this.openLockMode = openLockMode;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setSync(Boolean sync)
  {
    this.sync = sync;
    return this;
  }
  
  public OpenElectricBikeLockBleRequest setTaskGuid(String taskGuid)
  {
    this.taskGuid = taskGuid;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(42867);
    // Field order follows equals; superclass state is not printed.
    String str = "OpenElectricBikeLockBleRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", openLockMode=" + getOpenLockMode() + ", sync=" + getSync() + ", noAssist=" + isNoAssist() + ", lng=" + getLng() + ", lat=" + getLat() + ", newFindBike=" + isNewFindBike() + ", taskGuid=" + getTaskGuid() + ")";
    AppMethodBeat.o(42867);
    return str;
  }
}
