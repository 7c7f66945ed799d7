/*
 * Requests one page of launch records, sized by pageSize and picked by pageNo, with
 * RentRecordInfoResponse as its reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.parkpoint;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.parkpoint.RentRecordInfoResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentRecordRequest extends BaseEvehicleApiRequest<RentRecordInfoResponse> {

  /**
   * The paging values are primitive longs, so unset values are 0 rather than null.
   */
  private long pageSize;
  private long pageNo;

  public RentRecordRequest() {
    super("rent.power.launch.record");
  }

  @Override
  public Class<RentRecordInfoResponse> getResponseClazz() {
    return RentRecordInfoResponse.class;
  }
}
