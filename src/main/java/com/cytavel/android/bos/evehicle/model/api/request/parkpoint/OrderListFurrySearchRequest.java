/*
 * Builds a fuzzy order search request: Query.create() gives an empty query, its chained setters
 * fill the search text and page values, and build() makes the request and attaches that query.
 * Both constructors are private, so build() is the only way shown to obtain a request.
 * getDataClazz names BusinessEvehicleOrderListFilterData as the data type. Request equality and
 * hash depend only on the query, and Query equality on its three fields.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.lib.network.RequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleOrderListFilterData;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderListFurrySearchRequest extends ApiRequest<BusinessEvehicleOrderListFilterData> implements RequestBody {

    /**
     * The same Query object used to build the request, not a copy, so later setter calls on that
     * Query change this request too.
     */
    private Query query;

    /**
     * Private, so callers go through Query.build().
     */
    private OrderListFurrySearchRequest() {
        super("rent.order.furrySearch");                        //                订单列表
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof OrderListFurrySearchRequest;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(122882);
        if (o == this) {
            AppMethodBeat.o(122882);
            return true;
        }
        if (!(o instanceof OrderListFurrySearchRequest)) {
            AppMethodBeat.o(122882);
            return false;
        }
        final OrderListFurrySearchRequest other = (OrderListFurrySearchRequest) o;
        if (!other.canEqual((Object) this)) {
            AppMethodBeat.o(122882);
            return false;
        }
        Query this$query = this.getQuery();
        Query other$query = other.getQuery();
        // The result follows the query directly: both null gives true, and otherwise the request
        // matches only when Query.equals does.
        if (this$query == null) {
            if (other$query == null) {
                AppMethodBeat.o(122882);
                return true;
            }
        } else if (this$query.equals(other$query)) {
            AppMethodBeat.o(122882);
            return true;
        }
        AppMethodBeat.o(122882);
        return false;
    }

    /**
     * Depends only on the query; a null query gives 1*59+43 = 102.
     */
    public int hashCode() {
        AppMethodBeat.i(122883);
        int result = 1;
        Query $query = this.getQuery();
        result = result * 59 + ($query == null ? 43 : $query.hashCode());
        AppMethodBeat.o(122883);
        return result;
    }

    /**
     * Returns this so build() can create and fill the request in one expression; it stays public,
     * so the query can be replaced after building.
     */
    public OrderListFurrySearchRequest setQuery(Query query) {
        this.query = query;
        return this;
    }

    @Override
    public Class<BusinessEvehicleOrderListFilterData> getDataClazz() {
        return BusinessEvehicleOrderListFilterData.class;
    }

    public Query getQuery() {
        return this.query;
    }

    public String toString() {
        AppMethodBeat.i(122881);
        String result = "OrderListFurrySearchRequest(query=" + this.getQuery() + ")";
        AppMethodBeat.o(122881);
        return result;
    }

    /**
     * Builder and payload in one: setters return the same Query, so calls chain before build().
     */
    public static class Query {

        private String search;
        private int pageIndex;
        private int pageSize;

        /**
         * Private so instances come only from create().
         */
        private Query() {
        }

        public static Query create() {
            AppMethodBeat.i(122876);
            Query query = new Query();
            AppMethodBeat.o(122876);
            return query;
        }

        /**
         * Each call makes a new request sharing this same Query, so two requests built from one
         * Query are equal.
         */
        public OrderListFurrySearchRequest build() {
            AppMethodBeat.i(122877);
            OrderListFurrySearchRequest request = new OrderListFurrySearchRequest().setQuery(this);
            AppMethodBeat.o(122877);
            return request;
        }

        public boolean canEqual(Object other) {
            return other instanceof Query;
        }

        public boolean equals(Object o) {
            AppMethodBeat.i(122879);
            if (o == this) {
                AppMethodBeat.o(122879);
                return true;
            }
            if (!(o instanceof Query)) {
                AppMethodBeat.o(122879);
                return false;
            }
            final Query other = (Query) o;
            // The other side's canEqual is checked for symmetric equality with any subclass.
            if (!other.canEqual((Object) this)) {
                AppMethodBeat.o(122879);
                return false;
            }
            final Object this$search = this.getSearch();
            final Object other$search = other.getSearch();
            if (this$search == null) {
                if (other$search != null) {
                    AppMethodBeat.o(122879);
                    return false;
                }
            } else if (!this$search.equals(other$search)) {
                AppMethodBeat.o(122879);
                return false;
            }
            if (this.getPageIndex() != other.getPageIndex()) {
                AppMethodBeat.o(122879);
                return false;
            }
            if (this.getPageSize() == other.getPageSize()) {
                AppMethodBeat.o(122879);
                return true;
            } else {
                AppMethodBeat.o(122879);
                return false;
            }
        }

        /**
         * For a null search, page 0 and size 10: 1*59+43 = 102, 102*59+0 = 6018, 6018*59+10 =
         * 355072.
         */
        public int hashCode() {
            AppMethodBeat.i(122880);
            int result = 1;
            final Object $search = this.getSearch();
            result = result * 59 + ($search == null ? 43 : $search.hashCode());
            result = result * 59 + this.getPageIndex();
            result = result * 59 + this.getPageSize();
            AppMethodBeat.o(122880);
            return result;
        }

        public String getSearch() {
            return this.search;
        }

        public int getPageIndex() {
            return this.pageIndex;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        /**
         * Returns this for chaining; a null search is kept as null.
         */
        public Query setSearch(String search) {
            this.search = search;
            return this;
        }

        public Query setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
            return this;
        }

        public Query setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public String toString() {
            AppMethodBeat.i(122878);
            // pageIndex and pageSize appear as plain ints, 0 when never set.
            String result = "OrderListFurrySearchRequest.Query(search=" + this.getSearch() + ", pageIndex=" + this.getPageIndex() + ", pageSize=" + this.getPageSize() + ")";
            AppMethodBeat.o(122878);
            return result;
        }
    }

}
