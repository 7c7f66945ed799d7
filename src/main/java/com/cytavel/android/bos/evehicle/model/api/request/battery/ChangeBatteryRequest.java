/*
 * Builds a request that pairs a battery number with a bike number under a fixed changeBattery
 * operation string, answered with a StringResponse. Callers set both fields before sending. equals
 * and hashCode compare batteryNo first and then bikeNo, and both tolerate nulls. Every return path
 * closes the AppMethodBeat trace opened at entry.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are ignored by Jackson rather than raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class ChangeBatteryRequest
  extends BaseEvehicleApiRequest<StringResponse>
{
  private String batteryNo;
  private String bikeNo;
  
  public ChangeBatteryRequest()
  {
    super("rent.power.operation.changeBattery");
  }
  
  @Override
  public boolean canEqual(Object o)
  {
    return o instanceof ChangeBatteryRequest;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(122773);
    if (o == this)
    {
      AppMethodBeat.o(122773);
      return true;
    }
    if (!(o instanceof ChangeBatteryRequest))
    {
      AppMethodBeat.o(122773);
      return false;
    }
    ChangeBatteryRequest other = (ChangeBatteryRequest)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(122773);
      return false;
    }
    String str = getBatteryNo();
    String otherBatteryNo = other.getBatteryNo();
    // This is a null-safe comparison. Two null battery numbers count as equal, but a null against
    // a non-null does not.
    if (str == null ? otherBatteryNo != null : !str.equals(otherBatteryNo))
    {
      AppMethodBeat.o(122773);
      return false;
    }
    str = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (str == null ? otherBikeNo != null : !str.equals(otherBikeNo))
    {
      AppMethodBeat.o(122773);
      return false;
    }
    AppMethodBeat.o(122773);
    return true;
  }
  
  public String getBatteryNo()
  {
    return this.batteryNo;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<StringResponse> getResponseClazz()
  {
    return StringResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122774);
    String str = getBatteryNo();
    // Combines the fields in the same order as equals, using multiplier 59 and 43 for null. With
    // both fields null, 43 + 59 = 102, then 102 * 59 + 43 = 6061.
    int i = (str == null ? 43 : str.hashCode()) + 59;
    str = getBikeNo();
    int j = i * 59 + (str != null ? str.hashCode() : 43);
    AppMethodBeat.o(122774);
    return j;
  }
  
  public void setBatteryNo(String batteryNo)
  {
    this.batteryNo = batteryNo;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122772);
    String str = "ChangeBatteryRequest(batteryNo=" + getBatteryNo() + ", bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(122772);
    return str;
  }
}
