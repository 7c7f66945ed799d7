/*
 * Requests all tags under a fixed action name and carries no fields of its own. getResponseClazz
 * pairs it with GetEvAllTagsResponse. equals and hashCode defer to the base class through the
 * canEqual handshake.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones.GetEvAllTagsResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetEvAllTagsRequest
  extends BaseApiRequest<GetEvAllTagsResponse>
{
  public GetEvAllTagsRequest()
  {
    super("maint.evScenicBosMap.getEvAllTagsV1");
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetEvAllTagsRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(2932);
    if (other == this)
    {
      AppMethodBeat.o(2932);
      return true;
    }
    if (!(other instanceof GetEvAllTagsRequest))
    {
      AppMethodBeat.o(2932);
      return false;
    }
    // Asks the other object's canEqual, so a subclass that refuses this class also makes this
    // comparison return false.
    if (!((GetEvAllTagsRequest)other).canEqual(this))
    {
      AppMethodBeat.o(2932);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(2932);
      return false;
    }
    AppMethodBeat.o(2932);
    return true;
  }
  
  @Override
  public Class<GetEvAllTagsResponse> getResponseClazz()
  {
    return GetEvAllTagsResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(2933);
    // Adds 59 to the base hash, so a base hash of 10 gives 69. Requests equal under the base class
    // therefore hash alike.
    int i = super.hashCode();
    AppMethodBeat.o(2933);
    return i + 59;
  }
  
  @Override
  public String toString()
  {
    // A fixed string that includes no base state, such as the action name.
    return "GetEvAllTagsRequest()";
  }
}
