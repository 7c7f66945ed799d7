/*
 * Binds BaseApiResponse to ELockCloseResult, typing the payload of a single e-lock close reply.
 */
package com.cytavel.android.bos.bicycle.model.api.response.elock

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock.ELockCloseResult

class ELockCloseResponse : BaseApiResponse<ELockCloseResult>()
