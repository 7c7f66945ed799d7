/*
 * Builds a request for the server method "power.operation.abandonOperateBike", carrying a bike
 * number and an operation guid, and tells the base class to parse the reply as EmptyApiResponse.
 * Callers fill both fields through the setters before the request is sent. equals, hashCode and
 * toString are built from those two fields plus the base class result, and each one brackets its
 * work with AppMethodBeat entry and exit calls.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class AbandonOperateElectricBikeRequest extends BaseApiRequest<EmptyApiResponse> {
    private String bikeNo;
    private String operationGuid;

    public AbandonOperateElectricBikeRequest() {
        // Every instance gets the same method name here, so callers never set it and none of the
        // methods below reads it.
        super("power.operation.abandonOperateBike");
    }

    @Override
    public boolean canEqual(Object other) {
        // equals calls the argument's canEqual with this object, so a subclass that narrows
        // canEqual is not treated as equal to a plain instance, in either direction.
        return other instanceof AbandonOperateElectricBikeRequest;
    }

    @Override
    public boolean equals(Object o) {
        // Every return path below calls AppMethodBeat.o with the same id as this i call, which
        // keeps the trace's entry and exit markers paired; any new early return must do the same.
        AppMethodBeat.i(52059);
        if (o == this) {
            AppMethodBeat.o(52059);
            return true;
        } else if (o instanceof AbandonOperateElectricBikeRequest) {
            AbandonOperateElectricBikeRequest other = (AbandonOperateElectricBikeRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52059);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52059);
                return false;
            } else {
                String this$bikeNo = getBikeNo();
                String other$bikeNo = other.getBikeNo();
                // Two null bike numbers count as equal, but one null and one set value do not; the
                // guid check below follows the same rule.
                if (this$bikeNo == null ? other$bikeNo != null : !this$bikeNo.equals(other$bikeNo)) {
                    AppMethodBeat.o(52059);
                    return false;
                }
                String this$operationGuid = getOperationGuid();
                String other$operationGuid = other.getOperationGuid();
                if (this$operationGuid == null ? other$operationGuid != null : !this$operationGuid.equals(other$operationGuid)) {
                    AppMethodBeat.o(52059);
                    return false;
                }
                AppMethodBeat.o(52059);
                return true;
            }
        } else {
            AppMethodBeat.o(52059);
            return false;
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
        AppMethodBeat.i(52060);
        // The base hash, plus 59, is multiplied by 59 before each field is added, and a null field
        // adds 0; for example, with a base hash of 0 and both fields null the result is
        // (0+59)*59*59 = 205379.
        int result = super.hashCode() + 59;
        String $bikeNo = getBikeNo();
        result = result * 59 + ($bikeNo == null ? 0 : $bikeNo.hashCode());
        String $operationGuid = getOperationGuid();
        result = result * 59 + ($operationGuid == null ? 0 : $operationGuid.hashCode());
        AppMethodBeat.o(52060);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setOperationGuid(String operationGuid) {
        this.operationGuid = operationGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52058);
        // Only this class's two fields are listed, not base class state, and a null field is
        // printed as the text null.
        String str = "AbandonOperateElectricBikeRequest(bikeNo=" + getBikeNo() + ", operationGuid=" + getOperationGuid() + ")";
        AppMethodBeat.o(52058);
        return str;
    }
}
