/*
 * Carries one optional factory GUID for the "bom.monitor.getAuditAccountInfo" call, with the reply
 * typed as GetAuditAccountInfoResponse. Callers create it with the no-argument constructor and
 * then call setFactoryGuid. equals, hashCode and toString all read the field through its getter,
 * so each sees whatever value was last set.
 */
package com.cytavel.android.bos.bicycle.model.api.request.bom;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.bom.GetAuditAccountInfoResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetAuditAccountInfoRequest extends BaseApiRequest<GetAuditAccountInfoResponse> {

    /**
     * Stays null until setFactoryGuid is called; a null value equals only another null and hashes
     * as 0.
     */
    private String factoryGuid;

    public GetAuditAccountInfoRequest() {
        super("bom.monitor.getAuditAccountInfo");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetAuditAccountInfoRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(87985);
        if (o == this) {
            AppMethodBeat.o(87985);
            return true;
        }
        if (!(o instanceof GetAuditAccountInfoRequest)) {
            AppMethodBeat.o(87985);
            return false;
        }
        GetAuditAccountInfoRequest other = (GetAuditAccountInfoRequest) o;
        if (!other.canEqual(this)) {
            AppMethodBeat.o(87985);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(87985);
            return false;
        }
        Object this$factoryGuid = getFactoryGuid();
        Object other$factoryGuid = other.getFactoryGuid();
        // When this side is null the objects match only if the other side is null too; otherwise
        // String.equals decides.
        if (this$factoryGuid != null ? !this$factoryGuid.equals(other$factoryGuid)
                : other$factoryGuid != null) {
            AppMethodBeat.o(87985);
            return false;
        }
        AppMethodBeat.o(87985);
        return true;
    }

    public String getFactoryGuid() {
        return this.factoryGuid;
    }

    @Override
    public Class<GetAuditAccountInfoResponse> getResponseClazz() {
        return GetAuditAccountInfoResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(87986);
        int result = super.hashCode() + 59;
        Object $factoryGuid = getFactoryGuid();
        // Folds the GUID into the base-derived value: a base hash of 10 and a null GUID give 10 +
        // 59 = 69, then 69 * 59 + 0 = 4071. Int overflow wraps without error.
        int result2 = (result * 59) + ($factoryGuid == null ? 0 : $factoryGuid.hashCode());
        AppMethodBeat.o(87986);
        return result2;
    }

    public void setFactoryGuid(String factoryGuid) {
        this.factoryGuid = factoryGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(87984);
        // A null GUID prints as the text "null" through string concatenation.
        String str = "GetAuditAccountInfoRequest(factoryGuid=" + getFactoryGuid() + ")";
        AppMethodBeat.o(87984);
        return str;
    }
}
