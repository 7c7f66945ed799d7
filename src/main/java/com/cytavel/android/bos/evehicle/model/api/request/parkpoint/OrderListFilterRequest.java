/*
 * Carries a paged order search: a filter body plus page index and size, declared as a RequestBody
 * and tied to OrderListFilterResponse as the reply type. The constructor gives the base request
 * its fixed method string. equals and hashCode cover the body and both page numbers, and toString
 * prints them, each method framed by AppMethodBeat calls sharing one id.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.OrderListFilterResponse;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderListFilterRequest extends BaseEvehicleApiRequest<OrderListFilterResponse> implements RequestBody {

    /**
     * OrderListFilterRequestBody has no equals or hashCode of its own, so two requests match on
     * this field only when they hold the same body object or both hold null.
     */
    private OrderListFilterRequestBody query;

    /**
     * pageIndex and pageSize default to 0 and are not range-checked here.
     */
    private int pageIndex;

    private int pageSize;

    public OrderListFilterRequest() {
        super("rent.order.search");                        //                订单列表
    }

    @Override
    public Class<OrderListFilterResponse> getResponseClazz() {
        return OrderListFilterResponse.class;
    }

    public boolean canEqual(Object other) {
        return other instanceof OrderListFilterRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122874);
        if (o == this) {
            AppMethodBeat.o(122874);
            return true;
        }
        if (!(o instanceof OrderListFilterRequest)) {
            AppMethodBeat.o(122874);
            return false;
        }
        OrderListFilterRequest other = (OrderListFilterRequest) o;
        // The other side's canEqual runs so a subclass can decline equality symmetrically.
        if (!other.canEqual(this)) {
            AppMethodBeat.o(122874);
            return false;
        }
        OrderListFilterRequestBody this$query = this.getQuery();
        OrderListFilterRequestBody other$query = other.getQuery();
        if (this$query == null) {
            if (other$query != null) {
                AppMethodBeat.o(122874);
                return false;
            }
        } else if (!this$query.equals(other$query)) {
            AppMethodBeat.o(122874);
            return false;
        }
        if (this.getPageIndex() != other.getPageIndex()) {
            AppMethodBeat.o(122874);
            return false;
        }
        // The last comparison decides the result directly: equal page sizes give true once every
        // earlier field has matched.
        if (this.getPageSize() == other.getPageSize()) {
            AppMethodBeat.o(122874);
            return true;
        } else {
            AppMethodBeat.o(122874);
            return false;
        }
    }

    /**
     * Starts at 1, multiplies by 59 per field and uses 43 for a null body. With a null body, page
     * 1 and size 20: 1*59+43 = 102, then 102*59+1 = 6019, then 6019*59+20 = 355141.
     */
    public int hashCode() {
        AppMethodBeat.i(122875);
        int result = 1;
        OrderListFilterRequestBody $query = this.getQuery();
        result = result * 59 + ($query == null ? 43 : $query.hashCode());
        result = result * 59 + this.getPageIndex();
        result = result * 59 + this.getPageSize();
        AppMethodBeat.o(122875);
        return result;
    }

    public OrderListFilterRequestBody getQuery() {
        return this.query;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setQuery(OrderListFilterRequestBody query) {
        this.query = query;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String toString() {
        AppMethodBeat.i(122873);
        String result = "OrderListFilterRequest(query=" + this.getQuery() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
        AppMethodBeat.o(122873);
        return result;
    }
}
