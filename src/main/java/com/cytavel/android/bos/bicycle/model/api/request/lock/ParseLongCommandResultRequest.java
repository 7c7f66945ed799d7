/*
 * Builds a request that carries a bike number and a raw string under the action name
 * "maint.operation.paresLongCommandResult", and declares an empty response type. Both setters
 * return the same instance, so callers can chain them in any order, and the last call for a field
 * wins. equals and hashCode read the two fields through their getters and also defer to the base
 * class. Two requests therefore match only when the base equality holds and both strings match,
 * with null matching only null.
 */
package com.cytavel.android.bos.bicycle.model.api.request.lock;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParseLongCommandResultRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    private String blueStr;

    public ParseLongCommandResultRequest() {
        // The action name is handed to the base class exactly as written, including its spelling,
        // so editing even one character changes the name this request carries.
        super("maint.operation.paresLongCommandResult");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    public ParseLongCommandResultRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    public ParseLongCommandResultRequest setBlueStr(String blueStr) {
        this.blueStr = blueStr;
        return this;
    }

    @Override
    public boolean canEqual(final Object other) {
        // equals calls this on the other object, so a subclass that narrows canEqual cannot
        // compare equal to a plain instance in only one direction.
        return other instanceof ParseLongCommandResultRequest;
    }

    @Override
    public boolean equals(final Object o) {
        AppMethodBeat.i(88170);
        if (o == this) {
            AppMethodBeat.o(88170);
            return true;
        }
        if (!(o instanceof ParseLongCommandResultRequest)) {
            AppMethodBeat.o(88170);
            return false;
        }
        final ParseLongCommandResultRequest other = (ParseLongCommandResultRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(88170);
            return false;
        }
        // Base-class state must also match, by whatever rule the base equals applies, before the
        // two local fields are compared.
        if (!super.equals(o)) {
            AppMethodBeat.o(88170);
            return false;
        }
        final Object this$bikeNo = this.getBikeNo();
        final Object other$bikeNo = other.getBikeNo();
        if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
            AppMethodBeat.o(88170);
            return false;
        }
        final Object this$blueStr = this.getBlueStr();
        final Object other$blueStr = other.getBlueStr();
        if (this$blueStr == null ? other$blueStr != null : !this$blueStr.equals(other$blueStr)) {
            AppMethodBeat.o(88170);
            return false;
        }
        AppMethodBeat.o(88170);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88171);
        final int PRIME = 59;
        // Starts from the base hash h plus 59, then multiplies by 59 before adding each field's
        // hash, with null counting as 0; with both fields null this gives (h + 59) * 3481, and int
        // overflow simply wraps.
        int result = super.hashCode() + PRIME;
        final Object $bikeNo = this.getBikeNo();
        result = result * PRIME + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        final Object $blueStr = this.getBlueStr();
        result = result * PRIME + ($blueStr == null ? 0 : $blueStr.hashCode());
        AppMethodBeat.o(88171);
        return result;
    }

    public String getBikeNo() {
        return bikeNo;
    }

    public String getBlueStr() {
        return blueStr;
    }
}
