/*
 * Response wrapper whose payload is typed as a Boolean.
 */
package com.cytavel.bos.basic.api.response;

import com.cytavel.bos.basic.api.base.BaseApiResponse;

public class BooleanApiResponse extends BaseApiResponse<Boolean> {
}
