/*
 * Response whose data payload is left as an untyped Object.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class EmptyApiResponse extends ApiResponse<Object> {
}
