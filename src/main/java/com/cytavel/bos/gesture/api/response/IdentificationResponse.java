package com.cytavel.bos.gesture.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * 看扫脸剩余的次数
 **/
public class IdentificationResponse extends BaseApiResponse<IdentificationResult> {
}
