/*
 * Holds one page of delivery order cards with a total and page index; Lombok generates the
 * accessors, and getItems returns the card list as held, null if never set.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.delivery;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;

import java.util.List;

import lombok.Data;

@Data
public class EvehicleDeliveryOrderListData  implements IListItemProvider<EvehicleDeliveryOrderItemData> {

    private int total;
    private int pageIndex;
    private List<EvehicleDeliveryOrderItemData> deliveryOrderCards;

    @Override
    public List<EvehicleDeliveryOrderItemData> getItems() {
        return deliveryOrderCards;
    }

}
