/*
 * Binds BaseApiResponse's generic payload to a list of ParkListResult, one entry per parking
 * station.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.response;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.ParkListResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class ParkListResponse extends BaseApiResponse<List<ParkListResult>> {}
