/*
 * Searches repair orders by bike number, sent as "rent.bos.fixOrder.queryByBikeNo" with
 * SearchRepairOrderResponse as the data type. The three search values live in a nested QueryBox
 * rather than on the request, and the request's setters forward to it.
 */
package com.cytavel.android.bos.evehicle.model.api.request.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder.SearchRepairOrderResponse;

public class SearchRepairOrderRequest extends ApiRequest<SearchRepairOrderResponse> {
    private QueryBox query;

    public SearchRepairOrderRequest() {
        super("rent.bos.fixOrder.queryByBikeNo");
        // Created here and not replaced, as there is no setQuery, so getQuery and the forwarding
        // setters do not meet a null box.
        query = new QueryBox();
    }
    @Override
    public Class<SearchRepairOrderResponse> getDataClazz() {
        return SearchRepairOrderResponse.class;
    }

    /**
     * Returns the live QueryBox, so changes made through it alter this request.
     */
    public QueryBox getQuery() {
        return query;
    }

    public void setBikeNo(String bikeNo) {
        query.setBikeNo(bikeNo);
    }

    public void setPageIndex(int pageIndex) {
        query.setPageIndex(pageIndex);
    }

    public void setPageSize(int pageSize) {
        query.setPageSize(pageSize);
    }

    public static class QueryBox {

        private String bikeNo;
        /**
         * Page index and size stay 0 unless set.
         */
        private int pageIndex;
        private int pageSize;

        public String getBikeNo() {
            return bikeNo;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setBikeNo(String bikeNo) {
            this.bikeNo = bikeNo;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
