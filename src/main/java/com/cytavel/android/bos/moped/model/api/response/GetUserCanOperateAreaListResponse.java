/*
 * Fixes data to one CityAreaConditionItem object, not a list despite the class name.
 */
package com.cytavel.android.bos.moped.model.api.response;

import com.cytavel.android.bos.moped.model.entity.areadata.CityAreaConditionItem;

public class GetUserCanOperateAreaListResponse extends BaseApiResponse<CityAreaConditionItem> {
}
