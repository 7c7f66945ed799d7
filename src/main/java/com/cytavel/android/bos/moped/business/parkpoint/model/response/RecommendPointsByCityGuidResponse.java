package com.cytavel.android.bos.moped.business.parkpoint.model.response;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

/**
 * description: 根据城市Guid获取城市推荐点response
 */

public class RecommendPointsByCityGuidResponse extends BaseApiResponse {
}
