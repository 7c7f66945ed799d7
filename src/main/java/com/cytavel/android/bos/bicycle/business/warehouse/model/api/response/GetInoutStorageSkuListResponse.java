/*
 * Fixes the base response's type argument to a list of BadProductModel for the in and out storage
 * SKU list.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.response;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductModel;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class GetInoutStorageSkuListResponse extends BaseApiResponse<List<BadProductModel>> {
}
