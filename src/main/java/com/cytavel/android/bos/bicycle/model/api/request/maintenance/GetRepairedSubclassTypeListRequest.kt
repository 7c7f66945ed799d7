/*
 * Second-level repair type list request; guid is its only field.
 */
package com.cytavel.android.bos.bicycle.model.api.request.maintenance

import com.cytavel.networking.http.core.ActionValue

@ActionValue("maint.maintenance.twoTypeList")
class GetRepairedSubclassTypeListRequest {
    var guid: String? = null
}
