/*
 * Holds one status entry with its creation time, both kept as plain strings.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.operation.borrow.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class StatusChangeLogList(var status: String, var createTime: String)
