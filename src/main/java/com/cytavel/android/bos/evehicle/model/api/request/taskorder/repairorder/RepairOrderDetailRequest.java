/*
 * Fetches one repair order's detail, sent as "rent.bos.fixOrder.detail" with
 * RepairOrderDetailResponse as the reply class. fixOrderId is the only state of its own, set by
 * its setter after the no-argument constructor, and it alone drives equals, hashCode and toString.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.RepairOrderDetailResponse;

public class RepairOrderDetailRequest extends BaseEvehicleApiRequest<RepairOrderDetailResponse> implements RequestBody {

    private String fixOrderId;

    public RepairOrderDetailRequest() {
        super("rent.bos.fixOrder.detail");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof RepairOrderDetailRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RepairOrderDetailRequest)) {
            return false;
        }
        RepairOrderDetailRequest other = (RepairOrderDetailRequest) o;
        // The reverse check keeps equality symmetric if a subclass narrows canEqual.
        if (!other.canEqual(this)) {
            return false;
        }
        String fixOrderId = getFixOrderId();
        String otherFixOrderId = other.getFixOrderId();
        // A null id equals only another null id.
        if (fixOrderId == null ? otherFixOrderId != null : !fixOrderId.equals(otherFixOrderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String fixOrderId = getFixOrderId();
        // A null id hashes to 59 + 43 = 102; any other id adds its String hash to 59.
        return 59 + (fixOrderId == null ? 43 : fixOrderId.hashCode());
    }

    public String getFixOrderId() {
        return fixOrderId;
    }

    @Override
    public Class<RepairOrderDetailResponse> getResponseClazz() {
        return RepairOrderDetailResponse.class;
    }

    public void setFixOrderId(String fixOrderId) {
        this.fixOrderId = fixOrderId;
    }

    @Override
    public String toString() {
        return "RepairOrderDetailRequest(fixOrderId=" + getFixOrderId() + ")";
    }

}
