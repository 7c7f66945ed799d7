package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordItem
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

/**
 * 备件签点总记录列表
 */
class SignRecordListResponse: BaseApiResponse<List<SignRecordItem>>()
