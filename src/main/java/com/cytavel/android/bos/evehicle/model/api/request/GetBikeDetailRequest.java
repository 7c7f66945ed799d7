/*
 * Request for rent.power.bike.detail keyed by a bike number, decoded as GetBikeDetailResponse. Its
 * equals, hashCode and toString depend only on bikeNo; unlike the other requests beside it, equals
 * and hashCode never call the superclass versions, so no superclass state enters either.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.GetBikeDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBikeDetailRequest
  extends BaseEvehicleApiRequest<GetBikeDetailResponse>
{
  private String bikeNo;

  public GetBikeDetailRequest()
  {
    super("rent.power.bike.detail");
  }

  /**
   * Lets equals reject a subclass that overrides canEqual, keeping equality symmetric between this
   * class and its subclasses.
   */
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetBikeDetailRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122753);
    if (other == this)
    {
      AppMethodBeat.o(122753);
      return true;
    }
    if (!(other instanceof GetBikeDetailRequest))
    {
      AppMethodBeat.o(122753);
      return false;
    }
    GetBikeDetailRequest request = (GetBikeDetailRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(122753);
      return false;
    }
    String bikeNo = getBikeNo();
    String otherBikeNo = request.getBikeNo();
    // Null-safe comparison: two null bike numbers count as equal, while a null and a non-null do
    // not.
    if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(122753);
      return false;
    }
    AppMethodBeat.o(122753);
    return true;
  }

  public String getBikeNo()
  {
    return this.bikeNo;
  }

  @Override
  public Class<GetBikeDetailResponse> getResponseClazz()
  {
    return GetBikeDetailResponse.class;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122754);
    String bikeNo = getBikeNo();
    // Example: a null bikeNo gives 59 + 43 = 102; otherwise the result is 59 plus the String hash,
    // which wraps on int overflow.
    int result = 59 + (bikeNo == null ? 43 : bikeNo.hashCode());
    AppMethodBeat.o(122754);
    return result;
  }

  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122752);
    String str = "GetBikeDetailRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(122752);
    return str;
  }
}
