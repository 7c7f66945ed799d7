/*
 * Describes one user with an office and a count of work orders. As a data class, it gets equals,
 * hashCode, copy and toString from its constructor properties.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity

import com.cytavel.android.bos.business.changebattery.implement.model.api.entity.Empty

/**
 * orderCount is the only parameter with a default, so callers may omit it and get 0. Every other
 * field is non-null and required.
 */
@Empty
data class NewCheckWorkOrderBean(var guid: String,
                                 var userName: String,
                                 var userPhone: String,
                                 var userOffice: Int,
                                 var userOfficeName: String,
                                 var orderCount: Int = 0)
