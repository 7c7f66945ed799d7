package com.cytavel.android.bos.evehicle.model.entity;

import java.util.List;

/**
 * A store's inventory: its SKUs, each with its balance.
 */
public class InventorySku {

    private List<Sku> skuList;

    public List<Sku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList;
    }
}
