/*
 * Builds a request that sends one batch guid to the server method
 * "power.operation.finishOperationTask" and tells the base class to parse the reply as
 * EmptyApiResponse. The caller sets the guid before sending. equals, hashCode and toString depend
 * on that guid together with the base class result, and each is wrapped in AppMethodBeat trace
 * calls with a shared id.
 */
package com.cytavel.android.bos.moped.model.api.request.putelectricbike;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FinishOperationElectricTaskRequest extends BaseApiRequest<EmptyApiResponse> {
    private String batchGuid;

    public FinishOperationElectricTaskRequest() {
        super("power.operation.finishOperationTask");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof FinishOperationElectricTaskRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(52068);
        if (o == this) {
            AppMethodBeat.o(52068);
            return true;
        } else if (o instanceof FinishOperationElectricTaskRequest) {
            FinishOperationElectricTaskRequest other = (FinishOperationElectricTaskRequest) o;
            // canEqual is asked of the argument, so equality fails when the other object is a
            // subclass that narrows canEqual.
            if (!other.canEqual(this)) {
                AppMethodBeat.o(52068);
                return false;
            } else if (!super.equals(o)) {
                AppMethodBeat.o(52068);
                return false;
            } else {
                String this$batchGuid = getBatchGuid();
                String other$batchGuid = other.getBatchGuid();
                // Null-safe comparison: two null guids are equal, while null against a set guid is
                // not.
                if (this$batchGuid == null ? other$batchGuid != null : !this$batchGuid.equals(other$batchGuid)) {
                    AppMethodBeat.o(52068);
                    return false;
                }
                AppMethodBeat.o(52068);
                return true;
            }
        } else {
            AppMethodBeat.o(52068);
            return false;
        }
    }

    public String getBatchGuid() {
        return this.batchGuid;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(52069);
        // For example, with base hash 0 and a null guid the result is 59*59 = 3481; a set guid
        // adds its String hash after the multiply.
        int result = super.hashCode() + 59;
        String $batchGuid = getBatchGuid();
        result = result * 59 + ($batchGuid == null ? 0 : $batchGuid.hashCode());
        AppMethodBeat.o(52069);
        return result;
    }

    public void setBatchGuid(String batchGuid) {
        this.batchGuid = batchGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(52067);
        // A null guid appears as the text null.
        String str = "FinishOperationElectricTaskRequest(batchGuid=" + getBatchGuid() + ")";
        AppMethodBeat.o(52067);
        return str;
    }
}
