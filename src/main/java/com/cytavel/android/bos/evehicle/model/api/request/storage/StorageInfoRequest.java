/*
 * Builds a call for the details of one depot. The constructor fixes the method name, and callers
 * chain the setters, each returning this, to fill the tab city code, depot id and type.
 * getDataClazz names StorageDetailInfo as the expected data type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.storage.StorageDetailInfo;

public class StorageInfoRequest extends ApiRequest<StorageDetailInfo> {

  private String tabCityCode;
  private String depotId;
  /**
   * An int, so it stays 0 if setType is never called.
   */
  private int type;

  public StorageInfoRequest() {
    super("rent.bos.getDepotPartInfo");
  }

  /**
   * Overrides a setter declared by ApiRequest and narrows its return type to this class, so a
   * chain of calls keeps the subtype.
   */
  @Override
  public StorageInfoRequest setTabCityCode(String tabCityCode) {
    this.tabCityCode = tabCityCode;
    return this;
  }

  @Override
  public String getTabCityCode() {
    return tabCityCode;
  }

  @Override
  public Class<StorageDetailInfo> getDataClazz() {
    return StorageDetailInfo.class;
  }

  public StorageInfoRequest setDepotId(String depotId) {
    this.depotId = depotId;
    return this;
  }

  public String getDepotId() {
    return depotId;
  }

  public StorageInfoRequest setType(int type) {
    this.type = type;
    return this;
  }

  public int getType() {
    return type;
  }
}
