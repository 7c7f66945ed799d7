/*
 * A page of DunOrderListItemData items with a total count, exposed through IListItemProvider so
 * generic list code can read its items.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.IListItemProvider;

import java.util.List;

import lombok.Data;

@Data
public class DunOrderListData implements IListItemProvider {

    private int total;
    private List<DunOrderListItemData> items;

    /**
     * Written out so the return type narrows to DunOrderListItemData; Lombok skips a getter that
     * already exists.
     */
    @Override
    public List<DunOrderListItemData> getItems() {
        return items;
    }
}
