package com.cytavel.android.bos.bicycle.model.api.response;

import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

/**
 * 读取网格数据明细
 */
public class GetGridDataDetailResponse extends BaseApiResponse<List<DataCenterWorkerGroupDataItem>> {
}
