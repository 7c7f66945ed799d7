/*
 * Holds the area code, city code and name used to query launch spots under the action given to the
 * base constructor, with QueryParkPointResponse as its reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.QueryParkPointResponse;

import lombok.Data;

@Data
public class QueryParkPointRequest extends BaseEvehicleApiRequest<QueryParkPointResponse> {

  private String adCode;
  private String cityCode;
  private String name;

  public QueryParkPointRequest() {
    super("rent.power.get.launch.spot");
  }

  @Override
  public Class<QueryParkPointResponse> getResponseClazz() {
    return QueryParkPointResponse.class;
  }
}
