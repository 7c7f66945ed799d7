/*
 * Parameterless request built with a fixed key passed to BaseApiRequest, with UserInfoResponse as
 * its reply type. Because it adds no fields, equals only adds a canEqual check to the base
 * comparison, and hashCode only adds a constant offset to the base hash.
 */
package com.cytavel.android.bos.scenicspot.debug.home.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.debug.home.model.response.UserInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UserInfoRequest extends BaseApiRequest<UserInfoResponse> {

    public UserInfoRequest() {
        super("maint.user.info");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof UserInfoRequest;
    }

    @Override
    public boolean equals(Object other) {
        AppMethodBeat.i(3667);
        if (other == this) {
            AppMethodBeat.o(3667);
            return true;
        }
        if (!(other instanceof UserInfoRequest)) {
            AppMethodBeat.o(3667);
            return false;
        }
        // Equality also requires the other instance's canEqual to accept this one, so a subclass
        // can refuse to match.
        if (!((UserInfoRequest) other).canEqual(this)) {
            AppMethodBeat.o(3667);
            return false;
        }
        if (!super.equals(other)) {
            AppMethodBeat.o(3667);
            return false;
        }
        AppMethodBeat.o(3667);
        return true;
    }

    @Override
    public Class<UserInfoResponse> getResponseClazz() {
        return UserInfoResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(3668);
        // A constant is added to the base hash, so requests the base class considers equal still
        // hash alike.
        int result = 59 + super.hashCode();
        AppMethodBeat.o(3668);
        return result;
    }

    @Override
    public String toString() {
        return "UserInfoRequest()";
    }
}
