package com.cytavel.android.bos.scenicspot.business.bikeselect.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicCityAreaConditionItem;

/**
 * Typed through BaseApiResponse with BusinessScenicCityAreaConditionItem as its payload. It adds
 * no fields of its own.
 */
public class BusinessScenicGetUserCanOperateAreaListResponse extends BaseApiResponse<BusinessScenicCityAreaConditionItem> {
}
