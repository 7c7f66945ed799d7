/*
 * Holds the parameters sent to close an electronic bike lock and, through BaseApiRequest, declares
 * CloseElectronicBikeLockResponse as its reply type. Callers use the no-argument constructor,
 * which fixes the operation string, and then fill fields with void setters that cannot be chained.
 * equals and hashCode first take in the superclass state and then the same ten fields in the same
 * order, so equal requests hash alike. The constructor, equals, hashCode and toString are each
 * bracketed by AppMethodBeat.i and AppMethodBeat.o calls that share one id.
 */
package com.cytavel.android.bos.moped.business.bikelock.model.request;

import com.cytavel.android.bos.moped.business.bikelock.model.response.CloseElectronicBikeLockResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CloseElectronicBikeLockRequest
  extends BaseApiRequest<CloseElectronicBikeLockResponse>
{
  private String address;
  private String bikeNo;
  private String cityGuid;
  /**
   * Latitude and longitude are held as doubles here, unlike OpenElectricBikeLockRequest, which
   * keeps them as text.
   */
  private double lat;
  private double lng;
  private boolean newFindBike;
  private int openLockMode;
  private String taskGuid;
  private boolean tempParking;
  /**
   * Boxed so that it can be null. It starts as true, so a request carries sync as true unless
   * setSync changes it, and equals and hashCode treat null as a distinct value.
   */
  private Boolean sync = Boolean.valueOf(true);
  
  public CloseElectronicBikeLockRequest()
  {
    // Each request class passes its own fixed operation string to the base constructor, and this
    // class offers no setter to change it.
    super("power.operation.closeLock");
    AppMethodBeat.i(42862);
    AppMethodBeat.o(42862);
  }
  
  /**
   * Returns true for this class and any subclass. equals calls it on the other object, so a
   * subclass that narrows canEqual never equals a plain instance and equality stays symmetric.
   */
  @Override
  public boolean canEqual(Object object)
  {
    return object instanceof CloseElectronicBikeLockRequest;
  }
  
  @Override
  public boolean equals(Object object)
  {
    AppMethodBeat.i(42864);
    // Every exit path calls AppMethodBeat.o with the same id as this entry call, so any return
    // added below must keep that pairing.
    if (object == this)
    {
      AppMethodBeat.o(42864);
      return true;
    }
    if (!(object instanceof CloseElectronicBikeLockRequest))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    CloseElectronicBikeLockRequest other = (CloseElectronicBikeLockRequest)object;
    // Lets the other side refuse the comparison (see canEqual) before any field is read.
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    // State held by BaseApiRequest must match before any field of this class is compared.
    if (!super.equals(object))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    String thisValue = getBikeNo();
    String otherValue = other.getBikeNo();
    // Null-safe: two nulls match, while a null against a value does not.
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    thisValue = getCityGuid();
    otherValue = other.getCityGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    // Double.compare, unlike ==, makes NaN equal NaN and makes 0.0 differ from -0.0. This agrees
    // with the doubleToLongBits values that hashCode uses.
    if (Double.compare(getLat(), other.getLat()) != 0)
    {
      AppMethodBeat.o(42864);
      return false;
    }
    if (Double.compare(getLng(), other.getLng()) != 0)
    {
      AppMethodBeat.o(42864);
      return false;
    }
    if (getOpenLockMode() != other.getOpenLockMode())
    {
      AppMethodBeat.o(42864);
      return false;
    }
    if (isTempParking() != other.isTempParking())
    {
      AppMethodBeat.o(42864);
      return false;
    }
    Boolean thisSync = getSync();
    Boolean otherSync = other.getSync();
    if (thisSync == null ? otherSync != null : !thisSync.equals(otherSync))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    thisValue = getAddress();
    otherValue = other.getAddress();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    if (isNewFindBike() != other.isNewFindBike())
    {
      AppMethodBeat.o(42864);
      return false;
    }
    thisValue = getTaskGuid();
    otherValue = other.getTaskGuid();
    if (thisValue == null ? otherValue != null : !thisValue.equals(otherValue))
    {
      AppMethodBeat.o(42864);
      return false;
    }
    AppMethodBeat.o(42864);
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
  
  /**
   * Matches the generic parameter given to BaseApiRequest.
   */
  @Override
  public Class<CloseElectronicBikeLockResponse> getResponseClazz()
  {
    return CloseElectronicBikeLockResponse.class;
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
    AppMethodBeat.i(42865);
    // Starts from the superclass hash plus 59. For each field it then multiplies by 59 and adds
    // that field's hash, and int overflow simply wraps. Null adds 0, true adds 79 and false adds
    // 97. For example, with a superclass hash of 0 and a null bikeNo, the value goes 59, then
    // 59*59+0 = 3481, before cityGuid is folded in.
    int result = super.hashCode() + 59;
    String bikeNoValue = getBikeNo();
    result = result * 59 + (bikeNoValue == null ? 0 : bikeNoValue.hashCode());
    String cityGuidValue = getCityGuid();
    result = result * 59 + (cityGuidValue == null ? 0 : cityGuidValue.hashCode());
    long latBits = Double.doubleToLongBits(getLat());
    // Folds the 64-bit pattern into 32 bits by XORing its two halves, the same way Double.hashCode
    // does.
    result = result * 59 + (int)(latBits ^ latBits >>> 32);
    long lngBits = Double.doubleToLongBits(getLng());
    result = result * 59 + (int)(lngBits ^ lngBits >>> 32);
    result = result * 59 + getOpenLockMode();
    // A boolean contributes one of two fixed odd values rather than 1 or 0.
    result = result * 59 + (isTempParking() ? 79 : 97);
    Boolean syncValue = getSync();
    result = result * 59 + (syncValue == null ? 0 : syncValue.hashCode());
    String addressValue = getAddress();
    result = result * 59 + (addressValue == null ? 0 : addressValue.hashCode());
    result = result * 59 + (isNewFindBike() ? 79 : 97);
    String taskGuidValue = getTaskGuid();
    result = result * 59 + (taskGuidValue == null ? 0 : taskGuidValue.hashCode());
    AppMethodBeat.o(42865);
    return result;
  }
  
  public boolean isNewFindBike()
  {
    return this.newFindBike;
  }
  
  public boolean isTempParking()
  {
    return this.tempParking;
  }
  
  public void setAddress(String address)
  {
    this.address = address;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setCityGuid(String cityGuid)
  {
    this.cityGuid = cityGuid;
  }
  
  public void setLat(double lat)
  {
    this.lat = lat;
  }
  
  public void setLng(double lng)
  {
    this.lng = lng;
  }
  
  public void setNewFindBike(boolean newFindBike)
  {
    this.newFindBike = newFindBike;
  }
  
  public void setOpenLockMode(int openLockMode)
  {
    this.openLockMode = openLockMode;
  }
  
  public void setSync(Boolean sync)
  {
    this.sync = sync;
  }
  
  public void setTaskGuid(String taskGuid)
  {
    this.taskGuid = taskGuid;
  }
  
  public void setTempParking(boolean tempParking)
  {
    this.tempParking = tempParking;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(42863);
    // Prints only this class's fields, in the order equals uses; superclass state does not appear.
    String str = "CloseElectronicBikeLockRequest(bikeNo=" + getBikeNo() + ", cityGuid=" + getCityGuid() + ", lat=" + getLat() + ", lng=" + getLng() + ", openLockMode=" + getOpenLockMode() + ", tempParking=" + isTempParking() + ", sync=" + getSync() + ", address=" + getAddress() + ", newFindBike=" + isNewFindBike() + ", taskGuid=" + getTaskGuid() + ")";
    AppMethodBeat.o(42863);
    return str;
  }
}
