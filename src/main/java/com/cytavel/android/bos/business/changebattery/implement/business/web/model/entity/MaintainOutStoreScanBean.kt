/*
 * Holds an order number and a group id, both non-null strings, and is marked with the Empty
 * annotation.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.web.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

@Empty
data class MaintainOutStoreScanBean(var orderNo: String, var groupId: String)
