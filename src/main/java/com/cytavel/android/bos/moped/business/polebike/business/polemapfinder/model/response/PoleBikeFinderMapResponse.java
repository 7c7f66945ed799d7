/*
 * Binds BaseApiResponse's type parameter to PoleBikeFinderMapBean, giving a typed response whose
 * payload is a single finder map bean.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeFinderMapBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PoleBikeFinderMapResponse extends BaseApiResponse<PoleBikeFinderMapBean> {
}
