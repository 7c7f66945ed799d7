/*
 * Carries a bike number and an operation guid for a request whose result type is EmptyApiResponse.
 * The no-argument constructor fixes the string handed to BaseApiRequest, and the setters fill the
 * two fields. equals, hashCode and toString read both fields through the getters, and equals and
 * hashCode also defer to BaseApiRequest for its own part.
 */
package com.cytavel.android.bos.bicycle.model.api.request.recycle;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonBikeReceiveRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String operationGuid;

    public AbandonBikeReceiveRequest() {
        super("maint.operation.abandonReceiveBike");
    }

    @Override
    public boolean canEqual(Object object) {
        return object instanceof AbandonBikeReceiveRequest;
    }

    @Override
    public boolean equals(Object object) {
        AppMethodBeat.i(88389);
        if (object == this) {
            AppMethodBeat.o(88389);
            return true;
        } else if (!(object instanceof AbandonBikeReceiveRequest)) {
            AppMethodBeat.o(88389);
            return false;
        } else {
            AbandonBikeReceiveRequest abandonBikeReceiveRequest = (AbandonBikeReceiveRequest) object;
            // Asks the other object whether it accepts this one, so a subclass that narrows
            // canEqual cannot be equal to a plain instance in only one direction.
            if (!abandonBikeReceiveRequest.canEqual(this)) {
                AppMethodBeat.o(88389);
                return false;
            } else if (!super.equals(object)) {
                AppMethodBeat.o(88389);
                return false;
            } else {
                String bikeNo = getBikeNo();
                String bikeNo2 = abandonBikeReceiveRequest.getBikeNo();
                // Null-safe: two null bike numbers match, and a null against a value does not.
                if (bikeNo != null ? !bikeNo.equals(bikeNo2) : bikeNo2 != null) {
                    AppMethodBeat.o(88389);
                    return false;
                }
                String operationGuid = getOperationGuid();
                String operationGuid2 = abandonBikeReceiveRequest.getOperationGuid();
                if (operationGuid != null ? !operationGuid.equals(operationGuid2) : operationGuid2 != null) {
                    AppMethodBeat.o(88389);
                    return false;
                }
                AppMethodBeat.o(88389);
                return true;
            }
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public String getOperationGuid() {
        return this.operationGuid;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88390);
        // Worked case: with super.hashCode() = 0 and both fields null, the result is (0 + 59) * 59
        // * 59 = 205379. Each non-null string adds its String.hashCode at its place in the chain.
        int hashCode = (super.hashCode() + 59) * 59;
        String bikeNo = getBikeNo();
        hashCode = (hashCode + (bikeNo == null ? 0 : bikeNo.hashCode())) * 59;
        String operationGuid = getOperationGuid();
        // operationGuid is added last, without a trailing multiply by 59.
        int hashCode2 = operationGuid == null ? 0 : operationGuid.hashCode();
        AppMethodBeat.o(88390);
        return hashCode + hashCode2;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88388);
        // Null fields appear as the text null.
        String str = "AbandonBikeReceiveRequest(bikeNo=" + getBikeNo() + ", operationGuid=" + getOperationGuid() + ")";
        AppMethodBeat.o(88388);
        return str;
    }
}
