/*
 * Holds the parameters for one server call whose reply type is GetWorkOrderDetailResponse,
 * including paging values, a user GUID, a timestamp, an order type and an optional validity value.
 * The no-argument constructor fixes the call identifier handed to BaseApiRequest, and setters
 * return this so a caller can fill the fields in one chained expression. getResponseClazz returns
 * the reply type as a Class token. equals, hashCode and toString all cover the same six fields
 * plus the base-class state, so two requests built from the same values compare equal and hash
 * alike. Each of those three methods is bracketed by AppMethodBeat.i and AppMethodBeat.o calls
 * that share one id.
 */
package com.cytavel.android.bos.moped.business.workorder.model.request;

import com.cytavel.android.bos.moped.business.workorder.model.response.GetWorkOrderDetailResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetWorkOrderDetailRequest extends BaseApiRequest<GetWorkOrderDetailResponse> {
    private long dateTime;

    private int orderType;

    private int pageIndex;

    private int pageSize;

    private String userGuid;

    /**
     * Boxed so it can stay null, unlike the primitive fields, which start at 0; equals treats null
     * as a distinct value and hashCode maps it to 0.
     */
    private Integer validity;

    /**
     * Every instance gets the same fixed identifier; no field is set here, so the numeric fields
     * are 0 and the object fields are null until the setters run.
     */
    public GetWorkOrderDetailRequest() {
        super("maint.work.evDetailList");
    }

    @Override
    public Class<GetWorkOrderDetailResponse> getResponseClazz() {
        return GetWorkOrderDetailResponse.class;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(50587);
        String str = "GetWorkOrderDetailRequest(dateTime=" + getDateTime() + ", orderType=" + getOrderType() + ", pageIndex=" + getPageIndex() + ", pageSize=" + getPageSize() + ", userGuid=" + getUserGuid() + ", validity=" + getValidity() + ")";
        AppMethodBeat.o(50587);
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        // Every return path below calls AppMethodBeat.o with the same id as this entry call, so
        // any new early return must do the same to keep the pair matched.
        AppMethodBeat.i(50588);
        if (obj == this) {
            AppMethodBeat.o(50588);
            return true;
        } else if (!(obj instanceof GetWorkOrderDetailRequest)) {
            AppMethodBeat.o(50588);
            return false;
        } else {
            GetWorkOrderDetailRequest getWorkOrderDetailRequest = (GetWorkOrderDetailRequest) obj;
            // canEqual is asked of the other object rather than this one, so a subclass that
            // narrows canEqual can refuse the match and keep equals symmetric.
            if (!getWorkOrderDetailRequest.canEqual(this)) {
                AppMethodBeat.o(50588);
                return false;
            } else if (!super.equals(obj)) {
                AppMethodBeat.o(50588);
                return false;
            } else if (getDateTime() != getWorkOrderDetailRequest.getDateTime()) {
                AppMethodBeat.o(50588);
                return false;
            } else if (getOrderType() != getWorkOrderDetailRequest.getOrderType()) {
                AppMethodBeat.o(50588);
                return false;
            } else if (getPageIndex() != getWorkOrderDetailRequest.getPageIndex()) {
                AppMethodBeat.o(50588);
                return false;
            } else if (getPageSize() != getWorkOrderDetailRequest.getPageSize()) {
                AppMethodBeat.o(50588);
                return false;
            } else {
                String userGuid = getUserGuid();
                String otherUserGuid = getWorkOrderDetailRequest.getUserGuid();
                // Null-safe comparison: two null GUIDs count as equal, while one null and one
                // non-null count as different.
                if (userGuid != null ? !userGuid.equals(otherUserGuid) : otherUserGuid != null) {
                    AppMethodBeat.o(50588);
                    return false;
                }
                Integer validity = getValidity();
                Integer otherValidity = getWorkOrderDetailRequest.getValidity();
                // Written in the positive form because validity is the last field checked, so its
                // match alone decides the final result.
                if (validity != null ? validity.equals(otherValidity) : otherValidity == null) {
                    AppMethodBeat.o(50588);
                    return true;
                } else {
                    AppMethodBeat.o(50588);
                    return false;
                }
            }
        }
    }

    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof GetWorkOrderDetailRequest;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(50589);
        // Each field is folded in with multiplier 59, and int overflow wraps silently. The long is
        // reduced to an int by XOR-ing its high and low halves; for example, 0x100000001 gives 1 ^
        // 1 = 0.
        int result = super.hashCode() + 59;
        long dateTime = getDateTime();
        result = ((((result * 59 + (int) (dateTime ^ (dateTime >>> 32))) * 59 + getOrderType()) * 59 + getPageIndex()) * 59) + getPageSize();
        String userGuid = getUserGuid();
        // A null field contributes 0, which matches equals treating two nulls as equal.
        result = result * 59 + (userGuid == null ? 0 : userGuid.hashCode());
        Integer validity = getValidity();
        result = result * 59 + (validity == null ? 0 : validity.hashCode());
        AppMethodBeat.o(50589);
        return result;
    }

    public long getDateTime() {
        return this.dateTime;
    }

    public int getOrderType() {
        return this.orderType;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public String getUserGuid() {
        return this.userGuid;
    }

    public Integer getValidity() {
        return this.validity;
    }

    public GetWorkOrderDetailRequest setDateTime(long dateTime) {
        this.dateTime = dateTime;
        return this;
    }

    public GetWorkOrderDetailRequest setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public GetWorkOrderDetailRequest setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public GetWorkOrderDetailRequest setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetWorkOrderDetailRequest setUserGuid(String userGuid) {
        this.userGuid = userGuid;
        return this;
    }

    public GetWorkOrderDetailRequest setValidity(Integer validity) {
        this.validity = validity;
        return this;
    }
}
