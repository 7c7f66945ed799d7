package com.cytavel.android.bos.location.pos.model.api.response;

import com.cytavel.android.bos.component.platform.model.api.response.BasePlatformApiResponse;

/**
 * 空返回实体
 */
public class EmptyApiResponse extends BasePlatformApiResponse<Object> {
}
