package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

/**
 * 空返回
 */
public class EmptyApiResponse extends BaseApiResponse<Object> {
}
