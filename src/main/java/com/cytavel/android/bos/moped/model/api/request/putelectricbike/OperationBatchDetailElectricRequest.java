/*
 * Builds a request that sends one guid to the server method
 * "power.operation.getOperationBatchByGuid" and tells the base class to parse the reply as
 * OperationBatchDetailResponse. The caller sets the guid before sending. equals, hashCode and
 * toString depend on that guid together with the base class result, and each is bracketed by
 * AppMethodBeat trace calls sharing an id.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.OperationBatchDetailResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OperationBatchDetailElectricRequest extends BaseApiRequest<OperationBatchDetailResponse> {
    private String guid;

    public OperationBatchDetailElectricRequest() {
        super("power.operation.getOperationBatchByGuid");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OperationBatchDetailElectricRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52074);
        if (o == this) {
            AppMethodBeat.o(52074);
            return true;
        } else if (o instanceof OperationBatchDetailElectricRequest) {
            OperationBatchDetailElectricRequest other = (OperationBatchDetailElectricRequest) o;
            // The argument's canEqual is asked about this object, so a subclass that narrows
            // canEqual fails the comparison.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52074);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52074);
                return false;
            } else {
                String this$guid = getGuid();
                String other$guid = other.getGuid();
                // A null guid equals only another null guid.
                if (this$guid == null ? other$guid != null : !this$guid.equals(other$guid)) {
                    AppMethodBeat.o(52074);
                    return false;
                }
                AppMethodBeat.o(52074);
                return true;
            }
        } else {
            AppMethodBeat.o(52074);
            return false;
        }
    }

    public String getGuid() {
        return this.guid;
    }

    @Override
    public Class<OperationBatchDetailResponse> getResponseClazz() {
        return OperationBatchDetailResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52075);
        // For example, with base hash 0 and a null guid the result is (0+59)*59 = 3481; a set guid
        // adds its String hash.
        int result = super.hashCode() + 59;
        String $guid = getGuid();
        result = result * 59 + ($guid == null ? 0 : $guid.hashCode());
        AppMethodBeat.o(52075);
        return result;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52073);
        // A null guid is printed as the text null.
        String str = "OperationBatchDetailElectricRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(52073);
        return str;
    }
}
