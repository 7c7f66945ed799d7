/*
 * Describes a request that carries one bike number under a fixed upshelves operation string and
 * expects an empty response. A caller creates it, sets bikeNo, then passes it to code that sends
 * BaseEvehicleApiRequest objects. Within this class, equals, hashCode and toString depend only on
 * bikeNo. Each of these method bodies is wrapped in AppMethodBeat trace calls, with every return
 * path closing the trace opened at entry.
 */
package com.cytavel.android.bos.evehicle.model.api.request.battery;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeShelvesRequest
  extends BaseEvehicleApiRequest<EmptyApiResponse>
{
  private String bikeNo;
  
  public BikeShelvesRequest()
  {
    // The fixed operation string goes to the base class. No bike number is set here, so bikeNo
    // stays null until setBikeNo is called.
    super("rent.power.execute.upshelves");
  }
  
  @Override
  public boolean canEqual(Object o)
  {
    return o instanceof BikeShelvesRequest;
  }
  
  @Override
  public boolean equals(Object o)
  {
    AppMethodBeat.i(122770);
    if (o == this)
    {
      AppMethodBeat.o(122770);
      return true;
    }
    if (!(o instanceof BikeShelvesRequest))
    {
      AppMethodBeat.o(122770);
      return false;
    }
    BikeShelvesRequest other = (BikeShelvesRequest)o;
    // Asking the other object's canEqual lets a subclass that overrides it refuse the match, which
    // keeps equals symmetric.
    if (!other.canEqual(this))
    {
      AppMethodBeat.o(122770);
      return false;
    }
    String str = getBikeNo();
    String otherBikeNo = other.getBikeNo();
    if (str == null ? otherBikeNo != null : !str.equals(otherBikeNo))
    {
      AppMethodBeat.o(122770);
      return false;
    }
    AppMethodBeat.o(122770);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122771);
    String str = getBikeNo();
    // With bikeNo null the hash is 59 + 43 = 102, which agrees with equals treating two null
    // numbers as equal.
    int i = 59 + (str == null ? 43 : str.hashCode());
    AppMethodBeat.o(122771);
    return i;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(122769);
    String str = "BikeShelvesRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(122769);
    return str;
  }
}
