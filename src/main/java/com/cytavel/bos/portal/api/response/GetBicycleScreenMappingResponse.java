/*
 * Binds the screen-mapping result type to the shared API response wrapper.
 */
package com.cytavel.bos.portal.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class GetBicycleScreenMappingResponse extends BaseApiResponse<GetBicycleScreenMappingResult> {
}
