/*
 * Response whose payload is a list of BikeBean, adding nothing to the generic base response.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.model.response;

import com.cytavel.android.bos.moped.business.zeroelecwarning.model.bean.BikeBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class ZeroElecBikesByListResponse extends BaseApiResponse<List<BikeBean>> {
}
