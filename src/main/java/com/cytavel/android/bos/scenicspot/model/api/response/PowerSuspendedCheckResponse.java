/*
 * Binds BaseApiResponse's generic payload type to PowerSuspendedCheckResult, so the response
 * payload is read as that result.
 */
package com.cytavel.android.bos.scenicspot.model.api.response;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.model.api.response.apiresult.PowerSuspendedCheckResult;

public class PowerSuspendedCheckResponse extends BaseApiResponse<PowerSuspendedCheckResult>
{

}
