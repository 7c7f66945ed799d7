/*
 * Types the ApiResponse envelope so its payload is a StringResponse, adding no members.
 */
package com.cytavel.android.bos.evehicle.model.api.response.lock;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.api.response.StringResponse;

public class OpenLockResponse extends ApiResponse<StringResponse> {

}
