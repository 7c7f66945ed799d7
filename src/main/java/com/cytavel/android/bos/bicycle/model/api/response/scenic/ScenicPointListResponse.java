/*
 * Response type for the points inside scenic areas, whose payload is a list of ScenicPointItem
 * entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.scenic;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicPointItem;

import java.util.List;

public class ScenicPointListResponse extends BaseApiResponse<List<ScenicPointItem>> {
}
