/*
 * Response whose payload is a list of DataCenterWorkerGroupDataItem entries, the same payload type
 * that GetWorkerDataResponse declares.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public class GetCityDataDetailResponse extends BaseApiResponse<List<DataCenterWorkerGroupDataItem>> {

}
