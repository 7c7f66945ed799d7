/*
 * Response type fixing BaseApiResponse's payload to a List of CoverageRange items; it adds no
 * members.
 */
package com.cytavel.android.bos.scenicspot.business.newmonitor.model.respones;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.business.newmonitor.model.bean.CoverageRange;

import java.util.List;

public class GetOperateAreaResponse extends BaseApiResponse<List<CoverageRange>> {
}
