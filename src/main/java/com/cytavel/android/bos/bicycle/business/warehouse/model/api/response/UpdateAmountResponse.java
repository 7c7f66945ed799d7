/*
 * Response wrapper with an untyped Object payload; it declares nothing of its own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class UpdateAmountResponse extends BaseApiResponse<Object> {
}
