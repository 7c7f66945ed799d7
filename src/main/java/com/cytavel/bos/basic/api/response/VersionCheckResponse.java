/*
 * Types the generic API response wrapper with a VersionCheckResult payload.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class VersionCheckResponse extends BaseApiResponse<VersionCheckResult> {
}
