/*
 * Carries one page of the order list, holding the total, page index and panel data alongside the
 * rows.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import java.util.List;

import lombok.Data;

@Data
public class BusinessEvehicleOrderListFilterData implements IListItemProvider<BusinessEvehicleOrderItemData> {
    private int total;
    private int pageIndex;
    private PanelBean panel;
    private List<BusinessEvehicleOrderItemData> orders;

    public boolean canEqual(Object o) {
        return o instanceof BusinessEvehicleOrderListFilterData;
    }

    @Override
    public List<BusinessEvehicleOrderItemData> getItems() {
        // Exposes the orders to generic list code; it is null when the field was never set.
        return orders;
    }
}
