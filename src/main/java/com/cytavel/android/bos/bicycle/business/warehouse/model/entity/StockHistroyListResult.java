/*
 * Holds one stock adjustment history record, with totals before and after, the change count, the
 * approval status and the inventory person's name. It extends AdapterItem so each record can be
 * used as a list adapter item.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.cytavel.android.component.common.adapter.inter.AdapterItem;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Setting callSuper to true makes equals and hashCode also use the AdapterItem superclass result,
 * so two records with equal fields here can still differ.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class StockHistroyListResult extends AdapterItem {

    /**
     * 调整后数据
     */
    private int afterSummary;
    /**
     * 调整前数据
     */
    private int beforeSummary;
    /**
     * 变更数量
     */
    private int changeNumber;
    /**
     * 调整记录guid
     */
    private String guid;
    /**
     * 调整时间搓
     */
    private long inventoryDate;
    /**
     * 审核状态
     */
    private short approvalStatus;
    /**
     * 盘点人名称
     */
    private String inventoryPersonName;
}
