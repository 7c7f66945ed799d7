/*
 * Response wrapper whose ApiResponse payload is a FindBikeDataResult.
 */
package com.cytavel.android.bos.evehicle.model.api.response.findbike;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class FindBikeDataScreenResponse extends ApiResponse<FindBikeDataResult> {
}
