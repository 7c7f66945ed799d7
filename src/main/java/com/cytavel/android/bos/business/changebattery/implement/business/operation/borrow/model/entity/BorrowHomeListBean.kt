/*
 * One order entry with its number, creation time, whName, num, pkgNum and creator name; strings
 * default empty, numbers zero.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class BorrowHomeListBean(var orderNo: String = "", var createTime: Long = 0, var whName: String = "", var num: Int = 0, var pkgNum: Int = 0, var creatorName: String = "")
