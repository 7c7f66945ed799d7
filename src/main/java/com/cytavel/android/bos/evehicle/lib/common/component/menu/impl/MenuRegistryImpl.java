/*
 * Keeps menu items in display order with a LinkedHashMap from summary to its group and a flat list
 * rebuilt from all groups on each addition. Groups follow the order in which their summary was
 * first seen, items within a group are sorted by ascending order, and getCount and getItem read
 * only the flat list.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.menu.impl;

import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuItem;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuRegistry;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MenuRegistryImpl
  implements MenuRegistry
{
  private final List<MenuItem> items;
  /**
   * Keys match by CharSequence equals, so a String and a StringBuilder with the same text form
   * separate groups; a null summary forms its own group.
   */
  private final Map<CharSequence, List<MenuItem>> itemsByGroup;
  
  public MenuRegistryImpl()
  {
    AppMethodBeat.i(100900);
    this.items = new ArrayList();
    this.itemsByGroup = new LinkedHashMap();
    AppMethodBeat.o(100900);
  }
  
  // Items are grouped by summary, each group sorted by order, then flattened in group insertion order.
  private void insertItem(MenuItem item)
  {
    AppMethodBeat.i(100904);
    List<MenuItem> group = this.itemsByGroup.get(item.getSummary());
    if (group == null)
    {
      group = new ArrayList();
      this.itemsByGroup.put(item.getSummary(), group);
    }
    group.add(item);
    // Collections.sort is stable, so equal orders keep insertion order: items a(2), b(1), c(2)
    // sort to b, a, c.
    Collections.sort(group, new Comparator()
    {
      public int compareItems(MenuItem first, MenuItem second)
      {
        AppMethodBeat.i(100898);
        int difference = first.getOrder() - second.getOrder();
        AppMethodBeat.o(100898);
        return difference;
      }
      
      @Override
      public int compare(Object first, Object second)
      {
        AppMethodBeat.i(100899);
        int result = compareItems((MenuItem)first, (MenuItem)second);
        AppMethodBeat.o(100899);
        return result;
      }
    });
    // Rebuilding the flat list costs O(n) per addition but keeps it consistent with the groups.
    this.items.clear();
    for (List<MenuItem> groupItems : this.itemsByGroup.values()) {
      this.items.addAll(groupItems);
    }
    AppMethodBeat.o(100904);
  }
  
  @Override
  public int getCount()
  {
    AppMethodBeat.i(100901);
    int count = this.items.size();
    AppMethodBeat.o(100901);
    return count;
  }
  
  @Override
  @Nullable
  public MenuItem getItem(int position)
  {
    AppMethodBeat.i(100902);
    // Out-of-range positions, including negative ones, return null instead of throwing.
    MenuItem item = ((position >= 0) && (position < this.items.size())) ? this.items.get(position) : null;
    AppMethodBeat.o(100902);
    return item;
  }
  
  @Override
  public void addItem(MenuItem item)
  {
    AppMethodBeat.i(100903);
    insertItem(item);
    AppMethodBeat.o(100903);
  }
}
