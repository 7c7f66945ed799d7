package com.cytavel.android.bos.scenicspot.business.bikeselect.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse2;
import com.cytavel.android.bos.scenicspot.business.bikeselect.model.entity.BusinessScenicCityAreaConditionItem;

/**
 * Typed through BaseApiResponse2 with BusinessScenicCityAreaConditionItem as its payload. It adds
 * no fields of its own.
 */
public class BusinessScenicGetUserCanOperateAreaListResponse extends BaseApiResponse2<BusinessScenicCityAreaConditionItem> {
}
