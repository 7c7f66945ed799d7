/*
 * Fixes the base response's type argument to NGRepertory, returned as one object.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.NGRepertory;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

public class GetNGRepertoryResponse extends BaseApiResponse<NGRepertory> {
}
