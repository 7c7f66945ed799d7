/*
 * Builds a request that asks whether an operation already exists, keyed by a bike number and an
 * operation GUID. equals compares the base state first, then bikeNo, then operationGuid, and
 * returns as soon as one differs. hashCode folds the same two fields in the same order. Any field
 * added later must go into toString, equals and hashCode together, or equal requests could hash
 * differently.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.putin.CheckExistOperationResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CheckExistOperationRequest extends BaseApiRequest<CheckExistOperationResponse> {

    private String bikeNo;

    private String operationGuid;

    public CheckExistOperationRequest() {
        // The method string is fixed here and no setter changes it afterwards.
        super("maint.operation.checkExistOperation");
    }

    /**
     * Pairs this request with CheckExistOperationResponse, matching the generic parameter given to
     * the base class.
     */
    @Override
    public Class<CheckExistOperationResponse> getResponseClazz() {
        return CheckExistOperationResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88339);
        String str = "CheckExistOperationRequest(bikeNo=" + getBikeNo() + ", operationGuid=" + getOperationGuid() + ")";
        AppMethodBeat.o(88339);
        return str;
    }

    @Override
    public boolean equals(Object o) {
        // Every exit below closes the trace marker with the same id it opened with.
        AppMethodBeat.i(88340);
        if (o == this) {
            AppMethodBeat.o(88340);
            return true;
        }
        if (!(o instanceof CheckExistOperationRequest)) {
            AppMethodBeat.o(88340);
            return false;
        }
        CheckExistOperationRequest checkExistOperationRequest = (CheckExistOperationRequest) o;
        // Checking canEqual on the other side keeps a.equals(b) and b.equals(a) in agreement if a
        // subclass narrows canEqual.
        if (!checkExistOperationRequest.canEqual(this)) {
            AppMethodBeat.o(88340);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88340);
            return false;
        }
        Object value = getBikeNo();
        Object otherValue = checkExistOperationRequest.getBikeNo();
        // A bikeNo mismatch returns false at once. Only a match, meaning both null or equal
        // values, falls through to the operationGuid check, whose outcome is the final answer.
        if (value == null) {
            if (otherValue != null) {
                AppMethodBeat.o(88340);
                return false;
            }
        } else if (!value.equals(otherValue)) {
            AppMethodBeat.o(88340);
            return false;
        }
        value = getOperationGuid();
        otherValue = checkExistOperationRequest.getOperationGuid();
        if (value == null) {
            if (otherValue == null) {
                AppMethodBeat.o(88340);
                return true;
            }
        } else if (value.equals(otherValue)) {
            AppMethodBeat.o(88340);
            return true;
        }
        AppMethodBeat.o(88340);
        return false;
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof CheckExistOperationRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88341);
        // Starts from the base hash plus 59, then folds in each field by multiplying by 59 and
        // adding its hash, with null counting as 0. With a base hash of 0 and both fields null:
        // 59, then 59 * 59 = 3481, then 3481 * 59 = 205379. Int multiplication wraps silently on
        // overflow, which only changes the hash value.
        int result = super.hashCode() + 59;
        Object bikeNo = getBikeNo();
        int withBikeNo = (result * 59) + (bikeNo == null ? 0 : bikeNo.hashCode());
        Object operationGuid = getOperationGuid();
        int withOperationGuid = (withBikeNo * 59) + (operationGuid != null ? operationGuid.hashCode() : 0);
        AppMethodBeat.o(88341);
        return withOperationGuid;
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public String getOperationGuid() {
        return this.operationGuid;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }
}
