/*
 * Fluent builder that gathers menu entry fields through chained setters and copies them into a new
 * MenuItemImpl on build(). Unset fields keep Java defaults, 0 for order and iconRes and null for
 * the rest, and build() passes them on as they are.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.menu.impl;

import android.support.annotation.DrawableRes;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuItem;
import com.tencent.matrix.trace.core.AppMethodBeat;

public final class MenuItemBuilder
{
  private int order;
  private CharSequence title;
  private Class<?> targetClass;
  private CharSequence summary;
  @DrawableRes
  private int iconRes;
  private String tag;
  private int[] ids;
  
  public MenuItemBuilder setOrder(int order)
  {
    this.order = order;
    return this;
  }
  
  public MenuItemBuilder setTitle(CharSequence title)
  {
    this.title = title;
    return this;
  }
  
  public MenuItemBuilder setTargetClass(Class<?> targetClass)
  {
    this.targetClass = targetClass;
    return this;
  }
  
  public MenuItemBuilder setTag(String tag)
  {
    this.tag = tag;
    return this;
  }
  
  public MenuItemBuilder setIds(int[] ids)
  {
    // The array is stored by reference, so later changes the caller makes to it show through the
    // built item.
    this.ids = ids;
    return this;
  }
  
  public MenuItem build()
  {
    AppMethodBeat.i(100905);
    // Each call creates a new item from the current values, so one builder can produce several
    // items.
    MenuItemImpl menuItem = new MenuItemImpl(this.order, this.title, this.targetClass, this.summary, this.ids, this.iconRes, this.tag);
    AppMethodBeat.o(100905);
    return menuItem;
  }
  
  public MenuItemBuilder setIconRes(int iconRes)
  {
    this.iconRes = iconRes;
    return this;
  }
  
  public MenuItemBuilder setSummary(CharSequence summary)
  {
    this.summary = summary;
    return this;
  }
}
