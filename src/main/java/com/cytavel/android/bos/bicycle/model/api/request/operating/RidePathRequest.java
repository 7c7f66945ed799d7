/*
 * Carries an order guid and a long orderCreateDate under the action string "maint.order.ridePath",
 * expecting a RidePathResponse. equals requires the base state, the guid (null-safe) and
 * orderCreateDate to all match. hashCode folds in the same two fields, guid first, and toString
 * prints them in that order.
 */
package com.cytavel.android.bos.bicycle.model.api.request.operating;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.RidePathResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RidePathRequest extends BaseApiRequest<RidePathResponse> {
    /**
     * Compared exactly in equals, so values that differ by 1 make different requests. It defaults
     * to 0 until set.
     */
    private long orderCreateDate;
    private String orderGuid;

    @Override
    public boolean canEqual(Object other) {
        return other instanceof RidePathRequest;
    }

    public long getOrderCreateDate() {
        return this.orderCreateDate;
    }

    public String getOrderGuid() {
        return this.orderGuid;
    }

    @Override
    public Class<RidePathResponse> getResponseClazz() {
        return RidePathResponse.class;
    }

    public void setOrderCreateDate(long orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    /**
     * Ties the request to its action string; orderGuid stays null until set.
     */
    public RidePathRequest() {
        super("maint.order.ridePath");
    }

    @Override
    public boolean equals(Object o) {
        // Starts false and turns true only if the guid check passes and orderCreateDate matches
        // exactly.
        boolean result = false;
        AppMethodBeat.i(88295);
        if (o == this) {
            AppMethodBeat.o(88295);
            return true;
        } else if (!(o instanceof RidePathRequest)) {
            AppMethodBeat.o(88295);
            return false;
        } else {
            RidePathRequest other = (RidePathRequest) o;
            if (!other.canEqual(this)) {
                AppMethodBeat.o(88295);
                return false;
            } else if (super.equals(o)) {
                String this$orderGuid = getOrderGuid();
                String other$orderGuid = other.getOrderGuid();
                if (this$orderGuid == null) {
                    if (other$orderGuid != null) {
                        AppMethodBeat.o(88295);
                        return false;
                    }
                } else if (!this$orderGuid.equals(other$orderGuid)) {
                    AppMethodBeat.o(88295);
                    return false;
                }
                // Guid mismatches have already returned, so this comparison alone decides the
                // result.
                if (getOrderCreateDate() == other.getOrderCreateDate()) {
                    result = true;
                }
                if (result) {
                    AppMethodBeat.o(88295);
                    return true;
                }
                AppMethodBeat.o(88295);
                return false;
            } else {
                AppMethodBeat.o(88295);
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(88296);
        int result = (super.hashCode() + 59);
        String $orderGuid = getOrderGuid();
        result = (result * 59) + ($orderGuid == null ? 0 : $orderGuid.hashCode());
        long $orderCreateDate = getOrderCreateDate();
        // Folds the long into 32 bits by XOR of its halves. Both 1 and 1L<<32 add 1, so such
        // values collide in the hash, while equals still tells them apart.
        int hashCode = (result * 59) + ((int) (($orderCreateDate >>> 32) ^ $orderCreateDate));
        AppMethodBeat.o(88296);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(88294);
        // The guid prints as null when unset, and the date prints as its raw long value.
        String str = "RidePathRequest(orderGuid=" + getOrderGuid() + ", orderCreateDate=" + getOrderCreateDate() + ")";
        AppMethodBeat.o(88294);
        return str;
    }
}
