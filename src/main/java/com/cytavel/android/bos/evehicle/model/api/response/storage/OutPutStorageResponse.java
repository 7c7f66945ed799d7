package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

/*
    出库Response
 */
public class OutPutStorageResponse extends ApiResponse<String>
{
}
