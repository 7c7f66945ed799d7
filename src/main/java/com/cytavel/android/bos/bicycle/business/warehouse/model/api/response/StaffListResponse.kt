package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveStaff
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/**
 * 用户列表
 *
 */
class StaffListResponse : BaseApiResponse<List<ReceiveStaff>>()
