/*
 * Types the base response's payload as a list of NearByParkTagItem entries rather than as a single
 * result object.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.respones;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.bean.NearByParkTagItem;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetNearByParkTagResponse extends BaseApiResponse<List<NearByParkTagItem>> {
}
