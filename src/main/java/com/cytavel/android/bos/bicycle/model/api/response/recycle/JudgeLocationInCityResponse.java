/*
 * Response type for the check of whether a location lies in a city, carrying a
 * JudgeLocationInCityResult payload.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.JudgeLocationInCityResult;

public class JudgeLocationInCityResponse extends BaseApiResponse<JudgeLocationInCityResult> {
}
