package com.cytavel.android.bos.moped.business.parkpoint.model.response;

import com.cytavel.android.bos.moped.business.parkpoint.model.bean.RecommendPointBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

/**
 * description: 获取城市区域推荐点结果 response
 */

public class FetchRecommendPointsByAreaResponse extends BaseApiResponse<List<RecommendPointBean>> {
}
