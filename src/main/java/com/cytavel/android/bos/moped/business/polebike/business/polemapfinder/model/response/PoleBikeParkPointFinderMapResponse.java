/*
 * Binds BaseApiResponse's type parameter to PoleBikeParkPointFinderMapBean, so callers get one
 * such bean as the typed payload of the response.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikeParkPointFinderMapBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

public class PoleBikeParkPointFinderMapResponse extends BaseApiResponse<PoleBikeParkPointFinderMapBean> {
}
