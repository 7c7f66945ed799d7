/*
 * Binds BaseApiResponse to a list of SignRecordDetailItem so this response has one concrete,
 * nameable type.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignRecordDetailItem
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class SignRecordDetailListResponse : BaseApiResponse<List<SignRecordDetailItem>>()
