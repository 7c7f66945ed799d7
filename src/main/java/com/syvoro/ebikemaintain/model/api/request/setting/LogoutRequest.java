/*
 * Describes the maint.account.logout request, which sends no fields and expects an
 * EmptyApiResponse, whose data is typed only as Object. Equality and hashing reflect only the
 * class and the base request state, and toString is a fixed string.
 */
package com.syvoro.ebikemaintain.model.api.request.setting;

import com.syvoro.ebikemaintain.model.api.request.BaseApiRequest;
import com.syvoro.ebikemaintain.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LogoutRequest extends BaseApiRequest<EmptyApiResponse> {

    public LogoutRequest() {
    super("maint.account.logout");
  }

  @Override
  public Class<EmptyApiResponse> getResponseClazz() {
    return EmptyApiResponse.class;
  }


    @Override
    public boolean canEqual(Object other) {
        return other instanceof LogoutRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each exit below pairs an AppMethodBeat.o with this i call under the same id.
        AppMethodBeat.i(134868);
        if (o == this) {
            AppMethodBeat.o(134868);
            return true;
        }
        if (!(o instanceof LogoutRequest)) {
            AppMethodBeat.o(134868);
            return false;
        }
        final LogoutRequest other = (LogoutRequest) o;
        // The reverse canEqual call keeps equality symmetric if a subclass restricts which objects
        // it accepts.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(134868);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(134868);
            return false;
        }
        AppMethodBeat.o(134868);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(134869);
        final int PRIME = 59;
        int result = 1;
        // The hash is 59 plus super.hashCode(), in step with equals deferring to super.equals.
        result = result * PRIME + super.hashCode();
        AppMethodBeat.o(134869);
        return result;
    }

    @Override
    public String toString() {
        return "LogoutRequest()";
    }
}
