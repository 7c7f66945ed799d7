/*
 * Sends one bike number for the "maint.bike.checkBikeNo" call, whose reply is read as a
 * BooleanApiResponse. Unknown JSON properties are skipped when reading it. Its chaining setter
 * fills the number. equals, hashCode and toString use the base class state plus bikeNo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Jackson ignores JSON properties with no matching field on this class instead of throwing while
 * reading it.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class CheckBikeNoRequest
  extends BaseApiRequest<BooleanApiResponse>
{
  private String bikeNo;
  
  public CheckBikeNoRequest()
  {
    super("maint.bike.checkBikeNo");
  }
  
  @Override
  public Class<BooleanApiResponse> getResponseClazz()
  {
    return BooleanApiResponse.class;
  }
  
  /**
   * equals calls this on the other object so a subclass can refuse equality with a plain instance
   * and keep the relation symmetric.
   */
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof CheckBikeNoRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Every return below calls AppMethodBeat.o with this same id, so the trace stays paired.
    AppMethodBeat.i(88272);
    if (other == this)
    {
      AppMethodBeat.o(88272);
      return true;
    }
    if (!(other instanceof CheckBikeNoRequest))
    {
      AppMethodBeat.o(88272);
      return false;
    }
    CheckBikeNoRequest request = (CheckBikeNoRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(88272);
      return false;
    }
    // Base class fields are compared through BaseApiRequest.equals before bikeNo is looked at.
    if (!super.equals(other))
    {
      AppMethodBeat.o(88272);
      return false;
    }
    String str = getBikeNo();
    String otherBikeNo = request.getBikeNo();
    if (str == null)
    {
      if (otherBikeNo != null)
      {
        AppMethodBeat.o(88272);
        return false;
      }
    }
    else if (!str.equals(otherBikeNo))
    {
      AppMethodBeat.o(88272);
      return false;
    }
    AppMethodBeat.o(88272);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88273);
    int j = super.hashCode();
    String bikeNo = getBikeNo();
    int i = bikeNo == null ? 0 : bikeNo.hashCode();
    // For a base hash of 2 and bikeNo "B" (hash 66), this gives (2 + 59) * 59 + 66 = 3665.
    i = (j + 59) * 59 + i;
    AppMethodBeat.o(88273);
    return i;
  }
  
  /**
   * Returns this so setting the number can be chained into building the request.
   */
  public CheckBikeNoRequest setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
    return this;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88271);
    String str = "CheckBikeNoRequest(bikeNo=" + getBikeNo() + ")";
    AppMethodBeat.o(88271);
    return str;
  }
}
