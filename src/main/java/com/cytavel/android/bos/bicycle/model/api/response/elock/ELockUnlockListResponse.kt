/*
 * Binds the shared BaseApiResponse wrapper to ELockUnlockListResult, so the e-lock unlock list
 * payload is typed.
 */
package com.cytavel.android.bos.bicycle.model.api.response.elock

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock.ELockUnlockListResult

class ELockUnlockListResponse : BaseApiResponse<ELockUnlockListResult>()
