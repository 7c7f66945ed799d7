/*
 * Names a concrete response type whose payload is a list of AreaRangeEntity items.
 */
package com.cytavel.android.bos.moped.model.api.response.areadata;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.areadata.AreaRangeEntity;

import java.util.List;

public class GetFieldAreaResponse extends BaseApiResponse<List<AreaRangeEntity>> {
}
