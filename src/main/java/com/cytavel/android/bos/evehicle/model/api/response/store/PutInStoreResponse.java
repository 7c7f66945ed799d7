package com.cytavel.android.bos.evehicle.model.api.response.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

/*
    入库上传车辆Response
 */
public class PutInStoreResponse extends ApiResponse<String>
{
}
