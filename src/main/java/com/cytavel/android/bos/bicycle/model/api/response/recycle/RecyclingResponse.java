/*
 * Response type for a recycling query whose payload is a list of RecyclingItem records.
 */
package com.cytavel.android.bos.bicycle.model.api.response.recycle;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;

import java.util.List;

public class RecyclingResponse extends BaseApiResponse<List<RecyclingItem>> {
}
