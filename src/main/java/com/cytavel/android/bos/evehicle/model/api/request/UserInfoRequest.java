/*
 * Parameterless request for maint.user.info, decoded as UserInfoResponse. Having no fields of its
 * own, it defers equality and hashing entirely to the superclass after the usual type and canEqual
 * checks, and toString is a fixed string.
 */
package com.cytavel.android.bos.evehicle.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.UserInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoRequest
  extends BaseEvehicleApiRequest<UserInfoResponse>
{
  public UserInfoRequest()
  {
    super("maint.user.info");
  }

  @Override
  public boolean canEqual(Object other)
  {
    return other instanceof UserInfoRequest;
  }

  @Override
  public boolean equals(Object other)
  {
    AppMethodBeat.i(122761);
    if (other == this)
    {
      AppMethodBeat.o(122761);
      return true;
    }
    if (!(other instanceof UserInfoRequest))
    {
      AppMethodBeat.o(122761);
      return false;
    }
    // The cast cannot fail here because the instanceof test above has already returned for any
    // other type; canEqual keeps subclass comparisons symmetric.
    if (!((UserInfoRequest)other).canEqual(this))
    {
      AppMethodBeat.o(122761);
      return false;
    }
    if (!super.equals(other))
    {
      AppMethodBeat.o(122761);
      return false;
    }
    AppMethodBeat.o(122761);
    return true;
  }

  @Override
  public Class<UserInfoResponse> getResponseClazz()
  {
    return UserInfoResponse.class;
  }

  @Override
  public int hashCode()
  {
    AppMethodBeat.i(122762);
    int i = super.hashCode();
    AppMethodBeat.o(122762);
    return i;
  }

  @Override
  public String toString()
  {
    return "UserInfoRequest()";
  }
}
