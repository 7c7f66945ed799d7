/*
 * Carries a bike number under the action string "maint.bike.bleBell" and expects a StringResponse
 * back. Its setter returns the request itself, so it can be built in one expression such as new
 * GetBleBellKeyRequest().setBikeNo(no). It declares no toString, so printing it uses the inherited
 * one. equals and hashCode cover only the base state and bikeNo.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.StringResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetBleBellKeyRequest extends BaseApiRequest<StringResponse> {
    private String bikeNo;

    /**
     * Lets a subclass that narrows this check refuse to equal a plain GetBleBellKeyRequest.
     */
    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetBleBellKeyRequest;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    @Override
    public Class<StringResponse> getResponseClazz() {
        return StringResponse.class;
    }

    public GetBleBellKeyRequest() {
        super("maint.bike.bleBell");
    }

    @Override
    public boolean equals(Object o) {
        // Starts false and is set true only when both bike numbers are null or the strings are
        // equal.
        boolean result = false;
        AppMethodBeat.i(88286);
        if (o == this) {
            AppMethodBeat.o(88286);
            return true;
        } else if (!(o instanceof GetBleBellKeyRequest)) {
            AppMethodBeat.o(88286);
            return false;
        } else {
            GetBleBellKeyRequest other = (GetBleBellKeyRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88286);
                return false;
            } else if (super.equals(o)) {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                if (this$bikeNo == null) {
                    if (other$bikeNo == null) {
                        result = true;
                    }
                } else if (this$bikeNo.equals(other$bikeNo)) {
                    result = true;
                }
                if (result) {
                    AppMethodBeat.o(88286);
                    return true;
                }
                AppMethodBeat.o(88286);
                return false;
            } else {
                AppMethodBeat.o(88286);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88287);
        // Base hash plus 59, then times 59 plus the bikeNo hash, or 0 when bikeNo is null. A base
        // hash of 0 and a null bikeNo give 3481.
        int result = (super.hashCode() + 59);
        String $bikeNo = getBikeNo();
        int hashCode = (result * 59) + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        AppMethodBeat.o(88287);
        return hashCode;
    }

    /**
     * Unlike the void setters elsewhere in this package, this returns this so calls can be
     * chained.
     */
    public GetBleBellKeyRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }
}
