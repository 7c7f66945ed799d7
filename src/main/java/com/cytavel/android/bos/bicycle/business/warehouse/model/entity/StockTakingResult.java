/*
 * Carries the result of a stock taking, with totals before and after, the reason, the accessory
 * modules, the tool details, the inventory dates and the task identifiers. Lombok @Data generates
 * the accessors, equals and hashCode.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Equality covers every field, including the lists, so two results are only equal when their
 * accessory and tool lists match element by element.
 */
@Data
public class StockTakingResult {

    /**
     * 调整后数据
     */
    private int afterSummary;
    /**
     * 调整前数据
     */
    private int beforeSummary;
    /**
     * 调整理由
     */
    private String description;

    /**
     * 配件列表
     */
    private List<StockModelBean> accessoryList;
    /**
     * 配件总数量
     */
    private int accessorySummary;

    // 上次盘点时间
    private String preInventoryDate;
    // 此次盘点时间
    private String currInventoryStartDate;
    // 此次盘点结束时间
    private String currInventoryEndDate;
    /**
     * 库房ID
     */
    private String repertoryGuid;

    /**
     * 工具查询详情
     */
    private ArrayList<StockToolDetail> toolDetails;
    /**
     * 盘点类型
     */
    private int inventoryType;
    /**
     * 盘点任务guid
     */
    private String inventoryTaskGuid;
}
