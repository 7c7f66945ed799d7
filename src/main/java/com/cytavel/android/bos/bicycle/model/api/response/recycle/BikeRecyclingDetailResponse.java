/*
 * Response type for a single recycling record; its payload type argument is fixed to
 * RecyclingItem.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;

public class BikeRecyclingDetailResponse extends BaseApiResponse<RecyclingItem> {
}
