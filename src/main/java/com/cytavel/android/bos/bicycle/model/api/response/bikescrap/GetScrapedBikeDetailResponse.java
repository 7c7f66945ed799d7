package com.cytavel.android.bos.bicycle.model.api.response.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;

/**
 * 报废车辆库报废车辆详情
 *
 */
public class GetScrapedBikeDetailResponse extends BaseApiResponse<ScrapedBikeDetailBean> {}
