package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerData;

/**
 * 获取工作量数据
 */
public class GetWorkerDataListResponse extends BaseApiResponse<DataCenterWorkerData> {

}
