package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.CityGridDataTypeItem;

import java.util.List;

/**
 * 获取城市数据大屏类型
 */
public class GetCityDataTypeResponse extends BaseApiResponse<List<CityGridDataTypeItem>> {

}
