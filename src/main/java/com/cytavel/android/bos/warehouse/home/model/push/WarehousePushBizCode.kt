package com.cytavel.android.bos.warehouse.home.model.push

/**
 * 推送相关常亮
 */

const val STOCK_TAKE_BIZ_CODE: Int = 30001
