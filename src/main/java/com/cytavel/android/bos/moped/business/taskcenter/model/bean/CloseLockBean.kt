/*
 * Mutable record of a guid, serviceId, pointType, date string and city guid, all defaulting to
 * null.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.bean

data class CloseLockBean(var guid: String? = null,
                         var serviceId: String? = null,
                         var pointType: Int? = null,
                         var createDateStr: String? = null,
                         var cityGuid: String? = null)
