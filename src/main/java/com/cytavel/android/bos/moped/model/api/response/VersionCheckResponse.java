/*
 * Fixes the envelope's data payload to one VersionCheckResult object.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.api.response.apiresult.VersionCheckResult;

public class VersionCheckResponse extends BaseApiResponse<VersionCheckResult> {

}
