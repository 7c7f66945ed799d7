/*
 * Fixes the payload to a List of BomBikeInfoHistoryItem; a concrete subclass keeps that element
 * type reachable at runtime.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bom;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bom.BomBikeInfoHistoryItem;

import java.util.List;

public class GetBomBikeInfoHistoryResponse extends BaseApiResponse<List<BomBikeInfoHistoryItem>> {}
