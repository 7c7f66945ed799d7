/*
 * Groups two lists of borrow entries with a page index and size, each defaulting to empty or zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BorrowHomeBean(var data: List<BorrowHomeListBean> = listOf(), var outBoundOrderItemDTOS : List<BorrowHomeListBean> = listOf(), var pageIndex: Int = 0, var pageSize: Int = 0)
