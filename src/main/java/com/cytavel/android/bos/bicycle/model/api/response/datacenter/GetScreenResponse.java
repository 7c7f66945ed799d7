package com.cytavel.android.bos.bicycle.model.api.response.datacenter;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.datacenter.GetScreenResult;

/**
 * 获取大屏详情。
 */
public class GetScreenResponse extends BaseApiResponse<GetScreenResult> {
}
