/*
 * Wraps one page of stock history records together with the current page index and the total page
 * count.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class StockHistroyListResultWrapper {

    /**
     * 当前页码
     */
    private int currIndex;
    /**
     * 总页数
     */
    private int totalPage;
    /**
     * 列表数据
     */
    private List<StockHistroyListResult> recordList;
}
