/*
 * Adapts a FactoryItem to SelectItem, taking the title from the factory name and the guid from the
 * factory guid.
 */
package com.cytavel.android.bos.bicycle.model.entity;

import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SelectFactoryItem extends SelectItem<FactoryItem> {


  /**
   * A null factoryItem is accepted here, but getTitle and getGuid would then throw.
   */
  public SelectFactoryItem(FactoryItem factoryItem) {
    super(factoryItem);
  }

  @Override
  public String getTitle() {
    AppMethodBeat.i(88855);
    String name = data.getFactoryName();
    AppMethodBeat.o(88855);
    return name;
  }

  @Override
  public String getGuid() {
    AppMethodBeat.i(88856);
    String factoryId = data.getGuid();
    AppMethodBeat.o(88856);
    return factoryId;
  }
}
