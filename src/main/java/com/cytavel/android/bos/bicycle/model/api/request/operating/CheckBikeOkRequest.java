/*
 * Sends a bike number and a three-state result flag for the "maint.produce.checkBikeOk" call,
 * whose reply is read as an EmptyApiResponse. Both fields are set through plain setters. equals,
 * hashCode and toString each take the base class state, then bikeNo, then isOk.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckBikeOkRequest
  extends BaseApiRequest<EmptyApiResponse>
{
  private String bikeNo;
  /**
   * Boxed, so the flag can be null, TRUE or FALSE. Null counts as its own value in equals and is
   * printed as "null".
   */
  private Boolean isOk;
  
  public CheckBikeOkRequest()
  {
    super("maint.produce.checkBikeOk");
  }
  
  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof CheckBikeOkRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    // Each early return calls AppMethodBeat.o with the id passed to i, keeping entry and exit
    // traces paired.
    AppMethodBeat.i(88275);
    if (other == this)
    {
      AppMethodBeat.o(88275);
      return true;
    }
    if (!(other instanceof CheckBikeOkRequest))
    {
      AppMethodBeat.o(88275);
      return false;
    }
    CheckBikeOkRequest request = (CheckBikeOkRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(88275);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(88275);
      return false;
    }
    String str = getBikeNo();
    String otherBikeNo = request.getBikeNo();
    if (str == null)
    {
      if (otherBikeNo != null)
      {
        AppMethodBeat.o(88275);
        return false;
      }
    }
    else if (!str.equals(otherBikeNo))
    {
      AppMethodBeat.o(88275);
      return false;
    }
    Boolean isOk = getIsOk();
    Boolean otherIsOk = request.getIsOk();
    // A null isOk matches only another null, so an unset flag never equals an explicit false.
    if (isOk == null)
    {
      if (otherIsOk != null)
      {
        AppMethodBeat.o(88275);
        return false;
      }
    }
    else if (!isOk.equals(otherIsOk))
    {
      AppMethodBeat.o(88275);
      return false;
    }
    AppMethodBeat.o(88275);
    return true;
  }
  
  public String getBikeNo()
  {
    return this.bikeNo;
  }
  
  public Boolean getIsOk()
  {
    return this.isOk;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(88276);
    // isOk adds 1231 for TRUE, 1237 for FALSE and 0 for null after the bikeNo step. With a base
    // hash of 0, null bikeNo and TRUE, the result is 3481 * 59 + 1231 = 206610.
    int j = super.hashCode();
    String bikeNo = getBikeNo();
    int i = bikeNo == null ? 0 : bikeNo.hashCode();
    int k = (j + 59) * 59 + i;
    Boolean isOk = getIsOk();
    i = isOk == null ? 0 : isOk.hashCode();
    AppMethodBeat.o(88276);
    return k * 59 + i;
  }
  
  public void setBikeNo(String bikeNo)
  {
    this.bikeNo = bikeNo;
  }
  
  public void setIsOk(Boolean isOk)
  {
    this.isOk = isOk;
  }
  
  @Override
  public String toString()
  {
    AppMethodBeat.i(88274);
    String str = "CheckBikeOkRequest(bikeNo=" + getBikeNo() + ", isOk=" + getIsOk() + ")";
    AppMethodBeat.o(88274);
    return str;
  }
}
