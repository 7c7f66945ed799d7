/*
 * Builds the request for the callCenter.dataMarking.allotNumber action from a caller number and a
 * callee number, with GetAllotNumberResponse as its reply type. Both setters return the same
 * instance, so the two numbers can be filled in one chained expression. toString, equals and
 * hashCode read the fields through the getters, in the order callerNum then calleeNum. equals and
 * hashCode also take in the BaseApiRequest part, so equal requests get equal hashes.
 */
package com.cytavel.android.bos.moped.model.api.request.callcenter;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.callcenter.GetAllotNumberResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAllotNumberRequest extends BaseApiRequest<GetAllotNumberResponse> {

    private String callerNum;
    private String calleeNum;

    public GetAllotNumberRequest() {
        super("callCenter.dataMarking.allotNumber");
    }

    /**
     * Returns the Class literal for the generic reply type, which type erasure would otherwise
     * hide at runtime.
     */
    @Override
    public Class<GetAllotNumberResponse> getResponseClazz() {
        return GetAllotNumberResponse.class;
    }

    /**
     * Stores the number as given, with no null or format check, and returns this so the next
     * setter can be chained.
     */
    public GetAllotNumberRequest setCallerNum(String callerNum) {
        this.callerNum = callerNum;
        return this;
    }

    public GetAllotNumberRequest setCalleeNum(String calleeNum) {
        this.calleeNum = calleeNum;
        return this;
    }

    public String getCallerNum() {
        return this.callerNum;
    }

    public String getCalleeNum() {
        return this.calleeNum;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52019);
        String text = "GetAllotNumberRequest(callerNum=" + getCallerNum() + ", calleeNum=" + getCalleeNum() + ")";
        AppMethodBeat.o(52019);
        return text;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it to narrow the match
     * can still keep equality symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetAllotNumberRequest;
    }

    /**
     * Two requests are equal only when BaseApiRequest.equals accepts o and both numbers match,
     * where two nulls count as a match. Every return path closes the AppMethodBeat trace opened on
     * entry with the same id.
     */
    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52020);
        if (o == this) {
            AppMethodBeat.o(52020);
            return true;
        } else if (!(o instanceof GetAllotNumberRequest)) {
            AppMethodBeat.o(52020);
            return false;
        } else {
            GetAllotNumberRequest other = (GetAllotNumberRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52020);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52020);
                return false;
            } else {
                String thisCallerNum = getCallerNum();
                String otherCallerNum = other.getCallerNum();
                if (thisCallerNum == null) {
                    if (otherCallerNum != null) {
                        AppMethodBeat.o(52020);
                        return false;
                    }
                } else if (!thisCallerNum.equals(otherCallerNum)) {
                    AppMethodBeat.o(52020);
                    return false;
                }

                // The callee number decides the outcome: a match, including both null, returns
                // true, and anything else falls through to false.
                String thisCalleeNum = getCalleeNum();
                String otherCalleeNum = other.getCalleeNum();
                if (thisCalleeNum == null) {
                    if (otherCalleeNum == null) {
                        AppMethodBeat.o(52020);
                        return true;
                    }
                } else if (thisCalleeNum.equals(otherCalleeNum)) {
                    AppMethodBeat.o(52020);
                    return true;
                }

                AppMethodBeat.o(52020);
                return false;
            }
        }
    }

    /**
     * Starts at 1, then folds in the base hash and each number with multiplier 59, a null number
     * adding 0. Int overflow wraps silently. With a base hash of 0 and both numbers null this
     * gives 1*59 = 59, 59*59 = 3481, then 3481*59 = 205379.
     */
    @Override
    public int hashCode() {
        AppMethodBeat.i(52021);
        int result = 1;
        result = result * 59 + super.hashCode();
        String callerNum = getCallerNum();
        result = result * 59 + (callerNum == null ? 0 : callerNum.hashCode());
        String calleeNum = getCalleeNum();
        result = result * 59 + (calleeNum == null ? 0 : calleeNum.hashCode());
        AppMethodBeat.o(52021);
        return result;
    }
}
