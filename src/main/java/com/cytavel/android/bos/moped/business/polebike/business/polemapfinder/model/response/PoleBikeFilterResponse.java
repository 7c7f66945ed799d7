/*
 * Binds BaseApiResponse's type parameter to a List of EbikeFilterBean, giving a typed response
 * whose payload is a list of filter beans.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.EbikeFilterBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class PoleBikeFilterResponse extends BaseApiResponse<List<EbikeFilterBean>> {
}
