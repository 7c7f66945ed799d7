/*
 * Carries the bomGuid and bomName sent with the bom.monitor.confirmBom call, whose reply is read
 * as EmptyApiResponse. A caller creates it, sets both fields through void setters and passes it
 * on. equals and hashCode fold in the base-class state, then bomGuid, then bomName. canEqual keeps
 * equality symmetric with subclasses.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SubmitBomRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bomGuid;

    private String bomName;

    public SubmitBomRequest() {
        super("bom.monitor.confirmBom");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SubmitBomRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each exit below pairs AppMethodBeat.o with this i call using the same id; an added
        // return must do the same.
        AppMethodBeat.i(88008);
        if (o == this) {
            AppMethodBeat.o(88008);
            return true;
        }
        if (!(o instanceof SubmitBomRequest)) {
            AppMethodBeat.o(88008);
            return false;
        }
        SubmitBomRequest request = (SubmitBomRequest) o;
        // Checking canEqual on the other object lets a subclass refuse to match a plain
        // SubmitBomRequest, and the refusal holds from both sides.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88008);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88008);
            return false;
        }
        // The parameter o is overwritten with field values from here on, which is why the
        // super.equals call has to come first.
        o = getBomGuid();
        Object otherValue = request.getBomGuid();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88008);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88008);
            return false;
        }
        o = getBomName();
        otherValue = request.getBomName();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88008);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88008);
            return false;
        }
        AppMethodBeat.o(88008);
        return true;
    }

    public String getBomGuid() {
        return this.bomGuid;
    }

    public String getBomName() {
        return this.bomName;
    }

    /**
     * EmptyApiResponse is also the type argument in the class declaration, so the two must change
     * together.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88009);
        int j = super.hashCode();
        Object value = getBomGuid();
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = value.hashCode();
        }
        value = getBomName();
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        AppMethodBeat.o(88009);
        // Null fields add 0. For example, with super.hashCode() 0 and both fields null, this gives
        // (0+59*59)*59 = 205,379.
        return (i + (k + (j + 59) * 59) * 59);
    }

    public void setBomGuid(String bomGuid) {
        this.bomGuid = bomGuid;
    }

    public void setBomName(String bomName) {
        this.bomName = bomName;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88007);
        // Prints only the two fields; base-class state does not appear, and null prints as null.
        String str = new StringBuilder().append("SubmitBomRequest(bomGuid=").append(getBomGuid()).append(", bomName=").append(getBomName()).append(")").toString();
        AppMethodBeat.o(88007);
        return str;
    }

}
