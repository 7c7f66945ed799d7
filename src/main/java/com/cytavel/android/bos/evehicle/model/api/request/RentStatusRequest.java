/*
 * Request for rent.power.bike.rentStatus keyed by a bike number, with a BooleanApiResponse as its
 * result. equals and hashCode combine the superclass's state with bikeNo, and toString shows only
 * bikeNo.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RentStatusRequest
  extends BaseEvehicleApiRequest<BooleanApiResponse>
{
  private String bikeNo;

  public RentStatusRequest()
  {
    super("rent.power.bike.rentStatus");
  }

  /**
   * Paired with the instanceof check in equals, this makes a subclass that narrows canEqual refuse
   * equality in both directions.
   */
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof RentStatusRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122759);
    if (other == this)
    {
      AppMethodBeat.o(122759);
      return true;
    }
    if (!(other instanceof RentStatusRequest))
    {
      AppMethodBeat.o(122759);
      return false;
    }
    RentStatusRequest request = (RentStatusRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(122759);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(122759);
      return false;
    }
    String bikeNo = getBikeNo();
    String otherBikeNo = request.getBikeNo();
    // A null bikeNo equals only another null bikeNo.
    if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo))
    {
      AppMethodBeat.o(122759);
      return false;
    }
    AppMethodBeat.o(122759);
    return true;
  }

  public String getBikeNo()
  {
    return this.bikeNo;
  }

  @Override
  public Class<BooleanApiResponse> getResponseClazz()
  {
    return BooleanApiResponse.class;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122760);
    int superHash = super.hashCode();
    String bikeNo = getBikeNo();
    // Example: with a superclass hash of 0 and bikeNo "A", whose String hash is 65, the result is
    // 0 * 59 + 65 = 65; a null bikeNo would give 43.
    int result = superHash * 59 + (bikeNo == null ? 43 : bikeNo.hashCode());
    AppMethodBeat.o(122760);
    return result;
  }

  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122758);
    String str = "RentStatusRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(122758);
    return str;
  }
}
