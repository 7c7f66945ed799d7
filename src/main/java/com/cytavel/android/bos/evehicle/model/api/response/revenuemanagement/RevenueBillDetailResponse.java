/*
 * Wraps a page of revenue bill lines with their total count and summary panel, handing the orders
 * list to list consumers through getItems.
 */
package com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;

import java.util.List;

import lombok.Data;

@Data
public class RevenueBillDetailResponse implements IListItemProvider<RevenueBillDetailItemData> {
    /**
     * Read from the response, not computed from the size of orders.
     */
    private int total;
    private RevenueSummaryPanel summary;
    private List<RevenueBillDetailItemData> orders;

    public boolean canEqual(Object o) {
        return o instanceof RevenueBillDetailResponse;
    }

    @Override
    public List<RevenueBillDetailItemData> getItems() {
        return orders;
    }
}
