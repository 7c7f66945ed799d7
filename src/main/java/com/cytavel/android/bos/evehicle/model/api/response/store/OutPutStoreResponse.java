package com.cytavel.android.bos.evehicle.model.api.response.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

/*
    出库Response
 */
public class OutPutStoreResponse extends ApiResponse<String>
{
}
