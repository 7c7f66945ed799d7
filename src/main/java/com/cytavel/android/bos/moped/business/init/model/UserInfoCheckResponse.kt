/*
 * Response wrapper whose data payload is a UserInfoCheckResult, read by the presenter's contract
 * check.
 */
package com.cytavel.android.bos.moped.business.init.model

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class UserInfoCheckResponse : BaseApiResponse<UserInfoCheckResult>()
