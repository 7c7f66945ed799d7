/*
 * Response type for JudgeDistanceRequest whose payload is a single Boolean.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.request

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse

class JudgeDistanceResponse : BaseApiResponse<Boolean>()
