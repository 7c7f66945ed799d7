package com.cytavel.bos.portal.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * 强制更新返回信息
 */
public class ForceUpdateResponse extends BaseApiResponse<ForceUpdateResult> {
}
