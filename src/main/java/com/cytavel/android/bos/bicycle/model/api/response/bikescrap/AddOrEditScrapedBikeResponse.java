package com.cytavel.android.bos.bicycle.model.api.response.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.AddScrapedBikeResult;

/**
 * 新建或编辑报废车辆
 *
 */
public class AddOrEditScrapedBikeResponse extends BaseApiResponse<AddScrapedBikeResult> {}
