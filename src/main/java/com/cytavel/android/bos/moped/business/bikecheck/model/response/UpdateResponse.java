/*
 * Binds BaseApiResponse's generic payload to one BikeCheckSubmitResult, so the response parses as
 * that type.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.response;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.BikeCheckSubmitResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class UpdateResponse extends BaseApiResponse<BikeCheckSubmitResult> {}
