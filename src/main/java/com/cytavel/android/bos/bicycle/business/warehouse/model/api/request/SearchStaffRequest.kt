/*
 * Searches users by name or phone through ehr.user.getBosUserByNameOrPhone, one page at a time.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.StaffListResponse
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest

class SearchStaffRequest : BaseApiRequest<StaffListResponse>("ehr.user.getBosUserByNameOrPhone") {

    var nameOrPhone: String? = null

    /**
     * Paging starts at page 1 with 20 rows per page unless the caller changes these values.
     */
    var pageIndex: Int = 1

    var pageSize: Int = 20

    override fun getResponseClazz(): Class<StaffListResponse> {
        return StaffListResponse::class.java
    }

}
