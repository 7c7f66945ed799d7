/*
 * Gives the add-bikes reply a concrete type: a BaseApiResponse whose payload is an
 * ElectricBikeMarkSiteAddBikesResult.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.respones;

import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.ElectricBikeMarkSiteAddBikesResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class AddBikesResponse extends BaseApiResponse<ElectricBikeMarkSiteAddBikesResult> {
}
