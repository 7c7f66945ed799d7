/*
 * Reply type named by GetMineWorkerDataRequest; its payload is a list of
 * DataCenterWorkerGroupDataItem entries, typed through BaseApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.DataCenterWorkerGroupDataItem;

import java.util.List;

public class GetWorkerDataResponse extends BaseApiResponse<List<DataCenterWorkerGroupDataItem>> {

}
