/*
 * Holds before and after summary counts, a description and StockToolDetail entries, and the counts
 * default to 0 until set.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class StockDeatailResult {

    private int beforeSummary;
    private int afterSummary;
    private String description;
    private List<StockToolDetail> tools;

    public boolean canEqual(Object o) {
        return o instanceof StockDeatailResult;
    }
}
