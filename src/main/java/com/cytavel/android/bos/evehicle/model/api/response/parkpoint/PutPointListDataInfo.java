/*
 * Wraps one list of BusinessEvehiclePutPointInfoItem entries, and Lombok's @Data generates its
 * accessors, equality and toString.
 */
package com.cytavel.android.bos.evehicle.model.api.response.parkpoint;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;

import java.util.List;

import lombok.Data;

@Data
public class PutPointListDataInfo {
  private List<BusinessEvehiclePutPointInfoItem> trentBikeLaunchSpotLists;
}
