/*
 * Response type for a scenic area listing, whose payload is a list of ScenicItem entries.
 */
package com.cytavel.android.bos.bicycle.model.api.response.scenic;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;

import java.util.List;

public class ScenicListResponse extends BaseApiResponse<List<ScenicItem>> {
}
