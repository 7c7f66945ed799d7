/*
 * Types the generic API response wrapper with a list of RedPointItem entries as its payload.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

import java.util.List;

public class GetRedPointResponse extends BaseApiResponse<List<RedPointItem>> {
}
