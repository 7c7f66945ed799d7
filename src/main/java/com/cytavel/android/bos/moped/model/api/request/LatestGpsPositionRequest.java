/*
 * Request for the "maint.bike.latestGpsPosition" call, keyed by a single bike number and answered
 * with a LatestGpsPositionResponse. Equality and hashing cover the base-class state plus bikeNo.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.LatestGpsPositionResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LatestGpsPositionRequest
  extends BaseApiRequest<LatestGpsPositionResponse>
{
  private String bikeNo;
  
  public LatestGpsPositionRequest()
  {
    super("maint.bike.latestGpsPosition");
  }
  
  public boolean canEqual(Object object)
  {
    return object instanceof LatestGpsPositionRequest;
  }
  
  public boolean equals(Object object)
  {
    AppMethodBeat.i(51959);
    if (object == this)
    {
      AppMethodBeat.o(51959);
      return true;
    }
    if (!(object instanceof LatestGpsPositionRequest))
    {
      AppMethodBeat.o(51959);
      return false;
    }
    LatestGpsPositionRequest request = (LatestGpsPositionRequest)object;
    // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(51959);
      return false;
    }
    if (!super.equals(object))
    {
      AppMethodBeat.o(51959);
      return false;
    }
    Object value = getBikeNo();
    Object otherValue = request.getBikeNo();
    // A null bikeNo matches only a null bikeNo; otherwise String.equals compares the two.
    if (value == null ? otherValue != null : !((String)value).equals(otherValue))
    {
      AppMethodBeat.o(51959);
      return false;
    }
    AppMethodBeat.o(51959);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public Class<LatestGpsPositionResponse> getResponseClazz()
  {
    return LatestGpsPositionResponse.class;
  }
  
  public int hashCode()
  {
    AppMethodBeat.i(51960);
    int superHash = super.hashCode();
    String bikeNo = getBikeNo();
    int bikeNoHash = bikeNo == null ? 0 : bikeNo.hashCode();
    AppMethodBeat.o(51960);
    // Equals (base + 59) * 59 + bikeNoHash. A null bikeNo adds 0, so with base hash 0 the result
    // is 3481.
    return bikeNoHash + (superHash + 59) * 59;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public String toString()
  {
    AppMethodBeat.i(51958);
    String str = "LatestGpsPositionRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(51958);
    return str;
  }
}
