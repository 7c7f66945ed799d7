package com.cytavel.android.bos.user.business.settings.model.api.response;

import com.cytavel.android.bos.user.response.UserApiResponse;
import com.cytavel.android.bos.user.business.settings.model.entity.VersionCheckResult;

/**
 * @see VersionCheckRequest
 */
public class VersionCheckResponse extends UserApiResponse<VersionCheckResult> {
}
