/*
 * Positional collection of MenuItem entries; getItem may return null, as MenuRegistryImpl does for
 * out-of-range positions.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.menu;

import android.support.annotation.Nullable;

public abstract interface MenuRegistry
{
  public abstract int getCount();
  
  @Nullable
  public abstract MenuItem getItem(int position);
  
  public abstract void addItem(MenuItem item);
}
