/*
 * Binds BaseApiResponse to a single DailyWorkInfo, while the task-list result holds
 * DailyWorkInfoItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.dailywork;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.dailywork.DailyWorkInfo;

public class DailyWorkGridTaskResponse extends BaseApiResponse<DailyWorkInfo> {}
