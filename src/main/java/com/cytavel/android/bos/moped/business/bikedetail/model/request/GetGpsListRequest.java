/*
 * Carries an order guid, a creation time and a bike number as a request whose response type is
 * GetGpsListResponse. All three start empty (null or 0) and are filled through setters after
 * construction. equals, hashCode and toString read them in the order orderGuid, createTime,
 * bikeNo, after first taking the superclass into account.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request;

import com.cytavel.android.bos.moped.business.bikedetail.model.response.GetGpsListResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class GetGpsListRequest extends BaseApiRequest<GetGpsListResponse> {
    private String bikeNo;
    /**
     * A long with no unit shown here; equals compares it exactly and hashCode folds it to an int.
     */
    private long createTime;
    private String orderGuid;

    public GetGpsListRequest() {
        super("maint.evBikeOrder.trackPoints");
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof GetGpsListRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(41928);
        if (o == this) {
            AppMethodBeat.o(41928);
            return true;
        } else if (o instanceof GetGpsListRequest) {
            GetGpsListRequest other = (GetGpsListRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(41928);
                return false;
            } else if (super.equals(o)) {
                Object this$orderGuid = getOrderGuid();
                Object other$orderGuid = other.getOrderGuid();
                if (this$orderGuid == null ? other$orderGuid != null : !this$orderGuid.equals(other$orderGuid)) {
                    AppMethodBeat.o(41928);
                    return false;
                } else if (getCreateTime() != other.getCreateTime()) {
                    AppMethodBeat.o(41928);
                    return false;
                } else {
                    Object this$bikeNo = getBikeNo();
                    Object other$bikeNo = other.getBikeNo();
                    // The last field decides the result directly: both null, or equal strings,
                    // returns true.
                    if (this$bikeNo == null ? other$bikeNo == null : this$bikeNo.equals(other$bikeNo)) {
                        AppMethodBeat.o(41928);
                        return true;
                    }
                    AppMethodBeat.o(41928);
                    return false;
                }
            } else {
                AppMethodBeat.o(41928);
                return false;
            }
        } else {
            AppMethodBeat.o(41928);
            return false;
        }
    }

    public String getBikeNo() {
        return this.bikeNo;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getOrderGuid() {
        return this.orderGuid;
    }

    @Override
    public Class<GetGpsListResponse> getResponseClazz() {
        return GetGpsListResponse.class;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(41929);
        // Seeds with the superclass hash plus 59, then multiplies by 59 and adds each field in
        // equals order; null adds 0.
        int result = super.hashCode() + 59;
        Object $orderGuid = getOrderGuid();
        result = result * 59 + ($orderGuid == null ? 0 : $orderGuid.hashCode());
        long $createTime = getCreateTime();
        Object $bikeNo = getBikeNo();
        // The long is folded by XORing its two 32-bit halves; createTime = 5000000000
        // (0x12A05F200) gives 0x1 ^ 0x2A05F200 = 0x2A05F201, which is 705032705.
        result = result * 59 + ((int) ($createTime ^ ($createTime >>> 32)));
        result = result * 59 + ($bikeNo != null ? $bikeNo.hashCode() : 0);
        AppMethodBeat.o(41929);
        return result;
    }

    public void setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(41927);
        // Null strings print as "null" and an unset createTime prints as 0.
        String str = "GetGpsListRequest(orderGuid=" + getOrderGuid() + ", createTime=" + getCreateTime() + ", bikeNo=" + getBikeNo() + ")";
        AppMethodBeat.o(41927);
        return str;
    }
}
