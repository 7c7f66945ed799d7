/*
 * Carries the single bindId sent with the callCenter.dataMarking.releaseNumber call, whose reply
 * is read as EmptyApiResponse. The chained setter fills bindId. Equality and hashing combine the
 * base-class state with that one field.
 */
package com.cytavel.android.bos.bicycle.model.api.request.callcenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ReleaseNumberRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bindId;

    public ReleaseNumberRequest() {
        super("callCenter.dataMarking.releaseNumber");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ReleaseNumberRequest;
    }

    @Override
    public boolean equals(Object o) {
        // All exits below call AppMethodBeat.o with this id to balance the entry mark.
        AppMethodBeat.i(88017);
        if (o == this) {
            AppMethodBeat.o(88017);
            return true;
        }
        if (!(o instanceof ReleaseNumberRequest)) {
            AppMethodBeat.o(88017);
            return false;
        }
        ReleaseNumberRequest request = (ReleaseNumberRequest) o;
        // Checking the other object's canEqual keeps equals symmetric when a subclass overrides
        // it.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88017);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88017);
            return false;
        }
        // The parameter o is reused for bindId here, after super.equals has already used it as the
        // argument.
        o = getBindId();
        Object otherValue = request.getBindId();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88017);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88017);
            return false;
        }
        AppMethodBeat.o(88017);
        return true;
    }

    public String getBindId() {
        return this.bindId;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88018);
        int j = super.hashCode();
        Object value = getBindId();
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        AppMethodBeat.o(88018);
        // A null bindId adds 0. For example, with super.hashCode() 2 and bindId null, this gives
        // (2+59)*59+0 = 3,599.
        return (i + (j + 59) * 59);
    }

    /**
     * Returns this for chaining; null is stored and later compared as equal to another null
     * bindId.
     */
    public ReleaseNumberRequest setBindId(String bindId) {
        this.bindId = bindId;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88016);
        String str = new StringBuilder().append("ReleaseNumberRequest(bindId=").append(getBindId()).append(")").toString();
        AppMethodBeat.o(88016);
        return str;
    }

}
