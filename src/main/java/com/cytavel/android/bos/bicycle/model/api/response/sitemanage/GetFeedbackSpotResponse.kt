/*
 * Binds BaseApiResponse to FeedbackSpotResult, typing the payload of the feedback spot reply.
 */
package com.cytavel.android.bos.bicycle.model.api.response.sitemanage

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.FeedbackSpotResult

class GetFeedbackSpotResponse : BaseApiResponse<FeedbackSpotResult>()
