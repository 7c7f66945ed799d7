/*
 * Paged query sent as "rent.bos.chaseOrder.list", whose reply class is DunOrderListResponse.
 * Status, page index and page size start at 0 and are set through the setters before sending;
 * equals, hashCode and toString cover exactly these three ints.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.recover;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover.DunOrderListResponse;

public class DunOrderListRequest extends BaseEvehicleApiRequest<DunOrderListResponse> implements RequestBody {
    private int status;
    private int pageIndex;
    private int pageSize;

    public DunOrderListRequest() {
        super("rent.bos.chaseOrder.list");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof DunOrderListRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DunOrderListRequest)) {
            return false;
        }
        DunOrderListRequest other = (DunOrderListRequest) o;
        // Checking the reverse direction keeps a subclass that narrows canEqual from being equal
        // to this class in one direction only.
        if (!other.canEqual(this)) {
            return false;
        }
        if (getStatus() != other.getStatus()) {
            return false;
        }
        if (getPageIndex() != other.getPageIndex()) {
            return false;
        }
        if (getPageSize() != other.getPageSize()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three ints in field order; status 1, page 2, size 10 gives (1+59)*59 = 3540,
        // plus 2 is 3542, times 59 is 208978, plus 10 is 208988.
        return ((getStatus() + 59) * 59 + getPageIndex()) * 59 + getPageSize();
    }

    @Override
    public Class<DunOrderListResponse> getResponseClazz() {
        return DunOrderListResponse.class;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DunOrderListRequest(status=" + getStatus() + ", pageIndex=" + getPageIndex() + ", pageSize="
                + getPageSize() + ")";
    }

}
