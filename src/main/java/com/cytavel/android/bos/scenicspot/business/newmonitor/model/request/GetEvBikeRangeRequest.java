/*
 * Requests the bike range data under a fixed action name and carries no fields of its own.
 * getResponseClazz pairs it with GetEvBikeRangeResponse. equals and hashCode defer to the base
 * class through the canEqual handshake.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvBikeRangeResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvBikeRangeRequest
  extends BaseApiRequest<GetEvBikeRangeResponse>
{
  public GetEvBikeRangeRequest()
  {
    super("maint.evBosData.getEvBikeRange");
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetEvBikeRangeRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(2934);
    if (other == this)
    {
      AppMethodBeat.o(2934);
      return true;
    }
    if (!(other instanceof GetEvBikeRangeRequest))
    {
      AppMethodBeat.o(2934);
      return false;
    }
    // Defers to the other object's canEqual, so a subclass that opts out of equality also makes
    // this comparison return false.
    if (!((GetEvBikeRangeRequest)other).canEqual(this))
    {
      AppMethodBeat.o(2934);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(2934);
      return false;
    }
    AppMethodBeat.o(2934);
    return true;
  }
  
  @Override
  public Class<GetEvBikeRangeResponse> getResponseClazz()
  {
    return GetEvBikeRangeResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(2935);
    // Offsets the base hash by 59, so a base hash of 10 yields 69, matching how equals relies only
    // on base state.
    int i = super.hashCode();
    AppMethodBeat.o(2935);
    return i + 59;
  }
  
  @Override
  public String toString()
  {
    // Constant text. Two instances with different base state print the same.
    return "GetEvBikeRangeRequest()";
  }
}
