/*
 * Response whose data payload is a Boolean.
 */
package com.cytavel.android.bos.evehicle.model.api.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class BooleanApiResponse extends ApiResponse<Boolean> {
}
