/*
 * Binds BaseApiResponse's generic payload to one DetailResult, so the response parses as that
 * type.
 */
package com.cytavel.android.bos.moped.business.bikecheck.model.response;

import com.cytavel.android.bos.moped.business.bikecheck.model.bean.DetailResult;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class DetailResponse extends BaseApiResponse<DetailResult> {}
