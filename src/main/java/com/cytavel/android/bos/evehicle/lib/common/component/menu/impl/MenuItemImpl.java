/*
 * MenuItem implementation whose fields are all final and whose getters return the stored values
 * unchanged; the class and constructor are package-private, so code outside this package gets
 * instances through MenuItemBuilder.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.menu.impl;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuItem;

class MenuItemImpl
  implements MenuItem
{
  private final int order;
  private final CharSequence title;
  private final Class<?> targetClass;
  private final CharSequence summary;
  @DrawableRes
  private final int iconRes;
  private final String tag;
  /**
   * Only the reference is final; getIds hands out this same array, whose contents stay mutable.
   */
  private final int[] ids;
  
  /**
   * Parameter order differs from the field order, with ids before iconRes, so callers must follow
   * this signature exactly.
   */
  MenuItemImpl(int order, CharSequence title, Class<?> targetClass, CharSequence summary, int[] ids, int iconRes, String tag)
  {
    this.order = order;
    this.title = title;
    this.targetClass = targetClass;
    this.summary = summary;
    this.ids = ids;
    this.iconRes = iconRes;
    this.tag = tag;
  }
  
  @Override
  public int getOrder()
  {
    return this.order;
  }
  
  @Override
  @NonNull
  public Class<?> getTargetClass()
  {
    return this.targetClass;
  }
  
  @Override
  public CharSequence getSummary()
  {
    return this.summary;
  }
  
  @Override
  public int[] getIds()
  {
    return this.ids;
  }
  
  @Override
  @NonNull
  public CharSequence getTitle()
  {
    return this.title;
  }
  
  @Override
  public int getIconRes()
  {
    return this.iconRes;
  }
  
  @Override
  public String getTag()
  {
    return this.tag;
  }
}
