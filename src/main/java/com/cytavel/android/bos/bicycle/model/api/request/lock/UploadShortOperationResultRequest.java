/*
 * Builds a request that sends a bike number and a result string under the action
 * "maint.operation.shortCommandResultParse". The reply is bound to UploadShortResultStrResponse
 * rather than an empty response. The two fluent setters return the same instance for chaining, and
 * the getters feed equals and hashCode. Two requests are equal only when the base class agrees and
 * both strings match pairwise, with null equal only to null.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.lock.UploadShortResultStrResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class UploadShortOperationResultRequest extends BaseApiRequest<UploadShortResultStrResponse> {

    private String bikeNo;

    private String resultString;

    public UploadShortOperationResultRequest() {
        // The action name goes to the base class unchanged, so renaming it here changes which
        // action the request is tied to.
        super("maint.operation.shortCommandResultParse");
    }

    @Override
    public Class<UploadShortResultStrResponse> getResponseClazz() {
        return UploadShortResultStrResponse.class;
    }

    public UploadShortOperationResultRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    /**
     * Stores the string as given, with no trimming or null check, and returns this so the call can
     * follow setBikeNo in one chain.
     */
    public UploadShortOperationResultRequest setResultString(String resultString) {
        this.resultString = resultString;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        return other instanceof UploadShortOperationResultRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88172);
        if (o == this) {
            AppMethodBeat.o(88172);
            return true;
        }
        if (!(o instanceof UploadShortOperationResultRequest)) {
            AppMethodBeat.o(88172);
            return false;
        }
        final UploadShortOperationResultRequest other = (UploadShortOperationResultRequest) o;
        // Asking the other object whether it accepts this one keeps equals symmetric when a
        // subclass narrows canEqual.
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88172);
            return false;
        }
        // Defers to the base equals first, so a difference held only in base-class state already
        // makes the requests unequal.
        if (!super.equals(o)) {
            AppMethodBeat.o(88172);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88172);
            return false;
        }
        final Object this$resultString = this.getResultString();
        final Object other$resultString = other.getResultString();
        if (this$resultString == null ? other$resultString != null : !this$resultString.equals(other$resultString)) {
            AppMethodBeat.o(88172);
            return false;
        }
        AppMethodBeat.o(88172);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88173);
        final int PRIME = 59;
        // Each field multiplies the running value by 59 before adding its hash, so order matters;
        // with base hash h, bikeNo "A" (hash 65) and a null result string, the value is ((h + 59)
        // * 59 + 65) * 59.
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $resultString = this.getResultString();
        result = result * PRIME + ($resultString == null ? 0 : $resultString.hashCode());
        AppMethodBeat.o(88173);
        return result;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getResultString() {
        return resultString;
    }
}
