/*
 * Response wrapper whose payload type, bound through the BaseApiResponse type parameter, is
 * PilesMapBean.
 */
package com.cytavel.android.bos.moped.business.polebike.business.createpole.model.bean;

import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PilesMapResponse extends BaseApiResponse<PilesMapBean> {

}
