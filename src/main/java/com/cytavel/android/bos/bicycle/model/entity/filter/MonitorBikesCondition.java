/*
 * Holds two lists of MapScreenCommonItem options, lockVersion and shortNoUseTimeType, with
 * Lombok-generated getters and setters.
 */
package com.cytavel.android.bos.bicycle.model.entity.filter;

import com.cytavel.android.bos.bicycle.model.entity.MapScreenCommonItem;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MonitorBikesCondition {

  private List<MapScreenCommonItem> lockVersion;
  private List<MapScreenCommonItem> shortNoUseTimeType;

}
