/*
 * Binds the shared BaseApiResponse wrapper to CheckUserSwitchResult, so the user switch check
 * payload is typed.
 */
package com.cytavel.android.bos.bicycle.model.api.response.contractverify

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.contractverify.CheckUserSwitchResult

class CheckUserSwitchResponse : BaseApiResponse<CheckUserSwitchResult>()
