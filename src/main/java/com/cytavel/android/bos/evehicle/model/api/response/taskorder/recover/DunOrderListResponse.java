/*
 * Binds ApiResponse to DunOrderListData; Keep stops code shrinking from removing this class.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.recover;

import android.support.annotation.Keep;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

@Keep
public class DunOrderListResponse extends ApiResponse<DunOrderListData> {
}
