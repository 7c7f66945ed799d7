/*
 * Request for maint.dictionary.getOperateCityListService carrying a guid, decoded as
 * GetOperateCityListResponse. Equality first checks type and canEqual, then the superclass's
 * equals, then compares guid null-safely; hashCode mixes the superclass hash with the guid hash so
 * that equal requests hash alike.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.GetOperateCityListResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetOperateCityListServiceRequest
  extends BaseEvehicleApiRequest<GetOperateCityListResponse>
{
  private String guid;

  public GetOperateCityListServiceRequest()
  {
    super("maint.dictionary.getOperateCityListService");
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetOperateCityListServiceRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122756);
    if (other == this)
    {
      AppMethodBeat.o(122756);
      return true;
    }
    if (!(other instanceof GetOperateCityListServiceRequest))
    {
      AppMethodBeat.o(122756);
      return false;
    }
    GetOperateCityListServiceRequest request = (GetOperateCityListServiceRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(122756);
      return false;
    }
    // Fields held by the base request must also match; an equal guid alone is not enough.
    if (!super.equals(other))
    {
      AppMethodBeat.o(122756);
      return false;
    }
    String guid = getGuid();
    String otherGuid = request.getGuid();
    if (guid == null ? otherGuid != null : !guid.equals(otherGuid))
    {
      AppMethodBeat.o(122756);
      return false;
    }
    AppMethodBeat.o(122756);
    return true;
  }

  public String getGuid()
  {
    return this.guid;
  }

  @Override
  public Class<GetOperateCityListResponse> getResponseClazz()
  {
    return GetOperateCityListResponse.class;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122757);
    int superHash = super.hashCode();
    String guid = getGuid();
    // Example: a superclass hash of 1 and a null guid give 1 * 59 + 43 = 102; a non-null guid
    // contributes its String hash instead of 43, and the sum wraps on int overflow.
    int result = superHash * 59 + (guid == null ? 43 : guid.hashCode());
    AppMethodBeat.o(122757);
    return result;
  }

  public void setGuid(String guid)
  {
    this.guid = guid;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122755);
    String str = "GetOperateCityListServiceRequest(guid=" + getGuid() + ")";
    AppMethodBeat.o(122755);
    return str;
  }
}
