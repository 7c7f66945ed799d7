/*
 * Request for the "power.bike.openBatteryLock" call, carrying a bike number, a latitude, a
 * longitude and a sync flag, with EmptyApiResponse as the reply type. It has the same fields,
 * default and equality rules as OpenBatteryLockGetCommandStringRequest, but a different call name
 * and response type. Neither class extends the other, so the instanceof check keeps their
 * instances from ever comparing equal.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OpenBatteryLockRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  private String bikeNo;
  private double lat;
  private double lng;
  private Boolean sync;
  
  public OpenBatteryLockRequest()
  {
    super("power.bike.openBatteryLock");
    AppMethodBeat.i(51975);
    // The default is set after the base constructor runs, so sync is true before any setter call.
    this.sync = Boolean.valueOf(true);
    AppMethodBeat.o(51975);
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof OpenBatteryLockRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51977);
    if (object == this)
    {
      AppMethodBeat.o(51977);
      return true;
    }
    if (!(object instanceof OpenBatteryLockRequest))
    {
      AppMethodBeat.o(51977);
      return false;
    }
    OpenBatteryLockRequest request = (OpenBatteryLockRequest)object;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51977);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51977);
      return false;
    }
    Object value = getBikeNo();
    Object otherValue = request.getBikeNo();
    // A null bike number matches only another null; otherwise String.equals compares them.
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51977);
      return false;
    }
    // Coordinates compare with Double.compare, which tells 0.0 from -0.0 and treats two NaN values
    // as equal, just as the hash does.
    if (Double.compare(getLat(), request.getLat()) != 0)
    {
      AppMethodBeat.o(51977);
      return false;
    }
    if (Double.compare(getLng(), request.getLng()) != 0)
    {
      AppMethodBeat.o(51977);
      return false;
    }
    value = getSync();
    otherValue = request.getSync();
    // A null sync, possible only through setSync(null), is matched only by another null.
    if (value == null ? otherValue != null : !((Boolean)value).equals(otherValue))
    {
      AppMethodBeat.o(51977);
      return false;
    }
    AppMethodBeat.o(51977);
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
  
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  public Boolean getSync()
  {
    return this.sync;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51978);
    int superHash = super.hashCode();
    String bikeNo = getBikeNo();
    int bikeNoHash = bikeNo == null ? 0 : bikeNo.hashCode();
    long bits = Double.doubleToLongBits(getLat());
    // XORs the high half of the double's bits into the low half, the same folding Double.hashCode
    // uses; for example, 0.0 hashes to 0.
    int latHash = (int)(bits ^ bits >>> 32);
    bits = Double.doubleToLongBits(getLng());
    int lngHash = (int)(bits ^ bits >>> 32);
    Boolean sync = getSync();
    int syncHash = sync == null ? 0 : sync.hashCode();
    AppMethodBeat.o(51978);
    // The field order matches equals. A field's weight depends on its position, so swapping the
    // lat and lng values alters the hash.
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
    AppMethodBeat.i(51976);
    String str = "OpenBatteryLockRequest(bikeNo=" + getBikeNo() + ", lat=" + getLat() + ", lng=" + getLng() + ", sync=" + getSync() + ")";
    AppMethodBeat.o(51976);
    return str;
  }
}
