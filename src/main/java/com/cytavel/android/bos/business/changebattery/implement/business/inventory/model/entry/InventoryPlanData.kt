/*
 * Wraps one page of inventory plans with its paging totals, where comparing pageNum with pageCount
 * shows whether further pages exist.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.inventory.model.entry

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * Each paging field is a non-null Int.
 */
@Empty
data class InventoryPlanData(
        /**
         * 数据
         */
        val data: List<InventoryPlan>,
        /**
         * 总页码
         */
        val pageCount: Int,
        /**
         * 总记录
         */
        val recordsCount: Int,
        /**
         * 当前页大小
         */
        val pageSize: Int,
        /**
         * 当前页码
         */
        val pageNum: Int
)
