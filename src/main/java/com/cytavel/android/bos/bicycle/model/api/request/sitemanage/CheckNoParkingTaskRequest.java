/*
 * Builds a request keyed by one bike number whose reply is mapped to CheckNoParkingTaskResponse.
 * The constructor fixes the method string, and the bike number is set afterwards through a
 * chaining setter. If the bike number is never set it stays null, and toString, equals and
 * hashCode all handle that null without failing.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CheckNoParkingTaskResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckNoParkingTaskRequest extends BaseApiRequest<CheckNoParkingTaskResponse> {

    private String bikeNo;

    public CheckNoParkingTaskRequest() {
        // The method string is constant for every instance; only bikeNo varies between requests.
        super("maint.location.getNoParkingVerifyTask");
    }

    public CheckNoParkingTaskRequest setBikeNo(String bikeNo) {
        // Returns this so construction and the bike number fit in one expression.
        this.bikeNo = bikeNo;
        return this;
    }

    @Override
    public Class<CheckNoParkingTaskResponse> getResponseClazz() {
        // Gives the runtime type of the reply, which the erased generic parameter cannot supply by
        // itself.
        return CheckNoParkingTaskResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88510);
        String str = "CheckNoParkingTaskRequest(bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(88510);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88511);
        if (o == this) {
            AppMethodBeat.o(88511);
            return true;
        }
        if (!(o instanceof CheckNoParkingTaskRequest)) {
            AppMethodBeat.o(88511);
            return false;
        }
        CheckNoParkingTaskRequest other = (CheckNoParkingTaskRequest) o;
        // The check runs in both directions, so a subclass that overrides canEqual cannot be equal
        // to a plain instance.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(88511);
            return false;
        }
        // The base class's state must match before bikeNo is even looked at.
        if (!super.equals(o)) {
            AppMethodBeat.o(88511);
            return false;
        }
        String bikeNo = getBikeNo();
        String otherBikeNo = other.getBikeNo();
        // null matches only null, and otherwise the comparison is an exact, case-sensitive
        // String.equals.
        if (bikeNo == null ? otherBikeNo != null : !bikeNo.equals(otherBikeNo)) {
            AppMethodBeat.o(88511);
            return false;
        }
        AppMethodBeat.o(88511);
        return true;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof CheckNoParkingTaskRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88512);
        // The result is (super.hashCode() + 59) * 59 plus the bikeNo hash, with 0 for null. For
        // example, a base hash of 0 and a null bikeNo give 3481.
        int result = super.hashCode() + 59;
        int i = result * 59;
        String bikeNo = getBikeNo();
        result = i + (bikeNo == null ? 0 : bikeNo.hashCode());
        AppMethodBeat.o(88512);
        return result;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }
}
