/*
 * Request for maint.user.sendCaptcha carrying a phone number, decoded as EmptyApiResponse. equals
 * runs identity, type, canEqual and superclass checks before a null-safe userPhone comparison,
 * returning at the first mismatch; hashCode folds the superclass hash and the userPhone hash
 * together to match.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VerificationCodeRequest
  extends BaseEvehicleApiRequest<EmptyApiResponse>
{
  /**
   * Stays null until setUserPhone is called; equals, hashCode and toString all accept null, the
   * last printing it as "null".
   */
  private String userPhone;

  public VerificationCodeRequest()
  {
    super("maint.user.sendCaptcha");
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof VerificationCodeRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122764);
    if (other == this)
    {
      AppMethodBeat.o(122764);
      return true;
    }
    if (!(other instanceof VerificationCodeRequest))
    {
      AppMethodBeat.o(122764);
      return false;
    }
    VerificationCodeRequest request = (VerificationCodeRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(122764);
      return false;
    }
    // Base request state is compared before userPhone, so two requests for the same phone still
    // differ if the superclass considers them different.
    if (!super.equals(other))
    {
      AppMethodBeat.o(122764);
      return false;
    }
    String userPhone = getUserPhone();
    String otherUserPhone = request.getUserPhone();
    if (userPhone == null ? otherUserPhone != null : !userPhone.equals(otherUserPhone))
    {
      AppMethodBeat.o(122764);
      return false;
    }
    AppMethodBeat.o(122764);
    return true;
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz()
  {
    return EmptyApiResponse.class;
  }

  public String getUserPhone()
  {
    return this.userPhone;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122765);
    int superHash = super.hashCode();
    String userPhone = getUserPhone();
    // Example: a superclass hash of 2 and a null phone give 2 * 59 + 43 = 161.
    int result = superHash * 59 + (userPhone == null ? 43 : userPhone.hashCode());
    AppMethodBeat.o(122765);
    return result;
  }

  public void setUserPhone(String userPhone)
  {
    this.userPhone = userPhone;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122763);
    String str = "VerificationCodeRequest(userPhone=" + getUserPhone() + ")";
    AppMethodBeat.o(122763);
    return str;
  }
}
