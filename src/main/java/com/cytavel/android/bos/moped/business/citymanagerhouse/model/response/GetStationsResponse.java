/*
 * Typed reply whose payload is a list of ManagerStationBean; the class only pins BaseApiResponse's
 * type argument.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.model.response;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;

import java.util.List;

public class GetStationsResponse extends BaseApiResponse<List<ManagerStationBean>> {
}
