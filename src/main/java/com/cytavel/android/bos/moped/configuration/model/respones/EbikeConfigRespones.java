/*
 * Typed response for the e-bike configuration call, whose payload is deserialized as a
 * MopedConfigBean.
 */
package com.cytavel.android.bos.moped.configuration.model.respones;

import com.cytavel.android.bos.moped.business.presentation.model.bean.MopedConfigBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class EbikeConfigRespones extends BaseApiResponse<MopedConfigBean> {
}
