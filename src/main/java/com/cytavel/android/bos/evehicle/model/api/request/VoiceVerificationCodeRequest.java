/*
 * Request for maint.user.sendVoiceCaptcha carrying a phone number, decoded as EmptyApiResponse; it
 * mirrors the text-captcha request but uses its own API method name and its own class checks, so a
 * voice and a text request for the same number are never equal.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class VoiceVerificationCodeRequest
  extends BaseEvehicleApiRequest<EmptyApiResponse>
{
  private String userPhone;

  public VoiceVerificationCodeRequest()
  {
    super("maint.user.sendVoiceCaptcha");
  }

  @Override
  public boolean canEqual(Object other)
  {
    // Only instances of this class or its subclasses pass, which together with the instanceof
    // check in equals rejects the text-captcha request type.
    return other instanceof VoiceVerificationCodeRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122767);
    if (other == this)
    {
      AppMethodBeat.o(122767);
      return true;
    }
    if (!(other instanceof VoiceVerificationCodeRequest))
    {
      AppMethodBeat.o(122767);
      return false;
    }
    VoiceVerificationCodeRequest request = (VoiceVerificationCodeRequest)other;
    if (!request.canEqual(this))
    {
      AppMethodBeat.o(122767);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(122767);
      return false;
    }
    String userPhone = getUserPhone();
    String otherUserPhone = request.getUserPhone();
    // Null-safe: two unset phones compare equal.
    if (userPhone == null ? otherUserPhone != null : !userPhone.equals(otherUserPhone))
    {
      AppMethodBeat.o(122767);
      return false;
    }
    AppMethodBeat.o(122767);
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
    AppMethodBeat.i(122768);
    int superHash = super.hashCode();
    String userPhone = getUserPhone();
    // Example: a superclass hash of 1 and phone "1", whose String hash is 49, give 1 * 59 + 49 =
    // 108.
    int result = superHash * 59 + (userPhone == null ? 43 : userPhone.hashCode());
    AppMethodBeat.o(122768);
    return result;
  }

  public void setUserPhone(String userPhone)
  {
    this.userPhone = userPhone;
  }

  @Override
  public String toString()
  {
    AppMethodBeat.i(122766);
    String str = "VoiceVerificationCodeRequest(userPhone=" + getUserPhone() + ")";
    AppMethodBeat.o(122766);
    return str;
  }
}
