/*
 * Carries a caller number and a userId for the callCenter.dataMarking.allotNumberByUserId call.
 * Its reply is read as GetAllotNumberResponse, the same response type GetAllotNumberRequest uses.
 * The setters return this for chaining, and nothing checks that either value is set. equals and
 * hashCode combine the base-class state, callerNum and userId in that order, and canEqual keeps
 * equality symmetric with subclasses.
 */
package com.cytavel.android.bos.bicycle.model.api.request.callcenter;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.callcenter.GetAllotNumberResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetMaintainNumberRequest extends BaseApiRequest<GetAllotNumberResponse> {

    private String callerNum;

    private String userId;

    public GetMaintainNumberRequest() {
        super("callCenter.dataMarking.allotNumberByUserId");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetMaintainNumberRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Each return below closes this trace mark with AppMethodBeat.o and the same id; an added
        // exit needs one too.
        AppMethodBeat.i(88014);
        if (o == this) {
            AppMethodBeat.o(88014);
            return true;
        }
        if (!(o instanceof GetMaintainNumberRequest)) {
            AppMethodBeat.o(88014);
            return false;
        }
        GetMaintainNumberRequest request = (GetMaintainNumberRequest) o;
        // The other object's canEqual decides here, so a subclass that rejects this type is
        // unequal from both directions.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88014);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88014);
            return false;
        }
        // From this line o holds field values, not the argument, so super.equals has to stay above
        // it.
        o = getCallerNum();
        Object otherValue = request.getCallerNum();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88014);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88014);
            return false;
        }
        o = getUserId();
        otherValue = request.getUserId();
        if (o == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88014);
                return false;
            }
        } else if (!o.equals(otherValue)) {
            AppMethodBeat.o(88014);
            return false;
        }
        AppMethodBeat.o(88014);
        return true;
    }

    public String getCallerNum() {
        return this.callerNum;
    }

    /**
     * This shares GetAllotNumberResponse with GetAllotNumberRequest; changing it here would not
     * change that class.
     */
    @Override
    public Class<GetAllotNumberResponse> getResponseClazz() {
        return GetAllotNumberResponse.class;
    }

    public String getUserId() {
        return this.userId;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88015);
        int j = super.hashCode();
        Object value = getCallerNum();
        int i;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        value = getUserId();
        int k;
        if (value == null) {
            k = 0;
        } else {
            k = value.hashCode();
        }
        AppMethodBeat.o(88015);
        // Null fields contribute 0. For example, with super.hashCode() 1, callerNum null and
        // userId null, this gives (0+60*59)*59+0 = 208,860.
        return ((i + (j + 59) * 59) * 59 + k);
    }

    public GetMaintainNumberRequest setCallerNum(String callerNum) {
        this.callerNum = callerNum;
        return this;
    }

    /**
     * Returns this so it can follow setCallerNum in one chain.
     */
    public GetMaintainNumberRequest setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88013);
        // The output omits base-class state, so it can match for requests that equals treats as
        // different.
        String str = new StringBuilder().append("GetMaintainNumberRequest(callerNum=").append(getCallerNum()).append(", userId=").append(getUserId()).append(")").toString();
        AppMethodBeat.o(88013);
        return str;
    }

}
