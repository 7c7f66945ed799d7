/*
 * Types the generic API response wrapper with a PullEleGreyCityResult payload.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class PullEleGreyCityResponse extends BaseApiResponse<PullEleGreyCityResult> {
}
