/*
 * Binds BaseApiResponse's generic payload type to List<PositionBean>, so the payload is read as
 * that list.
 */
package com.cytavel.android.bos.scenicspot.model.api.response.apiresult;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.PositionBean;

import java.util.List;

public class LatestGpsPositionResponse extends BaseApiResponse<List<PositionBean>>
{

}
