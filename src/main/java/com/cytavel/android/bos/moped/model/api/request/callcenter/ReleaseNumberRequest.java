/*
 * Builds the callCenter.dataMarking.releaseNumber request, which carries only a bindId and has
 * EmptyApiResponse as its reply type. The setter returns this for chaining. toString, equals and
 * hashCode all read the id through getBindId and never touch the field directly.
 */
package com.cytavel.android.bos.moped.model.api.request.callcenter;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReleaseNumberRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bindId;

    public ReleaseNumberRequest() {
        super("callCenter.dataMarking.releaseNumber");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    /**
     * Takes the id unchecked. A null bindId is kept as it is and prints as "null" in toString.
     */
    public ReleaseNumberRequest setBindId(String bindId) {
        this.bindId = bindId;
        return this;
    }

    public String getBindId() {
        return this.bindId;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52022);
        String text = "ReleaseNumberRequest(bindId=" + getBindId() + ")";
        AppMethodBeat.o(52022);
        return text;
    }

    @Override
    public boolean canEqual(Object other) {
        // Asked of the other object inside equals, so a subclass that narrows this test can refuse
        // to equal a plain ReleaseNumberRequest.
        return other instanceof ReleaseNumberRequest;
    }

    /**
     * Checks run in this order: identity, type, canEqual on the other side, BaseApiRequest.equals,
     * then the bindId. Two null bindIds count as equal, and each exit closes the AppMethodBeat
     * trace first.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52023);
        if (o == this) {
            AppMethodBeat.o(52023);
            return true;
        } else if (!(o instanceof ReleaseNumberRequest)) {
            AppMethodBeat.o(52023);
            return false;
        } else {
            ReleaseNumberRequest other = (ReleaseNumberRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52023);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52023);
                return false;
            } else {
                String thisBindId = getBindId();
                String otherBindId = other.getBindId();
                if (thisBindId == null) {
                    if (otherBindId != null) {
                        AppMethodBeat.o(52023);
                        return false;
                    }
                } else if (!thisBindId.equals(otherBindId)) {
                    AppMethodBeat.o(52023);
                    return false;
                }

                AppMethodBeat.o(52023);
                return true;
            }
        }
    }

    /**
     * With a base hash h the result is (1*59 + h)*59 plus the bindId hash, or plus 0 when bindId
     * is null. This matches equals, which compares the same two parts.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52024);
        int result = 1;
        result = result * 59 + super.hashCode();
        String bindId = getBindId();
        result = result * 59 + (bindId == null ? 0 : bindId.hashCode());
        AppMethodBeat.o(52024);
        return result;
    }
}
