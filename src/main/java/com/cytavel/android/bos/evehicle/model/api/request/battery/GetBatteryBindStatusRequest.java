/*
 * Queries the bind result of one battery. The caller sets batteryNo, optionally through the
 * chaining setter. The request is sent under a fixed bindResult operation string and expects a
 * StringResponse reply. equals and hashCode define identity by batteryNo alone, and toString
 * prints that one field.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson tolerates unknown properties when reading this class.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class GetBatteryBindStatusRequest
  extends BaseEvehicleApiRequest<StringResponse>
{
  private String batteryNo;
  
  public GetBatteryBindStatusRequest()
  {
    super("rent.power.battery.bindResult");
  }
  
  @Override
  public boolean canEqual(Object o)
  {
    return o instanceof GetBatteryBindStatusRequest;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(122776);
    if (o == this)
    {
      AppMethodBeat.o(122776);
      return true;
    }
    if (!(o instanceof GetBatteryBindStatusRequest))
    {
      AppMethodBeat.o(122776);
      return false;
    }
    GetBatteryBindStatusRequest other = (GetBatteryBindStatusRequest)o;
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(122776);
      return false;
    }
    String str = getBatteryNo();
    String otherBatteryNo = other.getBatteryNo();
    if (str == null ? otherBatteryNo != null : !str.equals(otherBatteryNo))
    {
      AppMethodBeat.o(122776);
      return false;
    }
    AppMethodBeat.o(122776);
    return true;
  }
  
  public String getBatteryNo()
  {
    return this.batteryNo;
  }
  
  @Override
  public Class<StringResponse> getResponseClazz()
  {
    return StringResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122777);
    String str = getBatteryNo();
    // A null batteryNo gives 59 + 43 = 102. Otherwise the result is 59 plus the string's hash,
    // which wraps on overflow under int arithmetic.
    int i = 59 + (str == null ? 43 : str.hashCode());
    AppMethodBeat.o(122777);
    return i;
  }
  
  /**
   * Returns this, so a caller can create and fill the request in one expression, such as new
   * GetBatteryBindStatusRequest().setBatteryNo(no).
   */
  public GetBatteryBindStatusRequest setBatteryNo(String batteryNo)
  {
    this.batteryNo = batteryNo;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122775);
    String str = "GetBatteryBindStatusRequest(batteryNo=" + getBatteryNo() + ")";
    AppMethodBeat.o(122775);
    return str;
  }
}
