/*
 * Holds three boolean flags for showing stocktaking, stock tips and stock detail, each false until
 * set.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class StockDisplayOrNotModel {
    private boolean displayStocktaking;
    private boolean dispalyStockTips;
    private boolean dispalyStockDetail;

    public boolean canEqual(Object o) {
        return o instanceof StockDisplayOrNotModel;
    }
}
