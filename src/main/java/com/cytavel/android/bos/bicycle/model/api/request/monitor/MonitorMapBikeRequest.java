/*
 * Builds the monitor-map bike query: filter lists (alert types, bike status, lock versions, idle
 * and offline times, faults, grids, labels), a city, a radius and a box given by its bottom-left
 * and top-right corners. getResponseClazz makes replies parse as MonitorMapBikeResponse. Lombok
 * generates the accessors, and equals/hashCode also include the base request's fields.
 */
package com.cytavel.android.bos.bicycle.model.api.request.monitor;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.MonitorMapBikeResponse;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MonitorMapBikeRequest extends BaseApiRequest<MonitorMapBikeResponse> {

  private List<Integer> alertTypes;
  private List<Integer> bikeStatus;
  private List<Integer> lockVersion;
  private List<Integer> noUseTimes;
  private String cityGuid;
  private PosLatLng leftBottom;
  private PosLatLng rightTop;
  private int radius;
  private List<Integer> missTimes;//多种离线时长
  private List<Integer> bikeTypes;//单车类型
  private List<Integer> futureMissTimes;//预计离线时间
  private List<Integer> userFaults;//用户故障
  private List<String> gridList;
  private List<Integer> abnormalTypes;
  private List<Integer> manualLabels;
  private List<Integer> bikeRackDeployTime;
  private List<Integer> shortNoUseTime;

  public MonitorMapBikeRequest(boolean isScenic) {
    super("maint.monitorMap.getBikes");
    // Two endpoints share this class. The constructor first passes the general bike action to the
    // base request, then overwrites it with the scenic action when isScenic is true, so the
    // endpoint is fixed when the object is built.
    if (isScenic) {
      setAction("maint.monitorMap.getScenicBikes");
    }
  }

  @Override
  public Class<MonitorMapBikeResponse> getResponseClazz() {
    return MonitorMapBikeResponse.class;
  }
}
