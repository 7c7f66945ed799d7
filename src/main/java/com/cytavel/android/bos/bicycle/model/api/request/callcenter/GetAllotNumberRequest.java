/*
 * Carries a caller number and a callee number for the callCenter.dataMarking.allotNumber call,
 * whose reply is read into GetAllotNumberResponse. The setters return this, so a request can be
 * built in one chain such as new GetAllotNumberRequest().setCallerNum(a).setCalleeNum(b). equals
 * and hashCode take the base-class state first, then callerNum, then calleeNum. Neither field is
 * validated or required.
 */
package com.cytavel.android.bos.bicycle.model.api.request.callcenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.callcenter.GetAllotNumberResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAllotNumberRequest extends BaseApiRequest<GetAllotNumberResponse> {

    private String calleeNum;

    private String callerNum;

    public GetAllotNumberRequest() {
        super("callCenter.dataMarking.allotNumber");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetAllotNumberRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path must call AppMethodBeat.o with this same id so the tracer's entry and
        // exit marks stay balanced.
        AppMethodBeat.i(88011);
        if (o == this) {
            AppMethodBeat.o(88011);
            return true;
        }
        if (!(o instanceof GetAllotNumberRequest)) {
            AppMethodBeat.o(88011);
            return false;
        }
        GetAllotNumberRequest request = (GetAllotNumberRequest) o;
        // Asking the other side's canEqual keeps equality symmetric if a subclass narrows what it
        // accepts.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88011);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88011);
            return false;
        }
        // callerNum is compared before calleeNum, the reverse of declaration order. Since both
        // must match, the order only affects which mismatch returns first.
        o = getCallerNum();
        Object otherValue = request.getCallerNum();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88011);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88011);
            return false;
        }
        o = getCalleeNum();
        otherValue = request.getCalleeNum();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88011);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88011);
            return false;
        }
        AppMethodBeat.o(88011);
        return true;
    }

    public String getCalleeNum() {
        return this.calleeNum;
    }

    public String getCallerNum() {
        return this.callerNum;
    }

    @Override
    public Class<GetAllotNumberResponse> getResponseClazz() {
        return GetAllotNumberResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88012);
        int j = super.hashCode();
        Object value = getCallerNum();
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        value = getCalleeNum();
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = value.hashCode();
        }
        AppMethodBeat.o(88012);
        // Fields fold in the same order equals compares them. For example, with super.hashCode() 0
        // and both numbers null, this gives (0+3481)*59+0 = 205,379.
        return ((i + (j + 59) * 59) * 59 + k);
    }

    /**
     * Returns this so setters can be chained; a null argument is stored as it is.
     */
    public GetAllotNumberRequest setCalleeNum(String calleeNum) {
        this.calleeNum = calleeNum;
        return this;
    }

    public GetAllotNumberRequest setCallerNum(String callerNum) {
        this.callerNum = callerNum;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88010);
        // Fields print in the same order equals checks them, with null shown as null and
        // base-class state omitted.
        String str = new StringBuilder().append("GetAllotNumberRequest(callerNum=").append(getCallerNum()).append(", calleeNum=").append(getCalleeNum()).append(")").toString();
        AppMethodBeat.o(88010);
        return str;
    }

}
