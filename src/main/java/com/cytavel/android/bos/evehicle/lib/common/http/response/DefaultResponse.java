/*
 * Response type whose data is typed only as Object.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.response;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

public class DefaultResponse extends ApiResponse<Object> {
}
