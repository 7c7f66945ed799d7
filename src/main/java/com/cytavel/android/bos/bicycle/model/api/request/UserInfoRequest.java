/*
 * Defines a request with no fields of its own, typed to a UserInfoResponse reply and created under
 * a fixed identifier string. Equality and hashing rest entirely on the type check and
 * BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.UserInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoRequest extends BaseApiRequest<UserInfoResponse> {
  public UserInfoRequest() {
    super("maint.user.info");
  }

  @Override
  public boolean equals(Object o) {
    AppMethodBeat.i(87924);
    if (o == this) {
      AppMethodBeat.o(87924);
      return true;
    }
    if (!(o instanceof UserInfoRequest)) {
      AppMethodBeat.o(87924);
      return false;
    }
    UserInfoRequest other = (UserInfoRequest) o;
    if (!other.canEqual(this)) {
      AppMethodBeat.o(87924);
      return false;
    }
    // Nothing else is compared, so two instances are equal exactly when the superclass says so.
    if (!super.equals(o)) {
      AppMethodBeat.o(87924);
      return false;
    }
    AppMethodBeat.o(87924);
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof UserInfoRequest;
  }

  @Override
  public int hashCode() {
    AppMethodBeat.i(87925);
    // Returns the superclass hash plus 59; a superclass hash of 0 yields 59.
    int result = super.hashCode();
    AppMethodBeat.o(87925);
    return 59 + result;
  }

  @Override
  public String toString() {
    return "UserInfoRequest()";
  }

  @Override
  public Class<UserInfoResponse> getResponseClazz() {
    return UserInfoResponse.class;
  }
}
