/*
 * Holds a city's code, guid, name, province guid and first service-area guid, plus three
 * permission flags; Lombok generates getters and setters.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CityInService {
  private String cityCode;
  private String cityGuid;
  private String name;
  private String provinceGuid;
  private String firstCityServiceAreaGuid;

  //该城市运维人员权限
  private boolean cityAuthority;
  //该城市用户是否有电助力单车运维权限
  private boolean userHasElectricBicycleAuth;
  //该城市用户是否有普通单车运维权限
  private boolean userHasNormalBicycleAuth;
}
