/*
 * Requests the inventory SKU data of one store under a fixed method name. The only constructor
 * requires a store id, and setStoreId can replace it afterwards. getDataClazz names InventorySku
 * as the data type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.InventorySku;

public class InventorySkuListRequest extends ApiRequest<InventorySku> {

    private String storeId;

    public InventorySkuListRequest(String storeId) {
        super("rent.bos.inventory.skuList");
        this.storeId = storeId;
    }

    @Override
    public Class<InventorySku> getDataClazz() {
        return InventorySku.class;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
