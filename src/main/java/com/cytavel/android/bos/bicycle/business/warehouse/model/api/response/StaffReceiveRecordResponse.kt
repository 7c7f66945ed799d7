/*
 * Binds BaseApiResponse to a list of ReceiveRecordItem, each pairing a user and repertory with an
 * amount.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.ReceiveRecordItem
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse

class StaffReceiveRecordResponse : BaseApiResponse<List<ReceiveRecordItem>>()
