/*
 * Typed reply whose data payload is one VersionCheckResult object.
 */
package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.apiresult.VersionCheckResult;

public class VersionCheckResponse extends BaseApiResponse<VersionCheckResult> {
}
