/*
 * Binds BaseApiResponse to a single BomItem, whereas BomListResponse carries a List of the same
 * type.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;

public class LastBomResponse extends BaseApiResponse<BomItem> {

}
