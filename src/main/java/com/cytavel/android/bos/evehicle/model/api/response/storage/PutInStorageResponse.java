package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;

/*
    入库上传车辆Response
 */
public class PutInStorageResponse extends ApiResponse<String>
{
}
