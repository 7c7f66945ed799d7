/*
 * Binds BaseApiResponse's payload to a List of BikeScrapBean; the type argument stays readable
 * through this class's generic superclass.
 */
package com.cytavel.android.bos.bicycle.model.api.response.bikescrap;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.BikeScrapBean;

import java.util.List;

public class GetBikeScrapListResponse extends BaseApiResponse<List<BikeScrapBean>> {}
