package com.cytavel.android.bos.evehicle.model.api.response.store;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiResponse;
import com.cytavel.android.bos.evehicle.model.entity.StoreInfo;

import java.util.List;

/*
    查询所有仓库Response
 */
public class FindAllStoreResponse extends ApiResponse<List<StoreInfo>>
{
}
