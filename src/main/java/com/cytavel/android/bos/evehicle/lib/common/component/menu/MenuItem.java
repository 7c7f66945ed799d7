/*
 * Read-only description of one menu entry: title, summary, icon resource, target class, order, tag
 * and ids; MenuRegistryImpl groups entries by summary and sorts each group by order.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.menu;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

public abstract interface MenuItem
{
  public abstract int getOrder();
  
  @NonNull
  public abstract Class<?> getTargetClass();
  
  public abstract CharSequence getSummary();
  
  @NonNull
  public abstract CharSequence getTitle();
  
  public abstract int[] getIds();
  
  @DrawableRes
  public abstract int getIconRes();
  
  public abstract String getTag();
}
