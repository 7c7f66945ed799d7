/*
 * Request tied to a fixed separate lock lookup key, carrying a selectNo string and an int type,
 * and answered with GetSeparateLockResponse. The chaining setters fill the two fields. toString,
 * equals and hashCode read the fields back through the getters, in the order selectNo then type,
 * after consulting the base class.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.maintenance.GetSeparateLockResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetSeparateLockRequest extends BaseApiRequest<GetSeparateLockResponse> {
    private String selectNo;
    /**
     * Stays 0 when setType is never called, and that 0 takes part in equals and hashCode like any
     * other value.
     */
    private int type;

    public GetSeparateLockRequest() {
        super("maint.fiveLockMaintain.getSeparateLock");
    }

    public String getSelectNo() {
        return selectNo;
    }

    public int getType() {
        return type;
    }

    public GetSeparateLockRequest setSelectNo(String selectNo) {
        this.selectNo = selectNo;
        return this;
    }

    public GetSeparateLockRequest setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public Class<GetSeparateLockResponse> getResponseClazz() {
        return GetSeparateLockResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88189);
        // An unset request prints as "GetSeparateLockRequest(selectNo=null, type=0)".
        String str = "GetSeparateLockRequest(selectNo=" + getSelectNo() + ", type=" + getType() + ")";
        AppMethodBeat.o(88189);
        return str;
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof GetSeparateLockRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(88190);
        if (o == this) {
            AppMethodBeat.o(88190);
            return true;
        }
        if (!(o instanceof GetSeparateLockRequest)) {
            AppMethodBeat.o(88190);
            return false;
        }
        GetSeparateLockRequest request = (GetSeparateLockRequest) o;
        // Checking canEqual from the other side keeps equality symmetric for subclasses.
        if (!request.canEqual(this)) {
            AppMethodBeat.o(88190);
            return false;
        }
        if (!super.equals(o)) {
            AppMethodBeat.o(88190);
            return false;
        }
        String selectNo = getSelectNo();
        String otherSelectNo = request.getSelectNo();
        // Null-safe: two null selectNo values match, while a null against a non-null does not.
        if (selectNo == null ? otherSelectNo != null : !selectNo.equals(otherSelectNo)) {
            AppMethodBeat.o(88190);
            return false;
        }
        if (getType() != request.getType()) {
            AppMethodBeat.o(88190);
            return false;
        }
        AppMethodBeat.o(88190);
        return true;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88191);
        int i = super.hashCode() + 59;
        String selectNo = getSelectNo();
        // With a base hash of 0, selectNo null and type 2, i starts at 59, becomes 59 * 59 + 0 =
        // 3481, then 3481 * 59 + 2 = 205381.
        i = (i * 59 + (selectNo == null ? 0 : selectNo.hashCode())) * 59 + getType();
        AppMethodBeat.o(88191);
        return i;
    }
}
