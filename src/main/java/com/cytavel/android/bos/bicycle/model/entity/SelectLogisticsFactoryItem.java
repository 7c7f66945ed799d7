/*
 * Adapts a LogisticsCompany to SelectItem, with the logistics factory name as the title and its id
 * as the guid.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectLogisticsFactoryItem extends SelectItem<LogisticsCompany> {

  /**
   * A null company is accepted here, but getTitle and getGuid would then throw.
   */
  public SelectLogisticsFactoryItem(LogisticsCompany company) {
    super(company);
  }

  @Override
  public String getTitle() {
    AppMethodBeat.i(88857);
    String name = data.getLogisticsFactoryName();
    AppMethodBeat.o(88857);
    return name;
  }

  @Override
  public String getGuid() {
    AppMethodBeat.i(88858);
    String factoryId = data.getLogisticsFactoryId();
    AppMethodBeat.o(88858);
    return factoryId;
  }
}
