package com.cytavel.android.bos.evehicle.model.api.response.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

import java.util.List;

/*
    查询所有仓库Response
 */
public class FindAllStorageResponse extends ApiResponse<List<StorageInfo>>
{
}
