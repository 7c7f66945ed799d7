/*
 * Binds the shared BaseApiResponse wrapper to ELockBatchCloseResult, so batch e-lock close replies
 * are typed.
 */
package com.cytavel.android.bos.bicycle.model.api.response.elock

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock.ELockBatchCloseResult

class ELockBatchCloseResponse : BaseApiResponse<ELockBatchCloseResult>()
