/*
 * Fixes BaseApiResponse's payload to a List of BomItem, with no members added in the empty body.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomItem;

import java.util.List;

public class BomListResponse extends BaseApiResponse<List<BomItem>> {

}
