/*
 * Describes the request that fetches the user's bound card. It names the API method and the
 * response type used to parse the reply. equals and hashCode defer to the base request, since this
 * class adds no fields of its own.
 */
package abandoned.bankcard.request;

import abandoned.bankcard.response.BindCardInfoResponse;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMaintUserCardRequest
  extends BaseApiRequest<BindCardInfoResponse>
{
  public GetMaintUserCardRequest()
  {
    super("maint.salary.getMaintUserCard");
  }
  
  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof GetMaintUserCardRequest;
  }
  
  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(39729);
    if (other == this)
    {
      AppMethodBeat.o(39729);
      return true;
    }
    if (!(other instanceof GetMaintUserCardRequest))
    {
      AppMethodBeat.o(39729);
      return false;
    }
    // The reverse canEqual check keeps equals symmetric when a subclass narrows canEqual.
    if (!((GetMaintUserCardRequest)other).canEqual(this))
    {
      AppMethodBeat.o(39729);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(39729);
      return false;
    }
    AppMethodBeat.o(39729);
    return true;
  }
  
  @Override
  public Class<BindCardInfoResponse> getResponseClazz()
  {
    return BindCardInfoResponse.class;
  }
  
  @Override
  public int hashCode()
  {
    AppMethodBeat.i(39730);
    int i = super.hashCode();
    AppMethodBeat.o(39730);
    // Adds a fixed 59 to the base hash, so a base hash of 100 gives 159.
    return i + 59;
  }
  
  @Override
  public String toString()
  {
    return "GetBindCreditCardRequest()";
  }
}
