/*
 * Carries the guid for the manage-info details action and binds it to
 * GetJudgementFaultWorkOrderDetailResponse, with value equality and hashing based on the base
 * state plus guid, and AppMethodBeat marks around toString, equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.GetJudgementFaultWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetJudgementFaultWorkOrderDetailRequest extends BaseApiRequest<GetJudgementFaultWorkOrderDetailResponse> {

    private String guid;

    @Override
    public Class<GetJudgementFaultWorkOrderDetailResponse> getResponseClazz() {
        return GetJudgementFaultWorkOrderDetailResponse.class;
    }

    /**
     * Only the fixed action string is set here, so guid is null until its setter runs.
     */
    public GetJudgementFaultWorkOrderDetailRequest() {
        super("maint.work.evManageInfoDetails");
    }

    public String getGuid() {
        return this.guid;
    }

    /**
     * Returns this for chaining; any string, including null, is stored.
     */
    public GetJudgementFaultWorkOrderDetailRequest setGuid(String str) {
        this.guid = str;
        return this;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50581);
        String str = "GetJudgementFaultWorkOrderDetailRequest(guid=" + getGuid() + ")";
        AppMethodBeat.o(50581);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        // Every return path below pairs this AppMethodBeat.i call with an o call that uses the
        // same id.
        AppMethodBeat.i(50582);
        if (obj == this) {
            AppMethodBeat.o(50582);
            return true;
        } else if (!(obj instanceof GetJudgementFaultWorkOrderDetailRequest)) {
            AppMethodBeat.o(50582);
            return false;
        } else {
            GetJudgementFaultWorkOrderDetailRequest getJudgementFaultWorkOrderDetailRequest = (GetJudgementFaultWorkOrderDetailRequest) obj;
            // canEqual is asked on the other object, not on this one, so a subclass that restricts
            // equality is respected from either side.
            if (!getJudgementFaultWorkOrderDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50582);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50582);
                return false;
            } else {
                String guid2 = getGuid();
                String guid3 = getJudgementFaultWorkOrderDetailRequest.getGuid();
                // A null guid is handled here without calling equals on it, so a null field never
                // throws.
                if (guid2 == null) {
                    if (guid3 != null) {
                        AppMethodBeat.o(50582);
                        return false;
                    }
                } else if (!guid2.equals(guid3)) {
                    AppMethodBeat.o(50582);
                    return false;
                }
                AppMethodBeat.o(50582);
                return true;
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetJudgementFaultWorkOrderDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50583);
        // getGuid is called twice on this line, so the field is read twice. With base 5 and guid
        // null: (5 + 59) * 59 = 3776, plus 0 gives 3776.
        int hashCode = (super.hashCode() + 59) * 59;
        int hashCode2 = getGuid() == null ? 0 : getGuid().hashCode();
        AppMethodBeat.o(50583);
        return hashCode2 + hashCode;
    }
}
