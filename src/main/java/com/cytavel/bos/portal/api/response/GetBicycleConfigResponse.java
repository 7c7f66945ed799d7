/*
 * Response wrapper whose payload is a raw string, not a typed result object.
 */
package com.cytavel.bos.portal.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class GetBicycleConfigResponse extends BaseApiResponse<String> {

}
