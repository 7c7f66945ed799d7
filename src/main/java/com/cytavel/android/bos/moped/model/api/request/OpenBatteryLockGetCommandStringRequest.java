/*
 * Request for the "power.bike.getCommandString" call, holding a bike number, a latitude and
 * longitude pair and a sync flag, answered with a StringResponse. The constructor sets sync to
 * true, so a request sent without calling setSync carries true. setSync may later replace it with
 * any value, null included. equals and hashCode check the fields in the same order and handle the
 * doubles the same way, so equal requests share a hash.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockGetCommandStringRequest
  extends BaseApiRequest<StringResponse>
{
  private String bikeNo;
  private double lat;
  private double lng;
  private Boolean sync;
  
  public OpenBatteryLockGetCommandStringRequest()
  {
    super("power.bike.getCommandString");
    // Tracing begins only after super returns, because the super call has to be the first
    // statement of a constructor.
    AppMethodBeat.i(51969);
    this.sync = Boolean.valueOf(true);
    AppMethodBeat.o(51969);
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof OpenBatteryLockGetCommandStringRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51971);
    if (object == this)
    {
      AppMethodBeat.o(51971);
      return true;
    }
    if (!(object instanceof OpenBatteryLockGetCommandStringRequest))
    {
      AppMethodBeat.o(51971);
      return false;
    }
    OpenBatteryLockGetCommandStringRequest request = (OpenBatteryLockGetCommandStringRequest)object;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51971);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51971);
      return false;
    }
    Object value = getBikeNo();
    Object otherValue = request.getBikeNo();
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51971);
      return false;
    }
    // Uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
    // agrees with the bit-based hash below.
    if (Double.compare(getLat(), request.getLat()) != 0)
    {
      AppMethodBeat.o(51971);
      return false;
    }
    if (Double.compare(getLng(), request.getLng()) != 0)
    {
      AppMethodBeat.o(51971);
      return false;
    }
    value = getSync();
    otherValue = request.getSync();
    // The boxed Boolean can be null after setSync(null); null matches only null.
    if (value == null ? otherValue != null : !((Boolean)value).equals(otherValue))
    {
      AppMethodBeat.o(51971);
      return false;
    }
    AppMethodBeat.o(51971);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public double getLat()
  {
    return this.lat;
  }
  
  public double getLng()
  {
    return this.lng;
  }
  
  public Class<StringResponse> getResponseClazz()
  {
    return StringResponse.class;
  }
  
  public Boolean getSync()
  {
    return this.sync;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51972);
    int superHash = super.hashCode();
    String bikeNo = getBikeNo();
    int bikeNoHash = bikeNo == null ? 0 : bikeNo.hashCode();
    long bits = Double.doubleToLongBits(getLat());
    // Folds the 64-bit pattern into 32 bits by XORing the high half into the low half. 0.0 gives
    // 0, while -0.0 has only the sign bit set and gives Integer.MIN_VALUE, so the two stay
    // distinct, as they are in equals.
    int latHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(getLng());
    int lngHash = (int)(bits ^ bits >>> 32);
    Boolean sync = getSync();
    int syncHash = sync == null ? 0 : sync.hashCode();
    AppMethodBeat.o(51972);
    // Each field is added after the running total is multiplied by 59, starting from base + 59.
    // The order bikeNo, lat, lng, sync mirrors equals.
    return ((((superHash + 59) * 59 + bikeNoHash) * 59 + latHash) * 59 + lngHash) * 59 + syncHash;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setLat(double lat)
  {
    this.lat = lat;
  }
  
  public void setLng(double lng)
  {
    this.lng = lng;
  }
  
  public void setSync(Boolean sync)
  {
    this.sync = sync;
  }
  
  public String toString()
  {
    AppMethodBeat.i(51970);
    String str = "OpenBatteryLockGetCommandStringRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", sync=" + getSync() + ")";
    AppMethodBeat.o(51970);
    return str;
  }
}
