/*
 * Types the generic API response wrapper with a HomeNoticeResult payload.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class HomeNoticeResponse extends BaseApiResponse<HomeNoticeResult> {
}
