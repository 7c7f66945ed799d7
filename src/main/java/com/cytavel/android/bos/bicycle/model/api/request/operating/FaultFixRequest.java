/*
 * Holds the values for a fault-fix call: an int fix result, a guid and a free-text handle
 * description. The no-argument constructor ties it to the action string "maint.fault.fix", and
 * EmptyApiResponse is the reply type. Callers fill the fields through setters, and nothing here
 * checks their values. equals, hashCode and toString read every field through its getter. Each of
 * these methods opens a trace with AppMethodBeat.i and calls AppMethodBeat.o with the same id
 * before every return, so no exit path leaves a trace open.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FaultFixRequest extends BaseApiRequest<EmptyApiResponse> {
    private int fixResult;
    private String guid;
    private String handleDesc;

    /**
     * Accepts any FaultFixRequest, subclasses included. equals calls this on the other object, so
     * a subclass that narrows it can refuse to equal a plain FaultFixRequest, which keeps equality
     * symmetric.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof FaultFixRequest;
    }

    public int getFixResult() {
        return this.fixResult;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getHandleDesc() {
        return this.handleDesc;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public void setFixResult(int fixResult) {
        this.fixResult = fixResult;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setHandleDesc(String handleDesc) {
        this.handleDesc = handleDesc;
    }

    /**
     * Hands the fixed action string to BaseApiRequest. The fields stay at 0 and null until the
     * setters run.
     */
    public FaultFixRequest() {
        super("maint.fault.fix");
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88278);
        if (o == this) {
            AppMethodBeat.o(88278);
            return true;
        } else if (!(o instanceof FaultFixRequest)) {
            AppMethodBeat.o(88278);
            return false;
        } else {
            FaultFixRequest other = (FaultFixRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88278);
                return false;
            } else if (super.equals(o)) {
                if (getFixResult() != other.getFixResult()) {
                    AppMethodBeat.o(88278);
                    return false;
                }
                String this$guid = getGuid();
                String other$guid = other.getGuid();
                // Null-safe check: two null guids count as equal, while a null and a non-null guid
                // never do. handleDesc below follows the same rule.
                if (this$guid == null) {
                    if (other$guid != null) {
                        AppMethodBeat.o(88278);
                        return false;
                    }
                } else if (!this$guid.equals(other$guid)) {
                    AppMethodBeat.o(88278);
                    return false;
                }
                String this$handleDesc = getHandleDesc();
                String other$handleDesc = other.getHandleDesc();
                if (this$handleDesc == null) {
                    if (other$handleDesc != null) {
                        AppMethodBeat.o(88278);
                        return false;
                    }
                } else if (!this$handleDesc.equals(other$handleDesc)) {
                    AppMethodBeat.o(88278);
                    return false;
                }
                AppMethodBeat.o(88278);
                return true;
            } else {
                AppMethodBeat.o(88278);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88279);
        // Starts from the base hash plus 59 and adds each field after multiplying by 59, with null
        // strings adding 0. Example: a base hash of 1, fixResult 2 and both strings null give
        // ((1+59)*59+2)*59*59 = 3542*3481 = 12329702. Larger values simply wrap around in int
        // arithmetic.
        int result = (((super.hashCode() + 59) * 59) + getFixResult());
        String $guid = getGuid();
        result = (result * 59) + ($guid == null ? 0 : $guid.hashCode());
        String $handleDesc = getHandleDesc();
        int hashCode = (result * 59) + ($handleDesc == null ? 0 : $handleDesc.hashCode());
        AppMethodBeat.o(88279);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88277);
        // Prints all three fields, so a null guid or handleDesc shows as the text null.
        String str = "FaultFixRequest(fixResult=" + getFixResult() + ", guid=" + getGuid() + ", handleDesc=" + getHandleDesc() + ")";
        AppMethodBeat.o(88277);
        return str;
    }
}
