/*
 * Typed response binding the base response payload type to one BikeInfo object.
 */
package com.cytavel.android.bos.moped.business.bikedetail.model.response;

import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class BikeInfoResponse extends BaseApiResponse<BikeInfo>{
}
